/*
 * A shape whose i method passes two points to shapePath, spread amplitude × f3 either side of f2.
 */
package com.bridetia.healthapp.views;

public final class WaveShape extends e8.e_2 {
    public final float amplitude;

    public WaveShape(float amplitude) {
        super(0);
        this.amplitude = amplitude;
    }

    @Override
    public void i(float f, float f2, float f3, e8.x_2 shapePath) {
        // For example, with amplitude 4, f3 0.5 and f2 10, the first call gets (8, 10, -6) and the
        // second gets (12, f, 0).
        float f4 = this.amplitude * f3;
        shapePath.d(f2 - f4, f2, (-this.amplitude) * 1.5f);
        shapePath.d(f2 + f4, f, 0.0f);
    }
}
