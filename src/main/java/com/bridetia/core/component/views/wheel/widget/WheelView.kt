package com.bridetia.core.component.views.wheel.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import ui.res.AttrIds
import ui.res.StyleableIds
import wheellistener.OnWheelChangedListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器：竖直排列的若干项，居中的一项为选中项，拖动后停在最近的一项上。
 */
open class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AttrIds.WheelStyle,
) : View(context, attrs, defStyleAttr) {

    /** 选中项变化：旧位置、新位置 */
    fun interface OnValueChangeListener {
        fun onValueChange(picker: WheelView, oldVal: Int, newVal: Int)
    }

    /** 只关心选中位置的监听 */
    abstract class BaseWheelChangedListener {
        abstract fun onWheelSelected(index: Int)
    }

    /** 每一项显示的文字 */
    fun interface Formatter {
        fun format(item: Any?): String
    }

    var items: List<*> = emptyList<Any>()
        set(value) {
            field = value
            currentPosition = currentPosition
            requestLayout()
        }

    /** 选中位置 */
    var currentPosition = 0
        set(value) {
            field = if (items.isEmpty()) 0 else value.coerceIn(0, items.size - 1)
            invalidate()
        }

    /** 相对选中项的拖动距离（像素），正值向前面的项移动 */
    var scrollOffset = 0
        set(value) {
            field = value
            invalidate()
        }

    var pickedIndex: Int
        get() = currentPosition
        set(value) = setDefaultPosition(value)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var textColor = Color.GRAY
    private var selectedTextColor = Color.BLACK
    private var textSize = 15f * resources.displayMetrics.scaledDensity
    private var selectedTextSize = textSize
    private var visibleItemCount = 5
    private var itemSpace = (20 * resources.displayMetrics.density).roundToInt()
    private var formatter: Formatter? = null
    private var valueListener: OnValueChangeListener? = null
    private var baseListener: BaseWheelChangedListener? = null
    private var wheelListener: OnWheelChangedListener? = null
    private var lastY = 0f

    val itemHeight: Int
        get() = (maxOf(textSize, selectedTextSize) + itemSpace).roundToInt()

    init {
        val a = context.obtainStyledAttributes(attrs, StyleableIds.WheelView, defStyleAttr, 0)
        textSize = a.getDimension(StyleableIds.WheelView_wheel_itemTextSize, textSize)
        selectedTextSize = a.getDimension(StyleableIds.WheelView_wheel_itemTextSizeSelected, textSize)
        textColor = a.getColor(StyleableIds.WheelView_wheel_itemTextColor, textColor)
        selectedTextColor = a.getColor(StyleableIds.WheelView_wheel_itemTextColorSelected, selectedTextColor)
        visibleItemCount = a.getInt(StyleableIds.WheelView_wheel_visibleItemCount, visibleItemCount)
        itemSpace = a.getDimensionPixelSize(StyleableIds.WheelView_wheel_itemSpace, itemSpace)
        a.recycle()
    }

    open fun setData(data: List<*>) {
        items = data
    }

    fun getItem(position: Int): Any? = items.getOrNull(position)

    fun setDefaultValue(value: Any?) {
        val index = items.indexOf(value)
        if (index >= 0) setDefaultPosition(index)
    }

    fun setDefaultPosition(position: Int) {
        scrollOffset = 0
        currentPosition = position
    }

    fun setFormatter(formatter: Formatter?) {
        this.formatter = formatter
        invalidate()
    }

    fun setOnWheelChangedListener(listener: OnValueChangeListener?) {
        valueListener = listener
    }

    fun setOnWheelChangedListener(listener: BaseWheelChangedListener?) {
        baseListener = listener
    }

    fun setOnWheelChangedListener(listener: OnWheelChangedListener?) {
        wheelListener = listener
    }

    fun formatItem(position: Int): String {
        val item = getItem(position)
        return formatter?.format(item) ?: item?.toString() ?: ""
    }

    /** 停在 position 上并通知监听 */
    fun selectPosition(position: Int) {
        val old = currentPosition
        scrollOffset = 0
        currentPosition = position
        if (old != currentPosition) {
            valueListener?.onValueChange(this, old, currentPosition)
            baseListener?.onWheelSelected(currentPosition)
            wheelListener?.onWheelChanged(this, currentPosition)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = maxOf(textSize, selectedTextSize)
        val textWidth = (0 until items.size).maxOfOrNull { paint.measureText(formatItem(it)) } ?: 0f
        setMeasuredDimension(
            resolveSize(textWidth.roundToInt() + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(itemHeight * visibleItemCount + paddingTop + paddingBottom, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (items.isEmpty()) return
        val h = itemHeight
        val centerY = height / 2f + scrollOffset % h
        val centerX = width / 2f
        val shift = scrollOffset / h
        val center = currentPosition - shift
        for (i in -visibleItemCount / 2 - 1..visibleItemCount / 2 + 1) {
            val position = center + i
            if (position < 0 || position >= items.size) continue
            val y = centerY + i * h
            val selected = i == 0 && abs(scrollOffset % h) < h / 2
            paint.color = if (selected) selectedTextColor else textColor
            paint.textSize = if (selected) selectedTextSize else textSize
            canvas.drawText(formatItem(position), centerX, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || items.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                parent?.requestDisallowInterceptTouchEvent(true)
                wheelListener?.onWheelStateChanged(this, SCROLL_STATE_DRAGGING)
            }
            MotionEvent.ACTION_MOVE -> {
                val max = currentPosition * itemHeight
                val min = (currentPosition - items.size + 1) * itemHeight
                scrollOffset = (scrollOffset + (event.y - lastY).roundToInt()).coerceIn(min, max)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                selectPosition(currentPosition - (scrollOffset.toFloat() / itemHeight).roundToInt())
                wheelListener?.onWheelStateChanged(this, SCROLL_STATE_IDLE)
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
    }
}
