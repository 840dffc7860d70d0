/*
 * Callback run after a goal in a journey has been edited or deleted; it receives the edited goal
 * and a deleted flag. It marks the journey activity dirty. On deletion it removes the entry at
 * position from the adapter data, notifies the removal at the offset position and refreshes state.
 * Otherwise it copies status and end date from the edited goal onto the held goal and notifies a
 * change. Both kind branches run the same steps, so kind does not alter behavior.
 */
package com.bridetia.healthapp.ui.activity;

import com.bridetia.healthapp.realm.entity.Goal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JourneyEditConfirmAction implements Function2 {
    public final int kind;
    public final JourneyEditActivity activity;
    public final int position;
    public final Goal goal;

    public JourneyEditConfirmAction(JourneyEditActivity journeyEditActivity, int position, Goal goal, int kind) {
        this.kind = kind;
        this.activity = journeyEditActivity;
        this.position = position;
        this.goal = goal;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Goal edited = (Goal) obj;
                boolean deleted = ((Boolean) obj2).booleanValue();
                JourneyEditActivity journeyEditActivity = this.activity;
                journeyEditActivity.dirty = true;
                int position = this.position;
                // The data list is indexed by position directly, while the adapter is notified at
                // offsetPosition(position), so the two must stay in step. If offsetPosition added
                // 1, removing data index 2 would notify adapter slot 3.
                if (deleted) {
                    journeyEditActivity.getAdapter().getData().remove(position);
                    journeyEditActivity.getAdapter().notifyItemRemoved(journeyEditActivity.offsetPosition(position));
                    journeyEditActivity.refreshState();
                } else {
                    // Only status and end date are copied; any other change on the edited goal is
                    // not applied to the held one.
                    this.goal.setStatus(edited.getStatus());
                    this.goal.setEndDate(edited.getEndDate());
                    // Passes the payload 16 so the adapter can rebind that row partially instead
                    // of fully.
                    journeyEditActivity.getAdapter().notifyItemChanged(journeyEditActivity.offsetPosition(position), 16);
                }
                return Unit.INSTANCE;
            }
            default: {
                Goal edited = (Goal) obj;
                boolean deleted = ((Boolean) obj2).booleanValue();
                JourneyEditActivity journeyEditActivity = this.activity;
                journeyEditActivity.dirty = true;
                int position = this.position;
                if (deleted) {
                    journeyEditActivity.getAdapter().getData().remove(position);
                    journeyEditActivity.getAdapter().notifyItemRemoved(journeyEditActivity.offsetPosition(position));
                    journeyEditActivity.refreshState();
                } else {
                    this.goal.setStatus(edited.getStatus());
                    this.goal.setEndDate(edited.getEndDate());
                    journeyEditActivity.getAdapter().notifyItemChanged(journeyEditActivity.offsetPosition(position), 16);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
