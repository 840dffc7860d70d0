package androidx.work

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.common.SoundPlayer
import app.common.LanguageUtils
import com.bridetia.healthapp.resource.entry.QuestionEntry
import io.realm.kotlin.ext.parent
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.TypedRealmObject
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass

/** Shared helpers: system bar sizes, navigation, click sounds, realm parents, signatures. */
object g0_2 {

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Height of the status bar above [view]. */
    @JvmStatic
    fun N(view: View): Int = ViewCompat.getRootWindowInsets(view)
        ?.getInsets(WindowInsetsCompat.Type.statusBars())?.top
        ?: systemDimen(view.context, "status_bar_height")

    /** Height of the navigation bar (or gesture area) below [view]. */
    @JvmStatic
    fun E(view: View): Int = ViewCompat.getRootWindowInsets(view)
        ?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom
        ?: systemDimen(view.context, "navigation_bar_height")

    /** Pushes [view]'s content below the status bar. */
    @JvmStatic
    fun o0(view: View) {
        view.setPadding(view.paddingLeft, N(view), view.paddingRight, view.paddingBottom)
    }

    /** The object [obj] is embedded in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : TypedRealmObject> g0(obj: EmbeddedRealmObject, parentClass: KClass<out T>): T = obj.parent(parentClass as KClass<T>)

    /** Plays sound effect [sound] (1 click, 2 back, 3 options, 4 complete goal, 6 coin ...). */
    @JvmStatic
    fun h0(sound: Int) {
        SoundPlayer.instance?.playSound(sound)
    }

    @JvmStatic
    fun t(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The fragment manager a helper fragment is added to. */
    @JvmStatic
    fun s(fragment: Fragment): Any = fragment.childFragmentManager

    /** HMAC-SHA256 of [data] with [key], lower-case hex. */
    @JvmStatic
    fun R(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** The Chinese text when the app language is Chinese, else the English one. */
    @JvmStatic
    internal fun localized(context: Context, en: String?, zh: String?): String =
        (if (LanguageUtils.getAppLocale(context).language == "zh") zh else en) ?: ""

    /** The question's example answer in the app language. */
    @JvmStatic
    fun z(question: QuestionEntry, context: Context): String =
        localized(context, question.example_answer_en, question.example_answer_zh)
}
