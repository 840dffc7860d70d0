package androidx.fragment.app

import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment

/** The screens' back-press callbacks ([kind] names the screen): an activity finishes, a fragment pops its page. */
class t0_2(val kind: Int, val owner: Any, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        when (owner) {
            is Activity -> owner.finish()
            is Fragment -> NavHostFragment.findNavController(owner).popBackStack()
        }
    }
}
