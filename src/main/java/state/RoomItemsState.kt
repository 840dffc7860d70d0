package state

/** What a realm query flow emits: the current results ([list]) after each change. */
typealias RoomItemsState = io.realm.kotlin.notifications.ResultsChange<*>
