/*
 * A single shared INSTANCE stands for the local file system and hands out the one provider it
 * creates through j().
 */
package com.onemagic.files.provider.linux;

import x4.i_2;

/** The local file system. */
public final class LinuxFileSystem extends i_2 {
    public static final LinuxFileSystem INSTANCE = new LinuxFileSystem();

    private final LinuxFileSystemProvider provider = new LinuxFileSystemProvider();

    @Override
    public LinuxFileSystemProvider j() {
        return provider;
    }
}
