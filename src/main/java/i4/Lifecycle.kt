// Glide's request-manager lifecycle pieces under the shrinker's names: Holder = LifecycleListener, Target = Lifecycle
// (the application lifecycle starts a listener as soon as it is added), Listener = an item animation source.
package i4

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

interface Holder {
    fun onStart()
}

interface Target {
    fun addListener(holder: Holder)
    fun removeListener(holder: Holder)
}

interface Listener {
    fun getAnimators(holder: RecyclerView.ViewHolder): Array<Animator>
}
