/*
 * Shows the station's waiting clip for the current pet and starts StationCarTipCoroutine. All the
 * work is done in setupViews, in this order: it calls g0_2.h0(8), sizes the space from the screen
 * width, plays station_car.json through PetManager, and launches the coroutine on lifecycleScope.
 */
package com.bridetia.healthapp.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.work.g0_2
import com.bridetia.core.common.base.BaseBindingFragment
import com.bridetia.healthapp.databinding.FragmentStationCarBinding
import com.bridetia.healthapp.manager.UserSession
import utils.screenWidth
import kotlinx.coroutines.launch
import app.features.PetManager

/**
 * 车站下端等车动画
 */
class StationCarFragment : BaseBindingFragment<FragmentStationCarBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentStationCarBinding
        get() = FragmentStationCarBinding::inflate

    override fun setupViews() {
        g0_2.h0(8)
        // space 的底边距按屏幕宽度的 130/375 计算
        binding.space.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Multiplying before dividing keeps integer precision. For example, a 1080-pixel-wide
            // screen gives 1080 * 130 = 140400, and 140400 / 375 = 374 (374.4 truncated).
            bottomMargin = screenWidth() * 130 / 375
        }
        //播放等待动画
        PetManager.singletons.getPetManager().playPetAnimation(
            binding.lav,
            UserSession.instance.getPetId() ?: 103,
            "station_car.json",
            true
        )
        // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
        // StationCarTipCoroutine receives the fragment, and the launched scope is passed to it
        // when it is invoked.
        lifecycleScope.launch { StationCarTipCoroutine(this@StationCarFragment)(this) }
    }
}
