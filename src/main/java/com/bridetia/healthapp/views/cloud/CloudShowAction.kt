/*
 * Moves the cloud layer from the new activity's container onto the previous activity's window and
 * adds the manager's background to the container. It then launches the switch coroutine on the
 * main thread and clears the manager's activity reference.
 */
package com.bridetia.healthapp.views.cloud

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CloudShowAction(
    private val overlay: View?,
    private val container: ViewGroup,
    private val host: CloudManager,
    private val activity: Activity,
) : Function0<Unit> {
    override fun invoke() {

        overlay?.alpha = 0f

        val background = host.background
        val params = CloudManager.createLayoutParams()

        container.addView(background, params)

        // 从容器中移除云层
        container.removeView(host.cloudLayout)

        var preDecorView: ViewGroup? = null

        // 将云层添加到上一个 Activity 的 DecorView，并置于动画初始位置
        val previous = host.activity
        // When there is no previous activity or it is finishing, preDecorView stays null and the
        // switch coroutine skips the exit animation.
        if (previous != null && !previous.isFinishing) {
            val dv = host.activity!!.window.decorView as ViewGroup
            preDecorView = dv
            val p = CloudManager.createLayoutParams()
            dv.addView(host.cloudLayout, p)

            host.cloudLayout.resetPositions()
        }

        GlobalScope.launch(Dispatchers.Main) {
            switchCloudLayout(activity, preDecorView, container, host)
        }

        host.apply {
            activity = null
        }
    }
}
