/*
 * Starts RoomDeleteAction and roomDelete for the same room as two separate coroutines in the
 * caller's scope, so neither waits for the other.
 */
package com.bridetia.healthapp.ui.fragment

import com.bridetia.healthapp.realm.entity.Room
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RoomFurnitureCollectionsLoader(private val item: Room, private val fragment: RoomFurnitureCollectionsFragment) {
        operator fun invoke(scope: CoroutineScope) {
            scope.launch { RoomDeleteAction(item, fragment).invoke(this) }
            scope.launch { roomDelete(item) }
        }
    }
