/*
 * Draws a staggered grid of one drawable that drifts diagonally up and to the left as a background
 * effect. onSizeChanged builds the particle list for the new size and calls startAnimation, which
 * sets the animating flag and requests a redraw. Each onDraw moves every particle, wraps it past
 * the edges and draws it. While animating, onDraw then posts frameTicker 16 ms later, so the loop
 * advances about one step per frame. stopAnimation, called on detach and before each rebuild,
 * clears the flag and empties the list.
 */
package com.bridetia.healthapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.bridetia.healthapp.DrawableResources;

import java.util.ArrayList;
import java.util.Iterator;

public class BgEffectView extends View {
    public static final int EMPTY_FLAG;

    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Posted from onDraw; running startAnimation again is what schedules the next frame.
     */
    public final Runnable frameTicker = this::startAnimation;
    public boolean animating = false;
    /**
     * Raw list of Particle objects, filled only in onSizeChanged and emptied by stopAnimation.
     */
    public final ArrayList particles = new ArrayList();

    public BgEffectView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void startAnimation() {
        animating = true;
        // invalidate() must run on the main thread, so calls from other threads use
        // postInvalidate().
        if (Looper.getMainLooper() == Looper.myLooper()) invalidate();
        else postInvalidate();
    }

    public final void start() { startAnimation(); }

    public final boolean isRunning() { return animating; }

    public final boolean getRunning() { return animating; }

    public final void setRunning(boolean running) { animating = running; }

    /**
     * Drops each particle's drawable and clears the list. Particles are rebuilt only in
     * onSizeChanged, so nothing is drawn after this until the size changes.
     */
    public final void stopAnimation() {
        animating = false;
        if (!particles.isEmpty()) {
            Iterator iterator = particles.iterator();
            while (iterator.hasNext()) ((Particle) iterator.next()).drawable = null;
            particles.clear();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!particles.isEmpty()) {
            Iterator iterator = particles.iterator();
            while (true) {
                if (!iterator.hasNext()) break;
                Particle next = (Particle) iterator.next();
                // Particles whose drawable was cleared are skipped but not removed.
                if (next.drawable == null) continue;
                // Each frame moves the particle up and to the left by its speeds, in pixels per
                // frame.
                float f = next.x - next.speedX;
                next.x = f;
                float f2 = next.y - next.speedY;
                next.y = f2;
                // Once the centre is half a tile past the left edge, it reappears half a tile past
                // the right edge. For example, with tileWidth 270 and a width of 1080, an x of
                // -135 jumps to 1215.
                if (f <= (-next.tileWidth) / 2.0f) next.x = next.boundsWidth + (next.tileWidth / 2.0f);
                // Leaving the top re-enters at the bottom and shifts x by half a tile, which keeps
                // rows staggered.
                if (f2 <= (-next.tileHeight) / 2.0f) {
                    next.x += next.tileWidth / 2.0f;
                    next.y = next.boundsHeight + (next.tileHeight / 2.0f);
                }
                canvas.save();
                Drawable d = next.drawable;
                float f3 = next.x;
                float f4 = next.y;
                // Centres the drawable on (x, y) at its intrinsic size; for example, a 60x60
                // drawable at (200, 300) gets bounds 170,270 to 230,330.
                d.setBounds((int) ((f3 - (next.drawable.getIntrinsicWidth() / 2.0f)) + 0.0f), (int) ((f4 - (next.drawable.getIntrinsicHeight() / 2.0f)) + 0.0f), (int) ((next.drawable.getIntrinsicWidth() / 2.0f) + f3 + 0.0f), (int) ((next.drawable.getIntrinsicHeight() / 2.0f) + f4 + 0.0f));
                next.drawable.draw(canvas);
                canvas.restore();
            }
            // Reposts only while animating and while the list is non-empty.
            if (animating) {
                getHandler().postDelayed(frameTicker, 16L);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A call with an unchanged size keeps the existing particles.
        if (viewWidth == w && viewHeight == h) return;
        viewWidth = w;
        viewHeight = h;
        try {
            stopAnimation();
            // A zero dimension leaves the list empty and the animation stopped.
            if (viewWidth == 0 || viewHeight == 0) return;
            Drawable catHead = androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), DrawableResources.cat_head, null);
            if (catHead != null) {
                int catHedSize = catHead.getIntrinsicHeight();
                // Five columns per row: a 1080 px wide view gives 270 px tiles.
                float tileWidth = viewWidth / 4.0f;
                // For example, a 60 px tall drawable gives a spacing of 150. On a 1920 px view,
                // 1920 % 150 is 120, so the loop below exits at once.
                int catheadRowSpace = (int) (catHedSize * 2.5);
                int height;
                // grow the row spacing until it no longer divides the height evenly
                while (true) {
                    height = viewHeight;
                    if (height % catheadRowSpace != 0) break;
                    catheadRowSpace++;
                }
                int rowCount = height / catheadRowSpace;
                // Continuing the example, rowCount is 12 and tileHeight is 160. The division is
                // done on ints, so any remainder is dropped before the conversion to float.
                float tileHeight = height / rowCount;
                // In the example this gives 13 rows of 5, so 65 particles in all.
                int maxCol = rowCount + 1;
                for (int row = 0; row < maxCol; row++) {
                    for (int col = 0; col < 5; col++) {
                        // Odd rows start half a tile further right; for example, column 0 sits at
                        // 135 on even rows and 270 on odd rows.
                        float originX = (row % 2 == 0 ? (tileWidth / 2.0f) + (col * tileWidth) : (col * tileWidth) + tileWidth);
                        float originY = (row * tileHeight) + (tileHeight / 2.0f);
                        ParticleConfig config = new ParticleConfig();
                        config.tileWidth = tileWidth;
                        config.tileHeight = tileHeight;
                        int i2 = viewWidth;
                        int i3 = viewHeight;
                        config.boundsWidth = i2;
                        config.boundsHeight = i3;
                        config.drawable = catHead;
                        config.speedX = 1.0f;
                        // This is the ratio of the vertical wrap distance to the horizontal one,
                        // so both axes cycle in the same number of frames. In the example, (160 +
                        // 1920) / (1080 + 270) ≈ 1.54.
                        config.speedY = 1.0f * ((tileHeight + i3) * 1.0f / (i2 + tileWidth));
                        config.originX = originX;
                        config.originY = originY;
                        Particle particle = new Particle(config);
                        particles.add(particle);
                    }
                }
                startAnimation();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) startAnimation();
        else animating = false;
    }

    static {
        EMPTY_FLAG = 0;
    }
}
