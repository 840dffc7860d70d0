package launcher

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.DiffUtil

/**
 * The shrinker merged several small classes here, told apart by [kind]: the VIP screen's launcher
 * (the companion passed to [start]), the lists' diff callback (27), and plain markers (0, 18, 28).
 */
class ActivityLauncher(private val kind: Int) : DiffUtil.ItemCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @Suppress("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    companion object {
        private const val VIP_ACTIVITY = "com.bridetia.healthapp.ui.activity.VipActivity"

        /** Opens the VIP (subscription) screen. */
        @JvmStatic
        fun start(launcher: Any?, context: Context) {
            val intent = Intent().setClassName(context, VIP_ACTIVITY)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun launch(launcher: Any?, context: Context) = start(launcher, context)
    }
}
