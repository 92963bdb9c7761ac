package filelist;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileSortOptions;

import java.util.ArrayList;
import java.util.List;

import t0.G_2;
import t0.g0_2;

/** The adapter of the file list: one row per file, showing its name. */
public final class DelayedHider extends G_2 {
    public Object differ;
    public FileSortOptions _sortOptions;
    private List<FileItem> items = new ArrayList<>();

    public void submitList(List<FileItem> items, FileSortOptions sortOptions) {
        this.items = items;
        this._sortOptions = sortOptions;
        f();
    }

    public FileItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int c() {
        return items.size();
    }

    @Override
    public g0_2 n(RecyclerView parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setPadding(32, 24, 32, 24);
        text.setTextSize(16);
        return new g0_2(text) {
        };
    }

    @Override
    public void l(g0_2 holder, int position) {
        ((TextView) holder.c).setText(FileItems.getName(items.get(position)));
    }
}
