/*
 * Callback for an IconSelectDialog. Mode 0 closes it with dismissImmediately. Any other mode
 * treats the argument as the picked IconEntry, closes the dialog and forwards the entry to its
 * onSelected field when that is set.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import com.bridetia.healthapp.resource.entry.IconEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two-in-one callback: close or confirm.
 */
public final class IconSelectAction implements Function1 {

	public final int mode;
	public final IconSelectDialog dialog;

	public IconSelectAction(IconSelectDialog dialog, int mode) {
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
				// The argument must be an IconEntry here; any other type throws ClassCastException
				// at this cast.
				return onIconSelected((IconEntry) p0);
			}

		}
	}

	private Unit onCloseClick(View it) {
		dialog.dismissImmediately();
		return Unit.INSTANCE;
	}

	private Unit onIconSelected(IconEntry item) {
		IconSelectDialog sheet = dialog;
		sheet.dismissImmediately();
		Function1 cb = sheet.onSelected;
		if (cb != null) {
			cb.invoke(item);
		}
		return Unit.INSTANCE;
	}
}
