/*
 * Mutable holder read by the Particle constructor; later changes here do not reach a Particle
 * already built.
 */
package com.bridetia.healthapp.views;

import android.graphics.drawable.Drawable;

public final class ParticleConfig {
    public float speedX;
    public float speedY;
    public float originX;
    public float originY;
    public Drawable drawable;
    public int boundsWidth;
    public int boundsHeight;
    public float tileWidth;
    public float tileHeight;
}
