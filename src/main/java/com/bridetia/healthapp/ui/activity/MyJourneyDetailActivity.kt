/*
 * Shows one journey, chosen by the "object_id" intent extra, as a list under a curved header in
 * the journey's color, and slides the list up over the header when the user drags it far enough.
 * setupViews reads the journey from Realm, styles the header and sets the layout manager's
 * scroll-state callback, which starts the expand and collapse animations. requestData runs the
 * loader in a coroutine and then draws the badge. Both stop early on an empty id, and setupViews
 * also finishes the activity then. The animations share the expanded flag and the animator field,
 * and each frame also moves the row of item type 1 through updateRecordTopMargin.
 */
package com.bridetia.healthapp.ui.activity

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import adapter.JourneyDetailProvider
import com.bridetia.core.common.base.BaseBindingActivity
import com.bridetia.core.component.views.recyclerview.JourneyLinearLayoutManager
import com.bridetia.healthapp.ViewIds
import com.bridetia.healthapp.databinding.ActivityMyJourneyDetailBinding
import com.bridetia.healthapp.databinding.LayoutJourneyDetailHeaderBinding
import com.bridetia.healthapp.entity.JourneyDetailEntity
import com.bridetia.healthapp.realm.entity.Journey
import app.data.RealmConfigs
import io.realm.kotlin.ext.query
import kotlinx.coroutines.launch
import org.mongodb.kbson.BsonObjectId
import utils.BackgroundSetter
import util.DensityUtil
import app.wrapper2.DisplayUtils
import utils.applyRootInset
import utils.recordJourneyEvent
import utils.safeInsetTop
import utils.setScreenLabel
import ui.onClick as setSingleClick

class MyJourneyDetailActivity : BaseBindingActivity<ActivityMyJourneyDetailBinding>() {
    /**
     * Holds the running expand or collapse animation. Its end callback clears it, and onDestroy
     * cancels it so no frame update reaches the views after the activity is gone.
     */
    var animator: ValueAnimator? = null

    /**
     * Empty when the extra is missing, which makes both setupViews and requestData return early.
     */
    val journeyId by lazy { intent.getStringExtra("object_id").orEmpty() }

    val adapter by lazy { app.network.AdapterFactory(19).invoke() as JourneyDetailProvider }

    /**
     * Stays null when no Realm object matches the id; the header then uses the fallback color and
     * no view event is recorded.
     */
    var journey: Journey? = null

    private var lastOffset = 0

    val headerBinding by lazy {
        LayoutJourneyDetailHeaderBinding.inflate(layoutInflater)
    }

    override fun safeInsetBottom(): Boolean = false

    /**
     * The badge is set up only after the loader call returns, because both calls run in order
     * inside one coroutine tied to the activity's lifecycle.
     */
    override fun requestData() {
        super.requestData()
        if (journeyId.isEmpty()) return
        lifecycleScope.launch {
            MyJourneyDetailLoadCoroutine(this@MyJourneyDetailActivity)()
            setupBadge(339, "#FFEDB6")
        }
    }

    override fun setupViews() {
        if (journeyId.isEmpty()) {
            finish()
            return
        }
        setScreenLabel("旅程详情")

        // The id string is wrapped in a BsonObjectId so it can be compared with the primary_key
        // field; only the first match is kept.
        val realm = RealmConfigs.getRealm()
        journey = realm.query<Journey>("primary_key == $0", BsonObjectId(journeyId)).find().firstOrNull()

        journey?.let {
            recordJourneyEvent("查看", it)
        }

        applyRootInset(binding.topView)
        binding.effectLayout.apply {
            this.bezierView.bezierType = 1
            val bgCol = journey?.themeColor ?: "#EE7BB5"
            bgColor = bgCol
            this.bezierTopMargin =
                binding.root.safeInsetTop + DensityUtil.dp2px(76)
        }
        binding.ivBack.setSingleClick {
            finish()
        }
        binding.ivMore.setSingleClick {
            JourneyMenuAction(this, 1)(it)

        }
        // This is the collapsed position: below the top inset plus 76dp. The same sum is passed to
        // the layout manager as downT and is the collapse target collapsedTop.
        binding.recyclerView.layoutParams =
            (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = binding.root.safeInsetTop + DensityUtil.dp2px(76)
            }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this@MyJourneyDetailActivity,
                DividerItemDecoration.VERTICAL
            )
        )
        // Drag threshold: screen height minus the inset, the 76dp header and the 88dp list
        // padding. For example, a 2400px screen with a 100px inset at 3x density gives 2400 - 100
        // - 228 - 264 = 1808px. Any offset above that counts as past the target.
        val shifT = DisplayUtils.getScreenSize(window.windowManager).second - binding.root.safeInsetTop - DensityUtil.dp2px(
            76
        ) - DensityUtil.dp2px(88)
        val downT = binding.root.safeInsetTop + DensityUtil.dp2px(76)
        binding.recyclerView.layoutManager =
            JourneyLinearLayoutManager(this, downT).apply {
                // While dragging past the threshold, the list expands once to margin 0. When
                // scrolling goes idle past it, an expanded list collapses back. Below the
                // threshold the callback only turns overscroll back on.
                this.onScrollStateListener = { state, nextOffset ->
                    val isAboveTarget = nextOffset > shifT
                    if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                        if (isAboveTarget) {
                            binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                            // The expanded flag stops repeated drag callbacks from starting a
                            // second expand animation.
                            if (!expanded) {
                                expanded = true
                                val current =
                                    (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).topMargin
                                animator = ValueAnimator.ofInt(current, 0).apply {
                                    duration = 300
                                    interpolator = AccelerateDecelerateInterpolator()
                                    addUpdateListener { valueAnimator ->
                                        val animatedValue = valueAnimator.animatedValue as Int
                                        (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                                            topMargin = animatedValue
                                            binding.recyclerView.layoutParams = this
                                        }
                                        // Moves the record row up while the list nears the top. A
                                        // margin of 300 gives 220, clamped to 0. A margin of 50
                                        // gives -30, and a margin of 0 gives -80.
                                        val progress = (animatedValue - 80).coerceIn(-400, 0)
                                        updateRecordTopMargin(progress)
                                        binding.effectLayout.getChildAt(0)
                                            ?.apply {
                                                // The first header child's alpha follows the margin
                                                // and reaches 0 when the margin reaches 0.
                                                alpha = -animatedValue / 100f
                                            }
                                    }
                                    start()
                                }.apply { doOnEnd { this@MyJourneyDetailActivity.animator = null } }

                            }
                        } else {
                            binding.recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
                        }
                    } else if (state == RecyclerView.SCROLL_STATE_IDLE) {
                        if (isAboveTarget) {
                            binding.recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
                            if (expanded) {
                                expanded = false
                                // Stops an unfinished expand so two animators never write the
                                // margin at once. Its end callback clears the field before the new
                                // animator is stored.
                                animator?.cancel()
                                val collapsedTop = binding.root.safeInsetTop + DensityUtil.dp2px(76)
                                val current =
                                    (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).topMargin
                                animator = ValueAnimator.ofInt(current, collapsedTop).apply {
                                    duration = 220
                                    interpolator = DecelerateInterpolator()
                                    addUpdateListener { valueAnimator ->
                                        val animatedValue = valueAnimator.animatedValue as Int
                                        (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                                            topMargin = animatedValue
                                            binding.recyclerView.layoutParams = this
                                        }
                                        // With collapsedTop at 328, a margin of 0 gives -328 and a
                                        // margin of 328 gives 0. A collapsedTop above 400 would
                                        // still be clamped to -400 at the start.
                                        val progress = (animatedValue - collapsedTop).coerceIn(-400, 0)
                                        updateRecordTopMargin(progress)
                                        binding.effectLayout.getChildAt(0)
                                            ?.apply {
                                                // Alpha is 1 at margin 0 and falls to 0 at margin
                                                // 100.
                                                this.alpha = -animatedValue / 100f + 1
                                            }

                                    }
                                    start()
                                }.apply { doOnEnd { this@MyJourneyDetailActivity.animator = null } }
                            }
                        } else {
                            binding.recyclerView.overScrollMode = View.OVER_SCROLL_ALWAYS
                        }
                    }
                }
            }

        binding.recyclerView.adapter = adapter
        // The 88dp top padding matches the 88dp taken off in the drag threshold.
        binding.recyclerView.setPadding(
            binding.recyclerView.paddingLeft,
            DensityUtil.dp2px(88),
            binding.recyclerView.paddingRight,
            binding.recyclerView.paddingBottom
        )
        // The header takes adapter position 0, so updateRecordTopMargin adds one when it converts
        // a data index.
        adapter.addHeaderView(headerBinding.root)
        adapter.tailClickListener = { position ->

        }

    }

    /**
     * True from the start of an expand until a collapse begins.
     */
    var expanded = false


    /**
     * Pads the icon by 19/80 of its diameter using integer division, so 339 gives 80. It then
     * gives the icon a circular background of that diameter with a white 2dp stroke.
     */
    fun setupBadge(originDiameter: Int, colorStr: String) {
        val paddedDiameter = originDiameter * 19 / 80
        binding.ivIcon.setPadding(
            paddedDiameter,
            paddedDiameter,
            paddedDiameter,
            paddedDiameter
        )
        BackgroundSetter.ivSetBackgroundColor(
            image = binding.ivIcon,
            width = originDiameter,
            height = originDiameter,
            isCircle = true,
            cornerRadiusDp = 0f,
            color = colorStr,
            strokeColor = "#FFFFFF",
            strokeWidthDp = DensityUtil.dp2pxF(2f),
            hasShadow = false
        )
    }



    /**
     * Finds the first entry of item type 1 and turns its data index into an adapter position. It
     * then takes that row's recordRoot view and returns without change if the entry or view is
     * missing.
     */
    fun updateRecordTopMargin(topMargin: Int) {
        val item = adapter.data.firstOrNull { (it as JourneyDetailEntity).itemType == 1 }
        item ?: return
        val index = adapter.data.indexOf(item)
        if (index == -1) {
            return
        }
        // For example, data index 2 with a header becomes position 3.
        val position = index + (if (adapter.hasHeaderLayout()) 1 else 0)
        val view = adapter.getViewByPosition(position, ViewIds.recordRoot) ?: return
        val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
        // Returns when the margin is already equal, so animation frames that clamp to the same
        // value don't trigger another layout.
        if ((layoutParams?.topMargin ?: 0) == topMargin) {
            return
        }
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
        }

    }

    /**
     * Cancelling first stops the update listeners from touching the binding during teardown.
     */
    override fun onDestroy() {
        animator?.cancel()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val defaultState: Int = 0
    }
}
