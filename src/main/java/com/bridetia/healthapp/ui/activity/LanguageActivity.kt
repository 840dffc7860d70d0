/*
 * Lets the user pick the app language from rows built from R.array.language. Each row's view id is
 * its index. The radio layout's selection maps index 0, 1 or 2 to "auto", "en" or "zh-CN" and
 * writes it into languageCode, which is delegated to LanguageUtils.languageCodeSetting. On setup
 * the stored code is mapped back to an index, with any unknown code shown as 0, and that row is
 * selected.
 */
package com.bridetia.healthapp.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import pd.setOnClick
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityLanguageBinding
import com.bridetia.healthapp.databinding.ItemLanguageBinding
import utils.dp
import statusbar.applyStatusBarHeight

class LanguageActivity : BaseBindingActivity<ActivityLanguageBinding>() {
    var languageCode: String by app.common.LanguageUtils.languageCodeSetting


    override fun setupViews() {

        binding.topView.applyStatusBarHeight()
        binding.ivBack.setOnClick {
            finish()
        }
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            // the top card's motion follows the scroll
            com.belberen.billing.repository.MultiListener(this, 13).c(binding.scrollView, scrollY)
        }

        val languages = resources.getStringArray(R.array.language)
        val radios = mutableListOf<View>()
        for (language in languages) {
            val binding = ItemLanguageBinding.inflate(layoutInflater).also {
                it.tvName.text = language
            }
            // A width of -1 is MATCH_PARENT. Each row is 50 dp tall.
            binding.root.layoutParams = ViewGroup.LayoutParams(-1, 50.dp)
            radios.add(binding.root)
        }
        binding.radioLayout.apply {
            orientation = LinearLayout.VERTICAL
            removeAllViews()
            // Inside apply, this is radioLayout, so each row's click goes to the layout itself,
            // and the view id tells it which index was tapped.
            radios.forEachIndexed { index, view ->
                view.id = index
                addView(view)
                view.setOnClickListener(this)
            }
        }

        binding.radioLayout.setOnSelectListener { index, uncheckedView, checkedView ->
            val code = when (index) {
                0 -> "auto"
                1 -> "en"
                2 -> "zh-CN"
                else -> null
            }
            // Indexes past 2, such as extra rows from the string array, leave the stored code
            // unchanged.
            if (code == null) {
                return@setOnSelectListener
            }
            languageCode = code
        }

        val language = languageCode
        val index = when (language) {
            "en" -> 1
            "zh-CN" -> 2
            "auto" -> 0
            else -> 0
        }

        binding.radioLayout.selectItem(index, false)
    }

    override fun safeInsetBottom(): Boolean = false
}
