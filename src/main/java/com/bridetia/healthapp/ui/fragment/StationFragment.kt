/*
 * Shows a ticket slot and a food list with a confirm button. setupViews styles the two panels,
 * sizes the list to a single row, and wires clicks through StationFragmentClickHandler codes 0 to
 * 3 and FragmentCallbacks code 21. stationPresetLoader runs from requestData and again on every
 * resume. updateTicketView and updateButtonState read the ticket field and the adapter's data, so
 * call them after either changes.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.FragmentStationBinding
import com.bridetia.healthapp.realm.entity.Ticket
import com.bridetia.healthapp.realm.entity.TravelPresetItem
import adapter.FoodCardProvider
import ui.onClick
import util.DensityUtil
import drawable.RoundedBackgroundDrawable
import app.support.AppUtils2

class StationFragment : BaseBindingFragment<FragmentStationBinding>(){
    /**
     * Null means no ticket is chosen: updateTicketView then shows the empty layout and
     * updateButtonState keeps the button disabled.
     */
    var ticket: Ticket? = null
    var preset: TravelPresetItem = TravelPresetItem()

    /**
     * The food list adapter, built on first use and attached to the RecyclerView in setupViews.
     */
    val viewModel by lazy { FoodCardProvider() }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) { stationPresetLoader(this@StationFragment) }
    }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentStationBinding
        get() = FragmentStationBinding::inflate

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("准备")
        androidx.work.g0_2.o0(binding.topView)

        binding.flFood.background = RoundedBackgroundDrawable().apply {
            cornerRadius = DensityUtil.dpToPxFloat(18f)
            fillColor = ContextCompat.getColor(requireContext(), R.color.color_274E84)
            // fillPaint is set by hand next to fillColor, so change both together.
            fillPaint.color = fillColor
            strokeColor = ContextCompat.getColor(requireContext(), R.color.color_CCBBAC)
            strokePaint.color = strokeColor
            strokeWidth = DensityUtil.dpToPxFloat(5f)
        }


        binding.ticketLayout.background = RoundedBackgroundDrawable().apply {
            cornerRadius = DensityUtil.dpToPxFloat(18f)
            val ticketBgColor = ContextCompat.getColor(requireContext(), R.color.color_274E84)
            fillColor = ticketBgColor
            fillPaint.color = ticketBgColor
            strokeColor = ContextCompat.getColor(requireContext(), R.color.color_FFFFFF)
            strokePaint.color = strokeColor
            strokeWidth = DensityUtil.dpToPxFloat(5f)
        }

        val recyclerView = binding.recyclerView
        val layoutParams = recyclerView.layoutParams
        val screenWidth = DensityUtil.getScreenWidth()
        // Three items per row within the width left after margins and spacing
        val width = (screenWidth - DensityUtil.dpToPx(104) - DensityUtil.dpToPx(10) * 3) / 3

        // Height is one item width plus 14dp; at 3px per dp on a 1080px screen, (1080 - 312 - 90)
        // / 3 = 226, so 42 + 226 = 268px.
        layoutParams.height = DensityUtil.dpToPx(14) + width
        recyclerView.layoutParams = layoutParams
        // Posted to run after setup finishes instead of during it.
        binding.root.post { updateTicketView() }
        binding.layoutBtn.btn.text = getString(R.string.translation_a_466)

        binding.ivClose.onClick(StationFragmentClickHandler(this, 0))
        binding.flTicket.onClick(StationFragmentClickHandler(this, 1))
        recyclerView.adapter = viewModel

        viewModel.setOnItemClickListener(FragmentCallbacks(this, 21))

        binding.layoutBtn.btn.onClick(StationFragmentClickHandler(this, 2))

        binding.lav.callState = StationFragmentClickHandler(this, 3)
    }

    fun updateButtonState() {
        // Casts every item to Food; a relatedId of 0 counts as an unequipped food.
        val hasUnequipped = viewModel.data
            .any { (it as com.bridetia.healthapp.realm.entity.Food).relatedId == 0 }
        // Needs a ticket and no unequipped food; an empty list passes the food check.
        binding.layoutBtn.btn.isEnabled = ticket != null && hasUnequipped == false
    }


    fun updateTicketView() {
        ticket?.let {ticket ->
            binding.llTicketEmpty.visibility = View.GONE
            binding.llTicket.visibility = View.VISIBLE

            AppUtils2.loadGameIcon(binding.ivTicketStart, ticket.iconStartName)
            AppUtils2.loadGameIcon(binding.ivTicketEnd, ticket.iconEndName)
        } ?: run {
            binding.llTicketEmpty.visibility = View.VISIBLE
            binding.llTicket.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Same loader as requestData, so data reloads each time the fragment resumes.
        com.bumptech.glide.d_2.D(lifecycleScope) { stationPresetLoader(this@StationFragment) }
    }
}
