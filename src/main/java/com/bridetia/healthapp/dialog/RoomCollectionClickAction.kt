/*
 * Handles RoomCollectionDialog clicks by type: 0 dismisses. Any other type reads the name field
 * and, only if it is non-empty, closes the dialog immediately and passes the name to onConfirm.
 */
package com.bridetia.healthapp.dialog

import android.view.View

class RoomCollectionClickAction(
    private val owner: RoomCollectionDialog,
    private val type: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (type) {
            0 -> {
                owner.dismiss()
            }

            else -> {
                val roomName = owner.binding.etName.text?.toString()
                if (!roomName.isNullOrEmpty()) {
                    owner.dismissImmediately()
                    owner.onConfirm?.invoke(roomName)
                }
            }
        }
    }
}
