/*
 * Click callback for a JourneyGoalSuggestDialog. Mode 0 only closes the sheet, and any other mode
 * also hands the dialog's goals to its onConfirm callback. Each path dismisses first and passes
 * its own fixed label to c_2.n0.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles the close and add-goal taps of the journey goal suggestion dialog.
 */
public final class AddGoalClickAction implements Function1 {

	public final int mode;
	public final JourneyGoalSuggestDialog dialog;

	public AddGoalClickAction(JourneyGoalSuggestDialog dialog, int mode) {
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
				return onAddGoalClick((View) p0);
			}

		}
	}

	private Unit onCloseClick(View it) {
		dialog.dismiss();
		c_2.n0("建议旅程目标想法_关闭");
		return Unit.INSTANCE;
	}

	private Unit onAddGoalClick(View it) {
		JourneyGoalSuggestDialog bottomSheetDialog = dialog;
		// Dismissal comes before the callback, so onConfirm runs after the sheet starts closing. A
		// null onConfirm means the tap only closes and logs.
		bottomSheetDialog.dismiss();
		c_2.n0("建议旅程目标想法_添加目标");
		Function1 cb = bottomSheetDialog.getOnConfirm();
		if (cb != null) {
			cb.invoke(bottomSheetDialog.getGoals());
		}
		return Unit.INSTANCE;
	}
}
