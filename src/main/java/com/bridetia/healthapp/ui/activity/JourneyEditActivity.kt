package com.bridetia.healthapp.ui.activity

import adapter.GoalAdapter
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.features.setBorderBackground
import app.features.setGoalBackground
import pd.setOnClick
import com.google.android.material.appbar.AppBarLayout
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.AppKey
import com.bridetia.healthapp.databinding.ActivityJourneyEditBinding
import com.bridetia.healthapp.databinding.JourneyCustomEditHeaderBinding
import com.bridetia.healthapp.databinding.JourneySugEditHeaderBinding
import com.bridetia.healthapp.dialog.IconSelectDialog
import com.bridetia.healthapp.dialog.JourneyGoalSuggestDialog
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.IconRepository
import com.bridetia.healthapp.realm.entity.Journey
import com.bridetia.healthapp.resource.entry.IconEntry
import utils.dp
import header.addHeader
import kotlin.math.abs
import kotlinx.coroutines.launch
import statusbar.applyStatusBarHeight
import statusbar.statusBarHeight
import tracking.trackPage
import ui.insets.BottomInsetTracker

class JourneyEditActivity : BaseBindingActivity<ActivityJourneyEditBinding>() {

    private val sugEditHeader = lazy { JourneySugEditHeaderBinding.inflate(layoutInflater) }
    private val customEditHeader = lazy { JourneyCustomEditHeaderBinding.inflate(layoutInflater) }

    fun refreshState() {
        if (isCustom()) {
            customHeader.yourGoalText.visibility = if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            sugHeader.yourGoalText.visibility = if (adapter.data.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (isEditable()) {
            if (isCustom()) {
                binding.btnStart.isEnabled = adapter.data.isNotEmpty() && journey.name.isNotEmpty()
            } else {
                binding.btnStart.isEnabled = adapter.data.isNotEmpty()
            }
        } else {
            if (isCustom()) {
                binding.layoutSaveButton.btnSave.isEnabled = journey.name.isNotEmpty()
            } else {
                binding.layoutSaveButton.btnSave.isEnabled = true
            }
        }
    }


    val customHeader by customEditHeader
    val adapter by lazy { GoalAdapter() }

    val sugHeader by sugEditHeader

    private val customMode by lazy {
        intent.getBooleanExtra(AppKey.KEY_CUSTOM_MODE, false)
    }


    private val editableFlag by lazy {
        intent.getBooleanExtra(AppKey.KEY_EDITABLE, false)
    }

    fun isEditable(): Boolean {
        return editableFlag
    }

    fun isCustom(): Boolean {
        return customMode
    }

    var iconList: List<IconEntry>? = null
    var iconDialog: IconSelectDialog? = null

    override fun observeUi() {
        AnalyticsStore.factory.analyticsStore.pauseTimer.observe(this) { timestamp ->
            if (timestamp < 0) return@observe

        }
        AnalyticsStore.factory.analyticsStore.resumeTimer.observe(this) { timestamp ->
            if (timestamp < 0) return@observe

        }
        AnalyticsStore.factory.analyticsStore.networkTimer.observe(this) { timestamp ->
            if (timestamp < 0) return@observe
            adapter.toggleDownloadStrategy(timestamp, binding.recyclerView)

        }
    }

    override fun onPause() {
        super.onPause()
        binding.effectLayout.animator.isRunning = false
    }

    override fun onResume() {
        super.onResume()
        binding.effectLayout.animator.start()
    }

    // Shifts an item position past the header row when the adapter has one.
    fun offsetPosition(position: Int): Int {
        return (if (adapter.hasHeader()) 1 else 0) + position
    }

    override fun setupViews() {
        trackPage("\u521b\u5efa\u65c5\u7a0b\u8be6\u60c5")

        binding.topView.applyStatusBarHeight()
        binding.effectLayout.setBezierTopMargin(76.dp + binding.root.statusBarHeight())
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })
        binding.ivBack.setOnClick { finish() }
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val offset = abs(verticalOffset).toFloat()
            val scrollRange = appBarLayout.totalScrollRange
            val alpha = 1 - (1.0f + (scrollRange - 40.dp).toFloat()).coerceAtMost(offset / scrollRange)
            binding.ivBack.alpha = alpha
        })

        binding.btnGoal.setOnClick {
            showPickerDialog()

        }

        binding.layoutSaveButton.root.isInvisible = isEditable()
        binding.btnStart.isVisible = isEditable()

        binding.recyclerView.adapter = adapter
        if (isCustom()) {
            binding.ivEditIcon.isVisible = true

            BottomInsetTracker(null).attach(this) {
                binding.recyclerView.scrollToPosition(offsetPosition(adapter.data.size))
            }

            customHeader.icon.setBorderBackground(
                48.dp,
                48.dp,
                false,
                1.0f,
                13.0f.dp,
                0,
                2.0f.dp,
                100
            )
            customHeader.addFrame.setOnClick {
                customHeader.editText.requestFocus()
            }
            customHeader.addText.setOnClick {
                customHeader.editText.requestFocus()
            }
            customHeader.editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    v.clearFocus()
                    refreshState()
                }
                true
            }
            customHeader.editText.doAfterTextChanged {
                journey.name = it?.toString().orEmpty()
                dirty = true
                refreshState()
            }
            adapter.addHeader(customHeader.root)

            binding.ivIcon.setOnClick {
                showIconDialog()
            }  // 编辑图标
            binding.ivEditIcon.setOnClick {
                showIconDialog()
            }
            lifecycleScope.launch {
                iconList = IconRepository.getIcons()
            }
        } else {
            binding.ivEditIcon.isInvisible = true
            sugHeader.icon.setBorderBackground(
                48.dp,
                48.dp,
                false,
                1.0f,
                13.0f.dp,
                0,
                2.0f.dp,
                100
            )
            sugHeader.addFrame.setOnClick {
                showPickerDialog()
            }
            sugHeader.addText.setOnClick {
                showPickerDialog()
            }
            adapter.addHeader(sugHeader.root)
        }
        adapter.listener = {
            refreshState()
        }
        binding.btnStart.setOnClick {
            finish()
        }
        binding.layoutSaveButton.btnSave.setOnClick {
            dirty = true
            finish()
        }
    }

    fun showIconDialog() {
        if (iconDialog == null) {
            iconDialog = IconSelectDialog(iconList) {
                iconDialog?.dismissAllowingStateLoss()
            }
        }
        iconDialog?.show(supportFragmentManager, IconSelectDialog::class.java.name)
    }

    var dirty = false

    val options = ArrayList<Int>()

    override fun requestData() {
        lifecycleScope.launch {

        }
    }

    var journey: Journey = Journey()


    fun showPickerDialog() {
        if (options.isNotEmpty()) {
            JourneyGoalSuggestDialog(
                this,
                0.7f,
                journey,
                options,
                adapter.data
            ) {
                refreshState()
            }.show()

        }
    }

    fun updateAvatarSize(size: Int) {
        binding.ivIcon.setPadding(19 * size / 80, 19 * size / 80, 19 * size / 80, 19 * size / 80)
        binding.ivIcon.setGoalBackground(
            size,
            size,
            true,
            0.0f,
            journey.color,
            "#FFFFFF",
            2.0f.dp,
            false,
            280
        )
    }

    override fun safeInsetBottom(): Boolean = false
}
