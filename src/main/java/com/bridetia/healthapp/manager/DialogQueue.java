/*
 * Shows queued dialogs for one activity one at a time, picking the highest priority first.
 * showNext scans pending and keeps the dialog with the highest rank: an AnimatedDialog ranks by
 * createConfig, a PeekHeightBottomSheetDialog by getConfig, and anything else by -1. It then
 * removes that dialog from pending and shows it. The queue observes the activity's lifecycle and
 * on destroy drops every task posted to its main-thread handler and unregisters itself.
 */
package com.bridetia.healthapp.manager;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import com.bridetia.core.component.dialog.AnimatedDialog;
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Priority queue for dialogs. Higher priority shows first.
 */
public final class DialogQueue implements LifecycleEventObserver {

	public final Handler handler;
	public final ArrayList pending;
	public AppCompatDialog current;
	public final AppCompatActivity activity;

	public DialogQueue(AppCompatActivity activity) {
		this.activity = activity;
		// Bound to the main looper, so posted tasks and the dialogs they show run on the UI
		// thread.
		handler = new Handler(Looper.getMainLooper());
		pending = new ArrayList();
		activity.getLifecycle().addObserver(this);
	}

	@Override
	public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
		if (Lifecycle.Event.ON_DESTROY == event) {
			handler.removeCallbacksAndMessages(null);
			activity.getLifecycle().removeObserver(this);
		}
	}

	public final void showNext() {
		// Cleared first so the scan starts fresh; the first dialog in pending becomes the initial
		// pick through the else branch.
		current = null;

		ArrayList queue = pending;
		Iterator iter = queue.iterator();
		while (iter.hasNext()) {
			AppCompatDialog candidate = (AppCompatDialog) iter.next();
			AppCompatDialog incumbent = current;
			if (incumbent != null) {
				int rankIncumbent = incumbent instanceof AnimatedDialog
						? ((AnimatedDialog) incumbent).createConfig().priority : -1;
				// A dialog that is both kinds takes its getConfig priority, since this check
				// overrides the AnimatedDialog one.
				if (incumbent instanceof PeekHeightBottomSheetDialog) {
					rankIncumbent = ((PeekHeightBottomSheetDialog) incumbent).getConfig().priority;
				}

				int rankCandidate = -1;
				if (candidate instanceof AnimatedDialog) {
					rankCandidate = ((AnimatedDialog) candidate).createConfig().priority;
				}
				if (candidate instanceof PeekHeightBottomSheetDialog) {
					rankCandidate = ((PeekHeightBottomSheetDialog) candidate).getConfig().priority;
				}

				// Only a strictly higher rank replaces the pick, so on a tie the earlier dialog in
				// pending wins. Example: ranks 2, 5, 5 select the first 5.
				if (rankIncumbent < rankCandidate) {
					current = candidate;
				}
			} else {
				current = candidate;
			}
		}

		Dialog showing = current;
		// With an empty pending list current stays null and nothing is shown.
		if (showing != null) {
			pending.remove(showing);
			showing.show();
		}
	}
}
