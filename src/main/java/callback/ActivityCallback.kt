package callback

import android.util.Log
import com.bridetia.healthapp.ui.activity.VipActivity

/** Told how a purchase flow ended ([kind] 7: the VIP screen's); a failure closes the screen's loading dialog. */
class ActivityCallback(private val activity: VipActivity, private val kind: Int) {
    fun onResult(success: Boolean, message: String?) {
        Log.i("BillingManager", "purchase flow ($kind): $success $message")
        if (!success) activity.dismissLoadingDialog()
    }
}
