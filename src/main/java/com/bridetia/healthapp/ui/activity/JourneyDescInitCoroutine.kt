/*
 * Fills the journey description screen from the activity's journeyEntry. The top background gets a
 * gradient whose height is statusBarHeight plus 138 dp, and the header shows the journey icon on a
 * colored background. The header also gets a localized title built from both names, and the
 * adapter receives the journey's descriptions. Later work runs through a layout callback and a
 * runnable posted to the root view.
 */
package com.bridetia.healthapp.ui.activity

import adapter.JourneyDescAdapter
import com.bridetia.healthapp.databinding.ActivityJourneyDescBinding
import com.bridetia.healthapp.entity.ShowTextEntity
import app.features.getLocalizedText
import app.features.setGoalBackground
import ui.setGradientBackground
import app.support.AppUtils2
import util.DensityUtil
import androidx.core.view.doOnLayout

suspend fun JourneyDescActivity.journeyDescInit() {
    val statusBarHeight = androidx.work.g0_2.N((binding as ActivityJourneyDescBinding).root)
    (binding as ActivityJourneyDescBinding).topBg.setGradientBackground(
        statusBarHeight + DensityUtil.dpToPx(138),
        journeyEntry.color,
        0.2f
    )

    (binding as ActivityJourneyDescBinding).let { binding ->
        val handler = (JourneyDescClickHandler(this@journeyDescInit, 2))
        // doOnLayout runs the handler once the root has been laid out, or immediately if it
        // already is, so measured sizes are available to it.
        binding.root.doOnLayout { handler(it) }
    }

    val journey = journeyEntry
    AppUtils2.loadIconWithPlaceholder(headerBinding.icon, journey.iconName)
    // All sizes go through DensityUtil, so the 81 dp icon background and its radius scale with
    // screen density.
    headerBinding.icon.setGoalBackground(
        DensityUtil.dpToPx(81),
        DensityUtil.dpToPx(81),
        true,
        DensityUtil.dpToPxFloat(20.0f),
        journey.color,
        "#FFFFFF",
        DensityUtil.dpToPxFloat(2.83f),
        false
    )
    headerBinding.titleText.text = getLocalizedText(
        this, ShowTextEntity(journey.nameEn, journey.nameZh)
    )
    (adapter.value as JourneyDescAdapter).setItems(journey.descriptions)

    (binding as ActivityJourneyDescBinding).root.post(androidx.activity.o_2(this, 13))
}
