/*
 * End callback for the banner's entry spring in CompleteTaskTopAnim. It flies the coins when
 * animateIcon is set. It then hands a HideTopLayoutBlock for the same container and offset to
 * d_2.D, and stores the result in owner.animationJob so a later show() can cancel it.
 */
package com.bridetia.healthapp.views;

import androidx.lifecycle.i1_2;

import com.bridetia.core.component.views.corner.CornerLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskAnimStarter implements Function1 {
    public final boolean animateIcon;
    public final CompleteTaskTopAnim owner;
    public final int points;
    public final boolean isGoal;
    public final CornerLinearLayout container;
    public final int topOffset;

    public TaskAnimStarter(boolean animateIcon, CompleteTaskTopAnim owner, int points, boolean isGoal, CornerLinearLayout container, int topOffset) {
        this.animateIcon = animateIcon;
        this.owner = owner;
        this.points = points;
        this.isGoal = isGoal;
        this.container = container;
        this.topOffset = topOffset;
    }

    @Override
    public Object invoke(Object obj) {
        ((Boolean) obj).getClass();
        if (animateIcon) {
            owner.flyToTarget(points, isGoal);
        }
        owner.animationJob = com.bumptech.glide.d_2.D(i1_2.f(owner.activity), new HideTopLayoutBlock(owner, container, topOffset, null));
        return Unit.INSTANCE;
    }
}
