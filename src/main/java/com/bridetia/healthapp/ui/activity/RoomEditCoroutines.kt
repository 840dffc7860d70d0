package com.bridetia.healthapp.ui.activity

import com.bridetia.healthapp.realm.entity.DressUp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Back on the room editor (from the shop, say): the furniture and outfit categories load again. */
class RoomEditResumeCoroutine(
    private val activity: RoomEditActivity,
    @Suppress("UNUSED_PARAMETER") rootHeight: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = roomEditLoadJob(scope, activity)
}

/** The dress-up tab is open: the cat's stored dress-up sets the collection and tool buttons. */
class RoomEditResetCoroutine(
    private val activity: RoomEditActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.RoomDressUpLoadCoroutine(scope, activity)
}

/** The furniture tab is open: the stored room sets the collection button. */
class RoomEditDismissCoroutine(
    private val activity: RoomEditActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.loadRoomForEdit(scope)
}

/** A kept suit was picked: the cat wears it and it is stored. */
class RoomEditDressUpCoroutine(
    private val dressUp: DressUp,
    private val activity: RoomEditActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.editRoomDressUp(dressUp, activity)
}

/** The collection button on the furniture tab: the kept room picked in the list is deleted. */
class RoomFurnitureLaunchCoroutine(
    private val activity: RoomEditActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.launchRoomFurniture(scope)
}

/** The collection button on the dress-up tab: acts on the kept suit picked in the list. */
class RoomEditOutfitCoroutine(
    private val activity: RoomEditActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.RoomEditOutfitCoroutine(activity)
}
