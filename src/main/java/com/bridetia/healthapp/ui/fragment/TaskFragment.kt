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
import clock.TimeUtils
import controller.ActivityController
import datetime.TimeZoneId as Zone
import util.DensityUtil

class TaskFragment : BaseLazyBindingFragment<FragmentTaskBinding>(), Refreshable, SelectionListener{

    val viewModel by lazy { TaskProvider() }
    val headerBindingLazy = lazy {
        LayoutTaskHeaderBinding.inflate(layoutInflater, binding.recyclerView, false)
    }
    val screenWidthLazy = lazy { DensityUtil.getScreenWidth() }

    val animators = ArrayList<AnimatorSet>()

    override fun onSelected(index: Int) {
        com.bumptech.glide.d_2.E(lifecycleScope, TaskSelectedCoroutine(this, index, null))
    }

    override fun refresh() {
        viewModel.setList(ArrayList())
    }

    override val bindingInflater: (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> FragmentTaskBinding
        get() = FragmentTaskBinding::inflate

    override fun onDestroyView() {
        animators.forEach {
            it.cancel()
        }
        animators.clear()
        CallbackRegistry.listenerHub.get().unregister(this)
        val registry = CallbackRegistry.getInstance()
        synchronized(registry) {
            (registry.callbacks as ArrayList<Any>).remove(this)
        }
        super.onDestroyView()
    }



    override fun setupViews() {
        com.bumptech.glide.c_2.o0("任务")
        CallbackRegistry.listenerHub.get().register(this)
        val registry = CallbackRegistry.getInstance()
        synchronized(registry) {
            (registry.callbacks as ArrayList<Any>).add(this)
        }
        val clTop = headerBindingLazy.value.clTop
        val params = (clTop.layoutParams) as ViewGroup.MarginLayoutParams


        val calculatedSize = (screenWidthLazy.value * 205 / 375f).toInt()
        params.height = DensityUtil.dpToPx(68) + calculatedSize
        clTop.layoutParams = params

        binding.recyclerView.apply {
            adapter = viewModel
            itemAnimator = null
        }
        viewModel.addHeaderView(headerBindingLazy.value.root)

        val controller = ActivityController(requireActivity())
        viewModel.childClickListener = CallbackDispatcher(this, 12, controller)
    }


    override fun observerUi() {

    }

    override fun onResume() {
        super.onResume()

        // Whole hours left until the next day starts, shown as at least 1
        val startOfToday = TimeUtils.todayAt(0, 0, 0)
        val oneDay = com.bumptech.glide.c_2.a(1, 0, 0, 0, 123)
        val startOfTomorrow = com.bumptech.glide.d_2.J(startOfToday, oneDay, Zone.DEFAULT)
        val now = TimeUtils.now()
        val hours = ((startOfTomorrow.instant.epochSecond - now.instant.epochSecond) / 3600).coerceAtLeast(0L) + 1L
        headerBindingLazy.value.tvRemainHours.text = String.format("%sh", String.format("%02d", hours))

        com.bumptech.glide.d_2.D(lifecycleScope) { refreshTaskFragment() }

        val dressUp = DressUpDao.getDefaultDressUp()
        headerBindingLazy.value.dressUpView.updateOutfits(dressUp?.list ?: ArrayList())
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) { taskFragmentRefreshCoroutine2(this@TaskFragment, this) }
    }
}
