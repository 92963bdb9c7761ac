package com.onemagic.files.provider.common;

import y4.h_2;

/** A file's owning group, by name. */
public final class PosixGroup implements h_2 {
    private final String name;

    public PosixGroup(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
