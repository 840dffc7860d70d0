/*
 * Chooses the app's locale from the stored "languageCode" preference, which defaults to "auto". An
 * explicit code is parsed with Locale.forLanguageTag. "auto" follows the per-app locale list on
 * API 33 and later, and the system configuration's first locale below that. In both cases it falls
 * back to Locale.getDefault().
 */
package app.common

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import preference.PreferenceDelegate
import java.util.Locale

object LanguageUtils {

    @JvmField val languageCodeSetting: PreferenceDelegate<String> = PreferenceDelegate("languageCode", "auto")
    val languageCode: String? by languageCodeSetting

    @JvmStatic
    fun getAppLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val localeManager = context.getSystemService(LocaleManager::class.java)
            val appLocales = localeManager!!.getApplicationLocales(context.packageName)

            // If the per-app list is empty, get(0) returns null and the default locale is used. A
            // null preference value fails this check and then throws at the !! below.
            if (languageCode == "auto") {
                appLocales.get(0) ?: Locale.getDefault()
            } else {
                Locale.forLanguageTag(languageCode!!)
            }
        } else {
            // Before API 33 the locales come from the system configuration
            if (languageCode == "auto") {
                val systemLocales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                // The size check guards get(0) against an empty locale list.
                if (systemLocales.size() > 0) {
                    systemLocales.get(0) ?: Locale.getDefault()
                } else {
                    Locale.getDefault()
                }
            } else {
                Locale.forLanguageTag(languageCode!!)
            }
        }
    }
}
