package guide

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bridetia.healthapp.views.BackLayout
import preference.PreferenceDelegate

/** Keeps a guide shown over an activity (a [BackLayout] on its decor view) and takes it away when done or destroyed. */
class GuideLifecycleObserver(var backLayout: BackLayout?) : DefaultLifecycleObserver {
    var activity: FragmentActivity? = null
    /** Home's guide is done (HomeActivity's guideState): set when the user dismisses it. */
    var isGuide: Boolean? by PreferenceDelegate("home_guide", false)

    /** Takes the guide away; [anchor] is the view the guide pointed at (null: the activity is gone, not dismissed). */
    fun hide(anchor: View?) {
        if (anchor != null) isGuide = true
        backLayout?.let { (it.parent as? ViewGroup)?.removeView(it) }
        backLayout = null
        activity?.lifecycle?.removeObserver(this)
        activity = null
    }

    override fun onDestroy(owner: LifecycleOwner) = hide(null)
}
