package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/** 登录页的按钮：文字与加载圈二选一显示，加载中不响应点击 */
class LoginButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val textView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 16f
    }
    private val progressBar = ProgressBar(context).apply { visibility = View.GONE }

    var isLoading = false
        private set

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val size = (24 * resources.displayMetrics.density).toInt()
        addView(progressBar, LayoutParams(size, size, Gravity.CENTER))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else 0.5f
    }

    fun startLoading() {
        isLoading = true
        isClickable = false
        textView.visibility = View.INVISIBLE
        progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        isLoading = false
        isClickable = true
        textView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    fun showLoading() = startLoading()

    fun hideLoading() = stopLoading()

    fun reset() = stopLoading()

    fun refresh() {
        stopLoading()
        isEnabled = isEnabled
    }
}
