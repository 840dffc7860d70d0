package numeric;

/** Motion progress from a scroll fraction: normalize caps it at 1, toProgress floors it at 0. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static float normalize(float fraction) {
        return Math.min(fraction, 1f);
    }

    public static float toProgress(float fraction) {
        return Math.max(fraction, 0f);
    }
}
