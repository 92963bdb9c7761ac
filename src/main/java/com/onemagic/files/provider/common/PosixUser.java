/*
 * Names a file's owning user; equality and hashCode both follow the name alone, so users with one
 * name are interchangeable as map keys.
 */
package com.onemagic.files.provider.common;

import y4.h_2;

/** A file's owning user, by name. */
public final class PosixUser implements h_2 {
    private final String name;

    public PosixUser(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PosixUser && name.equals(((PosixUser) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
