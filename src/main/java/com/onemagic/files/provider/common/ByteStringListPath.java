/*
 * Splits a path string into names once, at construction, and keeps only whether it was absolute.
 * Resolving joins the strings of both paths and asks the subclass, through createPath, for the new
 * path.
 */
package com.onemagic.files.provider.common;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import x4.p_2;

/** A path made of a list of byte-string names, absolute when it starts with '/'. */
public abstract class ByteStringListPath implements p_2, ByteStringPath {
    public final boolean absolute;
    public final List<ByteString> segments = new ArrayList<>();

    protected ByteStringListPath(String path) {
        absolute = path.startsWith("/");
        // Empty names are dropped, so "//a///b/" gives an absolute path with the names a and b.
        for (String name : path.split("/")) {
            if (!name.isEmpty()) {
                segments.add(new ByteString(name.getBytes(StandardCharsets.UTF_8)));
            }
        }
    }

    public boolean isEmpty() {
        // Only a relative path with no names is empty; "/" is absolute and so not empty.
        return !absolute && segments.isEmpty();
    }

    /** A path of the same kind and file system. */
    public abstract ByteStringListPath createPath(ByteString path);

    /** resolve */
    public ByteStringListPath k(p_2 other) {
        ByteStringListPath path = (ByteStringListPath) other;
        if (path.absolute) {
            return path;
        }
        if (path.isEmpty()) {
            return this;
        }
        String parent = toString();
        // A separator is added only when needed: "/a" with "b" gives "/a/b", "/" with "b" gives
        // "/b", and an empty parent gives "b".
        String separator = parent.isEmpty() || parent.endsWith("/") ? "" : "/";
        return createPath(new ByteString((parent + separator + path).getBytes(StandardCharsets.UTF_8)));
    }

    @Override
    public ByteString getByteString() {
        return new ByteString(toString().getBytes(StandardCharsets.UTF_8));
    }
}
