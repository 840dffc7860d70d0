package viewbind;

/** Motion progress from a scroll fraction: clampMin floors it at 0, clampMax caps it at 1. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static float clampMin(float fraction) {
        return Math.max(fraction, 0f);
    }

    public static float clampMax(float fraction) {
        return Math.min(fraction, 1f);
    }
}
