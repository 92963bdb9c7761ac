package com.onemagic.files.file;

import x4.p_2;
import y4.b_2;

/** A file of a list: its path and the attributes read with it. */
public final class FileItem {
    public final p_2 path;
    public final b_2 attributes;

    public FileItem(p_2 path, b_2 attributes) {
        this.path = path;
        this.attributes = attributes;
    }

    public b_2 getAttributes() {
        return attributes;
    }
}
