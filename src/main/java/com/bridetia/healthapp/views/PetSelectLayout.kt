package com.bridetia.healthapp.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.bridetia.healthapp.DrawableResources

/** 欢迎页选猫：6 只小猫两行排列，选中的显示按下图和背景 */
class PetSelectLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface OnSelectPetListener {
        fun onSelectPet(petId: Int)
    }

    private val normals = intArrayOf(
        DrawableResources.guide_pet_101_normal, DrawableResources.guide_pet_102_normal, DrawableResources.guide_pet_103_normal,
        DrawableResources.guide_pet_104_normal, DrawableResources.guide_pet_105_normal, DrawableResources.guide_pet_106_normal
    )
    private val presses = intArrayOf(
        DrawableResources.guide_pet_101_press, DrawableResources.guide_pet_102_press, DrawableResources.guide_pet_103_press,
        DrawableResources.guide_pet_104_press, DrawableResources.guide_pet_105_press, DrawableResources.guide_pet_106_press
    )
    private val pets = ArrayList<ImageView>()
    private var listener: OnSelectPetListener? = null

    /** 当前选中的小猫 id（101 ~ 106），默认 103 */
    var selectedPetId = 103
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        for (row in 0 until 2) {
            val line = LinearLayout(context)
            for (col in 0 until 3) {
                val index = row * 3 + col
                val cell = FrameLayout(context)
                val image = ImageView(context)
                image.setOnClickListener { select(PET_BASE + index, true) }
                cell.addView(image, FrameLayout.LayoutParams(-1, -1))
                line.addView(cell, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                pets.add(image)
            }
            addView(line, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        select(selectedPetId, false)
    }

    fun setOnSelectPetListener(listener: OnSelectPetListener) {
        this.listener = listener
    }

    fun select(petId: Int, notify: Boolean) {
        selectedPetId = petId
        pets.forEachIndexed { i, image ->
            val selected = PET_BASE + i == petId
            image.isSelected = selected
            image.setImageResource(if (selected) presses[i] else normals[i])
            (image.parent as FrameLayout).setBackgroundResource(if (selected) DrawableResources.guide_pet_select_bg else 0)
        }
        if (notify) listener?.onSelectPet(petId)
    }

    companion object {
        const val PET_BASE = 101
    }
}
