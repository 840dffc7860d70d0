/*
 * Click callback for a ShopBuyDialog: mode 0 only dismisses, and any other mode dismisses and then
 * passes the dialog's goods id to its onChecked callback when one is set.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DismissAndNotifyAction implements Function1 {

	public final int mode;
	public final ShopBuyDialog dialog;

	public DismissAndNotifyAction(ShopBuyDialog dialog, int mode) {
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
				return onConfirmClick((View) p0);
			}

		}
	}

	private Unit onCloseClick(View v) {
		dialog.dismiss();
		return Unit.INSTANCE;
	}

	private Unit onConfirmClick(View v) {
		ShopBuyDialog bottomSheetDialog = dialog;
		// Dismissal runs first, so onChecked sees a closing sheet; a null onChecked turns the
		// confirm tap into a plain close.
		bottomSheetDialog.dismiss();
		Function1 f = bottomSheetDialog.getOnChecked();
		if (f != null) {
			f.invoke(bottomSheetDialog.getGoodsId());
		}
		return Unit.INSTANCE;
	}
}
