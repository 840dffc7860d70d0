/*
 * Two decoration modes share one class, picked by the constructor: kind 0 reserves room for a
 * Drawable and paints it in the gap after each item, and kind 1 paints a rounded rectangle with a
 * white Paint behind the rows. getItemOffsets reserves the space, and onDraw then paints into it
 * using the same Drawable. The drawable field holds a Drawable for kind 0 and a Paint for kind 1,
 * so each branch casts it to the type its kind expects. Each child's decorated bounds are written
 * into the shared bounds Rect just before they are read.
 */
package app.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.DensityUtil;

/**
 * Kind 0 draws a drawable divider between items, kind 1 draws a rounded white
 * background behind the items.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Selects the branch in getItemOffsets and onDraw: 0 from the Drawable constructor, 1 from the
     * no-argument one.
     */
    public final int kind;
    /**
     * Scratch Rect overwritten with one child's decorated bounds at a time during onDraw; its
     * contents are only meaningful right after the call that fills it.
     */
    public final Rect bounds;
    /**
     * A Paint when kind is 1 and a possibly null Drawable when kind is 0; casting it to the other
     * type throws ClassCastException.
     */
    public final Object drawable;
    /**
     * The white Paint uses FILL_AND_STROKE, so the rounded rectangle is filled rather than
     * outlined.
     */
    public final int orientation;

    public DividerDecoration() {
        this.kind = 1;
        this.bounds = new Rect();
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        this.drawable = paint;
        this.orientation = 1;
    }

    /**
     * A null drawable is accepted: a warning is logged, getItemOffsets then reserves nothing and
     * onDraw returns before drawing.
     */
    public DividerDecoration(Drawable drawable) {
        this.kind = 0;
        this.bounds = new Rect();
        this.drawable = drawable;
        if (drawable == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        this.orientation = 0;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.kind) {
            case 0:
            {
                Drawable d = (Drawable) this.drawable;
                if (d == null) {
                    rect.set(0, 0, 0, 0);
                } else {
                    if (this.orientation == 1) {
                        rect.set(0, 0, 0, d.getIntrinsicHeight());
                    } else {
                        // Throws NullPointerException when parent is null, before any offset is
                        // computed.
                        parent.getClass();
                        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                        // An item without a holder gets position -1, which is below the last index
                        // of any non-empty list, so it still gets the gap.
                        int pos = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
                        int childCount = parent.getChildCount();
                        // no offset after the last item
                        if (pos < (parent.getAdapter() != null ? parent.getAdapter().getItemCount() : childCount) - 1) {
                            rect.set(0, 0, d.getIntrinsicWidth(), 0);
                        }
                    }
                }
                return;
            }
            default:
                // Kind 1 defers to the base class and adds no offsets of its own, so the
                // background sits behind the items without moving them.
                super.getItemOffsets(rect, view, parent, state);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        switch (this.kind) {
            case 0:
            {
                if (parent.getLayoutManager() == null) {
                    return;
                }
                Drawable drawable = (Drawable) this.drawable;
                if (drawable == null) {
                    return;
                }
                if (this.orientation == 1) {
                    // The save and restore pair keeps the padding clip from affecting anything
                    // drawn on the canvas after this decoration.
                    c.save();
                    int left;
                    int right;
                    if (parent.getClipToPadding()) {
                        left = parent.getPaddingLeft();
                        right = parent.getWidth() - parent.getPaddingRight();
                        c.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
                    } else {
                        left = 0;
                        right = parent.getWidth();
                    }
                    int childCount = parent.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        parent.getDecoratedBoundsWithMargins(child, this.bounds);
                        int translationY = Math.round(child.getTranslationY()) + this.bounds.bottom;
                        drawable.setBounds(left, translationY - drawable.getIntrinsicHeight(), right, translationY);
                        drawable.draw(c);
                    }
                    c.restore();
                } else {
                    // The save and restore pair limits the padding clip to the divider drawing.
                    c.save();
                    int top;
                    int bottom;
                    if (parent.getClipToPadding()) {
                        top = parent.getPaddingTop();
                        bottom = parent.getHeight() - parent.getPaddingBottom();
                        c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
                    } else {
                        top = 0;
                        bottom = parent.getHeight();
                    }
                    // Stops one short of the child count, so the last visible child gets no
                    // divider after it, matching the missing offset at the end.
                    int childCount = parent.getChildCount() - 1;
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getChildAt(i);
                        parent.getLayoutManager().getDecoratedBoundsWithMargins(child, this.bounds);
                        // The right edge of the decorated bounds includes the gap reserved in
                        // getItemOffsets, plus any translation, so the divider follows animating
                        // items.
                        int translationX = this.bounds.right + Math.round(child.getTranslationX());
                        int left = translationX - drawable.getIntrinsicWidth();
                        // Midpoint of the reserved gap. For example, a right edge of 300 and an
                        // intrinsic width of 10 give a left of 290 and a centerX of 295.
                        int centerX = ((translationX - left) / 2) + left;
                        // Places the centre halfway between dpToPx(19) and the bottom. For
                        // example, if dpToPx(19) returned 40 and bottom is 200, centerY is 200 -
                        // 80 = 120.
                        int centerY = bottom - ((bottom - DensityUtil.dpToPx(19)) / 2);
                        // Centres the drawable at its intrinsic size. Integer halving drops one
                        // pixel from an odd width or height.
                        drawable.setBounds(centerX - (drawable.getIntrinsicWidth() / 2), centerY - (drawable.getIntrinsicHeight() / 2), centerX + (drawable.getIntrinsicWidth() / 2), centerY + (drawable.getIntrinsicHeight() / 2));
                        drawable.draw(c);
                    }
                    c.restore();
                }
                return;
            }
            default:
            {
                if (parent.getLayoutManager() == null) {
                    return;
                }
                // Kind 1 has orientation 1, so this is the index of the second-to-last child. For
                // example, 6 children give index 4, and fewer than 2 children give a negative
                // value, so nothing is drawn.
                int skipVertices = parent.getChildCount() - 1 - this.orientation;
                if (skipVertices < 0) {
                    return;
                }
                float radius = parent.getWidth();
                View anchor = parent.getChildAt(skipVertices);
                if (anchor == null) {
                    // getChildAt returns null for an index it cannot resolve, which is reported as
                    // an out-of-range index together with the current child count.
                    throw new IndexOutOfBoundsException("Index: " + skipVertices + ", Size: " + parent.getChildCount());
                }
                parent.getDecoratedBoundsWithMargins(anchor, this.bounds);
                // Despite its name, top is the rectangle's lower edge: the anchor's decorated
                // bottom plus its Y translation.
                float top = 0.0f + this.bounds.bottom + anchor.getTranslationY();
                // Spans the full parent width from the top down to the anchor, with 28dp corner
                // radii on both axes.
                c.drawRoundRect(0.0f, 0.0f, radius, top, DensityUtil.dpToPxF(28.0f), DensityUtil.dpToPxF(28.0f), (Paint) this.drawable);
            }
        }
    }
}
