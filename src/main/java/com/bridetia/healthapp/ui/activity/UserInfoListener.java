/*
 * Listens to the profile screen's scroll position and to the result of a launched activity.
 * Scrolling sets the header motion layout's progress from the scroll offset. An OK result makes
 * the activity request its data again.
 */
package com.bridetia.healthapp.ui.activity;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;

import com.bridetia.healthapp.databinding.ActivityUserInfoBinding;
import util.DensityUtil;
import result.ResultCallback;
import scroll.ScrollChangeListener;
import viewbind.ViewBindings;

public final class UserInfoListener implements ResultCallback, ScrollChangeListener {
    public final UserInfoActivity activity;

    public UserInfoListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollY) {
        // Progress is scrollY divided by 11dp in pixels and passed through clampMin and then
        // clampMax, e.g. a scroll of exactly 11dp gives 1 before clamping.
        int state = UserInfoActivity.INITIAL_STATE;
        ((ActivityUserInfoBinding) this.activity.getBinding()).motionLayout.setProgress(ViewBindings.clampMax(ViewBindings.clampMin(scrollY / DensityUtil.dpToPx(11.0f))));
    }

    @Override
    public void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int state = UserInfoActivity.INITIAL_STATE;
        // -1 is Activity.RESULT_OK, so a cancelled or other result leaves the shown data as it is.
        if (activityResult.getResultCode() == -1) {
            this.activity.requestData();
        }
    }
}
