/*
 * Static helper that sets an Outline's shape from a Path using setPath.
 */
package ui.outline;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePath {

    public static void applyPath(Outline outline, Path path) {
        outline.setPath(path);
    }
}
