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
import app.transform.DepthPageTransformer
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
    val adapter by lazy {
        SceneAdapter()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPetInfoBinding =
        FragmentPetInfoBinding::inflate

    override fun observerUi() {
        AnalyticsStore.factory.navigationEvent.clickTimer.observe(viewLifecycleOwner) {
            requestData()
        }
        AnalyticsStore.factory.navigationEvent.scrollTimer.observe(viewLifecycleOwner) {
            requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        com.bumptech.glide.d_2.D(lifecycleScope) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun requestData() {
        com.bumptech.glide.d_2.D(lifecycleScope) {
        }
    }

    override fun setupViews() {
        com.bumptech.glide.c_2.o0("\u5ba0\u7269\u4fe1\u606f")
        androidx.work.g0_2.o0(binding.topView)
        binding.recyclerView.adapter = adapter
        val infoBinding = LayoutPetInfoFooterBinding.inflate(layoutInflater)
        val cgsId = getString(StringIds.app_name) + " v1.7.1"
        infoBinding.tvApp.text = cgsId
        adapter.enableExpressionCache = true
        adapter.addItemDecoration(DepthPageTransformer(27))
        //添加底部信息
        adapter.addFooterView(infoBinding.root)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val range = appBarLayout.totalScrollRange
            if (range > 0) {
                binding.tvPetName.alpha = 1f + verticalOffset.toFloat() / range
            }
        })
        binding.ivMenu.debounceClick {
            //跳转到设置
            androidx.work.g0_2.t(this).navigate(ViewIds.action_petInfoFragment_to_settingsFragment, null, null, null)
        }
        adapter.onItemClick = { scene ->
            //跳转到打卡记录
            androidx.work.g0_2.t(this).navigate(
                ViewIds.action_petInfoFragment_to_checkedRecordFragment,
                bundleOf("sceneId" to scene.id),
                null
            )
        }
        binding.tvPetName.text = UserSession.selectionListener.petName
        // 首个打卡日（无记录时取今天）到今天的天数，含当天
        val day = RealmConfigs.getRealm().query<CatlyDay>().first().find()
        val firstDay = day?.date?.let { DateUtils.fromRealmInstant(it) }
            ?: DateConverters.toDateTime(
                androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneId.systemDefault(), 0, 0, 0),
                TimeZoneId.UTC
            )
        val today = DateConverters.toDateTime(
            androidx.activity.b_2.e(DateTime(Clock.systemUTC().instant()), TimeZoneId.systemDefault(), 0, 0, 0),
            TimeZoneId.UTC
        )
        val petDays = DensityUtil.daysBetween(firstDay, today, TimeZoneId.UTC) + 1
        binding.tvPetGender.text = run {
            val genderText = when (UserSession.selectionListener.petGender) {
                1 -> getString(StringIds.translation_a_295)
                2 -> getString(StringIds.translation_a_296)
                else -> getString(StringIds.translation_a_297)
            }
            "$genderText · ${getString(StringIds.translation_a_202, petDays.toString())}"
        }

        binding.tvUsername.text = buildSpannedString {
            color(ContextCompat.getColor(requireContext(), ColorRes.color_8B8B8B)) {
                append(getString(StringIds.translation_a_480))
            }
            append("  ")
            append(UserSession.selectionListener.userName)
        }
        binding.lottiePet.setCallState {
        }
    }
}
