/*
 * Shows a dimmed, centred action menu for one journey, with the visible entries chosen by the
 * journey's status. The six optional constructor callbacks are re-exposed as public fields under
 * action names. onShown decides which entries are visible and gives each of seven views its own
 * click handler, which carries this dialog and an index. JourneyColorCoroutine, given the same
 * dialog, waits briefly and then dismisses it.
 */
package com.bridetia.healthapp.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.view.isVisible
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogJourneyDetailMoreBinding
import com.bridetia.healthapp.realm.entity.Journey
import ui.singleClickListener

class JourneyDetailMoreDialog(
    val hostContext: Context,
    val journey: Journey,
    val onPrimaryClick: (() -> Unit)? = null,
    val onSecondaryClick: (() -> Unit)? = null,
    val onToggle: ((Boolean) -> Unit)? = null,
    val onThirdClick: (() -> Unit)? = null,
    val onFourthClick: (() -> Unit)? = null,
    val onFifthClick: (() -> Unit)? = null,
) : PeekHeightBottomSheetDialog(hostContext) {
    /**
     * Assigned in createContainer and read by onShown, which therefore has to run after it or the
     * lateinit access throws.
     */
    private lateinit var binding: DialogJourneyDetailMoreBinding

    // the names the menu handler reads (in the order the screen passes them)
    @JvmField val onEditClick = onPrimaryClick
    @JvmField val onPauseClick = onSecondaryClick
    /**
     * Unlike its neighbours this callback takes a Boolean, so whoever invokes it has to supply
     * one.
     */
    @JvmField val onStateToggleClick = onToggle
    @JvmField val onArchiveClick = onThirdClick
    @JvmField val onDeleteClick = onFourthClick
    @JvmField val onChangeColorClick = onFifthClick

    fun close() = dismiss()
    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogJourneyDetailMoreBinding.inflate(inflater)
        return binding.root as ViewGroup
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = -1
            height = -2
            dimEnabled = true
            cancelable = true
            canceledOnTouchOutside = true
            position = DialogPosition.CENTER
            enterDuration = 300L
            dimAmount = 0.7f // 背景灰色透明度，0 明亮 ~ 1 黑暗
            animationEnabled = true
            gravity = Gravity.CENTER
            enterInterpolator = LinearInterpolator()
            exitInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
            exitDuration = 250L
            configured = true
        }
    }

    override fun onShown() {
        com.bumptech.glide.c_2.o0("旅程详情更多")
        // Visibility by status works as follows. Status 0 shows pause and hides continue, and
        // status 2 shows continue and hides pause. Status 1 overrides both in the branch below,
        // and any other value hides both. tvDelete is never touched, so it keeps its layout
        // visibility.
        binding.tvContinue.isVisible = journey.journeyStatus == 2
        binding.tvPause.isVisible = journey.journeyStatus == 0
        // Status 1 hides edit, pause, theme and archive, and shows continue with replacement text,
        // overwriting the two assignments above. Every other status shows edit, theme and archive.
        if (journey.journeyStatus == 1) {
            binding.tvEdit.isVisible = false
            binding.tvPause.isVisible = false
            binding.tvTheme.isVisible = false
            binding.tvArchive.isVisible = false
            binding.tvContinue.isVisible = true
            binding.tvContinue.text = hostContext.getString(StringIds.translation_a_397)
        } else {
            binding.tvEdit.isVisible = true
            binding.tvTheme.isVisible = true
            binding.tvArchive.isVisible = true
        }
        // Indices 0 to 6 follow the view order here, not the field order above: theme gets 0 here,
        // but onChangeColorClick is the last field. The index is the only thing that tells the
        // seven handlers apart.
        binding.tvTheme.singleClickListener(block = JourneyDetailMenuHandler(this, 0))
        binding.tvEdit.singleClickListener(block = JourneyDetailMenuHandler(this, 1))
        binding.tvPause.singleClickListener(block = JourneyDetailMenuHandler(this, 2))
        binding.tvContinue.singleClickListener(block = JourneyDetailMenuHandler(this, 3))
        binding.tvDelete.singleClickListener(block = JourneyDetailMenuHandler(this, 4))
        binding.tvArchive.singleClickListener(block = JourneyDetailMenuHandler(this, 5))
        binding.ivClose.singleClickListener(block = JourneyDetailMenuHandler(this, 6))
    }
}

/** The journey menu's "theme colour": the colour dialog opens, then the menu goes. */
class JourneyColorCoroutine(
    private val dialog: JourneyDetailMoreDialog,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Suspends for 300 ms before dismissing. Because delay is cancellable, cancelling the calling
     * scope during the wait leaves the dialog undismissed.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        kotlinx.coroutines.delay(300L)
        dialog.dismiss()
    }
}
