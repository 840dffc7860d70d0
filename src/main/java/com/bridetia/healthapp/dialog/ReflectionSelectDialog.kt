package com.bridetia.healthapp.dialog

import adapter.ReflectionAdapter
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belberen.billing.repository.MultiListener
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.databinding.DialogReflectionSelectBinding
import com.bridetia.healthapp.resource.entry.ReflectionEntry
import kotlinx.coroutines.launch
import ui.onClick

/**
 * 为目标关联一个练习（反思）：可按名称搜索，选中后回调。
 */
class ReflectionSelectDialog(
    context: Context,
    onSelect: ((Any?) -> Any?)? = null,
) : PeekHeightBottomSheetDialog(context) {

    val hostContext: Context = context

    val selectCallback: ((Any?) -> Any?)? = onSelect

    lateinit var binding: DialogReflectionSelectBinding

    val adapter = ReflectionAdapter(false)

    /** 全部可选的练习 */
    val items: ArrayList<ReflectionEntry> = arrayListOf()

    private val updateListener = ActionRunnable(this, 2)

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogReflectionSelectBinding.inflate(inflater)
        return binding.rootView
    }

    override fun getConfig(): DialogConfig = DialogConfig().apply {
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
        position = DialogPosition.CENTER
        gravity = Gravity.CENTER
    }

    override fun onShown() {
        com.bridetia.healthapp.manager.CallbackRegistry.tertiaryFactory.getInstance().addAction(updateListener)
        setOnDismissListener { com.bridetia.healthapp.manager.CallbackRegistry.tertiaryFactory.getInstance().removeAction(updateListener) }
        binding.closeImage.onClick(DialogSizeAction(this, 1))
        binding.root.post { DialogSizeAction(this, 0).invoke(binding.root) }
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(MultiListener(this, 6))
        binding.nameInput.addTextChangedListener(ConditionalTextWatcher(this, 0))
        lifecycleScope.launch { QueryEntriesCoroutine(this@ReflectionSelectDialog).invoke(this) }
    }

    fun closeDialog() = dismiss()
}
