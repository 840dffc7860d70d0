/*
 * Callbacks for a ReflectionSelectDialog: mode 0 receives its CornerFrameLayout and sets the
 * sheet's peek height, and any other mode dismisses the dialog.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog;
import com.bridetia.core.component.views.corner.CornerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import util.DensityUtil;

public final class DialogSizeAction implements Function1 {

	public final int mode;
	public final ReflectionSelectDialog dialog;

	public DialogSizeAction(ReflectionSelectDialog dialog, int mode) {
		this.mode = mode;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (mode) {
			case 0: {
				return onLayoutReady((CornerFrameLayout) p0);
			}

			default: {
				return onCloseClick((View) p0);
			}

		}
	}

	// Limits the sheet to 90% of the screen height.
	private Unit onLayoutReady(CornerFrameLayout it) {
		PeekHeightBottomSheetDialog mDialog = dialog;
		// The product is truncated by the int cast. Example: a screen height of 2001 gives 1800.9,
		// which becomes 1800. The assignment above requires ReflectionSelectDialog to be a
		// PeekHeightBottomSheetDialog.
		mDialog.setPeekHeight((int) (DensityUtil.getScreenHeight() * 0.9), null);
		return Unit.INSTANCE;
	}

	private Unit onCloseClick(View it) {
		dialog.dismiss();
		return Unit.INSTANCE;
	}
}
