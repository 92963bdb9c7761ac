/*
 * submitList records the sort options and hands the items to the differ, whose scratch list backs
 * both getItemCount and getItem so positions stay consistent. Binding sets the name and clears the
 * icon. For an APK, image or video file it then queues a thumbnail request; for any other file it
 * disposes the icon's pending request. Clicks and long-clicks pass the row's FileItem to callbacks
 * that must be set before the user taps.
 */
package filelist;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import adapter.SimpleListAdapter;

import app.calendar.style.FileListScrollController;
import app.calendar.style.ItemDiffCallback;
import app.target.ImageRequest;
import app.ui.binding.ItemRowBinding;

import com.onemagic.files.R;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileSortOptions;

import java.net.URLConnection;
import java.util.List;

import me.zhanghai.android.foregroundcompat.ForegroundLinearLayout;

import t0.g0_2;
import kotlin.jvm.functions.Function1;

/** The adapter of the file list: one row per file, an item_row showing its name and the thumbnail of an image, video or APK; its differ holds the list. */
public final class FileListAdapter extends SimpleListAdapter {
    /** The same file, by path; the same contents, by its attributes too. */
    public static final ItemDiffCallback CALLBACK = new ItemDiffCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Comparing path strings makes two FileItem objects for one path count as the same
            // row.
            return ((FileItem) oldItem).path.toString().equals(((FileItem) newItem).path.toString());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            FileItem oldFile = (FileItem) oldItem;
            FileItem newFile = (FileItem) newItem;
            // A row counts as changed only if its directory flag or size differs. For example, a
            // file rewritten with the same size keeps its old contents in the diff.
            return areItemsTheSame(oldItem, newItem) && oldFile.getAttributes().isDirectory() == newFile.getAttributes().isDirectory()
                    && oldFile.getAttributes().size() == newFile.getAttributes().size();
        }
    };

    public Object differ = new FileListScrollController(this);
    public FileSortOptions _sortOptions;
    public Function1 onItemClick;
    public Function1 onItemLongClick;
    /** Loads the thumbnails of image, video and APK rows. */
    private final L0.j images = new L0.j();
    private final C2.a_2 lifecycle = new C2.a_2();

    public void submitList(List<FileItem> items, FileSortOptions sortOptions) {
        // The options are stored before the list reaches the differ.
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
    public int getItemCount() {
        return getCurrentList().size();
    }

    @Override
    public g0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false);
        return new RowHolder(new ItemRowBinding((ForegroundLinearLayout) row, row.findViewById(R.id.icon), row.findViewById(R.id.text)));
    }

    private static final class RowHolder extends g0_2 {
        final ItemRowBinding binding;

        RowHolder(ItemRowBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public void onBindViewHolder(g0_2 holder, int position) {
        FileItem item = getItem(position);
        ItemRowBinding binding = ((RowHolder) holder).binding;
        binding.text.setText(FileItems.getName(item));
        // Clearing the icon first stops a recycled row from showing the previous file's image
        // while the new one loads.
        binding.icon.setImageDrawable(null);
        String name = item.path.s();
        // The type is guessed from the extension only; "a.png" gives "image/png". APKs are matched
        // by name separately on the next line.
        String type = URLConnection.guessContentTypeFromName(name);
        if (name.endsWith(".apk") || type != null && (type.startsWith("image/") || type.startsWith("video/"))) {
            ImageRequest request = new ImageRequest(holder.itemView.getContext(), item.path, new X0.a_2(binding.icon), lifecycle);
            // If loading fails, the row shows the system's broken-image icon.
            request.errorRes = android.R.drawable.ic_menu_report_image;
            images.enqueue(request);
        } else {
            // A row bound again for another file drops the request of the one before.
            a1.f.getRequestManager(binding.icon).dispose();
        }
        // The callback is read when the click happens, not when the row is bound.
        holder.itemView.setOnClickListener(view -> onItemClick.invoke(item));
        // The long-click counts as handled only when the callback returns a non-null result.
        holder.itemView.setOnLongClickListener(view -> onItemLongClick.invoke(item) != null);
    }
}
