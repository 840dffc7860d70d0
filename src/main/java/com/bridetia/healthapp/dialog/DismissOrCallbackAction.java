/*
 * Click callback for a ReflectionMoreDialog: mode 0 closes it with dismiss, and any other mode
 * closes it with dismissImmediately and then runs its onDismiss callback if set.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Dismiss or callback.
 */
public final class DismissOrCallbackAction implements Function1 {

	public final int mode;
	public final ReflectionMoreDialog dialog;

	public DismissOrCallbackAction(ReflectionMoreDialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (mode) {
			case 0: {
				return onCloseClick((View) p0);
			}

			default: {
				return onActionClick((View) p0);
			}

		}
	}

	/**
	 * The close tap never runs onDismiss; only the action tap invokes that callback.
	 */
	private Unit onCloseClick(View v) {
		dialog.dismiss();
		return Unit.INSTANCE;
	}

	private Unit onActionClick(View v) {
		dialog.dismissImmediately();
		Function0 callback = dialog.getOnDismiss();
		if (callback != null) {
			callback.invoke();
		}
		return Unit.INSTANCE;
	}
}
