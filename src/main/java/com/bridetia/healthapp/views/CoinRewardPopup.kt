package com.bridetia.healthapp.views

import android.app.Activity
import android.graphics.PointF
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bridetia.healthapp.views.coin.CoinAnimLayout

/** 金币奖励弹层：盖在页面上播放金币飞入动画并把金币记入用户，动画结束后移除自己 */
class CoinRewardPopup(private val activity: Activity) {

    private val root = FrameLayout(activity)
    val coinAnimLayout = CoinAnimLayout(activity)

    init {
        root.addView(coinAnimLayout, FrameLayout.LayoutParams(-1, -1))
    }

    fun dismiss() {
        (root.parent as? ViewGroup)?.removeView(root)
    }

    /**
     * @param showShadow 是否显示背景阴影
     * @param touchDismiss 点击是否可关闭
     * @param count 本次完成的数量（页数）
     * @param coin 奖励的金币数
     * @param source 奖励来源
     */
    fun show(showShadow: Boolean, touchDismiss: Boolean, count: Int, coin: Int, source: Int) {
        val decor = activity.window.decorView as ViewGroup
        dismiss()
        decor.addView(root, FrameLayout.LayoutParams(-1, -1))
        if (touchDismiss) root.setOnClickListener { dismiss() }
        coinAnimLayout.showShadow = showShadow
        coinAnimLayout.hideListener = { dismiss() }
        root.post {
            coinAnimLayout.updateCoinCount(PointF(decor.width / 2f, decor.height / 2f), coin)
        }
    }

    companion object {
        @JvmStatic
        fun show(popup: CoinRewardPopup, showShadow: Boolean, touchDismiss: Boolean, count: Int, coin: Int, source: Int) =
            popup.show(showShadow, touchDismiss, count, coin, source)
    }
}
