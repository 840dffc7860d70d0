/*
 * A RelativeLayout whose background and children get rounded or circular corners from a
 * CornerViewHelper and the CornerDrawer it holds. The helper is set up from the
 * CornerRelativeLayout attributes in init. Drawing and layout then call the drawer around child
 * drawing, before the layout's own drawing, and after layout. Any background set before init is
 * parked in pendingBackground; later ones go straight to the helper.
 */
package com.bridetia.core.component.views.corner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout

import cornerview.CornerViewHelper

import ui.res.StyleableIds

import cornerdraw.CornerDrawer

class CornerRelativeLayout(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {
    /**
     * lateinit so the setters can detect, through isInitialized, calls made while the super
     * constructor runs.
     */
    private lateinit var cornerViewImpl: CornerViewHelper

    /**
     * Background stored by setters called before the helper exists.
     */
    private var pendingBackground: Drawable? = null    //hook

    init {
        // Attribute order is radius, top-left, top-right, bottom-left, bottom-right, center-crop,
        // circle.
        cornerViewImpl = CornerViewHelper(
            this,
            context,
            attrs,
            StyleableIds.CornerRelativeLayout,
            intArrayOf(
                StyleableIds.CornerRelativeLayout_cornerRadius,
                StyleableIds.CornerRelativeLayout_cornerTopLeft,
                StyleableIds.CornerRelativeLayout_cornerTopRight,
                StyleableIds.CornerRelativeLayout_cornerBottomLeft,
                StyleableIds.CornerRelativeLayout_cornerBottomRight,
                StyleableIds.CornerRelativeLayout_isCenterCrop,
                StyleableIds.CornerRelativeLayout_isCircle
            ))

        // a background set while the super constructor ran
        if (pendingBackground != null) {
            var cornerDrawer = cornerViewImpl.drawer as CornerDrawer

            cornerDrawer.drawable = pendingBackground!!
            // The pending drawable goes straight onto the drawer together with its prepareDrawable
            // result.
            cornerDrawer.setProcessedDrawable(cornerDrawer.prepareDrawable(pendingBackground))
        }
    }

    /**
     * beforeDispatchDraw and afterDispatchDraw wrap the children's drawing.
     */
    override fun dispatchDraw(canvas: Canvas) {
        (cornerViewImpl.drawer as CornerDrawer).beforeDispatchDraw(canvas)
        super.dispatchDraw(canvas)
        (cornerViewImpl.drawer as CornerDrawer).afterDispatchDraw()
    }

    /**
     * The drawer paints its corners first, then the layout draws its own content.
     */
    override fun onDraw(canvas: Canvas) {
        (cornerViewImpl.drawer as CornerDrawer).drawCorners(canvas)
        super.onDraw(canvas)
    }

    /**
     * The drawer's bounds are refreshed only after the children have been positioned.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        (cornerViewImpl.drawer as CornerDrawer).updateBounds()
    }

    override fun setBackgroundDrawable(background: Drawable?) {
        // the super constructor calls this before cornerViewImpl is set
        if (!::cornerViewImpl.isInitialized) {
            pendingBackground = background
        } else {
            cornerViewImpl.setDrawable(background)
        }
    }

    override fun setBackground(drawable: Drawable?) {
        if (!::cornerViewImpl.isInitialized) {
            pendingBackground = drawable
        } else {
            cornerViewImpl.setDrawable(drawable)
        }
    }

    /**
     * The color reaches the helper as a ColorDrawable, like every other background.
     */
    override fun setBackgroundColor(color: Int) {
        if (!::cornerViewImpl.isInitialized) {
            pendingBackground = ColorDrawable(color)
        } else {
            cornerViewImpl.setDrawable(ColorDrawable(color))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun setBackgroundResource(backgroundRes: Int) {
        if (!::cornerViewImpl.isInitialized) {
            pendingBackground = context.resources.getDrawable(backgroundRes)
        } else {
            // An id of 0 becomes null, which clears the background.
            cornerViewImpl.setDrawable(if (backgroundRes != 0) context.resources.getDrawable(backgroundRes) else null)
        }
    }
}
