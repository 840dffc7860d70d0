package com.bridetia.healthapp.views

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

/** 可整体置灰的 FrameLayout（冻结的目标图标） */
class GrayFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val grayPaint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    fun setGary(gray: Boolean) {
        if (gray) setLayerType(LAYER_TYPE_HARDWARE, grayPaint) else setLayerType(LAYER_TYPE_NONE, null)
    }
}
