/*
 * Static helper that passes a path to Outline.setPath on the target outline.
 */
package graphics.compat;

import android.graphics.Outline;
import android.graphics.Path;

public abstract class OutlinePathHelper {
	public static void setPath (Outline target, Path path) {
		target.setPath(path);
	}
}
