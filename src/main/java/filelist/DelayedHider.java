package filelist;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SimpleListAdapter;

import app.calendar.style.FileListScrollController;
import app.calendar.style.ItemDiffCallback;
import app.target.ImageRequest;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileSortOptions;

import java.net.URLConnection;
import java.util.List;

import t0.g0_2;

/** The adapter of the file list: one row per file, showing its name (and a video's first frame); its differ holds the list. */
public final class DelayedHider extends SimpleListAdapter {
    /** The same file, by path; the same contents, by its attributes too. */
    public static final ItemDiffCallback CALLBACK = new ItemDiffCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((FileItem) oldItem).path.toString().equals(((FileItem) newItem).path.toString());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            FileItem oldFile = (FileItem) oldItem;
            FileItem newFile = (FileItem) newItem;
            return areItemsTheSame(oldItem, newItem) && oldFile.getAttributes().a() == newFile.getAttributes().a()
                    && oldFile.getAttributes().size() == newFile.getAttributes().size();
        }
    };

    public Object differ = new FileListScrollController(this);
    public FileSortOptions _sortOptions;
    public u5.l_2 onItemClick;
    public u5.l_2 onItemLongClick;
    /** Loads the thumbnails of video rows. */
    private final L0.j images = new L0.j();
    private final C2.a_2 lifecycle = new C2.a_2();

    public void submitList(List<FileItem> items, FileSortOptions sortOptions) {
        this._sortOptions = sortOptions;
        ((FileListScrollController) differ).submitList(items);
    }

    public FileItem getItem(int position) {
        return (FileItem) getCurrentList().get(position);
    }

    private List getCurrentList() {
        return (List) ((FileListScrollController) differ).scratch;
    }

    @Override
    public int c() {
        return getCurrentList().size();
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
        FileItem item = getItem(position);
        TextView text = (TextView) holder.c;
        text.setText(FileItems.getName(item));
        text.setCompoundDrawablesRelative(null, null, null, null);
        String type = URLConnection.guessContentTypeFromName(item.path.s());
        if (type != null && type.startsWith("video/")) {
            images.b(new ImageRequest(text.getContext(), item.path, new X0.a_2(text) {
                @Override
                public void onSuccess(Drawable drawable) {
                    drawable.setBounds(0, 0, text.getLineHeight() * 2, text.getLineHeight() * 2);
                    text.setCompoundDrawablesRelative(drawable, null, null, null);
                }
            }, lifecycle));
        }
        holder.c.setOnClickListener(view -> onItemClick.h(item));
        holder.c.setOnLongClickListener(view -> onItemLongClick.h(item) != null);
    }
}
