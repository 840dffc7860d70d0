package com.bridetia.healthapp.ui

import android.os.Looper
import app.common.LanguageUtils
import com.bridetia.healthapp.databinding.ActivityLanguageBinding
import com.bridetia.healthapp.ui.activity.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Settings: the language screen lists the languages and stores the one the user taps. */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingTest {

    @Test
    fun tappedLanguageIsStored() {
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val radios = (activity.binding as ActivityLanguageBinding).radioLayout
        // auto, English, Chinese: one row each
        assertEquals(3, radios.childCount)

        radios.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("en", LanguageUtils.languageCode)

        radios.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("zh-CN", LanguageUtils.languageCode)
    }
}
