package com.bridetia.healthapp.ui.activity

import adapter.JourneyDescAdapter
import com.bridetia.healthapp.databinding.ActivityJourneyDescBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import features.getLocalizedText
import features.setGoalBackground
import features.setGradientBackground
import app.support.AppUtils2
import util.DensityUtil
import viewutils.GoalFormatter

suspend fun JourneyDescActivity.journeyDescInit() {
    val statusBarHeight = androidx.work.g0_2.N((binding as ActivityJourneyDescBinding).root)
    setGradientBackground(
        (binding as ActivityJourneyDescBinding).topBg,
        statusBarHeight + DensityUtil.dpToPx(138),
        journeyEntry.color,
        0.2f,
        9
    )

    (binding as ActivityJourneyDescBinding).let { binding ->
        val handler = (JourneyDescClickHandler(this@journeyDescInit, 2))
        GoalFormatter.applyToView(binding.root, handler)
    }

    val journey = journeyEntry
    AppUtils2.loadIconWithPlaceholder(headerBinding.value.icon, journey.icon)
    headerBinding.value.icon.setGoalBackground(
        DensityUtil.dpToPx(81),
        DensityUtil.dpToPx(81),
        true,
        DensityUtil.dpToPxFloat(20.0f),
        journey.color,
        "#FFFFFF",
        DensityUtil.dpToPxFloat(2.83f),
        false,
        264
    )
    headerBinding.value.titleText.text = getLocalizedText(
        ShowTextEntity(journey.title, journey.titleKey)
    )
    (adapter.value as JourneyDescAdapter).setItems(journey.items)

    (binding as ActivityJourneyDescBinding).root.post(androidx.activity.o_2(this, 13))
}
