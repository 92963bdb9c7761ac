package com.onemagic.files;

import java.nio.file.spi.FileSystemProvider;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Loads the JVM's installed file-system providers before any test, outside Robolectric's sandbox. Robolectric's native
 * runtime copies its fonts through FileSystems.newFileSystem, which loads them all; MINA SSHD's SFTP provider (test
 * scope) made there would take its security registrars from the sandbox's class loader and fail to cast them.
 */
public class InstalledProvidersFirst extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        FileSystemProvider.installedProviders();
    }
}
