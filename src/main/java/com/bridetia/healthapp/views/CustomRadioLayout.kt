package com.bridetia.healthapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** 单选布局：子 View 为选项，点击时只有一个处于选中状态 */
class CustomRadioLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), View.OnClickListener {

    private var checkedView: View? = null
    private var onSelect: ((Int, View?, View) -> Unit)? = null

    fun setOnSelectListener(listener: (index: Int, uncheckedView: View?, checkedView: View) -> Unit) {
        onSelect = listener
    }

    fun selectItem(index: Int, notify: Boolean) {
        val view = getChildAt(index) ?: return
        val unchecked = checkedView
        if (unchecked === view) return
        unchecked?.isSelected = false
        view.isSelected = true
        checkedView = view
        if (notify) onSelect?.invoke(index, unchecked, view)
    }

    override fun onClick(v: View) {
        selectItem(indexOfChild(v), true)
    }
}
