/*
 * Static helper that passes a path to Outline.setConvexPath on the given outline.
 */
package graphics.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlineConvexPathHelper {
	public static void setConvexPath (Outline target, Path path) {
		target.setConvexPath(path);
	}
}
