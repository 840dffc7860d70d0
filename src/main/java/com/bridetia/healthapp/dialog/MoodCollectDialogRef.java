package com.bridetia.healthapp.dialog;

/**
 * Keeps a reference to a MoodCollectDialog.
 */
public final class MoodCollectDialogRef {
    /**
     * Stores the given dialog, null included, in a final field.
     */
    public MoodCollectDialogRef(MoodCollectDialog dialog) {
        super();
        this.dialog = dialog;
    }

    public final MoodCollectDialog dialog;
}
