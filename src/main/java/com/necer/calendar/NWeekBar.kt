/*
 * Draws the week header row of a calendar pager as evenly spaced day labels, all in onDraw. The
 * owning ViewGroup must be an NViewPager, whose nAttrs supply the colors, text size, weight, label
 * set and first day of week. Each column is matched to a java.time day-of-week number. In
 * single-check mode, the column matching the first checked date on the current page gets the
 * checked color and, if enabled, a background: a top-anchored shape in week state and a centered
 * drawable otherwise. In multiple-check mode every label uses the plain text color.
 */
package com.necer.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.common.ActivityStack
import util.DensityUtil
import com.necer.enumeration.CalendarState
import calendar.CheckModel as CheckMode
import app.calendar.res.DrawableRes
import app.calendar.res.WeekArrays

@SuppressLint("ViewConstructor")
class NWeekBar(context: Context, private val group: ViewGroup) : AppCompatTextView(context, null) {

    /**
     * The cast runs at construction, so passing any other ViewGroup throws ClassCastException
     * before the first draw.
     */
    private val pager: NViewPager = group as NViewPager

    /**
     * Short names by default, replaced in init by the full array when showFullWeekName is set; the
     * column count follows this array's size.
     */
    private var weekNames = context.resources.getStringArray(WeekArrays.week_array_short)

    private val circleDrawable: Drawable? = ContextCompat.getDrawable(context, pager.nAttrs.weekCheckedBackgroundRes)

    private val weekDrawable: Drawable? = ContextCompat.getDrawable(context, DrawableRes.shape_ffffff_tlr_r17)

    init {
        if (pager.nAttrs.showFullWeekName) {
            weekNames = context.resources.getStringArray(WeekArrays.week_array_full)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(pager.nAttrs.weekBarBackgroundColor)
        // Paint settings are applied on every draw, so changed attributes take effect on the next
        // invalidate.
        paint.typeface = ActivityStack.poppinsFont.fontSet().typeface()
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = pager.nAttrs.weekBarTextSize
        paint.isFakeBoldText = pager.nAttrs.weekBarTextBold
        for (index in weekNames.indices) {
    
            // Integer split of the width: with width 700 and 7 names, index 2 gets 200 to 300, and
            // rounding remainders are spread over the columns instead of collecting in the last
            // one.
            val rect = Rect(width * index / weekNames.size, 0, width * (index + 1) / weekNames.size, height)

            val fm = paint.fontMetrics
            // fontMetrics top is negative and bottom is positive, so subtracting their half sum
            // from the center puts the middle of the text on the column center.
            val baseLineY = (rect.centerY() - fm.top / 2 - fm.bottom / 2).toInt()

            // 301 means the week starts on Monday; otherwise it starts on Sunday
            val (dayOfWeek, weekText) = if (pager.nAttrs.firstDayOfWeek != 301) {
                // dayOfWeek uses java.time numbering, Monday 1 to Sunday 7: column 0 is 7 and
                // column n is n.
                if (index == 0) 7 to weekNames[index] else index to weekNames[index]
            } else {
                (index + 1).let {
                    val englishLetter = weekNames[if (it > weekNames.size - 1) 0 else it]
                    it to englishLetter
                }
            }

            if (group is NViewPager) {
                if (group.checkMode == CheckMode.MULTIPLE) {
                    paint.color = pager.nAttrs.weekBarTextColor
                } else {
                    val checkedDateList = group.currPagerCheckedDateList

                    // Only the first checked date on the page is compared, so at most one column
                    // is highlighted.
                    if (checkedDateList.isNotEmpty() && checkedDateList[0].dayOfWeek.value == dayOfWeek) {
                        paint.color = pager.nAttrs.weekBarCheckedTextColor
                        val drawable = circleDrawable
                        if (drawable != null && pager.nAttrs.showWeekCheckedBackground) {
                            if (group is NViewPager) {
                                // In week state the shape keeps its intrinsic width, centered, and
                                // runs from the column top down to the center plus weekShapeOffset
                                // minus 4 dp.
                                if (group.calendarState == CalendarState.WEEK) {
                                    val wdr = weekDrawable
                                    if (wdr != null) {
                                        val cx = rect.centerX()
                                        val bottom = (rect.centerY() + pager.nAttrs.weekShapeOffset - DensityUtil.dp2px(4)).toInt()
                                        wdr.bounds = Rect(cx - wdr.intrinsicWidth / 2, rect.top, cx + wdr.intrinsicWidth / 2, bottom)
                                        wdr.draw(canvas)
                                    }
                                } else {
                                    val cx = rect.centerX()
                                    val cy = rect.centerY()
                                    // In other states the drawable keeps its intrinsic size,
                                    // centered on the column.
                                    drawable.bounds = Rect(cx - drawable.intrinsicWidth / 2, cy - drawable.intrinsicHeight / 2, cx + drawable.intrinsicWidth / 2, cy + drawable.intrinsicHeight / 2)
                                    drawable.draw(canvas)
                                }
                            }
                        }
                    } else {
                        paint.color = pager.nAttrs.weekBarTextColor
                    }
                }
            } else {
                paint.color = pager.nAttrs.weekBarTextColor
            }

            // Text is drawn after any background so the label sits on top of it.
            canvas.drawText(weekText, rect.centerX().toFloat(), baseLineY.toFloat(), paint)
        }
    }
}
