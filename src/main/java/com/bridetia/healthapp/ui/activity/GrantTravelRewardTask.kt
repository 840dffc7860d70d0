/*
 * Grants a travel reward, choosing one of two paths from the activity's scene URL. Without a scene
 * URL, it plays a coin animation of travelCoin coins starting at the coin icon and reports the
 * amount through c_2.h0. With a scene URL, it adds 1 to the user_souvenir_number user property and
 * shows the cloud overlay on the root view.
 */
package com.bridetia.healthapp.ui.activity

import cn.thinkingdata.analytics.TDAnalytics
import com.bumptech.glide.c_2
import com.bridetia.healthapp.databinding.ActivityRewardsResultBinding
import com.bridetia.healthapp.views.cloud.CloudManager
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import viewutil.ViewPositions

class GrantTravelRewardTask(private val activity: RewardsResultActivity, private val travelCoin: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Null and empty both count as having no scene, and this path returns before any analytics
        // property is touched.
        if (activity.getSceneUrl().isNullOrEmpty()) {
            val b = activity.binding as ActivityRewardsResultBinding
            b.coinAnimLayout.startCoinAnimation(ViewPositions.positionOf(b.ivCoin), travelCoin)
            c_2.h0(travelCoin, "出行奖励")
            return
        }
        val jo = JSONObject()
        jo.put("user_souvenir_number", 1)
        // Any Throwable from the analytics call is printed and swallowed, so the overlay below is
        // still shown.
        try {
            TDAnalytics.userAdd(jo)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        CloudManager.getInstance().showOverlay(activity, (activity.binding as ActivityRewardsResultBinding).rootView)
    }
}
