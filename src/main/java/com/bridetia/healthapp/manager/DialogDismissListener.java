package com.bridetia.healthapp.manager;

import android.content.DialogInterface;

import androidx.activity.o_2;

/**
 * Posts a delayed task for the dialog queue when a dialog is dismissed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {

	public final DialogQueue queue;

	public DialogDismissListener(DialogQueue queue) {
		this.queue = queue;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		DialogQueue mgr = queue;
		mgr.handler.postDelayed(new o_2(mgr, 11), 300);
	}
}
