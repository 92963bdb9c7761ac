package com.onemagic.files.filelist;

/** How the file list is sorted. */
public final class FileSortOptions {
    public enum By { NAME, TYPE, SIZE, LAST_MODIFIED }

    public final By by;

    public FileSortOptions(By by) {
        this.by = by;
    }
}
