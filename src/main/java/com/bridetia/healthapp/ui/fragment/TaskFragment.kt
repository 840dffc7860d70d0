/*
 * Task list screen with a header holding a countdown and a dress-up view. setupViews registers the
 * fragment with the default callbacks as a Refreshable and adds it to the suggestion callbacks'
 * listener list. onDestroyView undoes both and cancels the tracked animators, so the two methods
 * must stay paired. refresh empties the list, onSelected launches TaskSelectedCoroutine, and
 * onResume updates the header and starts refreshTaskFragment.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.AnimatorSet
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.databinding.FragmentTaskBinding
import com.bridetia.healthapp.databinding.LayoutTaskHeaderBinding
import com.bridetia.healthapp.dialog.CallbackDispatcher
import com.bridetia.healthapp.manager.CallbackRegistry
import com.bridetia.healthapp.manager.Refreshable
import com.bridetia.healthapp.manager.SelectionListener
import com.bridetia.healthapp.realm.dao.DressUpDao
import adapter.TaskProvider
import realmutil.RealmInstantUtils as TimeUtils
import datetime.TimeZoneId as Zone
import util.DensityUtil
import kotlinx.datetime.plus

class TaskFragment : BaseLazyBindingFragment<FragmentTaskBinding>(), Refreshable, SelectionListener{

    val viewModel by lazy { TaskProvider() }
    /**
     * Inflated against recyclerView without attaching, so binding must exist on first access; the
     * adapter adds its root as the header.
     */
    val headerBindingLazy = lazy {
        LayoutTaskHeaderBinding.inflate(layoutInflater, binding.recyclerView, false)
    }
    val screenWidthLazy = lazy { DensityUtil.getScreenWidth() }

    /**
     * Animators tracked here are stripped of listeners and cancelled in onDestroyView.
     */
    @JvmField val animators = ArrayList<AnimatorSet>()

    override fun onSelected(index: Int) {
        com.bumptech.glide.d_2.E(lifecycleScope) { TaskSelectedCoroutine(this@TaskFragment, index) }
    }

    override fun refresh() {
        viewModel.setList(ArrayList<Any>())
    }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentTaskBinding
        get() = FragmentTaskBinding::inflate

    override fun onDestroyView() {
        // Iterates a copy, and drops listeners before cancel so no callback runs against the
        // destroyed view.
        animators.toList().forEach {
            it.removeAllListeners()
            it.cancel()
        }
        animators.clear()
        CallbackRegistry.factory.getDefaultCallbacks().removeRefreshable(this)
        val registry = CallbackRegistry.factory.getSuggestionCallbacks()
        // Guarded by the registry's lock, the same one taken when adding in setupViews.
        synchronized(registry) {
            (registry.listeners as ArrayList<Any>).remove(this)
        }
        super.onDestroyView()
    }



    override fun setupViews() {
        com.bumptech.glide.c_2.o0("任务")
        CallbackRegistry.factory.getDefaultCallbacks().addRefreshable(this)
        val registry = CallbackRegistry.factory.getSuggestionCallbacks()
        synchronized(registry) {
            (registry.listeners as ArrayList<Any>).add(this)
        }
        val clTop = headerBindingLazy.value.clTop
        val params = (clTop.layoutParams) as ViewGroup.MarginLayoutParams


        // The header grows by 205/375 of the screen width, e.g. 1080px gives 590, plus 68dp.
        val calculatedSize = (screenWidthLazy.value * 205 / 375f).toInt()
        params.height = DensityUtil.dpToPx(68) + calculatedSize
        clTop.layoutParams = params

        binding.recyclerView.apply {
            adapter = viewModel
            itemAnimator = null
        }
        viewModel.addHeaderView(headerBindingLazy.value.root)

        val controller = requireActivity()
        viewModel.setOnItemChildClickListener(CallbackDispatcher(this, 12, controller))
    }


    override fun observerUi() {

    }

    override fun onResume() {
        super.onResume()

        // Whole hours left until the next day starts, shown as at least 1
        val startOfToday = TimeUtils.todayAt(0, 0, 0)
        val oneDay = kotlinx.datetime.DateTimePeriod(days = 1)
        val startOfTomorrow = startOfToday.plus(oneDay, kotlinx.datetime.TimeZone.UTC)
        val now = TimeUtils.localNow()
        // With tomorrow at midnight and the time now 21:30, the gap is 9000s: 9000 / 3600 = 2,
        // plus 1 is 3, shown as "03h". A negative gap clamps to 0 and shows "01h".
        val hours = ((startOfTomorrow.epochSeconds - now.epochSeconds) / 3600).coerceAtLeast(0L) + 1L
        headerBindingLazy.value.tvTime.text = String.format("%sh", String.format("%02d", hours))

        com.bumptech.glide.d_2.D(lifecycleScope) { refreshTaskFragment() }

        val dressUp = DressUpDao.getDefaultDressUp()
        // A null default dress-up shows an empty outfit list.
        headerBindingLazy.value.dressUpView.updateOutfits(dressUp?.list ?: ArrayList())
    }

    override fun requestData() {
        // Passes both the fragment and the coroutine's scope to the loader.
        com.bumptech.glide.d_2.D(lifecycleScope) { taskFragmentRefreshCoroutine2(this@TaskFragment, this) }
    }
}
