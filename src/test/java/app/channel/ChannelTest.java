/*
 * Tests for channel helpers over a ten-byte file, with a fresh read/write FileChannel wrapper
 * built before each test and closed after it. The chunk readers are suspend functions, driven
 * through runBlocking with the reader's continuation. TrackedSeekableChannel is checked for
 * reporting path changes to the global listener list, for caching size when it has no path, and
 * for refusing channels it cannot force. A last test checks how buildChannelFlow closes its
 * channel and passes a producer failure on.
 */
package app.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.onemagic.files.provider.linux.LinuxPath;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChannelTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File file;
    private v4.b_2 channel;

    @Before
    public void setUp() throws Exception {
        file = folder.newFile("data");
        // The file holds the ASCII digits 0 to 9, so each byte shows its own offset, and expected
        // strings can be read straight off the arguments.
        Files.write(file.toPath(), "0123456789".getBytes(StandardCharsets.US_ASCII));
        channel = new v4.b_2(FileChannel.open(file.toPath(), StandardOpenOption.READ,
                StandardOpenOption.WRITE));
    }

    @After
    public void tearDown() throws Exception {
        channel.close();
    }

    private static String text(Object bytes) {
        return new String((byte[]) bytes, StandardCharsets.US_ASCII);
    }

    @Test
    public void chunkReaderReadsTheBytesAtTheOffset() throws Exception {
        // Starting at offset 3 and taking 4 bytes gives "3456".
        ChunkReader reader = new ChunkReader(channel, 3, 4);
        assertEquals("3456", text(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> reader.read(continuation))));
    }

    @Test
    public void chunkRangeReaderReadsWithinTheTimeAndStopsAtTheEnd() throws Exception {
        // A 1000 time limit and the range 6 to 10 end at the file's end, giving "6789".
        ChunkRangeReader reader = new ChunkRangeReader(1000, channel, 6, 10);
        assertEquals("6789", text(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> reader.read(continuation))));
    }

    @Test(expected = TimeoutCancellationException.class)
    public void chunkRangeReaderFailsAfterTheTime() throws Exception {
        // A zero time limit is expected to cancel the read with TimeoutCancellationException
        // before any data arrives.
        ChunkRangeReader reader = new ChunkRangeReader(0, channel, 0, 1);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> reader.read(continuation));
    }

    @Test
    public void trackedChannelReportsThePathOnWriteTruncateAndClose() throws Exception {
        LinuxPath path = new LinuxPath(file);
        List<Object> changed = new ArrayList<>();
        // A Kotlin Function1 returning Unit has to return Unit.INSTANCE when written as a Java
        // lambda.
        Function1<x4.p_2, Unit> listener = p -> {
            changed.add(p);
            return Unit.INSTANCE;
        };
        // The listener list is global, so the listener is removed in finally to keep it from
        // seeing events from other tests.
        events.PathEventsKt.getPathChangeListeners().add(listener);
        try {
            TrackedSeekableChannel tracked = new TrackedSeekableChannel(channel, path);
            tracked.write(ByteBuffer.wrap(new byte[] {'x'}));
            assertEquals(1, changed.size());
            assertSame(path, changed.get(0));
            // Write, truncate and close each report the path once, for three reports in all. The
            // 'x' replaced '0' at position 0 and truncating to 5 keeps "x1234".
            assertSame(tracked, tracked.truncate(5));
            tracked.close();
            assertEquals(3, changed.size());
            assertEquals("x1234", new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII));
        } finally {
            events.PathEventsKt.getPathChangeListeners().remove(listener);
        }
    }

    @Test
    public void sizeIsReadOnceWithoutAPath() throws Exception {
        // With no path, size is expected to be read once and kept. Writing at position 10 grows
        // the file to 11 bytes, yet size still reports 10.
        TrackedSeekableChannel tracked = new TrackedSeekableChannel(channel);
        assertEquals(10, tracked.size());
        tracked.position(10);
        tracked.write(ByteBuffer.wrap(new byte[] {'x'}));
        assertEquals(10, tracked.size());
        tracked.force(true);
    }

    @Test(expected = IllegalArgumentException.class)
    public void channelThatCannotBeForcedIsRefused() {
        // A channel wrapped in DelegateSeekableByteChannel is expected to be refused when
        // TrackedSeekableChannel is constructed.
        new TrackedSeekableChannel(new DelegateSeekableByteChannel(channel));
    }

    /**
     * runBlocking waits for the producer block and everything it starts, so by the time this
     * returns the block has run to its end or thrown.
     */
    private static Object produce(kotlin.jvm.functions.Function2<Object, Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.util.FileUtilsKt.buildChannelFlow(scope::getCoroutineContext, block));
    }

    @Test
    public void channelFlowClosesWhenItsProducerEndsAndFailsItsScope() throws Exception {
        List<Object> receivers = new ArrayList<>();
        ReceiveChannel<?> flow = (ReceiveChannel<?>) produce((receiver, continuation) -> {
            receivers.add(receiver);
            return Unit.INSTANCE;
        });
        // The block's receiver is the returned channel itself, and once the block returns that
        // channel must be closed for receiving.
        assertSame(flow, receivers.get(0));
        assertTrue(flow.isClosedForReceive());
        // An exception thrown inside the producer must come out of runBlocking unchanged in type.
        assertThrows(IllegalStateException.class, () -> produce((receiver, continuation) -> {
            throw new IllegalStateException();
        }));
    }
}
