/*
 * Holds a target object and an integer mode. dispatch casts the target to the type that mode
 * expects and refreshes it. Modes 0–2, 5, 6 and 8 call notifyDataSetChanged on the target's
 * adapter. Modes 4 and 7 pass the activity's ProfileRefreshCoroutine or SettingRefreshCoroutine to
 * d_2.E. Mode 3 updates app-bar scrolling, and any other mode calls updateVipState on a fragment.
 * CallbackRegistry.dispatchActions runs these in bulk.
 */
package com.bridetia.healthapp.dialog;

import com.bumptech.glide.d_2;
import androidx.lifecycle.i1_2;
import com.bridetia.healthapp.ui.activity.GoalCreateActivity;
import com.bridetia.healthapp.ui.activity.ProfileActivity;
import com.bridetia.healthapp.ui.activity.ProfileRefreshCoroutine;
import com.bridetia.healthapp.ui.activity.ReflectionActivity;
import com.bridetia.healthapp.ui.activity.ReflectionMoreActivity;
import com.bridetia.healthapp.ui.activity.SettingActivity;
import com.bridetia.healthapp.ui.activity.SettingRefreshCoroutine;
import com.bridetia.healthapp.ui.activity.SuggestionJourneyActivity;
import com.bridetia.healthapp.ui.fragment.GoalSuggestedFragment;

import app.features.ViewUtilsKt;

/**
 * Unifies every context-specific refresh runnable into one callable
 * with no arguments.
 */
public final class ActionRunnable {

	/**
	 * Selects the branch in dispatch and must match the runtime type of target, or the cast in
	 * that branch throws ClassCastException.
	 */
	public final int mode;
	public final Object target;

	public ActionRunnable(Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	public final void dispatch() {
		switch (mode) {
			case 0: {
				((GoalTaskDelayDialog) target).getAdapter().notifyDataSetChanged();
				break;
			}

			case 1: {
				((GoalTaskReflectionDialog) target).getAdapter().notifyDataSetChanged();
				break;
			}

			case 2: {
				((ReflectionSelectDialog) target).getAdapter().notifyDataSetChanged();
				break;
			}

			case 3: {
				// The flag comes from ViewUtilsKt.resolveFlag(true) and is handed with the
				// activity to the static updateAppBarScroll.
				boolean flag = ViewUtilsKt.resolveFlag(true);
				GoalCreateActivity.updateAppBarScroll((GoalCreateActivity) target, flag);
				break;
			}

			case 4: {
				ProfileActivity act = (ProfileActivity) target;
				d_2.E(i1_2.f(act), new ProfileRefreshCoroutine(act, null));
				break;
			}

			case 5: {
				int fid = ReflectionActivity.DEFAULT_FLAG;
				ReflectionActivity act2 = (ReflectionActivity) target;
				act2.getAdapter().notifyDataSetChanged();
				break;
			}

			case 6: {
				int mid = ReflectionMoreActivity.DEFAULT_MODE;
				ReflectionMoreActivity act3 = (ReflectionMoreActivity) target;
				act3.getAdapter().notifyDataSetChanged();
				break;
			}

			case 7: {
				SettingActivity act4 = (SettingActivity) target;
				d_2.E(i1_2.f(act4), new SettingRefreshCoroutine(act4, null));
				break;
			}

			case 8: {
				int sid = SuggestionJourneyActivity.DEFAULT_INDEX;
				SuggestionJourneyActivity act5 = (SuggestionJourneyActivity) target;
				act5.getAdapter().notifyDataSetChanged();
				break;
			}

			// Catch-all: mode 9, any larger value and any negative value all land here, so target
			// must then be a GoalSuggestedFragment.
			default: {
				GoalSuggestedFragment frag = (GoalSuggestedFragment) target;
				frag.updateVipState();
				break;
			}

		}
	}
}
