// Stand-in for androidx DrawerLayout.ViewDragCallback: the drag helper of one edge.
package app.drawer;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerDragCallback {
    public final int gravity;
    public final DrawerLayout drawerLayout;
    public final ViewDragHelper dragHelper;

    public DrawerDragCallback(DrawerLayout drawerLayout, int gravity, int edgeSize) {
        this.drawerLayout = drawerLayout;
        this.gravity = gravity;
        dragHelper = new ViewDragHelper(drawerLayout, edgeSize);
    }
}
