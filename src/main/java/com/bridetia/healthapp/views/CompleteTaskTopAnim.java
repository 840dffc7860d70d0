/*
 * Shows a task-completion banner as an overlay on the activity's decor view. The first show()
 * inflates the layout, adds it to the decor view, fades and springs the top layout into place,
 * plays a pet animation and starts a dismiss block. The spring's end callback, TaskAnimStarter,
 * optionally flies coins and stores a hide job in animationJob. A show() while the banner is
 * present cancels that job and any pending animators, resets the top layout and bumps a stacked
 * counter. removeOverlay resets all of this, and onDestroy of the observed lifecycle calls it.
 */
package com.bridetia.healthapp.views;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.i1_2;
import androidx.work.g0_2;

import com.airbnb.lottie.LottieAnimationView;
import com.bridetia.core.component.views.corner.CornerLinearLayout;
import com.bridetia.healthapp.StringResources;
import com.bridetia.healthapp.databinding.LayoutCompleteTaskTopAnimBinding;
import com.bridetia.healthapp.dialog.ActionCallback;
import com.bridetia.healthapp.manager.UserSession;

import app.features.PetManager;
import app.features.Singletons;
import app.features.ViewUtilsKt;
import effect.CoinFlyAnimator;
import util.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;

public final class CompleteTaskTopAnim implements androidx.lifecycle.DefaultLifecycleObserver {
    public final FragmentActivity activity;
    /**
     * Null when the decor view is not a ViewGroup; removeOverlay then does nothing and the banner
     * is never attached.
     */
    public final ViewGroup rootView;
    /**
     * Set on the first show and cleared by removeOverlay; show() branches on whether it is null.
     */
    public LayoutCompleteTaskTopAnimBinding binding;
    public Job animationJob;
    public androidx.dynamicanimation.animation.SpringAnimation pendingAnimator;
    public ViewPropertyAnimator fadeAnimator;
    /**
     * Counts show() calls since the last removeOverlay. It appears on countText once above 1 and
     * is displayed capped at 99.
     */
    public int stackCount;
    public final CoinFlyAnimator flyTarget;

    /**
     * Registers for lifecycle events straight away, so that onDestroy can tear the overlay down.
     */
    public CompleteTaskTopAnim(FragmentActivity activity) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
        View decor = activity.getWindow().getDecorView();
        this.rootView = decor instanceof ViewGroup ? (ViewGroup) decor : null;
        this.flyTarget = new CoinFlyAnimator(activity);
    }

    /**
     * Bit 1 of extra forces isGoal to false and bit 2 forces showCoins to true; for example, extra
     * 3 calls show(todayCount, points, false, true).
     */
    public static void showWithDefaults(CompleteTaskTopAnim view, boolean isGoal, boolean showCoins, int todayCount, int points, int extra) {
        view.show(todayCount, points, (extra & 1) != 0 ? false : isGoal, (extra & 2) != 0 ? true : showCoins);
    }

    public static androidx.dynamicanimation.animation.SpringAnimation springAnimate(CompleteTaskTopAnim view, View target, androidx.dynamicanimation.animation.FloatPropertyCompat property, float start, float end, int stiffness, int dampingRatio, Function1 callback, int extra) {
        // Bit 0x40 drops the callback: extra 32 keeps it, while 96 (0x60) discards it.
        Function1 cb = (extra & 0x40) != 0 ? null : callback;
        return view.springAnimate(target, property, start, end, stiffness, dampingRatio, cb);
    }

    private androidx.dynamicanimation.animation.SpringAnimation springAnimate(View view, androidx.dynamicanimation.animation.FloatPropertyCompat property, float start, float end, int stiffness, int dampingRatio, Function1 function1) {
        androidx.dynamicanimation.animation.SpringAnimation springAnim = new androidx.dynamicanimation.animation.SpringAnimation(view, property, end);
        float stiffnessValue = stiffness / 1.0f;
        springAnim.getSpring().setStiffness(stiffnessValue);
        // The damping argument is divided by 2·√stiffness. For example, stiffness 200 with 18
        // gives 18 / 28.28 ≈ 0.64, and stiffness 380 with 20 gives about 0.51.
        float dampingVal = (float) Math.sqrt(stiffnessValue * 1.0f);
        springAnim.getSpring().setDampingRatio(dampingRatio / ((float) 2 * dampingVal));
        springAnim.setStartValue(start);
        // Kind 0 makes the end listener call function1 with the canceled flag.
        CallbackInvoker invoker = new CallbackInvoker(function1, 0);
        springAnim.addEndListener(invoker);
        springAnim.start();
        // The spring is started before this check, and on a view that is not attached it is
        // cancelled at once.
        if (view.isAttachedToWindow()) view.addOnAttachStateChangeListener(new androidx.window.layout.v_2(view, 3, springAnim));
        else springAnim.cancel();
        return springAnim;
    }

    /**
     * Detaches the banner only if it still has a parent. It then resets the counter and animator
     * references so the next show() inflates a new layout.
     */
    public final void removeOverlay() {
        ViewGroup root = rootView;
        if (root != null) {
            LayoutCompleteTaskTopAnimBinding bind = binding;
            if (bind != null) {
                View v = bind.root;
                if (v.getParent() != null) root.removeView(v);
            }
            stackCount = 0;
            pendingAnimator = null;
            fadeAnimator = null;
            binding = null;
        }
    }

    public final void show(int todayCount, int coins, boolean isGoal, boolean showCoins) {
        FragmentActivity act = activity;
        int decorInset = g0_2.E(act.getWindow().getDecorView());
        // The top layout springs down from this distance: 72 dp converted by dpToPx, plus
        // decorInset.
        int padding = DensityUtil.dpToPx(72) + decorInset;
        // Incremented before branching, so the first show leaves it at 1.
        stackCount++;
        LayoutCompleteTaskTopAnimBinding bind = binding;
        if (bind == null) {
            ViewGroup root = rootView;
            if (bind != null) {
                FrameLayout fl = bind.root;
                if (fl != null && root != null) root.removeView(fl);
            }
            bind = LayoutCompleteTaskTopAnimBinding.inflate(act.getLayoutInflater());
            binding = bind;
            // The stack counter stays hidden on the first show.
            if ((bind != null ? bind.countText : null) != null) bind.countText.setVisibility(View.INVISIBLE);

            bind = binding;
            if (bind != null) {
                View view = bind.root;
                if (view != null) {
                    if ((bind != null ? bind.coinCountText : null) != null) {
                        // Coin text is set only when the layout is inflated; coins 5 gives "+5",
                        // and repeat shows leave it unchanged.
                        String s = String.format("+%s", Arrays.copyOf(new Object[]{coins}, 1));
                        bind.coinCountText.setText(s);
                    }
                    // Bottom padding becomes decorInset before the view is added to the decor
                    // view.
                    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), decorInset);
                    if (root != null) root.addView(view);
                }
            }

            if (isGoal) {
                bind = binding;
                if ((bind != null ? bind.todayCountText : null) != null) {
                    String s = act.getString(StringResources.translation_a_478, String.valueOf(todayCount));
                    bind.todayCountText.setText(s);
                }
            } else {
                bind = binding;
                if ((bind != null ? bind.todayCountText : null) != null) {
                    String s = act.getString(StringResources.translation_a_477, String.valueOf(todayCount));
                    bind.todayCountText.setText(s);
                }
            }

            if (showCoins) {
                bind = binding;
                if ((bind != null ? bind.coinCountText : null) != null) bind.coinCountText.setVisibility(View.VISIBLE);
                bind = binding;
                if ((bind != null ? bind.coinIcon : null) != null) bind.coinIcon.setVisibility(View.VISIBLE);
            } else {
                bind = binding;
                if ((bind != null ? bind.coinCountText : null) != null) bind.coinCountText.setVisibility(View.GONE);
                bind = binding;
                if ((bind != null ? bind.coinIcon : null) != null) bind.coinIcon.setVisibility(View.GONE);
            }

            CornerLinearLayout topLayout = bind != null ? bind.topLayout : null;
            if (topLayout != null) {
                // Fades in over 100 ms while a spring slides it from padding down to 0. Passing 32
                // keeps TaskAnimStarter as the spring's end callback.
                topLayout.animate().alphaBy(0.0f).alpha(1.0f).setDuration(100L).start();
                springAnimate(this, topLayout, androidx.dynamicanimation.animation.DynamicAnimation.TRANSLATION_Y, padding, 0.0f, 200, 18,
                    new TaskAnimStarter(showCoins, this, coins, isGoal, topLayout, padding), 32);
            }

            bind = binding;
            if (bind != null) {
                Singletons s = PetManager.singletons;
                // Fallback pet id, used when the current user has none.
                int petKey = 103;
                LottieAnimationView lav = bind.lavAnim;
                if (isGoal) {
                    PetManager petManager = s.getPetManager();
                    Integer petId = UserSession.currentUser().getPetId();
                    petManager.playPetAnimation(lav, petId != null ? petId.intValue() : petKey, "goal_complete_blue.json", true);
                } else {
                    PetManager petManager = s.getPetManager();
                    Integer petId = UserSession.currentUser().getPetId();
                    petManager.playPetAnimation(lav, petId != null ? petId.intValue() : petKey, "goal_complete.json", true);
                }
            }

            // The returned value is not stored, so unlike the hide job a later show() cannot
            // cancel it.
            com.bumptech.glide.d_2.D(i1_2.f(act), new OverlayDismissBlock(this, null));
        } else {
            // Repeat path: the banner already exists, so pending hide work and running animations
            // are stopped first.
            Job job = animationJob;
            if (job != null) job.cancel(null);

            if (pendingAnimator != null || fadeAnimator != null) {
                androidx.dynamicanimation.animation.SpringAnimation pending = pendingAnimator;
                if (pending != null) pending.cancel();

                ViewPropertyAnimator fade = fadeAnimator;
                if (fade != null) fade.cancel();
                bind = binding;
                if (bind != null) {
                    CornerLinearLayout cornerLayout = bind.topLayout;
                    if (cornerLayout != null) {
                        // Leaves the top layout fully visible and in place, as if its entry had
                        // finished.
                        cornerLayout.setAlpha(1.0f);
                        cornerLayout.setTranslationY(0.0f);
                    }
                }
            }

            if (stackCount > 1) {
                bind = binding;
                // The counter appears from the second stacked completion onward.
                if ((bind != null ? bind.countText : null) != null) bind.countText.setVisibility(View.VISIBLE);
            }

            if (isGoal) {
                bind = binding;
                if ((bind != null ? bind.todayCountText : null) != null) {
                    String s = act.getString(StringResources.translation_a_478, String.valueOf(todayCount));
                    bind.todayCountText.setText(s);
                }
            } else {
                bind = binding;
                if ((bind != null ? bind.todayCountText : null) != null) {
                    String s = act.getString(StringResources.translation_a_477, String.valueOf(todayCount));
                    bind.todayCountText.setText(s);
                }
            }

            if (showCoins) {
                bind = binding;
                if ((bind != null ? bind.coinCountText : null) != null) bind.coinCountText.setVisibility(View.VISIBLE);
                bind = binding;
                if ((bind != null ? bind.coinIcon : null) != null) bind.coinIcon.setVisibility(View.VISIBLE);
                // On this path coins fly immediately; on the first show they fly only after the
                // entry spring ends.
                flyToTarget(coins, isGoal);
            } else {
                bind = binding;
                if ((bind != null ? bind.coinCountText : null) != null) bind.coinCountText.setVisibility(View.GONE);
                bind = binding;
                if ((bind != null ? bind.coinIcon : null) != null) bind.coinIcon.setVisibility(View.GONE);
            }

            bind = binding;
            if (bind != null && bind.countText != null) {
                TextView countTv = bind.countText;
                int displayCount = stackCount;
                // For example, a stackCount of 120 shows "99".
                if (displayCount > 99) displayCount = 99;
                String s = String.format("%s", Arrays.copyOf(new Object[]{displayCount}, 1));
                countTv.setText(s);
                // Both scales spring from 0 to 1 with damping of about 0.51. Only the Y spring
                // keeps its callback, because 96 sets bit 0x40.
                springAnimate(this, countTv, androidx.dynamicanimation.animation.DynamicAnimation.SCALE_X, 0.0f, 1.0f, 380, 20, null, 96);
                springAnimate(this, countTv, androidx.dynamicanimation.animation.DynamicAnimation.SCALE_Y, 0.0f, 1.0f, 380, 20, new ActionCallback(this, padding, 4), 32);
            }
        }

        bind = binding;
        // Runs on both paths and fills the content text with the current user's name.
        if ((bind != null ? bind.contentText : null) != null) {
            String petName = UserSession.currentUser().getUserName();
            String s = act.getString(StringResources.translation_a_53, petName);
            bind.contentText.setText(s);
        }
    }

    /**
     * Starts the coin animation from the coin icon's on-screen centre with the given amount. It
     * then passes the amount along with one of two fixed labels chosen by isGoal. Without a
     * binding or coin icon it does nothing.
     */
    public final void flyToTarget(int amount, boolean isGoal) {
        LayoutCompleteTaskTopAnimBinding bind = binding;
        if (bind != null) {
            AppCompatImageView coinIcon = bind.coinIcon;
            if (coinIcon != null) {
                PointF point = ViewUtilsKt.getCenterOnScreen(coinIcon);
                flyTarget.play(point, amount);
                if (isGoal) {
                    com.bumptech.glide.c_2.h0(amount, "同一目标首次完成");
                } else {
                    com.bumptech.glide.c_2.h0(amount, "同一反思首次完成");
                }
            }
        }
    }

    @Override
    public void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        // Stops observing before tearing the overlay down along with the activity.
        activity.getLifecycle().removeObserver(this);
        removeOverlay();
    }
}
