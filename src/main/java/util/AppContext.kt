package util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import com.bridetia.healthapp.DrawableResources
import java.io.File
import java.io.FileOutputStream

/** The application held for code that has no context at hand, and a few app-wide helpers. */
object AppContext {

    private var app: Application? = null

    @JvmStatic
    fun init(application: Application) {
        app = application
    }

    /** The application; before [init] it is taken from the running ActivityThread. */
    @JvmStatic
    @SuppressLint("PrivateApi")
    fun getApp(): Application = app ?: (Class.forName("android.app.ActivityThread")
        .getMethod("currentApplication").invoke(null) as Application).also { app = it }

    @JvmStatic fun get(): Application = getApp()

    @JvmStatic fun getApplication(): Application = getApp()

    @JvmStatic fun getInstance(): Application = getApp()

    @JvmStatic fun getContext(): Context = getApp()

    val context: Context @JvmName("context") get() = getApp()

    /** Name of the running process: the package name in the app's main process. */
    val appPackage: String get() = Application.getProcessName() ?: context.packageName

    @JvmStatic
    fun isBlank(s: String?): Boolean = s.isNullOrBlank()

    @JvmStatic
    fun isDebugApp(packageName: String?): Boolean {
        if (isBlank(packageName)) return false
        return try {
            val info = context.packageManager.getApplicationInfo(packageName!!, 0)
            info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {
            false
        }
    }

    /** Writes [bitmap] to [file] (folders made as needed); false when it could not be written. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, file: File?, format: Bitmap.CompressFormat): Boolean {
        if (bitmap == null || bitmap.isRecycled || file == null) return false
        val dir = file.parentFile
        if (dir != null && !dir.isDirectory && !dir.mkdirs()) return false
        if (file.exists() && !file.delete()) return false
        return try {
            FileOutputStream(file).use { bitmap.compress(format, 100, it) }
        } catch (e: Exception) {
            false
        }
    }

    /** Shows the app's check box drawable at [size] px instead of the button's own. */
    @JvmStatic
    fun setCheckboxDrawable(button: CompoundButton, size: Int) {
        val drawable = ContextCompat.getDrawable(button.context, DrawableResources.checkbox_default_btn) ?: return
        drawable.setBounds(0, 0, size, size)
        button.buttonDrawable = null
        button.setCompoundDrawables(drawable, null, null, null)
    }
}
