package com.bridetia.healthapp.dialog;

/**
 * Keeps a reference to a MoodCollectDialog.
 */
public final class MoodCollectDialogHandle {
    /**
     * Stores the given dialog, null included, in a final field.
     */
    public MoodCollectDialogHandle(MoodCollectDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public final MoodCollectDialog dialog;
}
