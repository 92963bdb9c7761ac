/*
 * Builds the file-list screen in code and drives it from a FileListViewModel whose history decides
 * the folder shown. Each history change calls show, which lists the folder through the rootable
 * file system when it is local and through the folder's own provider otherwise, sorts the rows by
 * the saved options and hands them to the adapter; path events and changes of the sort setting
 * trigger the same listing. Copy and Cut keep the selection in static fields shared by every list,
 * while Paste, Delete and create run one after another on AsyncTask's serial executor and end by
 * republishing the history, so the folder is listed again. onDestroyView removes the listeners
 * registered in onCreateView and stops any FTP server started from the menu.
 */
package com.onemagic.files.filelist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.K_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import activity.HostActivity;

import app.calendar.style.FileListScrollController;
import app.documents.DocumentLoader;
import app.storage.CleanupFragment;
import app.files.ops.ActionLambda;
import app.files.platform.PlatformCompat;
import app.permission.contract.ActivityResultContracts;
import app.permission.contract.CallbackHolder;
import app.permission.contract.LoadingState;
import app.preference.PreferenceHelper;
import app.permission.contract.PermissionResultCallback;
import app.permission.contract.Result;
import app.recycler2.ActionModeCallback;
import app.recycler2.ActionModeHolder;
import app.recycler2.w_2;
import app.services.ServiceHolder;
import app.ui.binding.TextFieldBinding;
import app.tasks.ActionRunnable;
import app.util.FileUtilsKt;
import checks.KClassRef;
import fragment.HostFragment;
import input.KeyboardController;
import settings.Settings;
import state.AppState;
import state.SelectionState;
import support.Helpers;
import transfer.TransferType;

import com.onemagic.files.R;
import com.onemagic.files.fileproperties.apk.FilePropertiesApkTabFragment;
import com.onemagic.files.fileproperties.basic.FilePropertiesBasicTabFragment;
import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;
import com.onemagic.files.fileproperties.video.FilePropertiesVideoTabFragment;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.linux.LinuxFileSystemProvider;
import com.onemagic.files.provider.linux.LinuxPath;
import com.onemagic.files.provider.common.ProgressCopyOption;
import com.onemagic.files.provider.root.RootableFileSystem;
import com.onemagic.files.settings.SettingsActivity;
import com.onemagic.files.storage.Storage;
import com.onemagic.files.ui.CoordinatorAppBarLayout;
import com.onemagic.files.ui.ThemedSpeedDialView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import animation.ListItemAnimator;
import filelist.FileListAdapter;
import ftp.server.FolderFtpServer;

import P5.FastScroller;

import m3.FolderHistory;
import x4.p_2;

/** Lists the files of a folder: a toolbar titled with the folder, and a row for each entry. */
public class FileListFragment extends HostFragment {
    /**
     * Key of the folder argument: an absolute local path starting with '/', or a URI string for
     * other providers, as onCreateView parses it.
     */
    public static final String ARG_PATH = "path";
    /** The menu group of the added storages. */
    private static final int STORAGES = 1;

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    /** Tells why the folder shown couldn't be listed. */
    public TextView errorView;
    public FastScroller fastScroller;
    public final FileListAdapter adapter = new FileListAdapter();
    public FileListViewModel viewModel;
    /**
     * Local folders are listed, and local folders created, through this, which pairs the Linux
     * provider with the root service.
     */
    private final RootableFileSystem fileSystem = new RootableFileSystem(new LinuxFileSystemProvider(), RootableFileSystem.rootService());
    /**
     * Given the toolbar of Select all, Copy, Cut and Delete; bottomActionMode holds the bar with
     * Paste.
     */
    public ActionModeCallback toolbarActionMode;
    public ActionModeHolder bottomActionMode;
    /** Reloads the list when a file of the folder shown changes (PathEvents). */
    private final Runnable reload = () -> show(viewModel.history().current());
    /**
     * Runs for every changed path; only a change directly inside the folder shown schedules a
     * listing, and removing the pending reload first folds a burst of events into one listing.
     */
    private final kotlin.jvm.functions.Function1<p_2, kotlin.Unit> onPathChanged = path -> {
        if (viewModel.history().current().equals(path.getParent())) {
            recyclerView.removeCallbacks(reload);
            recyclerView.post(reload);
        }
        return kotlin.Unit.INSTANCE;
    };
    /** Sorts the list again when the "Sort by" setting changes. */
    private final SharedPreferences.OnSharedPreferenceChangeListener onSortChanged = (prefs, key) -> {
        if (FileSortOptions.KEY.equals(key)) {
            show(viewModel.history().current());
        }
    };
    /**
     * Set while a server started from the menu runs and null otherwise; the menu item's check mark
     * follows it.
     */
    private FolderFtpServer ftpServer;
    /** What Copy or Cut took in any file list, for the Paste of each. */
    private static TransferType pasteType;
    /**
     * Asks for the notification permission at Paste on Android 13 and later.
     */
    private HostActivity.Launcher notificationPermission;
    /**
     * Static like pasteType, so files copied in one list can be pasted from another fragment;
     * paste takes this list and leaves a new empty one.
     */
    private static List<FileItem> pasteFiles = new ArrayList<>();
    /**
     * Starts disabled; FileListActivity.onBackPressed calls it only while it is enabled, and it
     * then steps the view model's history back instead of leaving the screen.
     */
    public final w_2 onBackPressedCallback = new w_2(false) {
        @Override
        public void handleOnBackPressed() {
            viewModel.navigateBack();
        }
    };

    /** Up shows the parent folder. */
    public boolean onUpSelected(MenuItem item) {
        // Any other item, or a folder whose parent is null, returns false and changes nothing.
        p_2 parent = viewModel.history().current().getParent();
        if (item.getItemId() != android.R.id.home || parent == null) {
            return false;
        }
        viewModel.navigateTo(parent);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Pads the bottom by the system window inset so the last rows and the Paste bar stay above
        // what covers the screen's bottom edge.
        root.setOnApplyWindowInsetsListener((view, insets) -> {
            view.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            return insets;
        });
        CoordinatorAppBarLayout appBar = new CoordinatorAppBarLayout(inflater.getContext());
        appBar.setFitsSystemWindows(true);
        root.addView(appBar);
        toolbar = new Toolbar(inflater.getContext());
        appBar.addView(toolbar);
        // A second toolbar holds the selection actions and is handed to toolbarActionMode.
        Toolbar actionToolbar = new Toolbar(inflater.getContext());
        actionToolbar.getMenu().add(0, android.R.id.selectAll, 0, android.R.string.selectAll);
        actionToolbar.getMenu().add(0, android.R.id.copy, 0, android.R.string.copy);
        actionToolbar.getMenu().add(0, android.R.id.cut, 0, android.R.string.cut);
        actionToolbar.getMenu().add(0, R.id.file_delete, 0, R.string.file_delete);
        toolbarActionMode = new ActionModeCallback(actionToolbar);
        appBar.addView(actionToolbar);
        // Select all starts the selection mode when its toolbar is not visible yet, then runs the
        // same handler as the action toolbar's items.
        toolbar.getMenu().add(0, android.R.id.selectAll, 0, android.R.string.selectAll).setOnMenuItemClickListener(item -> {
            if (actionToolbar.getVisibility() != View.VISIBLE) {
                toolbarActionMode.start(new ServiceHolder(11, this));
            }
            return handleActionItem(item);
        });
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager());
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new ListItemAnimator());
        fastScroller = new FastScroller(recyclerView, new FileListScrollController(recyclerView));
        root.addView(recyclerView);
        errorView = new TextView(inflater.getContext());
        root.addView(errorView);
        // The bottom bar carries only Paste; Copy, Cut and onFragmentResume start it, and Paste
        // finishes it.
        bottomActionMode = new ActionModeHolder(new Toolbar(inflater.getContext()));
        bottomActionMode.toolbar.getMenu().add(0, android.R.id.paste, 0, android.R.string.paste);
        root.addView(bottomActionMode.toolbar);
        // The permission callback reaches this fragment through the holder's primaryList.
        CallbackHolder permissionHolder = new CallbackHolder(null, null, null);
        permissionHolder.primaryList = this;
        notificationPermission = ((HostActivity) getActivity()).registerForActivityResult(new ActivityResultContracts(3),
                new PermissionResultCallback(permissionHolder, 1));
        MenuItem up = toolbar.getMenu().add(Menu.NONE, android.R.id.home, Menu.NONE, R.string.navigate_up);
        TextView upView = new TextView(inflater.getContext());
        upView.setText(R.string.navigate_up);
        up.setActionView(upView);
        up.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        // With an action view set, the view takes the taps instead of the menu item, so its click
        // goes to upClick.
        ActionLambda upClick = new ActionLambda(this, 8, up);
        upView.setOnClickListener(upClick::invoke);
        String path = getArguments().getString(ARG_PATH);
        // E.g. "/storage/emulated/0/Download" becomes a LinuxPath, while a content Uri, which
        // FileListActivity stores whole, is parsed by x4.t_2 from the URI.
        p_2 folder = path.startsWith("/") ? new LinuxPath(new File(path)) : x4.t_2.b(URI.create(path));
        // The view model comes from the fragment's ViewModelStore, through a factory that starts
        // it at folder.
        viewModel = (FileListViewModel) new ServiceHolder(getViewModelStore(), (modelClass, extras) -> new FileListViewModel(folder))
                .createViewModel(new KClassRef(FileListViewModel.class));
        // The activity's intent picks the mode: opening a tree or creating a document adds a Pick
        // item for the folder shown, opening a document makes a file's click pick it, and any
        // other action adds Clean up, Add storage and the list of storages.
        String action = getActivity().getIntent().getAction();
        if (Intent.ACTION_OPEN_DOCUMENT_TREE.equals(action) || Intent.ACTION_CREATE_DOCUMENT.equals(action)) {
            viewModel.pickOptions = action;
            toolbar.getMenu().add(R.string.file_list_pick).setOnMenuItemClickListener(item -> {
                ((FileListActivity) getActivity()).pick(((LinuxPath) viewModel.history().current()).file);
                return true;
            });
        } else if (Intent.ACTION_OPEN_DOCUMENT.equals(action)) {
            viewModel.pickOptions = action;
        } else {
            toolbar.getMenu().add(R.string.cleanup).setOnMenuItemClickListener(item -> {
                CleanupFragment cleanup = new CleanupFragment();
                cleanup.setArguments(getArguments());
                getFragmentManager().beginTransaction().replace(getId(), cleanup).addToBackStack(null).commit();
                return true;
            });
            // For a chosen tree, the read and write grant is made persistable so the storage still
            // opens after a restart, then the storage is saved with the tree's hash as its id, the
            // menu is rebuilt and the tree is shown.
            HostActivity.Launcher addStorage = ((HostActivity) getActivity()).registerForActivityResult(new ActivityResultContracts(1), tree -> {
                if (tree != null) {
                    getActivity().getContentResolver().takePersistableUriPermission((Uri) tree,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    PlatformCompat.addStorage(new Storage(tree.hashCode(), (Uri) tree));
                    showStorages();
                    viewModel.navigateTo(x4.t_2.b(URI.create(tree.toString())));
                }
            });
            toolbar.getMenu().add(R.string.add_storage).setOnMenuItemClickListener(item -> {
                addStorage.launch(null);
                return true;
            });
            // Only the browsing mode prunes storages whose tree no longer opens.
            checkStorages();
        }
        adapter.onItemClick = item -> {
            if (((FileItem) item).attributes.isDirectory()) {
                viewModel.navigateTo(((FileItem) item).path);
            } else if (Intent.ACTION_OPEN_DOCUMENT.equals(viewModel.pickOptions)) {
                ((FileListActivity) getActivity()).pick(((LinuxPath) ((FileItem) item).path).file);
            } else {
                String type = URLConnection.guessContentTypeFromName(((FileItem) item).path.s());
                L6.FragmentHelpers.startActivitySafely(this, new Intent(Intent.ACTION_VIEW).setDataAndType(PlatformCompat.toContentUri(((FileItem) item).path),
                        type != null ? type : "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            }
            return null;
        };
        MenuItem searchItem = toolbar.getMenu().add(Menu.NONE, R.id.search, Menu.NONE, R.string.search);
        SearchView searchView = new SearchView(inflater.getContext());
        searchItem.setActionView(searchView);
        // Opens the search field and shows the keyboard for it.
        searchItem.setOnMenuItemClickListener(item -> {
            searchView.setIconified(false);
            ((KeyboardController) new ServiceHolder(searchView).target).show();
            return true;
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // False leaves typing to the SearchView; only a submitted query searches.
                return false;
            }
        });
        // A long click opens the properties tab that fits the file.
        adapter.onItemLongClick = item -> showProperties(((FileItem) item).path.s());
        viewModel.historyLiveData.observeForever(new ActionLambda(onBackPressedCallback, 7, this));
        // Each history value lists its current folder.
        viewModel.historyLiveData.observeForever(history -> {
            show(((FolderHistory) history).current());
            return null;
        });
        // Added here and removed in onDestroyView, so the listener lives only as long as the view.
        events.PathEventsKt.getPathChangeListeners().add(onPathChanged);
        new PreferenceHelper(getActivity()).getPrefs().registerOnSharedPreferenceChangeListener(onSortChanged);
        toolbar.getMenu().add(Menu.NONE, R.id.settings, Menu.NONE, R.string.settings).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(getActivity(), SettingsActivity.class));
            return true;
        });
        toolbar.getMenu().add(Menu.NONE, R.id.ftp_server, Menu.NONE, R.string.ftp_server).setCheckable(true).setOnMenuItemClickListener(item -> {
            if (ftpServer != null) {
                stopFtpServer();
            } else {
                startFtpServer();
            }
            // The check mark follows the outcome, so it stays off when the server failed to start.
            item.setChecked(ftpServer != null);
            return true;
        });
        CoordinatorLayout coordinator = new CoordinatorLayout(inflater.getContext());
        coordinator.addView(root);
        ThemedSpeedDialView speedDial = new ThemedSpeedDialView(inflater.getContext());
        // New folder and New file both go through create, which asks for the name.
        speedDial.addActionItem(R.string.file_create_folder, () -> create(true));
        speedDial.addActionItem(R.string.file_create_file, () -> create(false));
        coordinator.addView(speedDial, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        return coordinator;
    }

    /** onResume: the bottom bar offers Paste while files copied or cut in any list wait to be pasted. */
    @Override
    public void onFragmentResume() {
        if (!pasteFiles.isEmpty()) {
            bottomActionMode.start(new ServiceHolder(11, this));
        } else {
            ActionModeCallback.finish(bottomActionMode);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoing the registrations made in onCreateView keeps the shared listener list and the
        // preferences from calling into a view that is gone; a running server stops with it.
        events.PathEventsKt.getPathChangeListeners().remove(onPathChanged);
        new PreferenceHelper(getActivity()).getPrefs().unregisterOnSharedPreferenceChangeListener(onSortChanged);
        stopFtpServer();
        super.onDestroyView();
    }

    /** Lists the added storages in the toolbar's menu, each opening its tree. */
    private void showStorages() {
        // Removing the group first keeps repeated calls from listing a storage twice.
        toolbar.getMenu().removeGroup(STORAGES);
        for (Object storage : (List<?>) Settings.storages.getValue()) {
            p_2 tree = x4.t_2.b(URI.create(((Storage) storage).uri.toString()));
            // Each item is titled with its tree's text and shows that tree when tapped.
            toolbar.getMenu().add(STORAGES, Menu.NONE, Menu.NONE, tree.toString()).setOnMenuItemClickListener(item -> {
                viewModel.navigateTo(tree);
                return true;
            });
        }
    }

    /** Drops the added storages whose tree no longer opens (DocumentLoader, off the main thread), then lists the others. */
    private void checkStorages() {
        // Takes the storages and their content Uris in matching order, so roots at index i belongs
        // to storages at index i.
        List<?> storages = new ArrayList<>((List<?>) Settings.storages.getValue());
        List<Uri> roots = new ArrayList<>();
        for (Object storage : storages) {
            roots.add(PlatformCompat.toContentUri(x4.t_2.b(URI.create(((Storage) storage).uri.toString()))));
        }
        DocumentLoader loader = new DocumentLoader(roots);
        Activity activity = getActivity();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            // The loader runs on the pool thread; its result is read on the UI thread once it is
            // done.
            new ActionRunnable(7, loader).run();
            activity.runOnUiThread(() -> {
                List<?> opened = (List<?>) ((Result) loader.getValue()).getValue();
                // The setting is read again on the UI thread, so a storage added while the check
                // ran is kept; only the checked storages whose root did not open are removed.
                List<?> kept = new ArrayList<>((List<?>) Settings.storages.getValue());
                for (int i = 0; i < storages.size(); i++) {
                    // E.g. with storages A and B and only A's root among those opened, B is
                    // removed and A stays.
                    if (!opened.contains(roots.get(i))) {
                        kept.remove(storages.get(i));
                    }
                }
                Settings.storages.putValue(kept);
                showStorages();
            });
        });
    }

    /** Serves the folder shown over FTP, as the settings say; the subtitle shows where. */
    private void startFtpServer() {
        try {
            // Only local folders can be served: the cast throws for others, and that, like any
            // failure to start, ends in a toast with the message.
            ftpServer = FolderFtpServer.fromSettings(getActivity(), ((LinuxPath) viewModel.history().current()).file);
            toolbar.setSubtitle(ftpServer.url());
        } catch (Exception e) {
            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void stopFtpServer() {
        if (ftpServer != null) {
            // Does nothing when no server runs, which lets onDestroyView call it unconditionally.
            ftpServer.server.stop();
            ftpServer = null;
            toolbar.setSubtitle(null);
        }
    }

    /** Local folders are read through the rootable file system, others through their own provider. */
    private void show(p_2 folder) {
        toolbar.setTitle(folder.toString());
        // Search finds local files only.
        toolbar.getMenu().findItem(R.id.search).setVisible(folder instanceof LinuxPath);
        // Clears the last error; list sets it again if this listing fails.
        errorView.setText(null);
        // The sort is read afresh on every show, which is why a change of the setting only needs
        // show.
        FileSortOptions sort = FileSortOptions.fromSettings(getActivity());
        if (folder instanceof LinuxPath) {
            // A local folder is listed and sorted right here on the main thread.
            adapter.submitList(list(folder, sort), sort);
            return;
        }
        // A remote folder is listed off the main thread, where Android allows no network.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            List<FileItem> items = list(folder, sort);
            recyclerView.post(() -> {
                // A listing that finishes after the user moved on is dropped, so only the folder
                // still current reaches the adapter.
                if (folder.equals(viewModel.history().current())) {
                    adapter.submitList(items, sort);
                }
            });
        });
    }

    private List<FileItem> list(p_2 folder, FileSortOptions sort) {
        List<FileItem> items = new ArrayList<>();
        // A local folder keeps every entry, since the filter accepts all; try-with-resources
        // closes the stream.
        try (x4.d_2 entries = folder instanceof LinuxPath ? fileSystem.newDirectoryStream(folder, entry -> true)
                : FileUtilsKt.getDirectoryStream(folder)) {
            for (Object entry : entries) {
                // Attributes are read with each entry: a LinuxPath reads its own, others go
                // through FileUtilsKt.
                items.add(new FileItem((p_2) entry, entry instanceof LinuxPath ? ((LinuxPath) entry).readAttributes()
                        : FileUtilsKt.readAttributes((p_2) entry)));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failure keeps the entries read before it; the message is posted because list may
            // run on a pool thread.
            recyclerView.post(() -> errorView.setText(e.getMessage()));
        }
        // Sorting happens on whichever thread lists, so the adapter always gets rows already in
        // order.
        items.sort(sort.comparator());
        return items;
    }

    /** Lists the files under the folder shown whose names hold the query, as the search finds them. */
    public Thread search(String query) {
        // The cast holds because show hides the search item for any folder that is not a
        // LinuxPath.
        m3.SearchLiveData results = new m3.SearchLiveData((LinuxPath) viewModel.history().current(), query);
        // Each state posts a copy of its list, so later changes to the search's own list don't
        // reach the adapter; search results are always shown by name.
        results.observeForever(state -> {
            List<FileItem> items = new ArrayList<>((List<FileItem>) ((LoadingState) state).value);
            recyclerView.post(() -> {
                toolbar.setTitle(getString(R.string.search_title, query));
                adapter.submitList(items, new FileSortOptions(FileSortOptions.By.NAME));
            });
            return null;
        });
        // The search runs on a new thread, returned so the caller can join it.
        Thread thread = new Thread(results::search);
        thread.start();
        return thread;
    }

    /** Shows the properties tab that fits the file: the basic one unless it is an APK, image or video. */
    private Boolean showProperties(String path) {
        // The type is guessed from the name alone; the .apk suffix is checked first.
        String type = URLConnection.guessContentTypeFromName(path);
        android.app.Fragment tab;
        if (path.endsWith(".apk")) {
            tab = new FilePropertiesApkTabFragment();
            tab.setArguments(new Bundle());
            tab.getArguments().putString(FilePropertiesApkTabFragment.ARG_PATH, path);
        } else if (type != null && type.startsWith("image/")) {
            tab = new FilePropertiesImageTabFragment();
            // Image and video tabs get their path through an Args object, the APK and basic tabs
            // through a plain bundle key.
            S2.a_2.putArgs(tab, new FilePropertiesImageTabFragment.Args(path), v5.s_2.a(FilePropertiesImageTabFragment.Args.class));
        } else if (type != null && type.startsWith("video/")) {
            tab = new FilePropertiesVideoTabFragment();
            S2.a_2.putArgs(tab, new FilePropertiesVideoTabFragment.Args(path), v5.s_2.a(FilePropertiesVideoTabFragment.Args.class));
        } else {
            tab = new FilePropertiesBasicTabFragment();
            tab.setArguments(new Bundle());
            tab.getArguments().putString(FilePropertiesBasicTabFragment.ARG_PATH, path);
        }
        // The tab takes this list's place in the same container and goes on the back stack, so
        // Back returns to the list.
        getFragmentManager().beginTransaction().replace(getId(), tab).addToBackStack(null).commit();
        return true;
    }

    public FileListViewModel getViewModel() {
        return viewModel;
    }

    public boolean handleActionItem(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.selectAll:
                // Adds each row the adapter holds, publishing the selection after every one.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    select(adapter.getItem(i));
                }
                return true;
            case android.R.id.copy:
            case android.R.id.cut:
                // Copy and Cut differ only in the transfer type; the selected files are copied out
                // so later changes to the selection don't reach them.
                pasteType = item.getItemId() == android.R.id.copy ? TransferType.COPY : TransferType.MOVE;
                pasteFiles = new ArrayList<>(((SelectionState) Helpers.unwrap(AppState.selection)).files.entries.values());
                // The selection mode ends and the bottom Paste bar takes over.
                ActionModeCallback.finish(toolbarActionMode);
                bottomActionMode.start(new ServiceHolder(11, this));
                return true;
            case android.R.id.paste:
                if (Build.VERSION.SDK_INT >= 33) {
                    // Asked before the copy job posts its first notification; the paste runs either way.
                    notificationPermission.launch("android.permission.POST_NOTIFICATIONS");
                }
                // The folder current at this moment is the target, so moving on during the paste
                // doesn't change it.
                paste(viewModel.history().current());
                new ServiceHolder(11, this).finishActionMode(bottomActionMode);
                return true;
            case R.id.file_delete:
                // The files are taken out of the selection before the mode ends, because the
                // deletes run later.
                List<FileItem> files = new ArrayList<>(((SelectionState) Helpers.unwrap(AppState.selection)).files.entries.values());
                ActionModeCallback.finish(toolbarActionMode);
                inBackground(() -> {
                    for (FileItem file : files) {
                        delete(file.path);
                    }
                    return null;
                });
                return true;
            default:
                return false;
        }
    }

    /** Copies or moves the files of Copy or Cut into the folder; a file whose name is taken there is left, with the conflict told. */
    private void paste(p_2 folder) {
        // The activity is kept now so the background loop can post dialogs and the final listing
        // to it.
        Activity activity = getActivity();
        l3.FileJob job = new l3.FileJob(activity, 1, getString(android.R.string.paste));
        // Taking both lists and emptying pasteFiles keeps a second Paste from repeating this one.
        List<FileItem> files = pasteFiles;
        TransferType type = pasteType;
        pasteFiles = new ArrayList<>();
        // One paste after another, off the main thread.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            for (FileItem file : files) {
                // The target is made from the folder and the source's file name.
                p_2 target = folder.l(file.path.getFileName().s());
                try {
                    // An existing target is never overwritten: a dialog tells the conflict and the
                    // loop goes on with the next file.
                    if (FileUtilsKt.exists(target)) {
                        FileItem taken = new FileItem(target, FileUtilsKt.readAttributes(target));
                        String title = PlatformCompat.formatConflictTitle(file, taken, activity);
                        String message = PlatformCompat.formatConflictMessage(file, taken, type, activity);
                        activity.runOnUiThread(() -> new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                                .setPositiveButton(android.R.string.ok, null).show());
                    } else {
                        transfer(file.path, target, job, type);
                    }
                } catch (IOException | RuntimeException e) {
                    e.printStackTrace();
                }
            }
            // Setting the same history again makes its observers list the folder again.
            activity.runOnUiThread(() -> viewModel.historyLiveData.setValue(viewModel.history()));
        });
    }

    /**
     * Copies or moves one entry: a folder is made at the target and its entries transferred one by
     * one, recursively, and a moved folder's source is deleted once its entries are gone.
     */
    private void transfer(p_2 source, p_2 target, l3.FileJob job, TransferType type) throws IOException {
        y4.b_2 attributes = FileUtilsKt.readAttributes(source);
        if (attributes.isDirectory()) {
            // A local folder is made through the rootable file system, any other through x4.m_2
            // for the target.
            if (target instanceof LinuxPath) {
                fileSystem.createDirectory(target);
            } else {
                x4.m_2.c(target).e(target);
            }
            try (x4.d_2<p_2> entries = FileUtilsKt.getDirectoryStream(source)) {
                for (p_2 entry : entries) {
                    transfer(entry, target.l(entry.getFileName().s()), job, type);
                }
            }
            // By now each entry has moved out, so the source folder is empty when it is deleted.
            if (type == TransferType.MOVE) {
                FileUtilsKt.delete(source);
            }
            return;
        }
        // Each file reports its progress to the job, which is told the file's size.
        ProgressCopyOption progress = job.progress(new l3.TransferInfo(attributes.size()));
        if (type == TransferType.MOVE) {
            FileUtilsKt.moveWithFallback(source, target, progress);
        } else {
            W9.e_2.copyToOtherProvider(source, target, progress);
        }
    }

    /** Deletes the file, and first the entries of a folder (not those a link points to). */
    private void delete(p_2 path) throws IOException {
        // The entries go first because a folder has to be empty before it is deleted; the
        // recursion reaches any depth.
        if (FileUtilsKt.readAttributes(path, x4.n_2.NOFOLLOW_LINKS).isDirectory()) {
            try (x4.d_2<p_2> entries = FileUtilsKt.getDirectoryStream(path)) {
                for (p_2 entry : entries) {
                    delete(entry);
                }
            }
        }
        FileUtilsKt.delete(path);
    }

    /** Asks a name and makes a folder or an empty file of that name in the folder shown; a name that is not valid is refused. */
    private void create(boolean folder) {
        Activity activity = getActivity();
        // The name field comes from the text_field layout through its binding.
        FrameLayout view = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.text_field, null);
        TextFieldBinding field = TextFieldBinding.bind(view);
        new AlertDialog.Builder(activity).setTitle(folder ? R.string.file_create_folder : R.string.file_create_file).setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String name = field.input.getText().toString();
                    try {
                        // The name is checked as its UTF-8 bytes; a refused name shows a toast,
                        // and the dialog still closes because the positive button dismisses it.
                        PlatformCompat.requireValidName(FileUtilsKt.toByteStringUtf8(name));
                    } catch (IllegalArgumentException e) {
                        Toast.makeText(activity, R.string.file_name_invalid, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The folder is the one current when OK is pressed, not when the dialog
                    // opened.
                    p_2 path = viewModel.history().current().l(name);
                    inBackground(() -> {
                        if (folder) {
                            FileUtilsKt.createFileWith(path);
                        } else {
                            FileUtilsKt.createNew(path);
                        }
                        return null;
                    });
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Runs a file job off the main thread, after the pastes and jobs before it, then shows the folder again. */
    private void inBackground(Callable<Void> job) {
        Activity activity = getActivity();
        // SERIAL_EXECUTOR is shared across the process, so deletes, creates and pastes run in the
        // order they were asked.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                // A failure is only logged, never shown to the user.
                job.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(() -> viewModel.historyLiveData.setValue(viewModel.history()));
        });
    }

    private void select(FileItem item) {
        // The selection is changed in place and then set again so its observers see the new file.
        K_2 selection = AppState.selection;
        SelectionState state = (SelectionState) Helpers.unwrap(selection);
        state.files.add(item);
        selection.setValue(state);
    }
}
