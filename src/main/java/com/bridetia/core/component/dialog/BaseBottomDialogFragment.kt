/*
 * Hosts a view-bound fragment in a bottom sheet dialog that paints its own dim on the sheet
 * container instead of the window, and animates the sheet in and out itself. onCreateDialog builds
 * the dialog with the window dim turned off. onCreateView inflates the binding. onViewCreated
 * sizes the root, paints the dim, grows the sheet from 0 to its peek height and only then calls
 * setupViews. dismiss and the back gesture both go through animateOut, and super.dismiss runs only
 * when there is no behavior or the sheet is already hidden.
 */
package com.bridetia.core.component.dialog

import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.BaseInterpolator
import android.widget.FrameLayout
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.viewbinding.ViewBinding
import anim.animateSheet
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ui.res.StyleIds

abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned the binding.
     */
    protected val binding: VB get() = _binding!!

    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var bottomSheetLayout: FrameLayout? = null

    abstract fun getConfig(): DialogConfig
    abstract fun requestData()

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    abstract fun setupViews()

    /**
     * The behavior and sheet references are refreshed from the dialog so animateOut sees the
     * current ones; when animateOut returns true, super.dismiss is not called here and the sheet
     * is only moved to hidden.
     */
    final override fun dismiss() {
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetBehavior = bottomSheetDialog.behavior
            bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        }
        if (!animateOut()) {
            super.dismiss()
        }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), StyleIds.NoAnimBottomSheetDialogTheme)

        // The window dim stays at zero because onViewCreated paints the dim on the container view
        // from config.dimAmount.
        bottomSheetDialog.window?.setDimAmount(0f)

        return bottomSheetDialog
    }

    /**
     * Returns true only when a behavior exists and is not already hidden, in which case it has
     * just been set to hidden. The fade runs whenever the container view is found: with dimAmount
     * 0.5 it starts at alpha 127 (0.5 × 255 truncated) and reaches transparent in 300 ms.
     */
    fun animateOut(): Boolean {
        val alpha = (dialog?.findViewById<View>(R.id.container))
        if (alpha != null) {
            // Fade the dim background from its current alpha to transparent
            ValueAnimator.ofArgb(Color.argb((getConfig().dimAmount * 255).toInt(), 0, 0, 0), 0).apply {
                duration = 300L
                start()
                addUpdateListener { alpha.setBackgroundColor(it.animatedValue as Int) }
            }
        }
        val behavior = bottomSheetBehavior
        if (behavior != null && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            // Hiding has to be allowed before the hidden state is requested.
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
            return true
        }
        return false
    }
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment attaches the returned
        // root itself.
        _binding = getBindingInflater()(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetLayout = view.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetBehavior = bottomSheetDialog.behavior
            // When the dialog is a BottomSheetDialog, its own sheet view replaces the result of
            // the lookup above.
            bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
        }

        val config = getConfig()

        view.layoutParams = view.layoutParams.apply {
            width = config.width
            height = config.height
        }

        dialog?.findViewById<View>(R.id.container)?.setBackgroundColor(
            Color.argb((config.dimAmount * 255).toInt(), 0, 0, 0)
        )

        // If this is ComponentDialog, register a callback in the event of a return gesture
        (dialog as? ComponentDialog)?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    handleBack()
                }
            }
        )

        // A zero peekHeight falls back to the full configured height, so with peekHeight 0 and
        // height 800 the sheet grows from 0 to 800.
        val peek = config.peekHeight.takeIf { it != 0 } ?: config.height
        bottomSheetBehavior?.apply {
            // Starting collapsed with a zero peek lets animateSheet raise the sheet from 0 to peek
            // over 300 ms; the configured slideInterpolator must be a BaseInterpolator or the cast
            // throws.
            this.peekHeight = 0
            this.state = BottomSheetBehavior.STATE_COLLAPSED

            bottomSheetLayout?.let { layout ->
                animateSheet(
                    this,
                    layout,
                    getConfig().slideInterpolator as BaseInterpolator,
                    0,
                    peek,
                    300L,
                    DialogFragmentAction(this@BaseBottomDialogFragment, 0)
                )
            }

            setBottomSheetCallback(
                SheetCallbackAdapter(this, { }, DialogFragmentAction(this@BaseBottomDialogFragment, 1))
            )
        }
        // Runs last, after the binding, sizes and behavior are in place.
        setupViews()
    }

    private fun handleBack() {
        // A back gesture during or after a hide is ignored; otherwise it starts the same exit
        // animation as dismiss but never calls super.dismiss.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN) {
            return
        }
        animateOut()
    }
}
