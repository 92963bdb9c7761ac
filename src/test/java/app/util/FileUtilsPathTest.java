package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.onemagic.files.provider.common.ByteString;
import com.onemagic.files.provider.common.ProgressCopyOption;
import com.onemagic.files.provider.linux.LinuxFileSystem;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import java8.nio.file.AtomicMoveNotSupportedException;
import java8.nio.file.FileSystemException;
import java8.nio.file.NoSuchFileException;
import kotlin.Unit;
import x4.n_2;
import x4.p_2;
import x4.q_2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsPathTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File root;

    @Before
    public void setUp() {
        root = folder.getRoot();
    }

    private LinuxPath path(String name) {
        return new LinuxPath(new File(root, name));
    }

    private static String text(p_2 path) throws IOException {
        return new String(FileUtilsKt.readAllBytes(path), StandardCharsets.UTF_8);
    }

    private void write(p_2 path, String text) throws IOException {
        try (OutputStream out = FileUtilsKt.openOutputStream(path)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    @Test
    public void existsCreateAndDelete() throws Exception {
        LinuxPath file = path("a");
        assertFalse(FileUtilsKt.exists(file));
        FileUtilsKt.createNew(file);
        assertTrue(FileUtilsKt.exists(file));
        assertThrows(FileSystemException.class, () -> FileUtilsKt.createNew(file));
        FileUtilsKt.delete(file);
        assertThrows(NoSuchFileException.class, () -> FileUtilsKt.delete(file));
        FileUtilsKt.deleteIfExists(file);
        Files.createSymbolicLink(new File(root, "link").toPath(), new File(root, "gone").toPath());
        assertFalse(FileUtilsKt.exists(path("link")));
        assertTrue(FileUtilsKt.exists(path("link"), n_2.NOFOLLOW_LINKS));
        assertEquals(new File(root, "gone").getPath(), FileUtilsKt.readSymbolicLink(path("link")).toString());
    }

    @Test
    public void streamsChannelsAndAttributes() throws Exception {
        LinuxPath file = path("f");
        write(file, "hello");
        assertEquals("hello", text(file));
        assertEquals(5, FileUtilsKt.readAttributes(file).size());
        assertEquals(new File(root, "f").lastModified(), FileUtilsKt.getLastModifiedTime(file).toMillis());
        ByteBuffer buffer = ByteBuffer.allocate(3);
        try (v4.c_2 channel = FileUtilsKt.openChannel(file, x4.r.READ)) {
            channel.position(2);
            channel.read(buffer);
        }
        assertEquals("llo", new String(buffer.array(), StandardCharsets.UTF_8));
        buffer.clear();
        try (v4.c_2 channel = FileUtilsKt.openTimedChannel(file)) {
            assertEquals(3, channel.read(buffer));
        }
        assertEquals("hel", new String(buffer.array(), StandardCharsets.UTF_8));
        List<String> names = new ArrayList<>();
        try (x4.d_2<p_2> entries = FileUtilsKt.getDirectoryStream(new LinuxPath(root))) {
            for (p_2 entry : entries) {
                names.add(entry.getFileName().toString());
            }
        }
        assertEquals(List.of("f"), names);
    }

    @Test
    public void noSelinuxContext() throws Exception {
        LinuxPath file = path("p");
        FileUtilsKt.createNew(file);
        assertThrows(UnsupportedOperationException.class, () -> FileUtilsKt.touch(file));
        assertThrows(UnsupportedOperationException.class, () -> FileUtilsKt.setLinkTarget(file, null));
    }

    @Test
    public void copyOnOneProvider() throws Exception {
        LinuxPath source = path("s");
        write(source, "data");
        List<Long> progress = new ArrayList<>();
        FileUtilsKt.copyFile(source, path("c"), new ProgressCopyOption(0, n -> {
            progress.add(n);
            return Unit.INSTANCE;
        }));
        assertEquals("data", text(path("c")));
        assertEquals(List.of(4L), progress);
    }

    @Test
    public void moveToAnotherProviderCopiesThenDeletes() throws Exception {
        LinuxPath source = path("s");
        write(source, "data");
        LinuxPath foreign = new LinuxPath(new LinuxFileSystem(), new File(root, "t"));
        assertNotEquals(FileUtilsKt.getProvider2(source), FileUtilsKt.getProvider2(foreign));
        assertThrows(AtomicMoveNotSupportedException.class,
                () -> FileUtilsKt.moveWithFallback(source, foreign, q_2.ATOMIC_MOVE));
        FileUtilsKt.moveWithFallback(source, foreign);
        assertFalse(new File(root, "s").exists());
        assertEquals("data", text(foreign));
    }

    @Test
    public void failedDeleteAfterForeignCopyRemovesTheCopy() throws Exception {
        LinuxPath dir = path("dir");
        FileUtilsKt.createFileWith(dir);
        FileUtilsKt.createNew((p_2) dir.l("child"));
        LinuxPath foreign = new LinuxPath(new LinuxFileSystem(), new File(root, "copy"));
        assertThrows(FileSystemException.class, () -> FileUtilsKt.moveWithFallback(dir, foreign));
        assertTrue(new File(root, "dir/child").exists());
        assertFalse(new File(root, "copy").exists());
    }

    @Test
    public void resolveJoinsPaths() {
        LinuxPath base = new LinuxPath(new File("/a"));
        assertEquals("/a/b", FileUtilsKt.resolve(base, new LinuxPath(new File("b"))).toString());
        assertEquals("/c", FileUtilsKt.resolve(base, new LinuxPath(new File("/c"))).toString());
        assertEquals("/a", FileUtilsKt.resolve(base, new LinuxPath(new File(""))).toString());
        p_2 across = FileUtilsKt.resolve(base, new LinuxPath(new LinuxFileSystem(), new File("b/c")));
        assertEquals("/a/b/c", across.toString());
        assertEquals(base.T(), across.T());
    }

    @Test
    public void byteStrings() {
        ByteString name = FileUtilsKt.toByteStringUtf8("archive.tar.gz");
        assertEquals("archive.tar.gz", name.stringCache);
        assertEquals("gz", FileUtilsKt.substringAfterLastDot(name, name).toString());
        ByteString plain = FileUtilsKt.toByteStringUtf8("README");
        assertEquals(plain, FileUtilsKt.substringAfterLastDot(plain, plain));
        assertEquals("archive.tar", FileUtilsKt.dropLast(name, 3).toString());
        assertEquals("", FileUtilsKt.dropLast(plain, 9).toString());
        assertEquals("/", FileUtilsKt.getSeparator().toString());
    }
}
