package com.onemagic.files.filelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.style.FileListScrollController;
import app.storage.CleanupFragment;

import com.onemagic.files.R;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import animation.ListItemAnimator;
import filelist.DelayedHider;
import filelist.FileItems;

import P5.FastScroller;

/** Lists the files of a folder: a toolbar titled with the folder, and a row for each entry. */
public class FileListFragment extends Fragment {
    public static final String ARG_PATH = "path";

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public FastScroller fastScroller;
    public final DelayedHider adapter = new DelayedHider();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(inflater.getContext());
        root.addView(toolbar);
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new ListItemAnimator());
        fastScroller = new FastScroller(recyclerView, new FileListScrollController(recyclerView));
        root.addView(recyclerView);
        LinuxPath folder = new LinuxPath(new File(getArguments().getString(ARG_PATH)));
        toolbar.setTitle(folder.toString());
        String action = getActivity().getIntent().getAction();
        if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(action) || Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
            toolbar.getMenu().add(R.string.file_list_pick).setOnMenuItemClickListener(item -> {
                ((FileListActivity) getActivity()).pick(folder.file);
                return true;
            });
        } else {
            toolbar.getMenu().add(R.string.cleanup).setOnMenuItemClickListener(item -> {
                CleanupFragment cleanup = new CleanupFragment();
                cleanup.setArguments(getArguments());
                getFragmentManager().beginTransaction().replace(getId(), cleanup).addToBackStack(null).commit();
                return true;
            });
        }
        List<FileItem> items = new ArrayList<>();
        for (LinuxPath path : folder.list()) {
            items.add(new FileItem(path, path.readAttributes()));
        }
        items.sort(Comparator.comparing(FileItems::getName));
        adapter.submitList(items, new FileSortOptions(FileSortOptions.By.NAME));
        return root;
    }
}
