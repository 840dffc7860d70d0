package com.bridetia.core.component.dialog

/** 弹窗出现的位置，决定进出场动画的方向 */
enum class DialogPosition { NONE, CENTER, LEFT, RIGHT, TOP, BOTTOM, DEFAULT }
