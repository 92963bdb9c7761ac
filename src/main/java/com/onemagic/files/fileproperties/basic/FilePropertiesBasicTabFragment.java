/*
 * Shows and edits a file's basic properties in a column of read-only fields, one per label in a
 * resource array, with a failure line under them. A loader reads the file's item, and show fills
 * the fields in order, reading the POSIX attributes from disk each time. The owner, group and mode
 * fields open pickers whose changes go through change, which reruns show with the loader's last
 * result so the new values appear. The mode field keeps the last permission set it read, and that
 * set seeds the mode picker.
 */
package com.onemagic.files.fileproperties.basic;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.fileinfo.ItemLoader;
import app.permission.contract.Failure;
import app.permission.contract.Result;
import app.ui.binding.CheckableRowBinding;
import app.ui.binding.ReadOnlyFieldBinding;
import app.uids.AppGroup;
import app.uids.UidListLoader;
import app.util.FileUtilsKt;

import com.onemagic.files.R;
import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.common.PosixGroup;
import com.onemagic.files.provider.common.PosixUser;
import com.onemagic.files.provider.linux.LinuxPath;
import com.onemagic.files.ui.ReadOnlyTextInputLayout;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The basic tab of a file's properties: its name, type, size, time, owner, group and mode; a click changes the last three. */
public class FilePropertiesBasicTabFragment extends Fragment {
    public static final String ARG_PATH = "path";

    /** Loads the file's item in the background. */
    public ItemLoader loader;

    /** One read-only row each for the name, type, size, modified time, owner, group and mode. */
    public ReadOnlyFieldBinding[] fields;

    /**
     * One line for the latest error, cleared after each successful show.
     */
    private TextView failure;

    /**
     * Holds the permissions last read. It is empty until the first load, so a picker opened before
     * then starts with no bit checked.
     */
    private Set<PosixFilePermission> mode = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        String[] labels = getResources().getStringArray(R.array.file_properties_basic_fields);
        // show writes seven values and the click handlers use indexes 4 to 6, so the array needs
        // at least seven labels in that order.
        fields = new ReadOnlyFieldBinding[labels.length];
        for (int i = 0; i < labels.length; i++) {
            ReadOnlyTextInputLayout row = (ReadOnlyTextInputLayout) inflater.inflate(R.layout.read_only_field, layout, false);
            fields[i] = new ReadOnlyFieldBinding(row, row.findViewById(R.id.read_only_input), row);
            fields[i].inputLayout.setHint(labels[i]);
            layout.addView(fields[i].getRoot());
        }
        failure = new TextView(inflater.getContext());
        layout.addView(failure);
        fields[4].input.setOnClickListener(view -> chooseUid(false));
        fields[5].input.setOnClickListener(view -> chooseUid(true));
        fields[6].input.setOnClickListener(view -> chooseMode(inflater));
        // The loader's path is the target of every owner, group and mode change below.
        loader = new ItemLoader(new LinuxPath(new File(getArguments().getString(ARG_PATH))), 20);
        loader.observe(this, result -> show((Result) result));
        return layout;
    }

    /** Shows the loaded item with its owner, group and mode as on disk, or the failure. */
    private void show(Result result) {
        FileItem item = (FileItem) result.getValue();
        if (result instanceof Failure || item == null) {
            failure.setText(result instanceof Failure ? String.valueOf(((Failure) result).exception) : null);
            return;
        }
        try {
            // The attributes are read straight from the file, so a failure throws an IOException,
            // which is caught below and leaves the fields as they were.
            PosixFileAttributes posix = Files.readAttributes(((LinuxPath) item.path).file.toPath(), PosixFileAttributes.class);
            mode = posix.permissions();
            String name = item.path.getFileName().toString();
            // Directories get a fixed type, and other files get a guess from the name that can be
            // null. The mode shows as a string such as rw-r--r-- for owner read and write with
            // group and others read.
            String[] values = {name, item.attributes.isDirectory() ? "inode/directory" : URLConnection.guessContentTypeFromName(name),
                    Formatter.formatFileSize(getActivity(), item.attributes.size()),
                    DateUtils.formatDateTime(getActivity(), item.attributes.lastModifiedTime().toMillis(),
                            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR),
                    FileUtilsKt.getOwner(item.path).getName(), posix.group().getName(), PosixFilePermissions.toString(mode)};
            // Values go to fields by position, so this order must match the label array.
            for (int i = 0; i < values.length; i++) {
                fields[i].input.setText(values[i]);
            }
            failure.setText(null);
        } catch (IOException e) {
            failure.setText(String.valueOf(e));
        }
    }

    /** Makes a change to the file, then shows it anew, or shows why it failed. */
    private void change(Runnable change) {
        try {
            change.run();
            // The loader's result is the item read before the change, but show rereads the POSIX
            // attributes, so the changed group and mode appear. Any exception from the change or
            // the redraw is shown rather than thrown.
            show((Result) loader.getValue());
        } catch (Exception e) {
            failure.setText(String.valueOf(e));
        }
    }

    /** Lists the uids, and makes the chosen one the file's owner or group. */
    private void chooseUid(boolean group) {
        // The adapter fills as the uid loader delivers results, so the dialog can open before its
        // rows arrive.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        UidListLoader uids = new UidListLoader();
        uids.observe(this, value -> {
            Result result = (Result) value;
            if (result instanceof Failure) {
                failure.setText(String.valueOf(((Failure) result).exception));
            } else if (result.getValue() != null) {
                for (AppGroup entry : (List<AppGroup>) result.getValue()) {
                    // Each row is the uid, then the name or, without one, the joined labels: uid
                    // 1000 with labels A and B reads 1000 A, B.
                    adapter.add(entry.uid + " " + (entry.name != null ? entry.name : TextUtils.join(", ", entry.labels)));
                }
            }
        });
        // which indexes the loader's current list, so the rows must stay in the same order as that
        // list.
        new AlertDialog.Builder(getActivity()).setAdapter(adapter, (dialog, which) -> {
            // By number: the lookup of a user or group takes one where no name matches.
            String uid = String.valueOf(((List<AppGroup>) ((Result) uids.getValue()).getValue()).get(which).uid);
            change(() -> {
                if (group) {
                    FileUtilsKt.setGroup(loader.path, new PosixGroup(uid));
                } else {
                    FileUtilsKt.setOwner(loader.path, new PosixUser(uid));
                }
            });
        }).show();
    }

    /** Lets the nine permission bits be set, and sets them on OK. */
    private void chooseMode(LayoutInflater inflater) {
        // This is a copy, so Cancel leaves mode unchanged.
        Set<PosixFilePermission> chosen = new HashSet<>(mode);
        LinearLayout rows = new LinearLayout(getActivity());
        rows.setOrientation(LinearLayout.VERTICAL);
        String[] names = getResources().getStringArray(R.array.file_properties_permission_bits);
        for (PosixFilePermission bit : PosixFilePermission.values()) {
            FrameLayout row = (FrameLayout) inflater.inflate(R.layout.checkable_row, rows, false);
            CheckableRowBinding binding = new CheckableRowBinding(row, row.findViewById(R.id.checkbox));
            // The names are indexed by enum ordinal, so the array needs nine entries in owner,
            // group, others order, with read, write and execute within each.
            binding.checkbox.setText(names[bit.ordinal()]);
            binding.checkbox.setChecked(chosen.contains(bit));
            binding.checkbox.setOnCheckedChangeListener((box, checked) -> {
                if (checked) {
                    chosen.add(bit);
                } else {
                    chosen.remove(bit);
                }
            });
            rows.addView(row);
        }
        // OK sets the chosen bits on the path and redraws the fields; Cancel drops them.
        new AlertDialog.Builder(getActivity()).setView(rows).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> change(() -> FileUtilsKt.setPermissions(loader.path, chosen)))
                .show();
    }
}
