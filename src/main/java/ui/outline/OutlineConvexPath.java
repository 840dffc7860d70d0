/*
 * Static helper that sets an Outline's shape from a Path using setConvexPath.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexPath {

    public static void applyConvexPath(Outline outline, Path path) {
        outline.setConvexPath(path);
    }
}
