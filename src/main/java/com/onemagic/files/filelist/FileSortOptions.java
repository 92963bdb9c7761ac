package com.onemagic.files.filelist;

import android.content.Context;

import app.preference.PreferenceHelper;

import com.onemagic.files.file.FileItem;

import filelist.FileItems;

import java.util.Comparator;

/** How the file list is sorted. */
public final class FileSortOptions {
    /** The key of the "Sort by" setting in the default shared preferences. */
    public static final String KEY = "sort_by";

    public enum By { NAME, TYPE, SIZE, LAST_MODIFIED }

    public final By by;

    public FileSortOptions(By by) {
        this.by = by;
    }

    /** The order of the "Sort by" setting; by name while none is stored. */
    public static FileSortOptions fromSettings(Context context) {
        return new FileSortOptions(By.valueOf(new PreferenceHelper(context).getPrefs().getString(KEY, By.NAME.name())));
    }

    /** Rows in this order, those that tie by name. */
    public Comparator<FileItem> comparator() {
        Comparator<FileItem> byName = Comparator.comparing(FileItems::getName);
        switch (by) {
            case TYPE:
                return Comparator.comparing(FileItems::getExtension).thenComparing(byName);
            case SIZE:
                return Comparator.<FileItem>comparingLong(item -> item.getAttributes().size()).thenComparing(byName);
            case LAST_MODIFIED:
                return Comparator.<FileItem, y4.f>comparing(item -> item.getAttributes().lastModifiedTime()).thenComparing(byName);
            default:
                return byName;
        }
    }
}
