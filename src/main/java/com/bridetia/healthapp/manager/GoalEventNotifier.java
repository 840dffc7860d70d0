/*
 * Reads the coin reward for an event from RewardRepository, plays a coin animation on one open
 * screen found on the activity stack, and passes the amount with a fixed label to c_2.h0. The
 * screens tried, in order, differ per event. Goal creation tries history, then my goals, then
 * home. A reflection tries history then home, and a first same-goal completion tries only history.
 * With none of them open the animation is skipped, but c_2.h0 still runs.
 */
package com.bridetia.healthapp.manager;

import android.app.Activity;


import com.bumptech.glide.c_2;
import com.bridetia.core.common.base.BaseBindingActivity;
import com.bridetia.healthapp.ui.activity.GoalHistoryActivity;
import com.bridetia.healthapp.ui.activity.HomeActivity;
import com.bridetia.healthapp.ui.activity.MyGoalsActivity;

import app.common.ActivityStack;
import app.common.SingletonHolder;
import app.repository.RewardRepository;

/**
 * Shows coin rewards for goal and reflection events on an open activity.
 */
public final class GoalEventNotifier {
    /**
     * Filled by InstanceProvider.getGoalEventNotifier; the event methods are static and never read
     * it.
     */
    public static volatile GoalEventNotifier instance;
    public static final InstanceProvider factory = new InstanceProvider();

    public static void onGoalCreated() {
        int coins = RewardRepository.holder.getInstance().getGoalRewards().getCreateCoins();
        SingletonHolder nav = ActivityStack.stackNavigation;

        Activity home = nav.getInstance().findActivity(HomeActivity.class);
        Activity board = nav.getInstance().findActivity(MyGoalsActivity.class);
        Activity logs = nav.getInstance().findActivity(GoalHistoryActivity.class);

        // Only one screen gets the animation even when several are open; the instanceof checks
        // also rule out null lookups.
        if (logs != null && logs instanceof GoalHistoryActivity)
            notifyActivity((BaseBindingActivity) logs, coins);
        else if (board != null && board instanceof MyGoalsActivity)
            notifyActivity((BaseBindingActivity) board, coins);
        else if (home != null && home instanceof HomeActivity)
            notifyActivity((BaseBindingActivity) home, coins);

        c_2.h0(coins, "创建目标");
    }

    public static void onReflectionCompleted(int mode) {
        // mode goes straight to getReflectionCoins, which picks the amount for that reflection
        // kind.
        int coins = RewardRepository.holder.getInstance().getReflectionCoins(mode);
        SingletonHolder nav = ActivityStack.stackNavigation;

        Activity history = nav.getInstance().findActivity(GoalHistoryActivity.class);
        Activity home = nav.getInstance().findActivity(HomeActivity.class);

        if (history != null && history instanceof GoalHistoryActivity)
            notifyActivity((BaseBindingActivity) history, coins);
        else if (home != null && home instanceof HomeActivity)
            notifyActivity((BaseBindingActivity) home, coins);

        c_2.h0(coins, "同一反思首次完成");
    }

    public static void onSameGoalFirstCompleted() {
        int coins = RewardRepository.holder.getInstance().getGoalRewards().getFirstCompletionCoins();
        Activity logs = ActivityStack.stackNavigation.getInstance().findActivity(GoalHistoryActivity.class);

        if (logs != null && logs instanceof GoalHistoryActivity)
            notifyActivity((BaseBindingActivity) logs, coins);

        c_2.h0(coins, "同一目标首次完成");
    }

    /**
     * Every event method ends its screen choice here, handing the chosen activity and amount to
     * launchCoinAnim.
     */
    public static void notifyActivity(BaseBindingActivity activity, int amount) {
        CoinAnimCoroutineKt.launchCoinAnim(activity, amount);
    }
}
