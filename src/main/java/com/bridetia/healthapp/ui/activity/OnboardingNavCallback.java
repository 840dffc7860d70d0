/*
 * Holds two onboarding callbacks for OnboardingActivity, selected by kind. Kind 0 takes an Integer
 * and hands a new LottieAssetPreloader for it to d_2.D, together with the result of i1_2.f for the
 * activity. Any other kind is a back-button click. It calls g0_2.h0(2), then looks up the current
 * destination of the onboarding nav host through c_2.x. It passes the event string that belongs to
 * that destination to c_2.n0, and then triggers back navigation.
 */
package com.bridetia.healthapp.ui.activity;

import android.view.View;

import com.bridetia.healthapp.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingNavCallback implements Function1 {
    public final int kind;
    public final OnboardingActivity activity;

    public OnboardingNavCallback(OnboardingActivity onboardingActivity, int i10) {
        this.kind = i10;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Stays null when there is no current destination, which makes every comparison below
        // fail.
        Integer valueOf = null;
        OnboardingActivity onboardingActivity = this.activity;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Integer value = (Integer) obj;
                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(onboardingActivity),
                                     new LottieAssetPreloader(value, null));
                return unit;
            }
            default: {
                View it = (View) obj;
                androidx.work.g0_2.h0(2);
                androidx.navigation.NavDestination navDestination = com.bumptech.glide.c_2.x(onboardingActivity,
                        ViewIds.nav_host_fragment_onboarding).getCurrentDestination();
                if (navDestination != null) {
                    valueOf = navDestination.getId();
                }
                // Each level of the chain reassigns i10 to the next destination id and descends
                // only while the id has not matched; the else paired with the matching test is the
                // one that fires. Example: on petNameFragment the first two tests differ and the
                // third matches, so the string in the else paired with the petNameFragment test is
                // sent.
                int i10 = ViewIds.petIntroFragment;
                if (valueOf == null || valueOf.intValue() != i10) {
                    i10 = ViewIds.petGenderFragment;
                    if (valueOf == null || valueOf.intValue() != i10) {
                        i10 = ViewIds.petNameFragment;
                        if (valueOf == null || valueOf.intValue() != i10) {
                            i10 = ViewIds.userNameFragment;
                            if (valueOf == null || valueOf.intValue() != i10) {
                                i10 = ViewIds.userGenderFragment;
                                if (valueOf == null || valueOf.intValue() != i10) {
                                    i10 = ViewIds.onboardingSleepFragment;
                                    if (valueOf == null || valueOf.intValue() != i10) {
                                        i10 = ViewIds.onboardingEnergyFragment;
                                        if (valueOf == null || valueOf.intValue() != i10) {
                                            i10 = ViewIds.onboardingSelfWorthFragment;
                                            if (valueOf == null || valueOf.intValue() != i10) {
                                                i10 = ViewIds.onboardingAttentionFragment;
                                                if (valueOf == null || valueOf.intValue() != i10) {
                                                    i10 = ViewIds.onboardingDelayFragment;
                                                    if (valueOf == null || valueOf.intValue() != i10) {
                                                        i10 = ViewIds.onboardingHabitFragment;
                                                        // The last destination is the only one tested for
                                                        // equality directly; an id matching none of the
                                                        // eleven destinations sends no event string.
                                                        if (valueOf != null && valueOf.intValue() == i10) {
                                                            com.bumptech.glide.c_2.n0("为什么养成好习惯_返回");
                                                        }
                                                    } else {
                                                        com.bumptech.glide.c_2.n0("拖延_返回");
                                                    }
                                                } else {
                                                    com.bumptech.glide.c_2.n0("注意力_返回");
                                                }
                                            } else {
                                                com.bumptech.glide.c_2.n0("自我价值_返回");
                                            }
                                        } else {
                                            com.bumptech.glide.c_2.n0("精力_返回");
                                        }
                                    } else {
                                        com.bumptech.glide.c_2.n0("睡眠_返回");
                                    }
                                } else {
                                    com.bumptech.glide.c_2.n0("主人性别_返回");
                                }
                            } else {
                                com.bumptech.glide.c_2.n0("主人名称_返回");
                            }
                        } else {
                            com.bumptech.glide.c_2.n0("小猫名称_返回");
                        }
                    } else {
                        com.bumptech.glide.c_2.n0("小猫性别_返回");
                    }
                } else {
                    com.bumptech.glide.c_2.n0("打招呼_返回");
                }
                // Back navigation happens whatever the destination, including when none is current
                // or none matched.
                onboardingActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
    }
}
