/*
 * Carries out file operations on LinuxPaths by unwrapping each one to a java.nio Path and calling
 * Files or FileChannel. Options are translated by name into their java.nio equivalents on the way
 * in. Exceptions are converted by toJava8 on the way out, and methods that declare no IOException
 * throw the converted exception unchecked through sneakyThrow. A copy or move that succeeds then
 * reports the target's size to any ProgressCopyOption, and every channel from r is tracked against
 * its path.
 */
package com.onemagic.files.provider.linux;

import com.onemagic.files.provider.common.ProgressCopyOption;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.AccessMode;
import java.nio.file.CopyOption;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import A3.c0_2;
import app.media.FileChannelWrapper;
import app.channel.TimedChannel;
import app.channel.TimedChannelProvider;
import app.channel.TrackedSeekableChannel;
import java8.nio.file.AtomicMoveNotSupportedException;
import java8.nio.file.FileSystemException;
import java8.nio.file.NoSuchFileException;
import java8.nio.file.ProviderMismatchException;
import x4.a_2;
import x4.b_2;
import x4.d_2;
import x4.n_2;
import x4.o_2;
import x4.p_2;
import x4.q_2;

/** Does the file operations of local paths through java.nio.file. */
public final class LinuxFileSystemProvider extends z4.a_2 implements TimedChannelProvider {
    /**
     * Only LinuxPaths are accepted; any other path, null included, gives a
     * ProviderMismatchException whose message is String.valueOf of the path.
     */
    static Path toPath(p_2 path) {
        if (!(path instanceof LinuxPath)) {
            throw new ProviderMismatchException(String.valueOf(path));
        }
        return ((LinuxPath) path).file.toPath();
    }

    /**
     * The tests must run in this order: NoSuchFileException and AtomicMoveNotSupportedException
     * both extend FileSystemException, so checking the general case first would turn them into
     * plain FileSystemExceptions. Any IOException that is not a FileSystemException is returned as
     * it is, and each converted one keeps the original as its cause.
     */
    static IOException toJava8(IOException e) {
        if (e instanceof java.nio.file.NoSuchFileException) {
            return (IOException) new NoSuchFileException(((java.nio.file.FileSystemException) e).getFile()).initCause(e);
        }
        if (e instanceof java.nio.file.AtomicMoveNotSupportedException) {
            java.nio.file.FileSystemException f = (java.nio.file.FileSystemException) e;
            return (IOException) new AtomicMoveNotSupportedException(f.getFile(), f.getOtherFile(), f.getReason())
                    .initCause(e);
        }
        if (e instanceof java.nio.file.FileSystemException) {
            java.nio.file.FileSystemException f = (java.nio.file.FileSystemException) e;
            // A null reason is replaced by the simple class name; for example, a
            // FileAlreadyExistsException without a reason becomes a java8 FileSystemException
            // whose reason is "FileAlreadyExistsException", so the kind is still visible after
            // conversion.
            return (IOException) new FileSystemException(f.getFile(), f.getOtherFile(), f.getReason() != null
                    ? f.getReason() : e.getClass().getSimpleName()).initCause(e);
        }
        return e;
    }

    static LinkOption[] toLinkOptions(n_2[] options) {
        // Any option at all, not only NOFOLLOW_LINKS, is read as no-follow: one or more options
        // give {NOFOLLOW_LINKS}, and none give an empty array, which means links are followed.
        return options.length > 0 ? new LinkOption[] {LinkOption.NOFOLLOW_LINKS} : new LinkOption[0];
    }

    private static Set<OpenOption> toOpenOptions(Iterable<? extends o_2> options) {
        Set<OpenOption> set = new HashSet<>();
        for (o_2 option : options) {
            // Every option other than NOFOLLOW_LINKS is cast to x4.r and mapped by its enum name,
            // so another type fails with ClassCastException and a name that StandardOpenOption
            // lacks fails with IllegalArgumentException.
            set.add(option == n_2.NOFOLLOW_LINKS ? LinkOption.NOFOLLOW_LINKS
                    : StandardOpenOption.valueOf(((x4.r) option).name()));
        }
        return set;
    }

    private static OpenOption[] toOpenOptions(o_2[] options) {
        // List.of rejects null elements, so a null option throws NullPointerException here.
        return toOpenOptions(List.of(options)).toArray(new OpenOption[0]);
    }

    /**
     * Unlike open options, copy options that are neither NOFOLLOW_LINKS nor a q_2 are dropped
     * rather than rejected, so extra options never reach Files.copy or Files.move.
     */
    private static CopyOption[] toCopyOptions(b_2[] options) {
        List<CopyOption> list = new ArrayList<>();
        for (b_2 option : options) {
            if (option == n_2.NOFOLLOW_LINKS) {
                list.add(LinkOption.NOFOLLOW_LINKS);
            } else if (option instanceof q_2) {
                list.add(StandardCopyOption.valueOf(((q_2) option).name()));
            }
        }
        return list.toArray(new CopyOption[0]);
    }

    /**
     * Each ProgressCopyOption's listener receives the target's full size in bytes once, after the
     * operation has finished, and not as incremental progress.
     */
    private static void reportProgress(p_2 target, b_2[] options) throws IOException {
        for (b_2 option : options) {
            if (option instanceof ProgressCopyOption) {
                ((ProgressCopyOption) option).listener.invoke(Files.size(toPath(target)));
            }
        }
    }

    @Override
    public void c(p_2 path, a_2... modes) {
        AccessMode[] nioModes = new AccessMode[modes.length];
        for (int i = 0; i < modes.length; i++) {
            // Modes map to AccessMode by enum name, so a name other than READ, WRITE or EXECUTE
            // throws IllegalArgumentException.
            nioModes[i] = AccessMode.valueOf(modes[i].name());
        }
        Path nioPath = toPath(path);
        try {
            // The provider's checkAccess throws on denial or on a missing file instead of
            // returning false, which is how c signals failure.
            nioPath.getFileSystem().provider().checkAccess(nioPath, nioModes);
        } catch (IOException e) {
            // The converted exception is thrown unchecked because c declares none; the throw
            // keyword only satisfies Java's flow rules, since sneakyThrow never returns.
            throw sneakyThrow(toJava8(e));
        }
    }

    @Override
    public void d(p_2 source, p_2 target, b_2... options) throws IOException {
        try {
            Files.copy(toPath(source), toPath(target), toCopyOptions(options));
        } catch (IOException e) {
            throw toJava8(e);
        }
        // This line is reached only when Files.copy did not throw, so progress is never reported
        // for a failed copy.
        reportProgress(target, options);
    }

    @Override
    public void e(p_2 dir, c0_2<?>... attrs) {
        try {
            Files.createDirectory(toPath(dir));
        } catch (IOException e) {
            // For example, an existing directory makes java.nio throw FileAlreadyExistsException,
            // which reaches the caller as a java8 FileSystemException whose reason names that
            // class.
            throw sneakyThrow(toJava8(e));
        }
    }

    @Override
    public void h(p_2 path) throws IOException {
        try {
            Files.delete(toPath(path));
        } catch (IOException e) {
            throw toJava8(e);
        }
    }

    @Override
    public <V extends y4.c_2> V i(p_2 path, Class<V> type, n_2... options) {
        // Any view type that LinuxFileAttributeView cannot be cast to gets null; otherwise a new
        // view bound to the path and its link options is returned.
        if (!type.isAssignableFrom(LinuxFileAttributeView.class)) {
            return null;
        }
        return type.cast(new LinuxFileAttributeView(toPath(path), toLinkOptions(options)));
    }

    @Override
    public void q(p_2 source, p_2 target, b_2... options) throws IOException {
        try {
            // Files.move fails when the target exists unless REPLACE_EXISTING is among the mapped
            // options.
            Files.move(toPath(source), toPath(target), toCopyOptions(options));
        } catch (IOException e) {
            throw toJava8(e);
        }
        reportProgress(target, options);
    }

    /** The channel reports each write, truncation and close as a change of path; one opened to write asks for a media scan on close. */
    @Override
    public v4.c_2 r(p_2 path, Set<? extends o_2> options, c0_2<?>... attrs) throws IOException {
        try {
            // Each call opens a new channel that the caller owns and must close.
            FileChannel channel = FileChannel.open(toPath(path), toOpenOptions(options));
            if (options.contains(x4.r.WRITE)) {
                // The cast to LinuxPath holds because toPath has already rejected every other kind
                // of path; the wrapper is given the java.io.File it reports on.
                channel = new FileChannelWrapper(new v4.b_2(channel), ((LinuxPath) path).file);
            }
            // Read-only channels are tracked as well, not only those opened for writing.
            return new TrackedSeekableChannel(new v4.b_2(channel), path);
        } catch (IOException e) {
            throw toJava8(e);
        }
    }

    @Override
    public d_2<p_2> s(p_2 dir, x4.c_2<? super p_2> filter) {
        // Entries are built on the directory's own file system instance, because LinuxPath.equals
        // compares file systems by identity.
        LinuxFileSystem fileSystem = ((LinuxPath) dir).T();
        DirectoryStream<Path> stream;
        try {
            stream = Files.newDirectoryStream(toPath(dir),
                    entry -> filter.accept(new LinuxPath(fileSystem, entry.toFile())));
        } catch (IOException e) {
            throw sneakyThrow(toJava8(e));
        }
        return new d_2<p_2>() {
            @Override
            public Iterator<p_2> iterator() {
                // A java.nio DirectoryStream allows only one iterator, so a second call to
                // iterator(), or a call after close, throws IllegalStateException.
                Iterator<Path> entries = stream.iterator();
                return new Iterator<p_2>() {
                    @Override
                    public boolean hasNext() {
                        return entries.hasNext();
                    }

                    @Override
                    public p_2 next() {
                        // Each entry is wrapped anew on every call to next, so an exhausted stream
                        // throws NoSuchElementException from the java.nio iterator.
                        return new LinuxPath(fileSystem, entries.next().toFile());
                    }
                };
            }

            @Override
            public void close() throws IOException {
                stream.close();
            }
        };
    }

    @Override
    public InputStream t(p_2 path, o_2... options) throws IOException {
        try {
            // With no options, java.nio opens the file for reading.
            return Files.newInputStream(toPath(path), toOpenOptions(options));
        } catch (IOException e) {
            throw toJava8(e);
        }
    }

    /** Writes through the channel that asks for a media scan on close, with Files.newOutputStream's options. */
    @Override
    public OutputStream u(p_2 path, o_2... options) throws IOException {
        // With no options, CREATE and TRUNCATE_EXISTING are used, and WRITE is always added so
        // that r applies the write wrapper; for example, APPEND alone becomes {APPEND, WRITE}
        // without CREATE, so a missing file fails.
        Set<o_2> set = new HashSet<>(options.length > 0 ? List.of(options) : List.of(x4.r.CREATE, x4.r.TRUNCATE_EXISTING));
        set.add(x4.r.WRITE);
        return Channels.newOutputStream(r(path, set));
    }

    @Override
    public <A extends y4.b_2> A v(p_2 path, Class<A> type, n_2... options) throws IOException {
        BasicFileAttributes attributes;
        try {
            // Only basic attributes are read; symbolic links are followed unless some option is
            // given, and the modification time is reduced to milliseconds.
            attributes = Files.readAttributes(toPath(path), BasicFileAttributes.class, toLinkOptions(options));
        } catch (IOException e) {
            throw toJava8(e);
        }
        return type.cast(new LinuxFileAttributes(attributes.isDirectory(), attributes.size(),
                attributes.lastModifiedTime().toMillis()));
    }

    @Override
    public p_2 w(p_2 link) throws IOException {
        try {
            // The link target comes back as it was stored, not resolved against the link's
            // directory, so a relative target stays relative.
            return new LinuxPath(((LinuxPath) link).T(), Files.readSymbolicLink(toPath(link)).toFile());
        } catch (IOException e) {
            throw toJava8(e);
        }
    }

    @Override
    public TimedChannel newTimedChannel(p_2 path, long timeoutMillis) throws IOException {
        // The timed channel is opened for reading only.
        return new TimedChannel(r(path, Set.of(x4.r.READ)), timeoutMillis);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A directory stream over entries already read. */
    public static d_2<p_2> listed(List<p_2> entries) {
        // Each call to iterator() starts again from the list and close does nothing, so unlike a
        // java.nio stream this one can be iterated more than once.
        return new d_2<p_2>() {
            @Override
            public Iterator<p_2> iterator() {
                return entries.iterator();
            }

            @Override
            public void close() {
            }
        };
    }
}
