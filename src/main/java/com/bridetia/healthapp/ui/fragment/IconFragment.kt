/*
 * Icon list page in which setupViews attaches an IconAdapter with a header that shows the key_text
 * argument. requestData launches IconFragmentLoadCoroutine for the category id taken from the
 * arguments. Item clicks go to a listener built with this fragment, and onSelected holds an
 * optional callback that takes an IconEntry.
 */
package com.bridetia.healthapp.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentIconBinding
import com.bridetia.healthapp.databinding.IconHeaderLayoutBinding
import adapter.IconAdapter
import app.network.AdapterFactory
import base.BaseItemAdapter
import kotlinx.coroutines.launch

class IconFragment : BaseLazyBindingFragment<FragmentIconBinding>() {
    var categoryId = 0
    val adapterLazy = lazy(AdapterFactory(28))
    var text: String? = null
    val adapter: IconAdapter
        get() = adapterLazy.value as IconAdapter
    var onSelected: ((com.bridetia.healthapp.resource.entry.IconEntry) -> Any?)? = null
    val onClickSelect get() = onSelected

    override val bindingInflater = FragmentIconBindingInflater

    override fun setupViews() {
        binding.recyclerView.adapter = adapter
        // A fixed size tells RecyclerView that adapter changes never alter its own dimensions, so
        // it can skip a full relayout.
        binding.recyclerView.setHasFixedSize(true)
        adapter.setOnItemClickListener(com.belberen.billing.repository.MultiListener(this@IconFragment, 27))
        val iconAdapter = adapter
        val headerBinding = IconHeaderLayoutBinding.inflate(layoutInflater)
        arguments?.let {
            text = it.getString("key_text")
        }
        // With no arguments or no key_text, the title is set to null, which a TextView shows as
        // empty text.
        headerBinding.tvTitle.text = text
        BaseItemAdapter.addHeader(iconAdapter, headerBinding.root)
    }

    override fun requestData() {
        arguments?.let {
            categoryId = it.getInt("key_category_id")
            lifecycleScope.launch(block = IconFragmentLoadCoroutine(this@IconFragment))
        }
    }

    override fun observerUi() {
        // No observe needed
    }
}
