// Stand-in for androidx Toolbar.OnMenuItemClickListener, on the platform one.
package provider;

import android.widget.Toolbar;

public interface MenuClickListener extends Toolbar.OnMenuItemClickListener {
}
