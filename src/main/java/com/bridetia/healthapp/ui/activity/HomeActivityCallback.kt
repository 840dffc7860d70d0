/*
 * Callable that branches on its fixed type code: 0 selects a tab, 1 shows the home dialog, 2 opens
 * UpdateActivity with version data, and any other code applies new VIP info. The param must match
 * the code, because each branch hard-casts it and a wrong runtime type throws ClassCastException.
 */
package com.bridetia.healthapp.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.bridetia.healthapp.entity.OnlineVersionData
import com.bridetia.healthapp.entity.PurchaseEntity
import com.bridetia.healthapp.entity.VipInfo
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.UserSession
import kotlinx.coroutines.launch
import kotlin.Pair

// HomeActivity中各个回调的实现类
class HomeActivityCallback(
    val activity: HomeActivity,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                val position = param as Int
                activity.selectTab(position, false)
            }

            1 -> {
                val pair = param as Pair<*, *>
                // The dialog call runs in the activity's lifecycleScope, so it is cancelled
                // together with that lifecycle.
                activity.lifecycleScope.launch {
                    activity.showHomeDialog(pair as Pair<String, Number>)
                }
            }

            2 -> {
                val versionData = param as OnlineVersionData
                // guideState is compared to true, so both null and false skip the update screen.
                if (activity.guideState == true) {
                    val intent = Intent(
                        activity,
                        UpdateActivity::class.java
                    )
                    intent.putExtra("key_version_data", versionData)
                    activity.startActivity(intent)
                }
            }

            else -> {
                val vipInfo = param as VipInfo
                val oldPurchase: PurchaseEntity? = activity.purchaseEntity
                if (oldPurchase != null) {
                    com.bumptech.glide.c_2.m0(oldPurchase, false)
                }
                // The old purchase is cleared before the VIP info is stored and the registry
                // actions are dispatched.
                activity.purchaseEntity = null
                UserSession.instance.setVipInfo(vipInfo)
                CallbackRegistry.tertiaryFactory.dispatchActions()
            }
        }
    }
}
