package toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.bridetia.core.common.R
import com.bridetia.core.common.databinding.LayoutToastBinding
import com.bridetia.core.common.utils.toast.ToastLayout
import util.AppContext

/** The app's toast: the core toast layout with the message, at the top unless a gravity is given. */
object ToastUtil {

    @JvmStatic fun show(message: String?) = show(Gravity.TOP, message)

    @JvmStatic
    fun show(gravity: Int, message: String?) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { show(gravity, message) }
            return
        }
        val context = AppContext.getApp()
        val root = LayoutToastBinding.inflate(LayoutInflater.from(context)).rootView
        root.findViewById<ToastLayout>(R.id.toastLayout)?.setToastGravity(gravity)
        root.findViewById<TextView>(R.id.tvContent)?.text = message
        val toast = Toast(context)
        toast.setGravity(gravity or Gravity.CENTER_HORIZONTAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        @Suppress("DEPRECATION")
        toast.view = root
        toast.show()
    }

    @JvmStatic fun showToast(message: String?) = show(message)
    @JvmStatic fun showMessage(message: String?) = show(message)
    @JvmStatic fun showSuccess(message: String?) = show(message)
    @JvmStatic fun showInfo(message: String?) = show(message)
    @JvmStatic fun showWarning(message: String?) = show(message)
    @JvmStatic fun showError(message: String?) = show(message)
    @JvmStatic fun showFailure(message: String?) = show(message)
    @JvmStatic fun showWithGravity(gravity: Int, message: String?) = show(gravity, message)
    @JvmStatic fun showAtGravity(gravity: Int, message: String?) = show(gravity, message)
    @JvmStatic fun showToastAt(gravity: Int, message: String?) = show(gravity, message)
}
