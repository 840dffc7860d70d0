/*
 * Shows a dialog with a goal's start date and a notification switch and time, and reports changes
 * as (initialTime, checked, selectedTime) through the optional onResult. The binding is created in
 * createContainer and must exist before onShown runs. onShown wires the close, date and time rows
 * to DialogClickHandler codes 0 to 2 and the switch to CheckedChangeDispatcher code 0. Those
 * handlers write checked and selectedTime back into this dialog, then call refreshTimeText and
 * invokeResultCallback.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.res.ResourcesCompat
import util.AppContext
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.databinding.DialogGoalDateTimeBinding
import util.DensityUtil
import ui.onClick as setClickListener
import app.features.formatDateLabel
import app.features.formatTime
import kotlinx.datetime.Instant

class GoalDateTimeDialog(
    private val context: Context,
    var initialTime: Instant?,
    var checked: Boolean,
    var selectedTime: Instant?,
    val onResult: Function3<Instant?, Boolean, Instant?, Unit>? = null,
) : PeekHeightBottomSheetDialog(context) {

    lateinit var binding: DialogGoalDateTimeBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalDateTimeBinding.inflate(inflater)
        val root = binding.root
        return root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        val config = DialogConfig()
        // -1 and -2 are the layout values for match parent and wrap content. Width and height are
        // set again below, and the later values (-1 and 298 dp) win.
        config.width = -1
        config.height = -2
        config.cancelable = true
        config.canceledOnTouchOutside = true
        config.dimBackground = true
        config.position = DialogPosition.CENTER
        config.animDuration = 300L
        config.dimAmount = 0.7f
        config.slideAnimation = true
        config.gravity = Gravity.CENTER
        config.enterInterpolator = LinearInterpolator()
        config.easing = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
        config.exitDuration = 250L
        config.width = -1
        config.height = DensityUtil.dpToPx(298)
        config.useAnimation = true
        val context3 = AppContext.get()
        val resource = ColorRes.color_FFFFFF
        ResourcesCompat.getColor(context3.getResources(), resource, null)
        return config
    }

    override fun onShown() {
        DialogClickHandler(this, 0).let {
            binding.ivClose.setClickListener(it)
        }

        DialogClickHandler(this, 1).let {
            binding.llDate.setClickListener(it)
        }

        DialogClickHandler(this, 2).let {
            binding.llTime.setClickListener(it)
        }

        // The listener is attached before setChecked. If checked differs from the switch's current
        // state, code 0 runs at once and may fill a default time and call onResult.
        binding.switchNotify.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 0))

        // initialTime must be non-null when the dialog is shown, or this line throws.
        val date = formatDateLabel(context, initialTime!!)
        binding.tvStart.setText(date)

        refreshTimeText()

        binding.switchNotify.setChecked(checked)
    }

    fun invokeResultCallback() {
        onResult?.invoke(initialTime, checked, selectedTime)
    }

    fun refreshTimeText() {
        val time = formatTime(context, selectedTime)
        binding.tvNotify.setText(time)
    }
}
