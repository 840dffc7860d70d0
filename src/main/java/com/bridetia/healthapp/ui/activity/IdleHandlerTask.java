/*
 * Runs deferred work on the main looper once its message queue goes idle, with mode choosing the
 * activity type. Mode 0 treats the activity as HomeActivity and queues the mood dialog into its
 * DialogQueue. Any other mode treats it as ProfileActivity and makes its calendar visible. Both
 * branches return false, so Android removes the handler after a single run.
 */
package com.bridetia.healthapp.ui.activity;

import android.app.Dialog;
import android.os.MessageQueue;
import android.view.View;

import com.bridetia.core.common.base.BaseBindingActivity;
import com.bridetia.healthapp.databinding.ActivityProfileBinding;
import com.bridetia.healthapp.dialog.MoodCollectDialog;
import com.bridetia.healthapp.manager.DialogDismissListener;
import com.bridetia.healthapp.manager.DialogQueue;

import java.util.ArrayList;


public final class IdleHandlerTask implements MessageQueue.IdleHandler {
    public final BaseBindingActivity activity;
    public final int mode;

    public IdleHandlerTask(BaseBindingActivity baseBindingActivity, int i) {
        this.mode = i;
        this.activity = baseBindingActivity;
    }

    @Override // android.os.MessageQueue$IdleHandler
    public final boolean queueIdle() {
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.activity;
                // Queue the mood dialog once the main thread is idle
                if (homeActivity.shouldShowMood(true) && !((MoodCollectDialog) homeActivity.moodDialogLazy.getValue()).isShowing()) {
                    DialogQueue dialogQueue = homeActivity.getDialogManager();
                    Dialog dialog = (MoodCollectDialog) homeActivity.moodDialogLazy.getValue();
                    ArrayList queue = dialogQueue.pending;
                    dialog.setOnDismissListener(new DialogDismissListener(dialogQueue));
                    queue.add(dialog);
                    DialogQueue dialogQueue2 = homeActivity.getDialogManager();
                    Dialog dialog2 = dialogQueue2.current;
                    // showNext is called only when no current dialog is showing and pending is
                    // non-empty; otherwise the new dialog just stays in pending.
                    if ((dialog2 == null || !dialog2.isShowing()) && !dialogQueue2.pending.isEmpty()) {
                        dialogQueue2.showNext();
                    }
                }
                return false;
            default:
                int flag = ProfileActivity.DEFAULT_FLAG;
                ((ActivityProfileBinding) ((ProfileActivity) this.activity).getBinding()).calendar.setVisibility(View.VISIBLE);
                return false;
        }
    }
}
