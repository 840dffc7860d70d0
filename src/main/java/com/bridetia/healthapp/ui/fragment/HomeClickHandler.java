/*
 * A Function1 that handles home-screen actions, chosen by variant. Cases 0–7 take a clicked View:
 * they open the station behind a cloud overlay, room editing at decoration position 0 or 1, the
 * profile, goal creation, all goals or history, or return home. Cases 8–10 and the default take a
 * Long, Boolean or BsonObjectId: they reload goal tasks, replay the pet animation, start a
 * goal-task lookup, or reset the travel progress and reload the user. Many cases call c_2.n0 with
 * a label, and some call g0_2.h0, before acting. Every branch returns Unit.INSTANCE.
 */
package com.bridetia.healthapp.ui.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;

import com.bridetia.healthapp.databinding.FragmentHomeBinding;
import com.bridetia.healthapp.manager.UserSession;
import com.bridetia.healthapp.ui.activity.GoalCreateActivity;
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity;
import com.bridetia.healthapp.ui.activity.MyGoalsActivity;
import com.bridetia.healthapp.ui.activity.ProfileActivity;
import com.bridetia.healthapp.ui.activity.RoomEditActivity;
import com.bridetia.healthapp.ui.activity.StationActivity;
import com.bridetia.healthapp.views.RoomLayout;
import com.bridetia.healthapp.views.TravelProgressView;
import com.bridetia.healthapp.views.cloud.CloudManager;
import com.bridetia.healthapp.views.dressup.DressUpView;

import app.common.ActivityStack;
import app.features.PetManager;
import app.media.FlexHelper;
import org.mongodb.kbson.BsonObjectId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeClickHandler implements Function1 {
    /**
     * 0 station, 1–2 room edit, 3 profile, 4 create goal, 5 all goals, 6 history, 7 return home, 8
     * reload tasks, 9 pet refresh, 10 task lookup, any other value resets travel progress.
     */
    public final int variant;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                View view = (View) arg;
                FlexHelper flexHelper = HomeFragment.companion;
                com.bumptech.glide.c_2.n0("首页_准备");
                CloudManager cloudManager = CloudManager.getInstance();
                Activity activity = this.fragment.requireActivity();
                // Any StationActivity still on ActivityStack is finished before the station is
                // opened again.
                Activity stationActivity = ActivityStack.stackNavigation.getInstance().findActivity(StationActivity.class);
                if (stationActivity != null) {
                    stationActivity.finish();
                }
                // The shared CloudManager is pointed at this activity, and its cloudLayout is
                // moved into this window's decor view. This happens even if the layout is still
                // attached to another window.
                cloudManager.activity = activity;
                ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
                ViewGroup.LayoutParams layoutParams = CloudManager.createLayoutParams();
                // ViewGroup.addView throws if the child already has a parent, so the layout is
                // removed from any earlier parent first.
                if (cloudManager.cloudLayout.getParent() instanceof ViewGroup) {
                    ((ViewGroup) cloudManager.cloudLayout.getParent()).removeView(cloudManager.cloudLayout);
                }
                viewGroup.addView(cloudManager.cloudLayout, layoutParams);
                // Started on the main dispatcher with no parent job
                HomeStationOpenerKt.openStationBehindClouds(cloudManager, activity);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) arg;
                FlexHelper flexHelper2 = HomeFragment.companion;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("首页_装扮");
                Intent intent = new Intent(this.fragment.getActivity(), (Class<?>) RoomEditActivity.class);
                // Cases 1 and 2 open the same RoomEditActivity and differ only in
                // key_decoration_position: 0 here, 1 in case 2.
                intent.putExtra("key_decoration_position", 0);
                this.fragment.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) arg;
                FlexHelper flexHelper3 = HomeFragment.companion;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("首页_装修");
                Intent intent2 = new Intent(this.fragment.getActivity(), (Class<?>) RoomEditActivity.class);
                intent2.putExtra("key_decoration_position", 1);
                this.fragment.startActivity(intent2);
                return Unit.INSTANCE;
            case 3:
                View view4 = (View) arg;
                FlexHelper flexHelper4 = HomeFragment.companion;
                com.bumptech.glide.c_2.n0("我的");
                androidx.work.g0_2.h0(1);
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) ProfileActivity.class));
                return Unit.INSTANCE;
            case 4:
                View view5 = (View) arg;
                FlexHelper flexHelper5 = HomeFragment.companion;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("首页_添加目标");
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) GoalCreateActivity.class));
                return Unit.INSTANCE;
            case 5:
                View view6 = (View) arg;
                FlexHelper flexHelper6 = HomeFragment.companion;
                com.bumptech.glide.c_2.n0("首页_所有目标");
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) MyGoalsActivity.class));
                return Unit.INSTANCE;
            case 6:
                View view7 = (View) arg;
                FlexHelper flexHelper7 = HomeFragment.companion;
                com.bumptech.glide.c_2.n0("首页_历史");
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), (Class<?>) GoalHistoryActivity.class));
                return Unit.INSTANCE;
            case 7:
                View view8 = (View) arg;
                FlexHelper flexHelper8 = HomeFragment.companion;
                // Return home runs only once the travel progress has reached 1.0. Below that, the
                // click does nothing and nothing is logged.
                if (((FragmentHomeBinding) this.fragment.getBinding()).layoutTravelProgress.progressTravel.getProgress() >= 1.0f) {
                    com.bumptech.glide.c_2.n0("首页_回家");
                    this.fragment.returnHome();
                }
                return Unit.INSTANCE;
            case 8:
                ((Long) arg).longValue();
                FlexHelper flexHelper9 = HomeFragment.companion;
                HomeFragment homeFragment = this.fragment;
                homeFragment.getClass();
                homeFragment.reloadGoalTasks();
                return Unit.INSTANCE;
            case 9:
                boolean booleanValue = (Boolean) arg;
                FlexHelper flexHelper10 = HomeFragment.companion;
                // A false flag does nothing. A true flag always runs refreshDressUp, even when no
                // pet animation could be played.
                if (booleanValue) {
                    RoomLayout roomLayout = ((FragmentHomeBinding) this.fragment.getBinding()).roomLayout;
                    roomLayout.getClass();
                    Number number = UserSession.companion.getSelectionListener().getPetId();
                    // The default pet animation replays only when a pet id is selected and the
                    // room layout has a DressUpView.
                    if (number != null) {
                        int petId = number.intValue();
                        DressUpView dressUpView = roomLayout.dressUpView;
                        if (dressUpView != null) {
                            PetManager.singletons.getPetManager().playPetAnimation(dressUpView, petId, "home_default_style.json", true);
                        }
                    }
                    this.fragment.refreshDressUp();
                }
                return Unit.INSTANCE;
            case 10:
                BsonObjectId objectIdValue = (BsonObjectId) arg;
                FlexHelper flexHelper12 = HomeFragment.companion;
                // The ObjectId and this fragment go to HomeGoalTaskFinderCoroutine. It is invoked
                // with the value that i1_2.f returns for the fragment.
                new HomeGoalTaskFinderCoroutine(objectIdValue, this.fragment).invoke(androidx.lifecycle.i1_2.f(this.fragment));
                return Unit.INSTANCE;
            default:
                ((Long) arg).longValue();
                FlexHelper flexHelper11 = HomeFragment.companion;
                TravelProgressView travelProgressView = ((FragmentHomeBinding) this.fragment.getBinding()).layoutTravelProgress.progressTravel;
                // The loop animator and then the end animator are cancelled before progress and
                // offset are zeroed, so neither keeps running after the reset. Setting the
                // fraction to 0 and invalidating redraws an empty bar before the user is reloaded.
                Animator animator = travelProgressView.loopAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                Animator animator2 = travelProgressView.endAnimator;
                if (animator2 != null) {
                    animator2.cancel();
                }
                travelProgressView.progress = 0.0f;
                travelProgressView.offset = 0.0f;
                travelProgressView.setAnimationFraction(0.0f);
                travelProgressView.invalidate();
                this.fragment.reloadUser();
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes an image button but keeps only the fragment and the variant; the button is not stored.
     */
    public HomeClickHandler(AppCompatImageButton appCompatImageButton, HomeFragment homeFragment, int variant) {
        this.variant = variant;
        this.fragment = homeFragment;
    }
}
