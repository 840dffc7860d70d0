package com.bridetia.core.component.dialog

/** [AnimatedDialog] 的进出场动画 */
enum class AnimatedDialogEnum { SCALE, TO_LEFT, TO_RIGHT, TO_TOP, TO_BOTTOM, ALPHA, DEFAULT }
