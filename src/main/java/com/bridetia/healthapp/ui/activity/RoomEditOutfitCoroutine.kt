/*
 * Takes the outfit item that is selected and collected in the bottom layout. If there is one, it
 * launches two sibling coroutines: one edits the room dress-up and the other toggles it in
 * DressUpDao.
 */
package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.databinding.ActivityRoomEditBinding
import com.bridetia.healthapp.realm.dao.DressUpDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.RoomEditOutfitCoroutine(
    activity: RoomEditActivity
) {
    (activity.binding as ActivityRoomEditBinding).bottomLayout.getOutfitSelectedCollectedItem()
        ?.also { collected ->
            launch {
                // Both launches share this scope, and the code sets no order between them.
                editRoomDressUp(collected, activity)
            }
            launch {
                DressUpDao.toggleDressUp(collected)
            }
        }
}
