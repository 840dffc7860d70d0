package com.bridetia.healthapp.views

/** What is drawn under the cat in a [RoomLayout]: nothing, the shop's mat, or a shadow. */
enum class DressUpStyle { NONE, SHOP, SHADOW }

typealias RoomDisplayMode = DressUpStyle
typealias KClassFactory = DressUpStyle

/** The room's callbacks: 0 the cat tapped, 1 the bubble shown, 2 the bubble faded out. */
typealias RoomLayoutCallback = RoomLayoutAction
