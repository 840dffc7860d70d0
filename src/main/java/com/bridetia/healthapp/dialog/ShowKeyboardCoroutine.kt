/*
 * Waits 300 ms, then opens the keyboard on the name field.
 */
package com.bridetia.healthapp.dialog

import kotlinx.coroutines.delay
import app.ext.showKeyboard

suspend fun RoomCollectionDialog.showKeyboardDelayed() {
    delay(300L)
    binding.etName.showKeyboard()
}
