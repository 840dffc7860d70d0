/*
 * Shows a bottom-sheet picker with a title and a wheel of string items. onShown fills the wheel
 * from items, starting at selectedIndex. Each wheel change overwrites selectedIndex, and only the
 * save button reports it through onSelected and then dismisses. Closing with the icon never calls
 * onSelected.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.core.component.views.wheel.widget.WheelView
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.databinding.DialogSettingModeBinding
import util.AppContext.getApp as getAppContext
import ui.onClick

/**
 * 模式设置弹窗
 *
 * [items] 可选项列表，[selectedIndex] 当前选中索引，[onSelected] 回调选中位置
 * [showConfirm] 是否显示底部确定按钮
 */
class SettingModeDialog(
    context: Context,
    peekHeight: Float,
    private val items: List<String>?,
    var selectedIndex: Int,
    private val title: String,
    private val showConfirm: Boolean = false,
    val onSelected: (Int) -> Unit
) : PeekHeightBottomSheetDialog(context, peekHeight) {

    /**
     * Set in createContainer, which must run before onShown reads it.
     */
    private lateinit var binding: DialogSettingModeBinding

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogSettingModeBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    /**
     * Width is MATCH_PARENT, height stays WRAP_CONTENT, and the dim lasts 250 ms.
     */
    override fun getConfig(): DialogConfig = DialogConfig().apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isCanceledOnTouchOutside = true
        isCancelable = true
        isAlign = true
        align = DialogPosition.CENTER
        alignOffset = 300
        alignMarginPragmaticOffset = 0.7f
        isForegroundDim = true
        foregroundGravity = Gravity.CENTER
        dimAppearingInterpolator = LinearInterpolator()
        dimAppearingAnimator = PathInterpolator(0.05f, 0.7f, 0.10f, 1.0f)
        PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
        dimAnimationDuration = 250
        isDimEnabled = true
        ResourcesCompat.getColor(getAppContext().resources, ColorRes.color_FFFFFF, null)
    }

    override fun onShown() {
        binding.ivClose.onClick { dismiss() }

        // 底部确认按钮
        binding.layoutSaveButton.btnSave.isEnabled = true
        // When showConfirm is false the save button is hidden, so this dialog never reports the
        // wheel choice.
        binding.layoutSaveButton.btnSave.isVisible = showConfirm

        binding.tvTitle.text = title
        binding.pickerMode.apply {
            // A null items list becomes an empty list, so the wheel shows nothing.
            this.items = this@SettingModeDialog.items ?: ArrayList<String>()
            // selectedIndex is used as given, so a value of 2 with three items picks the third
            // item.
            this.pickedIndex = selectedIndex
            setOnWheelChangedListener(object : WheelView.BaseWheelChangedListener() {
                // selectedIndex is public and keeps the last wheel position even when the choice
                // is never confirmed.
                override fun onWheelSelected(index: Int) {
                    // 记录当前选中项
                    this@SettingModeDialog.selectedIndex = index
                }
            })
        }
        binding.layoutSaveButton.btnSave.onClick {
            // 确认当前选中项
            onSelected(selectedIndex)
            dismiss()
        }
    }
}
