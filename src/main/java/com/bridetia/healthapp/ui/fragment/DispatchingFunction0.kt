/*
 * Bundles many small, unrelated callbacks into one no-argument function object. The constructor's
 * kind picks a branch, and target is cast to the type that branch expects, so pairing a kind with
 * the wrong target throws ClassCastException. Some branches build and return an object, such as a
 * view binding, a shape drawable or an unstarted animator. Others act only for their effect and
 * yield Unit. Every kind outside 0 to 11, negatives included, falls to the last branch.
 */
package com.bridetia.healthapp.ui.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import cancel.CancelHolder
import coin.CoinAnimHolder
import com.bridetia.core.component.views.swipeaction.SwipeActionView
import com.bridetia.core.network.download.DownloadDatabase_Impl
import com.bridetia.healthapp.R
import com.bridetia.healthapp.databinding.LayoutShopTabLayoutBinding
import com.bridetia.healthapp.views.WaveShape
import factory.QueryFactory
import flex.FlexCache
import flex.FlexConfig
import flex.FlexDao
import app.media.FlexHelper
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.realmcJNI
import util.DensityUtil
import objects.RealmObjectHolder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.Job as CancelableTask
import util.GoalFormatter

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class DispatchingFunction0(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Kind 0 yields 0 when the fragment has no arguments bundle or the bundle lacks the category
     * key, because getInt defaults to 0.
     */
    override fun invoke(): Any? = when (kind) { 0 -> {
        (target as RoomOutfitListFragment).arguments?.getInt("key_category_id") ?: 0
    }
1 -> {
        // The single-argument inflate gives no parent, so the returned binding's root is attached
        // to no view until the caller adds it.
        LayoutShopTabLayoutBinding.inflate((target as ShopListFragment).layoutInflater)
    }
2 -> {
        // The formatter sets the text first; invalidate then asks for a redraw, so this branch
        // yields Unit.
        GoalFormatter.applyText(target as TextView)
        target.invalidate()
    }
3 -> {
        // Every corner is rounded with a 28dp radius, and the bottom edge is replaced by a wave
        // shape built from 5dp.
        val radius = DensityUtil.dp(28f)
        val shape = WaveShape(DensityUtil.dp(5f))
        val builder = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .setBottomEdge(shape)
        val drawableShape = MaterialShapeDrawable(builder.build())
        val context = target as Context
        val fillColor = ContextCompat.getColor(context, R.color.color_2B000000)
        drawableShape.strokeWidth = 1f
        drawableShape.invalidateSelf()
        drawableShape.setFillColor(ColorStateList.valueOf(fillColor))
        drawableShape.setTint(Color.WHITE)
        drawableShape
    }
4 -> {
        val helper = FlexHelper(0)
        val database = target as DownloadDatabase_Impl
        FlexDao(database, 0)
        FlexConfig(database, 0)
        FlexCache(database, 0)
        helper
    }
5 -> {
        val realm = target as RealmObjectHolder
        QueryFactory.create(realm, realm.schema)
    }
6 -> {
        target as io.realm.kotlin.internal.o_2
    }
7 -> {
        io.realm.kotlin.internal.h2_2(target as io.realm.kotlin.internal.n2_2)
    }
// The holder's job must be a coroutine Job or the cast fails; cancelling a job that has already
// finished has no effect.
8 -> {
        ((target as CancelHolder).job as CancelableTask).cancel()
    }
9 -> {
        val state = target as io.realm.kotlin.internal.t2_2
        val baseRealm = state.c
        io.realm.kotlin.internal.p2_2(baseRealm, baseRealm.b as io.realm.kotlin.internal.p_2, state.d)
    }
10 -> {
        val ptr = target as io.realm.kotlin.internal.query.b_2<*>
        val interopInit = io.realm.kotlin.internal.interop.u0_2.a
        val result = realmcJNI.realm_query_find_all(ptr)
        LongPointerWrapper(result)
    }
11 -> {
        val swipeActionView = target as SwipeActionView
        val v = swipeActionView.container
        // Slides the container's translationX back to 0 with deceleration. The animator is
        // returned unstarted, so the caller must call start().
        ObjectAnimator.ofFloat(v, View.TRANSLATION_X, 0f).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(androidx.core.view.m1_2(swipeActionView, 11))
        }
    }
else -> {
        // Both steps are skipped when coinView is null, and removal also needs a non-null parent.
        val holder = target as CoinAnimHolder
        holder.coinView?.cancelAnimations()
        holder.coinView?.let { holder.parent?.removeView(it) }
        Unit
    }
} }
