package com.bridetia.healthapp.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import util.AppContext
import com.bumptech.glide.c_2
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogGoalRepeatSettingBinding
import com.bridetia.healthapp.realm.entity.Cadence
import dates.setLocaleDateText
import datetime.DateTime
import androidx.core.content.res.ResourcesCompat as ColorResolver
import util.GoalFormatter.cadenceText
import utils.dp
import views.oneTimeClick

class GoalRepeatSettingDialog(
    private val context: Context,
    var cadence: Cadence?,
    var date: DateTime? = null,
    private val onConfirm: ((Cadence?, DateTime?) -> Unit)? = null
) : PeekHeightBottomSheetDialog(context) {

    lateinit var binding: DialogGoalRepeatSettingBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogGoalRepeatSettingBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig = DialogConfig().apply {
        draggable = true
        ColorResolver.getColor(AppContext.get().resources, ColorRes.color_FFFFFF, null)
    }

    override fun onShown() {
        c_2.o0("重复设置")

        oneTimeClick(binding.ivClose) {
            invokeConfirm()
            dismiss()
        }

        // 默认展示单次设置
        mode = if (cadence == null) 0 else 1
        oneTimeClick(binding.llRepeat, RepeatSettingClickHandler(this, 1))

        oneTimeClick(binding.llRepeatPeriod, RepeatSettingClickHandler(this, 2))

        hasDate = if (date != null) 1 else 0

        oneTimeClick(binding.llRepeatEnd, RepeatSettingClickHandler(this, 3))

        oneTimeClick(binding.llRepeatEndTime, RepeatSettingClickHandler(this, 4))
        updateButtons()
    }

    var mode = 0 // 0 -单次  1-周期重复
    var hasDate = 0 // 0-无结束日期  1-有结束日期

    fun invokeConfirm() {
        onConfirm?.invoke(cadence, date)
    }


    @SuppressLint("SetTextI18n")
    fun updateButtons() {
        when (mode) {
            0 -> {
                binding.tvIsRepeat.text = context.getString(StringIds.translation_a_147)

                binding.llRepeatEnd.visibility = View.GONE
                binding.llRepeatPeriod.visibility = View.GONE
            }

            else -> {
                binding.tvIsRepeat.text =
                    context.getString(StringIds.translation_a_156)
                binding.llRepeatEnd.visibility = View.VISIBLE
                binding.llRepeatPeriod.visibility = View.VISIBLE
                updateDateText()
                this.setPeekHeight(400.dp, null)
            }
        }
        cadence?.run {
            binding.tvPeriod.text = cadenceText(this, context)
        }
    }

    fun updateDateText() {
        if (date != null) {
            binding.llRepeatEndTime.visibility = View.VISIBLE
            binding.tvRepeatEndTime.setLocaleDateText(date!!, context)
            binding.tvRepeatEnd.text =
                context.getString(StringIds.translation_a_161)
        } else {
            binding.llRepeatEndTime.visibility = View.GONE
            binding.tvRepeatEnd.text =
                context.getString(StringIds.translation_a_160)
        }
    }


}
