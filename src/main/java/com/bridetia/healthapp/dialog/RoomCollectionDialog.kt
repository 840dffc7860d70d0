/*
 * Centered dialog with one text field for a name, a close icon and a confirm button that hands the
 * typed text to onConfirm and then closes. initView caps the input length, focuses the field and
 * asks for the soft keyboard.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.text.InputFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import ui.onClick as setClickListener
import com.bridetia.core.component.dialog.AnimatedDialog
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.healthapp.databinding.DialogRoomCollectionBinding
import util.DensityUtil
import kotlinx.coroutines.launch

class RoomCollectionDialog(
    context: Context,
    private val maxInputLength: Int = 2,
    val onConfirm: ((String) -> Unit)? = null,
) : AnimatedDialog(context) {

    lateinit var binding: DialogRoomCollectionBinding

    override fun createContentView(inflater: LayoutInflater): ViewGroup {
        binding = DialogRoomCollectionBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun createConfig(): DialogConfig = DialogConfig().apply {
        // Integer arithmetic scales a 375-wide layout to the screen: 1080 px gives 319680 / 375 =
        // 852.
        width = DensityUtil.getScreenWidth() * 296 / 375
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        adjustForKeyboard = true
        gravity = Gravity.CENTER
    }

    override fun initView() {
        binding.ivClose.setClickListener { dismiss() }

        binding.etName.apply {
            filters = arrayOf(
                InputFilter.LengthFilter(if (maxInputLength == 1) 10 else 20)
            )
        }
        lifecycleScope.launch {
            binding.etName.requestFocus()
            // getSystemService may return null, in which case no keyboard is requested.
            context.getSystemService(InputMethodManager::class.java)
                ?.showSoftInput(binding.etName, InputMethodManager.SHOW_IMPLICIT)
        }

        binding.btnConfirm.setClickListener {
            // The raw text is passed even when empty, and the dialog closes whether or not
            // onConfirm is set.
            onConfirm?.invoke(binding.etName.text.toString())
            dismiss()
        }
    }
}
