/*
 * A FrameLayout that catches a released back key while visible and passes it to an optional
 * listener. On API 28 and above it registers itself as an unhandled-key-event listener, and below
 * that it installs a key listener; both routes end in handleBackKey, and the listener can be set
 * or cleared at any time.
 */
package com.bridetia.healthapp.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.ViewCompat.OnUnhandledKeyEventListenerCompat
import com.bridetia.healthapp.views.cloud.CloudLayout

/**
 * 可见时处理返回键的布局
 */
open class BackLayout : FrameLayout, OnUnhandledKeyEventListenerCompat {

    private var backListener: OnBackListener? = null

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Removing before adding keeps this view from being registered twice.
            ViewCompat.removeOnUnhandledKeyEventListener(this, this)
            ViewCompat.addOnUnhandledKeyEventListener(this, this)
        } else {
            setOnKeyListener(KeyListenerAdapter { keyCode, event ->
                handleBackKey(keyCode, event)
            })

        }
    }

    fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
        // Matching only ACTION_UP fires the listener once per press rather than on both down and
        // up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && visibility == VISIBLE) { //back键
            backListener?.onBack()
            // With no listener, the key counts as consumed only for a CloudLayout; otherwise it
            // passes on.
            return if (backListener == null) this is CloudLayout else true
        }
        return false
    }

    override fun onUnhandledKeyEvent(v: View, event: KeyEvent): Boolean {
        // Below API 28 the key listener handles the back key instead, so this path returns false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            handleBackKey(event.keyCode, event)
        } else {
            false
        }
    }

    fun setOnBackListener(listener: OnBackListener?) {
        backListener = listener
    }

    companion object {
        /**
         * 对外的默认常量
         */
        const val DEFAULT_FLAG = 0
    }


}
