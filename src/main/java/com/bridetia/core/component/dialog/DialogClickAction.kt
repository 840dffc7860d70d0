package com.bridetia.core.component.dialog

import android.view.View

/** 只消费点击、不向下传递的点击块（商店金币栏） */
class DialogClickAction(private val caseIndex: Int) : (View) -> Unit {
    override fun invoke(view: View) {}
}
