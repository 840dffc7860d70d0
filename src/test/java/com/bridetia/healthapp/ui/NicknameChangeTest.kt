package com.bridetia.healthapp.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.bridetia.healthapp.databinding.ActivityModifyNicknameBinding
import com.bridetia.healthapp.ui.activity.NicknameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Profile: the nickname screen hands the typed name back to the profile, whose tab shows it at once; an
 * empty name is refused.
 */
@RunWith(RobolectricTestRunner::class)
class NicknameChangeTest {

    @After fun close() = closeOpened()

    private fun open(petName: Boolean): NicknameActivity {
        StandInServer.start()
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), NicknameActivity::class.java)
            .putExtra("key_modify_pet_name", petName)
        return Robolectric.buildActivity(NicknameActivity::class.java, intent).setup().get()
    }

    @Test
    fun confirmedNameIsHandedBack() {
        val activity = open(petName = true)
        val binding = activity.binding as ActivityModifyNicknameBinding
        binding.etNickname.setText("Mimi")
        binding.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("Mimi", result.getStringExtra("key_nickname"))
        assertTrue(result.getBooleanExtra("key_modify_pet_name", false))
    }

    @Test
    fun profileTabShowsTheChangedNickname() {
        val (_, tab) = signUpToProfileTab()
        val activity = open(petName = false)
        (activity.binding as ActivityModifyNicknameBinding).etNickname.setText("Whiskers Fan")
        (activity.binding as ActivityModifyNicknameBinding).btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(tab.binding.tvUsername.text.endsWith("Whiskers Fan"))
    }

    @Test
    fun emptyNameIsRefused() {
        val activity = open(petName = false)
        (activity.binding as ActivityModifyNicknameBinding).btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.isFinishing)
    }
}
