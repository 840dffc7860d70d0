/*
 * Shows the description of a suggested journey. setupViews sizes the top background to sit under
 * the status bar, attaches the adapter with an inflated header, and wires the back and save
 * buttons. requestData loads the journey for the intent's "key_entry_id" in a coroutine tied to
 * the activity lifecycle, then calls journeyDescInit. journeyEntry starts as an empty JourneyEntry
 * and is replaced once that load finishes.
 */
package com.bridetia.healthapp.ui.activity

import adapter.JourneyDescAdapter
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import pd.setOnClick
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.ActivityJourneyDescBinding
import com.bridetia.healthapp.databinding.JourneyDescHeaderBinding
import app.repository.JourneyRepository
import com.bridetia.healthapp.resource.entry.JourneyEntry
import utils.dp
import header.addHeader
import kotlinx.coroutines.launch
import statusbar.applyStatusBarHeight
import statusbar.statusBarHeight
import tracking.trackPage

class JourneyDescActivity : BaseBindingActivity<ActivityJourneyDescBinding>() {

    /**
     * Kept as a Lazy, so callers read adapter.value. The object comes from AdapterFactory(17) and
     * is cast to JourneyDescAdapter, so any other returned type throws ClassCastException on first
     * access.
     */
    val adapter = lazy { app.network.AdapterFactory(17).invoke() as JourneyDescAdapter }

    val headerBinding by lazy {
        JourneyDescHeaderBinding.inflate(layoutInflater)
    }

    private val bridge by lazy {
        JourneyRepository
    }

    @JvmField
    var journeyEntry = JourneyEntry()

    // the suggested journey's resource id
    @JvmField
    val unusedLazy = lazy { intent.getIntExtra("key_entry_id", 0) }
    /**
     * Reads the same lazy value as requestData, which is 0 when the extra is absent.
     */
    val journeyId: Int get() = unusedLazy.value

    companion object {
        const val defaultValue = 0
    }


    override fun setupViews() {
        trackPage("\u5efa\u8bae\u65c5\u7a0b\u8bf4\u660e")

        binding.topView.applyStatusBarHeight()
        binding.topBg.updateLayoutParams<ViewGroup.LayoutParams> {
            // The height is 138 dp plus the status bar height, so the background reaches the same
            // depth below the status bar on every device.
            height = 138.dp + binding.root.statusBarHeight()
        }

        binding.ivBack.setOnClick { finish() }

        binding.layoutSaveButton.btnSave.text =
            getString(R.string.translation_a_345)
        binding.recyclerView.adapter = adapter.value

        adapter.value.addHeader(headerBinding.root)

        binding.layoutSaveButton.btnSave.setOnClick {
            // The save click is handed to JourneyDescClickHandler with kind 1.
            JourneyDescClickHandler(this, 1)(it)
        }
    }

    override fun requestData() {

        lifecycleScope.launch {
            // A null result from findJourney becomes an empty JourneyEntry, so journeyDescInit
            // always receives a non-null entry.
            journeyEntry = bridge.findJourney(unusedLazy.value) ?: JourneyEntry()
            journeyDescInit()
        }
    }

    override fun safeInsetBottom(): Boolean = false
}
