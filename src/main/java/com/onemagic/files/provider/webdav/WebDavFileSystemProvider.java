/*
 * Turns each file operation on a WebDAV path into an HTTP request made with the file system's
 * okhttp client and URL, checking the status through l_2.checkStatus. call turns every failure
 * into an unchecked throw, with status 404 becoming NoSuchFileException. PROPFIND replies are
 * parsed as namespace-aware XML, and the href, collection, length and date of each DAV:response
 * become paths and LinuxFileAttributes. Reads go through range streams, both for plain input
 * streams and for the channel, which fetches a new range on every read.
 */
package com.onemagic.files.provider.webdav;

import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.listed;
import static com.onemagic.files.provider.linux.LinuxFileSystemProvider.sneakyThrow;

import A3.c0_2;

import G0.l_2;

import app.channel.TimedChannel;
import app.channel.TimedChannelProvider;
import app.util.FileUtilsKt;
import app.webdav.ServerType;

import at.bitfire.dav4jvm.exception.HttpException;

import com.onemagic.files.provider.ftp.FtpFileSystemProvider;
import com.onemagic.files.provider.linux.LinuxFileAttributes;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.ReadableByteChannel;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import java8.nio.file.NoSuchFileException;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import x4.d_2;
import x4.n_2;
import x4.o_2;
import x4.p_2;

/**
 * Lists (PROPFIND), stats, reads (range GETs), writes (PUT), makes (MKCOL) and deletes the files of a WebDAV server;
 * copy, move, attribute views and links are left unsupported, as by the FTP provider.
 */
public final class WebDavFileSystemProvider extends FtpFileSystemProvider implements TimedChannelProvider {
    /**
     * Only the three properties that attributes reads are requested.
     */
    private static final String PROPERTIES = "<propfind xmlns=\"DAV:\"><prop><resourcetype/><getcontentlength/><getlastmodified/></prop></propfind>";
    /** The kind of each server, asked once, when it is first listed. */
    static final Map<String, ServerType> SERVER_TYPES = new ConcurrentHashMap<>();

    private interface Call<T> {
        T run() throws Exception;
    }

    /** Runs the call; a failure status comes out as an IOException, 404 as a NoSuchFileException. */
    private static <T> T call(Call<T> call) {
        try {
            return call.run();
        } catch (HttpException e) {
            // Only the message carries over: 404 becomes a NoSuchFileException without a cause,
            // and any other failing status, for example 403, becomes an IOException with the
            // HttpException as its cause.
            throw sneakyThrow(e.code == 404 ? new NoSuchFileException(e.getMessage()) : new IOException(e.getMessage(), e));
        } catch (Exception e) {
            // Other exceptions, checked or not, pass through unchanged.
            throw sneakyThrow(e);
        }
    }

    private static l_2 resource(p_2 path) {
        WebDavFileSystem fileSystem = (WebDavFileSystem) path.T();
        return new l_2(fileSystem.client, fileSystem.url(path.s()));
    }

    /** Sends the request without a body, or with PROPFIND's, and checks its status. */
    private static Response send(p_2 path, String method, String depth) {
        return call(() -> {
            l_2 resource = resource(path);
            Request.Builder request = new Request.Builder();
            request.method(method, depth != null ? RequestBody.create(PROPERTIES, MediaType.get("application/xml")) : null);
            request.url(resource.location);
            if (depth != null) {
                // Depth 0 asks about the resource itself, and 1 also asks about its direct
                // children.
                request.header("Depth", depth);
            }
            Response response = resource.httpClient.newCall(request.build()).execute();
            try {
                l_2.checkStatus(response);
            } catch (HttpException e) {
                // On a failing status the response is closed before rethrowing so its connection
                // is released; on success the caller owns the response and must close it.
                response.close();
                throw e;
            }
            return response;
        });
    }

    /** The response elements of a PROPFIND of the path at the depth. */
    private static NodeList propfind(p_2 path, String depth) {
        // The body is parsed completely inside the try, before try-with-resources closes the
        // response.
        try (Response response = send(path, "PROPFIND", depth)) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Namespace awareness is needed for getElementsByTagNameNS with "DAV:" to match
            // prefixed elements such as d:response.
            factory.setNamespaceAware(true);
            return call(() -> factory.newDocumentBuilder().parse(response.body().byteStream()).getElementsByTagNameNS("DAV:", "response"));
        }
    }

    private static String property(Element response, String name) {
        NodeList found = response.getElementsByTagNameNS("DAV:", name);
        // A missing property reads as ""; only the first match counts, and getElementsByTagNameNS
        // searches all descendants, not only direct children.
        return found.getLength() == 0 ? "" : found.item(0).getTextContent().trim();
    }

    private static String href(Element response) {
        // getPath drops any scheme and host and decodes the escapes, and the trailing slash is
        // then removed, so "/dav/a%20b/" becomes "/dav/a b".
        String path = URI.create(property(response, "href")).getPath();
        return path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }

    private static LinuxFileAttributes attributes(Element response) {
        String size = property(response, "getcontentlength");
        String modified = property(response, "getlastmodified");
        // A resource is a directory when any DAV:collection element appears in its response; a
        // missing length or date reads as 0, while a malformed one throws NumberFormatException or
        // DateTimeParseException.
        return new LinuxFileAttributes(response.getElementsByTagNameNS("DAV:", "collection").getLength() > 0,
                size.isEmpty() ? 0 : Long.parseLong(size),
                modified.isEmpty() ? 0 : ZonedDateTime.parse(modified, DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli());
    }

    @Override
    public void c(p_2 path, x4.a_2... modes) {
        // A Depth 0 PROPFIND that succeeds passes every mode, and a missing resource throws
        // NoSuchFileException.
        propfind(path, "0");
    }

    @Override
    public void e(p_2 dir, c0_2<?>... attrs) {
        // Only the status matters, so the response is closed at once.
        send(dir, "MKCOL", null).close();
    }

    @Override
    public void h(p_2 path) {
        send(path, "DELETE", null).close();
    }

    /** Reads from its position through range requests. */
    @Override
    public v4.c_2 r(p_2 path, Set<? extends o_2> options, c0_2<?>... attrs) {
        // The size is read once, when the channel opens, and later changes to the remote file are
        // not seen.
        long size = v(path, y4.b_2.class).size();
        return new v4.c_2() {
            private long position;
            private boolean open = true;

            @Override
            public int read(ByteBuffer dst) throws IOException {
                // At or past the end, for example after position was moved beyond the size, -1 is
                // returned without any request.
                if (position >= size) {
                    return -1;
                }
                // The cast holds because dst.remaining() is an int; for example, 8192 bytes free,
                // a size of 10000 and a position of 5000 give a length of 5000.
                int length = (int) Math.min(dst.remaining(), size - position);
                int start = dst.position();
                try (ReadableByteChannel in = Channels.newChannel(call(() -> FileUtilsKt.openRangeStream(resource(path), position, length)))) {
                    // A single channel read can deliver less than asked, so reading repeats until
                    // dst is full or the range stream ends.
                    while (dst.hasRemaining() && in.read(dst) >= 0) {
                    }
                }
                // The position advances by the bytes actually received, which can be fewer than
                // length if the stream ends early.
                position += dst.position() - start;
                return dst.position() - start;
            }

            @Override
            public int write(ByteBuffer src) {
                throw new NonWritableChannelException();
            }

            @Override
            public long position() {
                return position;
            }

            @Override
            public v4.c_2 position(long newPosition) {
                // Moving the position makes no request; it only sets where the next read's range
                // starts.
                position = newPosition;
                return this;
            }

            @Override
            public long size() {
                return size;
            }

            @Override
            public v4.c_2 truncate(long size) {
                throw new NonWritableChannelException();
            }

            @Override
            public boolean isOpen() {
                return open;
            }

            @Override
            public void close() {
                // Each read opens and closes its own stream, so closing only records the state.
                open = false;
            }
        };
    }

    @Override
    public d_2<p_2> s(p_2 dir, x4.c_2<? super p_2> filter) {
        // Keyed by the text of the root URL, so the first listing for each scheme, host and port
        // asks for the server type and later listings skip the request.
        SERVER_TYPES.computeIfAbsent(((WebDavFileSystem) dir.T()).url("/").toString(), server -> call(() -> FileUtilsKt.getServerType(resource(dir))));
        NodeList responses = propfind(dir, "1");
        // A Depth 1 PROPFIND also returns the directory itself; its href, with the trailing slash
        // removed as href() does, is compared against this text so that the directory is skipped.
        String self = dir.s().replaceAll("/$", "");
        List<p_2> entries = new ArrayList<>();
        for (int i = 0; i < responses.getLength(); i++) {
            String href = href((Element) responses.item(i));
            // An entry's name is the last segment of its href, so "/dav/x/a" resolves "a" against
            // the directory.
            p_2 entry = dir.l(href.substring(href.lastIndexOf('/') + 1));
            // The filter runs inside call, so a checked exception it throws leaves unchecked.
            if (!href.equals(self) && call(() -> filter.accept(entry))) {
                entries.add(entry);
            }
        }
        return listed(entries);
    }

    @Override
    public InputStream t(p_2 path, o_2... options) throws IOException {
        long size = v(path, y4.b_2.class).size();
        // An empty file gets an in-memory empty stream without any request; otherwise a single
        // range covering the whole size is fetched.
        return size == 0 ? new ByteArrayInputStream(new byte[0]) : call(() -> FileUtilsKt.openRangeStream(resource(path), 0, (int) size));
    }

    @Override
    public OutputStream u(p_2 path, o_2... options) {
        return FileUtilsKt.putResource(resource(path));
    }

    @Override
    public <A extends y4.b_2> A v(p_2 path, Class<A> type, n_2... options) {
        // The first DAV:response of a Depth 0 PROPFIND is taken as the resource's own.
        return type.cast(attributes((Element) propfind(path, "0").item(0)));
    }

    @Override
    public TimedChannel newTimedChannel(p_2 path, long timeoutMillis) throws IOException {
        // The timed channel wraps r's read-only channel, whose size is fixed when it opens.
        return new TimedChannel(r(path, Set.of(x4.r.READ)), timeoutMillis);
    }
}
