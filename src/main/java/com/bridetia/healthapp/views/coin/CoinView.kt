/*
 * Inflates a layout holding the coin count text and coin icon and exposes both views, so
 * CoinAnimLayout can write the number and locate the icon.
 */
package com.bridetia.healthapp.views.coin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.bridetia.healthapp.databinding.CoinViewBinding

import drawable.CornerDrawable

class CoinView @JvmOverloads constructor(context: Context,attrs: AttributeSet?) : FrameLayout(context,attrs) {
    private val binding = CoinViewBinding.inflate(LayoutInflater.from(context),this)
        val tvCoin : TextView = binding.tvCoin
        val ivCoin : ImageView = binding.ivCoin

    init {
        // 方案：使用代码设置
        val drawable = CornerDrawable().apply {
            topLeftRadius = 0f // 左上角圆角
            topRightRadius = 0f // 右上角圆角
        }
        tvCoin.background = drawable
    }

}
