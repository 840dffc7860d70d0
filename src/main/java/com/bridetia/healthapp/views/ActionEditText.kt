/*
 * An edit text that restores the editor action from its own imeOptions and clears
 * IME_FLAG_NO_ENTER_ACTION. As a result, the soft keyboard shows an action key instead of a plain
 * enter key.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText

class ActionEditText : AppCompatEditText {
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs, androidx.appcompat.R.attr.editTextStyle)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        //先调用父类的实例化InputConnection
        val inputConnection: InputConnection? = super.onCreateInputConnection(outAttrs)
        // Infix and binds tighter than !=, so this tests whether the view's action byte shares any
        // bit with the options the parent produced. Those options keep their upper bits, and the
        // view's full imeOptions are ORed in.
        if (imeOptions and 0xff and outAttrs.imeOptions != 0) {
            //恢复之前的 imeOptions
            outAttrs.imeOptions = outAttrs.imeOptions and 0xffffff00.toInt() or imeOptions
        }
        if (outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION != 0) {
            //清除 IME_FLAG_NO_ENTER_ACTION, 使回车键显示为动作按钮
            outAttrs.imeOptions = outAttrs.imeOptions and 0xbfffffff.toInt()
        }
        return inputConnection
    }
}
