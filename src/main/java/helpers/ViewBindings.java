package helpers;

/** limit caps an index at max. */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static int limit(int value, int max) {
        return Math.min(value, max);
    }
}
