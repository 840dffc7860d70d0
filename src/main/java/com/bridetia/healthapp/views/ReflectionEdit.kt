package com.bridetia.healthapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.bridetia.healthapp.realm.entity.Question
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 简单反思的多行输入：每行一个 [ActionEditText]，最后一行有内容时自动追加新行（最多 50 行），
 * 清空的行被移除；[getResultData] 把非空行转成 [Question]。
 */
class ReflectionEdit @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField
    val editTexts = CopyOnWriteArrayList<EditText>()

    init {
        orientation = VERTICAL
        addEditor(null)
    }

    fun getElements(): List<EditText> = editTexts

    fun addEditor(text: String?) {
        val edit = ActionEditText(context, null)
        edit.imeOptions = EditorInfo.IME_ACTION_NEXT
        edit.setText(text)
        edit.addTextChangedListener(EditRowWatcher(edit, this))
        edit.setOnEditorActionListener(EditorActionFocusListener(edit, this))
        editTexts.add(edit)
        addView(edit, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** 用已保存的回答填充，末尾保留一个空行 */
    fun setData(questions: List<Question>) {
        removeAllViews()
        editTexts.clear()
        questions.filter { it.answer.isNotEmpty() }.forEach { addEditor(it.answer) }
        addEditor(null)
    }

    fun getResultData(): RealmList<Question> {
        val list = realmListOf<Question>()
        editTexts.forEach { edit ->
            val answer = edit.text?.toString()?.trim().orEmpty()
            if (answer.isNotEmpty()) list.add(Question().apply { this.answer = answer })
        }
        return list
    }

    @get:JvmName("resultDataList")
    val resultData: RealmList<Question> get() = getResultData()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
