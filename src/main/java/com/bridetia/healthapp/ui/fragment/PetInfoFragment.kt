/*
 * Shows the pet profile screen: a collapsing header with the pet's name, gender line and day
 * count, and a scene list backed by a SceneAdapter with an app-name footer. setupViews wires the
 * views and computes the displayed values once. observerUi reloads data through requestData
 * whenever either AnalyticsStore timer emits, and passes nickname changes to PetInfoCallback.
 * showScenes replaces the adapter's list. onResume hands d_2.D the lifecycle scope and a block
 * that refreshes every adapter row.
 */
package com.bridetia.healthapp.ui.fragment

import adapter.SceneAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.lifecycle.lifecycleScope
import app.support.AppUtils2 as DateConverters
import app.data.DateUtils
import app.data.RealmConfigs
import app.ext.debounceClick
import com.chad.library.adapter.base.BaseQuickAdapter
import datetime.DateTime
import datetime.TimeZoneId
import com.bridetia.healthapp.ui.activity.CollapsingOffsetListener
import util.DensityUtil
import com.google.android.material.appbar.AppBarLayout
import com.bridetia.core.common.base.BaseLazyBindingFragment
import com.bridetia.healthapp.ColorRes
import com.bridetia.healthapp.StringIds
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.FragmentPetInfoBinding
import com.bridetia.healthapp.databinding.LayoutPetInfoFooterBinding
import com.bridetia.healthapp.manager.AnalyticsStore
import com.bridetia.healthapp.manager.UserSession
import com.bridetia.healthapp.realm.entity.CatlyDay
import io.realm.kotlin.ext.query
import java.time.Clock

/**
 * 宠物信息页。
 */
class PetInfoFragment : BaseLazyBindingFragment<FragmentPetInfoBinding>() {
    /**
     * Created on first access and kept for the fragment's lifetime, so showScenes, onResume and
     * setupViews all work on the same adapter instance.
     */
    val adapter by lazy {
        SceneAdapter()
    }

    /** The scenes with the collections found in each. */
    fun showScenes(list: List<com.bridetia.healthapp.resource.entry.SceneEntry>) = adapter.setList(list)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPetInfoBinding =
        FragmentPetInfoBinding::inflate

    /**
     * Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and is
     * registered again for the next view; both timer LiveData lead to the same requestData reload.
     */
    override fun observerUi() {
        AnalyticsStore.getInstance().clickTimer.observe(viewLifecycleOwner) {
            requestData()
        }
        AnalyticsStore.getInstance().scrollTimer.observe(viewLifecycleOwner) {
            requestData()
        }
        AnalyticsStore.getInstance().nicknameChangeTime.observe(viewLifecycleOwner) {
            PetInfoCallback(this, 3).invoke(it)
        }
    }

    override fun onResume() {
        super.onResume()
        com.bumptech.glide.d_2.D(lifecycleScope) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * PetInfoLoader receives this fragment as its owner and is invoked with the scope passed into
     * the block; reloads from either timer go through here.
     */
    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
            PetInfoLoader(this@PetInfoFragment).invoke(this)
        }
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5ba0\u7269\u4fe1\u606f")
        androidx.work.g0_2.o0(binding.topView)
        binding.recyclerView.adapter = adapter
        val infoBinding = LayoutPetInfoFooterBinding.inflate(layoutInflater)
        // The footer label is the localized app name with a literal suffix appended.
        val cgsId = getString(StringIds.app_name) + " v1.7.1"
        infoBinding.tvApp.text = cgsId
        adapter.animationEnable = true
        // Two offset listeners end up on the app bar: this one from CollapsingOffsetListener and
        // the one below that fades the pet name.
        binding.appBar.addOnOffsetChangedListener(CollapsingOffsetListener(this, 4))
        //添加底部信息
        adapter.addFooterView(infoBinding.root)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout.totalScrollRange
            if (range > 0) {
                // verticalOffset runs from 0 when expanded to -range when collapsed, so alpha goes
                // from 1 to 0; with range 200 and offset -50 the name is at 0.75. The range check
                // avoids dividing by zero when the bar cannot scroll.
                binding.tvPetName.alpha = 1f + verticalOffset.toFloat() / range
            }
        })
        binding.ivMenu.debounceClick {
            //跳转到设置
            PetInfoCallback(this, 0).invoke(it)
        }
        //跳转到场景详情
        adapter.setOnItemClickListener(FragmentCallbacks(this, 14))
        binding.tvPetName.text = UserSession.instance.getPetName()
        // 首个打卡日（无记录时取今天）到今天的天数，含当天
        val day = RealmConfigs.getRealm().query<CatlyDay>().first().find()
        val firstDay = day?.dt?.let { DateUtils.fromRealmInstant(it) }
            ?: DateConverters.toDateTime(
                androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneId.systemDefault(), 0, 0, 0),
                TimeZoneId.UTC
            )
        val today = DateConverters.toDateTime(
            androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneId.systemDefault(), 0, 0, 0),
            TimeZoneId.UTC
        )
        // Adding 1 makes the count include today: a first record one day before today gives
        // daysBetween 1 and petDays 2.
        val petDays = DensityUtil.daysBetween(firstDay, today, TimeZoneId.UTC) + 1
        binding.tvPetGender.text = run {
            // Gender codes 1 and 2 each map to their own string; any other value uses the third
            // string.
            val genderText = when (UserSession.instance.getPetGender()) {
                1 -> getString(StringIds.translation_a_295)
                2 -> getString(StringIds.translation_a_296)
                else -> getString(StringIds.translation_a_297)
            }
            "$genderText · ${getString(StringIds.translation_a_202, petDays.toString())}"
        }

        // Only the label part gets the grey color resource; two spaces separate it from the user
        // name, which keeps the view's default color.
        binding.tvUsername.text = buildSpannedString {
            color(ContextCompat.getColor(requireContext(), ColorRes.color_8B8B8B)) {
                append(getString(StringIds.translation_a_480))
            }
            append("  ")
            append(UserSession.instance.getUserName())
        }
        // The Lottie view's state callback is routed to PetInfoCallback, like the menu click and
        // the nickname observer.
        binding.lottiePet.callState = {
            PetInfoCallback(this, 1).invoke(it)
        }
    }
}
