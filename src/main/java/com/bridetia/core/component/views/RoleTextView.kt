/*
 * Types a string into the TextView one character at a time. prepareChars splits the content into
 * one-character strings and stores the listener. restart clears the shown text and calls
 * showNextChar, which appends one character and redraws it with an optional background highlight.
 * It then reposts itself on the main-thread handler every 30 ms until the last character, when the
 * listener's onComplete runs. start runs both steps together, while hintPublicMessage and play let
 * the text be prepared first and typed later. Detaching from the window drops all pending posts,
 * which ends the chain.
 */
package com.bridetia.core.component.views

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import listener.CompletionListener

/**
 * 有打印机功能的的TextView
 */
class RoleTextView : AppCompatTextView {

    private val charDelayMillis: Long = 30

    /**
     * One entry per character of the prepared content; charIndex points at the last entry already
     * shown, and -1 means none is shown yet.
     */
    private var chars = ArrayList<String>()
    private var charIndex = -1
    private val textBuffer: StringBuffer = StringBuffer()

    /**
     * Character range [highlightStart, highlightEnd) to paint with highlightColor; a negative
     * start turns highlighting off.
     */
    var highlightStart: Int = -1
    var highlightEnd: Int = -1

    // own accessor names: TextView already has getHighlightColor/setHighlightColor (the selection colour)
    @get:JvmName("getRoleHighlightColor") @set:JvmName("setRoleHighlightColor")
    var highlightColor: Int = Color.parseColor("#FFE5F1")

    private var callback: CompletionListener? = null

    private val handler: Handler = Handler(Looper.getMainLooper())

    fun showNextChar() {
        // Does nothing when the list is empty or every character is already shown, so the chain
        // stops and onComplete is not called again.
        if (charIndex + 1 < chars.size) {
            val char = chars[charIndex + 1]
            textBuffer.append(char)
            charIndex += 1

            // The span only appears once typing reaches highlightStart, and its end is clamped to
            // the typed length: with start 2, end 5 and four characters shown (charIndex 3), the
            // span covers 2 to 4.
            if (highlightStart >= 0 && highlightStart <= charIndex) {
                val ss = SpannableString(textBuffer)
                ss.setSpan(BackgroundColorSpan(highlightColor), highlightStart,
                    if (highlightEnd > charIndex + 1) charIndex + 1 else highlightEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text = ss
            } else {
                text = textBuffer
            }

            // On the last character the listener is told and no further post is made; otherwise
            // the next character is scheduled after charDelayMillis.
            if (charIndex == chars.size - 1) {
                callback?.onComplete()
            } else {
                handler.postDelayed({ showNextChar() }, charDelayMillis)
            }
        }
    }

    fun prepareChars(content: String, callback: CompletionListener?) {
        text = ""
        this.callback = callback
        if (content.isNotEmpty()) {
            val str = content
            val length = str.length
            chars = ArrayList()
            var i = 0
            while (i < length) {
                val s = i + 1
                chars.add(str.substring(i, s))
                i = s
            }
        }
    }

    fun start(content: String, callback: CompletionListener) {
        prepareChars(content, callback)
        restart()
    }

    fun restart(){
        textBuffer.setLength(0)
        charIndex = -1
        showNextChar()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes every pending showNextChar post, so typing stops for a detached view.
        handler.removeCallbacksAndMessages(null)  //防止内存泄漏
    }

    constructor(context: Context) : this(context, null)

    /** The handler that types the characters out (the room clears it when detached). */
    val mainHandler: Handler get() = handler

    /** Prepares [content] to be typed out by [play]; [callback] is told when it is done. */
    fun hintPublicMessage(content: String, callback: CompletionListener?) {
        // A null callback becomes a no-op listener.
        prepareChars(content, callback ?: CompletionListener {})
    }

    /** Types the prepared text out from its start. */
    fun play() = restart()

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs, defStyleAttrs)


    companion object {
        const val STATE_IDLE = 0
    }
}
