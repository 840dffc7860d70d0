package com.bridetia.healthapp

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The start, as the Android host runs the app: with the stand-in server up, the Application (named in the
 * manifest) is created by Robolectric, the launcher activity is launched, and each activity it starts is
 * followed in turn; what each one shows is printed. The device is a phone's (PhoneHost, named in robolectric.properties
 * for the start and every test): no system credential service, a mobile network with internet, and the Play Store's billing service.
 */
object AppStart {

    /** Launches the launcher and follows the started activities (at most [screens]); returns them in order. */
    fun run(screens: Int = 4, print: (String) -> Unit = ::println): List<Activity> {
        StandInServer.start()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val shown = mutableListOf<Activity>()
        while (intent != null && shown.size < screens) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shown += activity
            intent = waitFor(100, 100) { shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity }
            print("== ${type.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
        }
        return shown
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
