/*
 * Handles taps and date picks in the header of a GoalTaskDelayDialog. Mode 0 opens a
 * GoalDateDialog whose result comes back through a new instance of this class in mode 2. Mode 2
 * stores the picked Instant on the host as targetDate and shows it in the header label, and mode 1
 * dismisses the host.
 */
package com.bridetia.healthapp.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bridetia.healthapp.databinding.LayoutGoalTaskDelayHeaderBinding;

import app.data.DateUtils;
import kotlinx.datetime.Instant;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelayHeaderAction implements Function1 {

	public final int mode;
	public final GoalTaskDelayDialog host;

	public DelayHeaderAction(GoalTaskDelayDialog host, int mode) {
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final Object invoke(Object p0) {
		switch (mode) {
			case 0: {
				return onDelayDateClick((View) p0);
			}

			case 1: {
				return onCloseClick((View) p0);
			}

			default: {
				return onDateSelected((Instant) p0);
			}

		}
	}

	private Unit onDelayDateClick(View it) {
		GoalTaskDelayDialog inner = host;
		// skipMode chooses which of two fixed labels goes to c_2.n0, so the skip flow and the
		// delay flow send different labels.
		String message = inner.skipMode ? "首页未完成更多跳过_推迟到" : "首页未完成更多推迟_推迟到";
		c_2.n0(message);
		Context context = inner.getContext();
		// The picker's callback is a fresh DelayHeaderAction in mode 2 bound to the same host,
		// which routes the chosen date into onDateSelected.
		GoalDateDialog dialog = new GoalDateDialog(context, 0f,
				new DelayHeaderAction(inner, 2));
		dialog.show();
		return Unit.INSTANCE;
	}

	private Unit onCloseClick(View it) {
		host.dismiss();
		return Unit.INSTANCE;
	}

	private Unit onDateSelected(Instant date) {
		GoalTaskDelayDialog inner = host;
		// targetDate is set even when the header is gone; only the label update is skipped when
		// headerBinding or tvSnoozeDate is null.
		inner.targetDate = date;
		LayoutGoalTaskDelayHeaderBinding header = inner.headerBinding;
		if (header != null) {
			TextView label = header.tvSnoozeDate;
			if (label != null) {
				label.setText(DateUtils.formatRelativeDate(inner.getContext(), date));
			}
		}
		return Unit.INSTANCE;
	}
}
