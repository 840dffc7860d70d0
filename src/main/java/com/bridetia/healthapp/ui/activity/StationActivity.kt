package com.bridetia.healthapp.ui.activity

import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.healthapp.databinding.ActivityStationBinding

/** 出发准备页：承载 nav_station（StationFragment → StationCarFragment）。 */
class StationActivity : BaseBindingActivity<ActivityStationBinding>() {

    override fun setupViews() {}

    override fun safeInsetBottom(): Boolean = false
}
