package common

import android.content.Context
import app.common.LanguageUtils
import java.util.Locale

object LocaleUtils {
    /** The language the app shows (the user's choice, else the system's). */
    @JvmStatic fun getLocale(context: Context): Locale = LanguageUtils.getAppLocale(context)
}
