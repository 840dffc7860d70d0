package ui.insets

/** 底部遮挡（软键盘）高度变化：[height] 为遮挡高度，[visible] 是否弹出 */
fun interface InsetCallback {
    fun onInsetChanged(height: Int, visible: Boolean)
}
