/*
 * Combines an hour wheel (1-12), a two-digit minute wheel (0-59) and an AM/PM wheel into one time
 * picker that listens to its own wheels. onWheelChanged copies each wheel's item into hour, minute
 * and isAm. It flips the AM/PM wheel when the hour steps between 11 and 12, and posts a
 * TimeChangeRunnable so the listener hears the time after the current change has been handled.
 * onWheelStateChanged disables the other wheels while one wheel reports a non-zero state, and
 * setTime seeds both the wheels and the fields.
 */
package com.bridetia.healthapp.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bridetia.core.component.views.wheel.widget.WheelView
import com.bridetia.healthapp.databinding.LayoutTimePickerViewBinding
import wheelanim.WheelAnimatorListener
import wheelanim.WheelAnimatorUpdateListener
import wheelanim.WheelCenterRunnable
import wheellistener.OnWheelChangedListener
import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

class TimePickerView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs, 0), OnWheelChangedListener {

    companion object {
        const val NO_ID = 0
    }

    val binding: LayoutTimePickerViewBinding =
        LayoutTimePickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Mirror the wheels' selection and are written by setTime and onWheelChanged; hour stays in
     * 1-12.
     */
    private var hour = 0
    private var minute = 0
    private var isAm = true

    /**
     * Only one listener is kept, and each new call replaces it.
     */
    private var listener: ((Int, Int, Boolean) -> Unit)? = null

    fun setTime(hour: Int, minute: Int, isAm: Boolean) {
        with(binding) {
            hourWheelView.setDefaultValue(hour)
            minuteWheelView.setDefaultValue(minute)
            // AM is position 0 and PM is position 1, matching the order passed to setData in init.
            amPmWheelView.setDefaultPosition(if (isAm.not()) 1 else 0)

            this@TimePickerView.hour = hour
            this@TimePickerView.minute = minute
            this@TimePickerView.isAm = isAm
        }
    }

    /** The picked time today, as the goal screens keep times: the local wall time read as UTC. */
    val time: Instant
        get() = androidx.activity.b_2.e(Clock.System.now(), TimeZone.currentSystemDefault(), hour % 12 + if (isAm) 0 else 12, minute, 0)
            .toInstant(TimeZone.UTC)

    /** Tells [l] the hour (1-12), minute and am/pm once the wheels settle. */
    internal fun notifyTimeSelected() = listener?.invoke(hour, minute, isAm)

    fun setOnTimeSelectedListener(l: (Int, Int, Boolean) -> Unit) {
        listener = l
    }

    init {
        with(binding) {
            hourWheelView.setOnWheelChangedListener(this@TimePickerView)
            minuteWheelView.setOnWheelChangedListener(this@TimePickerView)
            amPmWheelView.setOnWheelChangedListener(this@TimePickerView)

            amPmWheelView.setData(listOf("AM", "PM"))

            minuteWheelView.setFormatter {
                String.format(Locale.getDefault(), "%02d", it)
            }

            hourWheelView.setNumberRange(1, 12)
            minuteWheelView.setNumberRange(0, 59)
        }
    }

    override fun onWheelChanged(view: WheelView, position: Int) {
        with(binding) {
            val isHourWheel = view == hourWheelView

            val amPmWheel = amPmWheelView

            if (isHourWheel) {
                val oldHour = hour
                hour = (hourWheelView.getItem(position) as Number).toInt()

                // Only a direct step between 11 and 12, in either direction, flips AM/PM. A jump
                // such as 10 to 12 leaves it unchanged.
                if (oldHour == 11 && hour == 12) {
                    // dest is the other half of the day: AM (position 0) goes to PM (1), and PM
                    // goes to AM.
                    val dest = if (isAm) {
                        1
                    } else {
                        0
                    }

                    // In the layout editor the wheel is centred by a posted runnable instead of
                    // being animated.
                    if (amPmWheel.isInEditMode) {
                        amPmWheel.post(WheelCenterRunnable(amPmWheel, dest, 0))
                    } else {
                        // Animates the scroll by one item height per position moved: going from
                        // position 0 to 1 with itemHeight 60 moves the offset to offset - 60 over
                        // 300 ms.
                        val animator = ValueAnimator.ofInt(
                            amPmWheel.scrollOffset,
                            amPmWheel.scrollOffset + (amPmWheel.currentPosition - dest) * amPmWheel.itemHeight
                        )
                        animator.duration = 300

                        animator.addUpdateListener(WheelAnimatorUpdateListener(amPmWheel, 0))
                        animator.addListener(WheelAnimatorListener(amPmWheel, dest))
                        animator.start()
                    }

                    // Updates isAm now instead of waiting for the animation. This call also posts
                    // its own TimeChangeRunnable, so the listener is notified twice for one hour
                    // change.
                    onWheelChanged(amPmWheel, dest)

                } else if (oldHour == 12 && hour == 11) {
                    val dest = if (isAm) {
                        1
                    } else {
                        0
                    }

                    if (amPmWheel.isInEditMode) {
                        amPmWheel.post(WheelCenterRunnable(amPmWheel, dest, 0))
                    } else {
                        val animator = ValueAnimator.ofInt(
                            amPmWheel.scrollOffset,
                            amPmWheel.scrollOffset + (amPmWheel.currentPosition - dest) * amPmWheel.itemHeight
                        )
                        animator.duration = 300

                        animator.addUpdateListener(WheelAnimatorUpdateListener(amPmWheel, 0))
                        animator.addListener(WheelAnimatorListener(amPmWheel, dest))
                        animator.start()
                    }

                    onWheelChanged(amPmWheel, dest)
                }

                // Posting defers the listener until this call returns, by which point any AM/PM
                // flip above has already set isAm.
                post(TimeChangeRunnable(this@TimePickerView, 0))
            } else {
                if (view == minuteWheelView) {
                    minute = (minuteWheelView.getItem(position) as Number).toInt()

                    post(TimeChangeRunnable(this@TimePickerView, 0))
                } else if (view == amPmWheel) {
                    // The item is compared in lower case, so AM maps to true and PM to false.
                    isAm = (amPmWheel.getItem(position) as String).lowercase() == "am"

                    post(TimeChangeRunnable(this@TimePickerView, 0))
                }
            }
        }
    }

    override fun onWheelStateChanged(view: WheelView, position: Int) {
        with(binding) {

            val isHourWheel = view == hourWheelView

            val amPmWheel = amPmWheelView
            val minuteWheel = minuteWheelView
            val hourWheel = hourWheelView

            if (isHourWheel) {
                // The other two wheels stay usable only while this wheel reports state 0, so only
                // one wheel turns at a time.
                val enabled = position == 0
                minuteWheel.isEnabled = enabled
                amPmWheel.isEnabled = enabled
            } else {
                if (view == minuteWheel) {
                    val enabled = position == 0
                    hourWheel.isEnabled = enabled
                    amPmWheel.isEnabled = enabled
                } else if (view == amPmWheel) {
                    val enabled = position == 0
                    hourWheel.isEnabled = enabled
                    minuteWheel.isEnabled = enabled
                }
            }
        }
    }

    /**
     * Passes the state to all three wheels; a later onWheelStateChanged call can change their
     * state again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            hourWheelView.isEnabled = enabled
            minuteWheelView.isEnabled = enabled
            amPmWheelView.isEnabled = enabled
        }
    }
}

/** Posted after a wheel changed: hands the picked time to the picker's listener. */
class TimeChangeRunnable(private val view: TimePickerView, private val kind: Int) : Runnable {
    /**
     * Runs on the main thread through post, after the wheel change that queued it.
     */
    override fun run() {
        view.notifyTimeSelected()
    }
}
