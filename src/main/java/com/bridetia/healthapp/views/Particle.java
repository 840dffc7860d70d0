/*
 * One drifting sprite for BgEffectView. Speeds, wrap bounds and tile size are copied once from a
 * ParticleConfig. x and y start at the config's origin and change every frame, and clearing
 * drawable stops the sprite from being drawn.
 */
package com.bridetia.healthapp.views;

import android.graphics.drawable.Drawable;

public final class Particle {
    public final float speedX;
    public final float speedY;
    public final int boundsWidth;
    public final int boundsHeight;
    public Drawable drawable;
    public final float tileWidth;
    public final float tileHeight;
    public float x;
    public float y;

    public Particle(ParticleConfig config) {
        speedX = config.speedX;
        speedY = config.speedY;
        boundsWidth = config.boundsWidth;
        boundsHeight = config.boundsHeight;
        drawable = config.drawable;
        tileWidth = config.tileWidth;
        tileHeight = config.tileHeight;
        x = config.originX;
        y = config.originY;
    }
}
