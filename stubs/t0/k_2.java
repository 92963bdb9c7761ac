// Stand-in for androidx DiffUtil.DiffResult (shrunk name t0.k_2): marks matched, changed and moved items.
package t0;

import app.permission.contract.CallbackHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class k_2 {
    public final int[] a;
    public final int[] b;
    public final CallbackHolder c;
    public final int d;
    public final int e;
    private final ArrayList<j> diagonals;

    public k_2(CallbackHolder callback, ArrayList<j> diagonals, int[] oldStatuses, int[] newStatuses) {
        this.diagonals = diagonals;
        a = oldStatuses;
        b = newStatuses;
        Arrays.fill(a, 0);
        Arrays.fill(b, 0);
        c = callback;
        d = callback.getOldListSize();
        e = callback.getNewListSize();
        j first = diagonals.isEmpty() ? null : diagonals.get(0);
        if (first == null || first.a != 0 || first.b != 0) {
            diagonals.add(0, new j(0, 0, 0));
        }
        diagonals.add(new j(d, e, 0));
        for (j diagonal : diagonals) {
            for (int i = 0; i < diagonal.c; i++) {
                int x = diagonal.a + i;
                int y = diagonal.b + i;
                int flag = callback.areContentsTheSame(x, y) ? 1 : 2;
                a[x] = y << 4 | flag;
                b[y] = x << 4 | flag;
            }
        }
        int x = 0;
        for (j diagonal : diagonals) {
            for (; x < diagonal.a; x++) {
                if (a[x] == 0) {
                    findMatchingAddition(x);
                }
            }
            x = diagonal.a + diagonal.c;
        }
    }

    private void findMatchingAddition(int x) {
        int y = 0;
        for (j diagonal : diagonals) {
            for (; y < diagonal.b; y++) {
                if (b[y] == 0 && c.areItemsTheSame(x, y)) {
                    int flag = c.areContentsTheSame(x, y) ? 8 : 4;
                    a[x] = y << 4 | flag;
                    b[y] = x << 4 | flag;
                    return;
                }
            }
            y = diagonal.b + diagonal.c;
        }
    }

    /** getPostponedUpdate: takes the update for that position and shifts the ones after it. */
    public static l_2 a(Collection<l_2> updates, int position, boolean removal) {
        l_2 found = null;
        Iterator<l_2> iterator = updates.iterator();
        while (iterator.hasNext()) {
            l_2 update = iterator.next();
            if (update.a == position && update.c == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            l_2 update = iterator.next();
            update.b += removal ? -1 : 1;
        }
        return found;
    }
}
