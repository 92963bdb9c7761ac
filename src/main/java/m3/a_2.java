package m3;

import java.util.ArrayList;
import java.util.List;

import x4.p_2;

/** The folders of the file list's history and the index of the one shown. */
public final class a_2 {
    public final List<p_2> b;
    public final int c;

    public a_2(List<p_2> folders, int index) {
        b = folders;
        c = index;
    }

    public p_2 current() {
        return b.get(c);
    }

    /** The history with folder after the one shown. */
    public a_2 push(p_2 folder) {
        List<p_2> folders = new ArrayList<>(b.subList(0, c + 1));
        folders.add(folder);
        return new a_2(folders, c + 1);
    }
}
