/*
 * Handles three journey-description callbacks by mode. Mode 0 logs a close label and goes back
 * through the dispatcher. Mode 1 logs a start label and opens JourneyEditActivity in create mode
 * for the current entry id. Any other mode sizes the gradient background of flContent from the
 * passed layout's height.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bridetia.core.component.views.corner.CornerFrameLayout;
import com.bridetia.healthapp.databinding.ActivityJourneyDescBinding;

import util.DensityUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.ViewExtKt;

public final class JourneyDescClickHandler implements Function1 {
    public final JourneyDescActivity activity;
    public final int mode;

    public JourneyDescClickHandler(JourneyDescActivity journeyDescActivity, int i) {
        this.mode = i;
        this.activity = journeyDescActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        JourneyDescActivity journeyDescActivity = this.activity;
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                int flag = JourneyDescActivity.defaultValue;
                com.bumptech.glide.c_2.n0("建议旅程说明_关闭");
                journeyDescActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) obj;
                int flag2 = JourneyDescActivity.defaultValue;
                com.bumptech.glide.c_2.n0("建议旅程说明_开始");
                Intent intent = new Intent(journeyDescActivity, JourneyEditActivity.class);
                // unusedLazy must yield a Number; it is unboxed with intValue, so a null value
                // throws NullPointerException here.
                intent.putExtra("key_entry_id", ((Number) journeyDescActivity.unusedLazy.getValue()).intValue());
                intent.putExtra("is_create", true);
                journeyDescActivity.startActivity(intent);
                return Unit.INSTANCE;
            default:
                View layout = (ConstraintLayout) obj;
                CornerFrameLayout cornerFrameLayout = ((ActivityJourneyDescBinding) journeyDescActivity.getBinding()).flContent;
                int height = layout.getHeight();
                int inset = androidx.work.g0_2.N(((ActivityJourneyDescBinding) journeyDescActivity.getBinding()).root);
                // The gradient height is the layout height minus 54 dp and the value N returns for
                // the root. For example, a 2000 px layout at 3x density with N returning 100 gives
                // 2000 - (162 + 100) = 1738 px.
                ViewExtKt.setGradientBackground(cornerFrameLayout, height - (DensityUtil.dp2px(54) + inset), journeyDescActivity.journeyEntry.getColor(), 0.9f, 0);
                return Unit.INSTANCE;
        }
    }
}
