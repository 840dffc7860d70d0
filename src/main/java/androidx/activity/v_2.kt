package androidx.activity

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.bridetia.healthapp.realm.entity.Reflection
import com.bridetia.healthapp.ui.activity.ReflectionSimpleActivity
import com.bridetia.healthapp.views.ticket.CheckTicketLayout

/** Work posted to a view's queue, picked by [kind]: 4 check a ticket, 6 show a reflection's answers, 8 focus an input. */
class v_2(private val target: Any, private val kind: Int, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> {
                @Suppress("UNCHECKED_CAST")
                (target as CheckTicketLayout).playCheckAnimation(arg as () -> Unit)
            }
            6 -> {
                val activity = target as ReflectionSimpleActivity
                activity.binding.reflectionEdit.setData((arg as Reflection).questions.filterNotNull())
            }
            else -> {
                val edit = arg as EditText
                edit.requestFocus()
                edit.setSelection(edit.text?.length ?: 0)
                val imm = edit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(edit, 0)
            }
        }
    }
}
