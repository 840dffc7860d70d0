/*
 * Shows a bottom sheet for picking a Ticket other than the current one. ConfirmDialogClickHandler
 * handles the close and confirm buttons with codes 0 and 1, and MultiListener code 8 handles item
 * taps. onShown starts a realm query whose flow keeps the TicketAdapter list in sync while the
 * dialog's lifecycle lasts. applyCopiedTickets keeps only the Ticket elements of a list and hands
 * them to TicketListUpdateCoroutine.
 */
package com.bridetia.healthapp.dialog

import adapter.TicketAdapter
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belberen.billing.repository.MultiListener
import com.bridetia.core.component.dialog.DialogConfig
import com.bridetia.core.component.dialog.DialogPosition
import com.bridetia.core.component.dialog.PeekHeightBottomSheetDialog
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.databinding.DialogSelectTicketBinding
import com.bridetia.healthapp.realm.dao.RealmDao
import com.bridetia.healthapp.realm.entity.Ticket
import util.AppContext
import app.data.RealmConfigs
import app.wrapper2.DisplayUtils
import pd.setOnClick
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import util.DensityUtil

/**
 * widthRatio only goes to the base class; it defaults to 0.7.
 */
class SelectTicketDialog(
    private val context: Context, widthRatio: Float = 0.7f,
    val ticket: Ticket?,
    val onConfirm: ((Ticket?, Ticket?) -> Any?)? = null,
    val onCancel: (() -> Unit)? = null
) : PeekHeightBottomSheetDialog(context, widthRatio) {

    lateinit var binding: DialogSelectTicketBinding
    val adapter by lazy { TicketAdapter() }

    override fun createContainer(inflater: LayoutInflater): ViewGroup {
        binding = DialogSelectTicketBinding.inflate(inflater)
        // Returns binding.container rather than the binding root, so that view is what the base
        // class receives as the container.
        return binding.container
    }

    override fun getConfig(): DialogConfig {
        return DialogConfig().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isCancelableTouchOutside = true
            isCancelable = true
            isDimBehind = true
            position = DialogPosition.CENTER
            duration = 300L
            alpha = 0.7f
            animated = true
            gravity = Gravity.CENTER
            interpolator = LinearInterpolator()
            enterInterpolator = PathInterpolator(0.05f, 0.7f, 0.1f, 1.0f)
            PathInterpolator(0.42f, 0.0f, 1.0f, 1.0f)
            exitDuration = 250L

            width = ViewGroup.LayoutParams.MATCH_PARENT
            // 弹窗高度为屏幕高度的 80%
            val screenHeight = window?.windowManager?.let { DisplayUtils.getWindowSize(it).second }?.toInt() ?: DensityUtil.getScreenHeight()
            height = (screenHeight * 0.8f).toInt()
            autoDismissOnOutsideTouch = true
            ContextCompat.getColor(AppContext.get(), ColorRes.color_FFFFFF)
        }
    }

    /** Shows the tickets copied out of the realm. */
    fun applyCopiedTickets(list: List<Any?>) = TicketListUpdateCoroutine(list.filterIsInstance<Ticket>(), this)()

    override fun onShown() {

        binding.ivClose.setOnClick(ConfirmDialogClickHandler(this, 0))

        binding.recyclerView.adapter = adapter
        val str = SpannableStringBuilder()
        // Two strings joined by a newline form the empty-state text; SpannedString copies the
        // builder's content into an immutable string.
        str.append(context.getString(StringIds.translation_a_474))
        str.append("\n")
        str.append(context.getString(StringIds.translation_a_475))
        val spanned = SpannedString(str)
        binding.tvEmpty.text = spanned
        binding.layoutBtn.btn.text = context.getString(StringIds.translation_a_476)
        adapter.itemListener = MultiListener(this, 8)

        binding.layoutBtn.btn.setOnClick(ConfirmDialogClickHandler(this, 1))

        // lifecycleScope cancels the collection when the dialog's lifecycle is destroyed, so the
        // realm flow stops with it.
        lifecycleScope.launch {
            // With no current ticket the id falls back to ZERO, so tickets whose ticketRelatedId
            // is 0 are dropped; with id 5, every ticket with id 5 is left out.
            val id = ticket?.ticketRelatedId ?: ZERO
            // asFlow emits the current results and then a new list on each change; collectLatest
            // drops the work for an older emission when a newer one arrives, so the adapter ends
            // on the latest sorted list.
            RealmConfigs.getRealm().query<Ticket>("sence_related_id > 0")
                .sort("sort", Sort.ASCENDING).asFlow()
                .collectLatest { change ->
                    adapter.setList(change.list.filter { it.ticketRelatedId != id })
                }
        }

    }

    companion object {
        const val ZERO = 0
    }
}
