/*
 * Passes the dress-up item's thumbnail URL to the room repository's uploadToOss and suspends until
 * that call returns; nothing else is touched.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.dao.RoomRepository
import com.bridetia.healthapp.realm.entity.DressUp

class DressUpDeleter(private val item: DressUp) {
        suspend operator fun invoke() {
            RoomRepository.getInstance().uploadToOss(item.thumbnailUrl)
        }
    }
