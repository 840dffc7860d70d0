/*
 * Packs several unrelated callbacks into one function object: kind selects the action, and target
 * and arg are cast to the types that action needs, so a mismatched pair throws ClassCastException.
 * The actions cover tiling a scaled bitmap on a room item view, reading a calendar list's adapter,
 * formatting a descriptor element as its name and serial name, forwarding a view to a lambda, and
 * building a time format from a 24-hour preference.
 */
package com.bridetia.healthapp.views

import android.graphics.Bitmap
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.View
import com.necer.calendar.rv.CalendarRecyclerView
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import preference.PreferenceDelegate
import serializers.GeneratedDescriptor
import serializers.ObjectTypeSerializer
import kotlinx.datetime.format.char as appendChar
import util.dpToPx

class ViewActionCallback(
    private val target: Any?,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            (arg as Bitmap?)?.let {
                (target as RoomItemView).run {
                    // The previous bitmap is recycled before it is replaced so its pixel memory is
                    // released at once.
                    bitmap?.apply {
                        if (!isRecycled) {
                            recycle()
                        }
                    }
                    bitmap = null
                    // Scales by one dp in pixels divided by 3: at density 3 a 300 px wide bitmap
                    // stays 300 px, and at density 2 it becomes 200 px.
                    bitmap = Bitmap.createScaledBitmap(
                        it,
                        (it.width.toFloat() * 1f.dpToPx / 3f).toInt(),
                        (1f.dpToPx * it.height.toFloat() / 3f).toInt(),
                        true
                    )
                    // 以平铺方式显示缩放后的位图
                    val drawable = BitmapDrawable(resources, bitmap)
                    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                    // While imageLocked is set, the new bitmap is still stored but not displayed.
                    if (!imageLocked) {
                        setImageDrawable(drawable)
                    }
                }
            }
            Unit
        }

        1 -> {
            (target as CalendarRecyclerView).apply {
                val adapter = getAdapter()
                measuredWidth
                adapter!!
            }
            Unit
        }

        2 -> (arg as Int).let {
            (target as DescriptorImpl).let { template -> "${template.elementNames[it]}: ${template.elementDescriptors[it].serialName}" }
        }

        3 -> {
            (arg as DescriptorBuilder).run {
                val annotations = (target as ObjectTypeSerializer).annotations
            }
        }

        4 -> (arg as Int).let {
            (target as GeneratedDescriptor).let { template -> "${template.names[it]}: ${template.getElementDescriptor(it).serialName}" }
        }

        5 -> {
            (target as (view: View?) -> Unit).invoke(arg as View?)
        }

        else -> {
            (arg as kotlinx.datetime.format.DateTimeFormatBuilder.WithTime).run {
                val use24Hour by target as PreferenceDelegate<Boolean?>
                // A null preference counts as false and takes the 12-hour branch, which ends with
                // a space and an AM/PM marker.
                if (use24Hour == true) {
                    com.bumptech.glide.c_2.H(this)
                } else {
                    com.bumptech.glide.c_2.e(this)
                    appendChar(':')
                    com.bumptech.glide.c_2.P(this)
                    appendChar(' ')
                    amPmMarker("AM", "PM")
                }
            }
            Unit
        }
    }
}
