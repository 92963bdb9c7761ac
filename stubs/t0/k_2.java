// Stand-in for androidx DiffUtil.DiffResult (shrunk name t0.k_2): marks matched, changed and moved items.
package t0;

import app.permission.contract.CallbackHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class k_2 {
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final CallbackHolder callback;
    public final int oldListSize;
    public final int newListSize;
    private final ArrayList<j> diagonals;

    public k_2(CallbackHolder callback, ArrayList<j> diagonals, int[] oldStatuses, int[] newStatuses) {
        this.diagonals = diagonals;
        oldItemStatuses = oldStatuses;
        newItemStatuses = newStatuses;
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        oldListSize = callback.getOldListSize();
        newListSize = callback.getNewListSize();
        j first = diagonals.isEmpty() ? null : diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new j(0, 0, 0));
        }
        diagonals.add(new j(oldListSize, newListSize, 0));
        for (j diagonal : diagonals) {
            for (int i = 0; i < diagonal.size; i++) {
                int x = diagonal.x + i;
                int y = diagonal.y + i;
                int flag = callback.areContentsTheSame(x, y) ? 1 : 2;
                oldItemStatuses[x] = y << 4 | flag;
                newItemStatuses[y] = x << 4 | flag;
            }
        }
        // androidx runs this move search only when the caller asks for move detection; this stub
        // always runs it.
        int x = 0;
        for (j diagonal : diagonals) {
            for (; x < diagonal.x; x++) {
                if (oldItemStatuses[x] == 0) {
                    findMatchingAddition(x);
                }
            }
            x = diagonal.x + diagonal.size;
        }
    }

    private void findMatchingAddition(int x) {
        int y = 0;
        for (j diagonal : diagonals) {
            for (; y < diagonal.y; y++) {
                if (newItemStatuses[y] == 0 && callback.areItemsTheSame(x, y)) {
                    int flag = callback.areContentsTheSame(x, y) ? 8 : 4;
                    oldItemStatuses[x] = y << 4 | flag;
                    newItemStatuses[y] = x << 4 | flag;
                    return;
                }
            }
            y = diagonal.y + diagonal.size;
        }
    }

    /** Takes the update for that position and shifts the ones after it. */
    public static l_2 getPostponedUpdate(Collection<l_2> updates, int position, boolean removal) {
        l_2 found = null;
        Iterator<l_2> iterator = updates.iterator();
        while (iterator.hasNext()) {
            l_2 update = iterator.next();
            if (update.posInOwnerList == position && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            l_2 update = iterator.next();
            update.currentPos += removal ? -1 : 1;
        }
        return found;
    }
}
