/*
 * Static helpers grouped by the data they handle: TLS sessions turned into OkHttp Handshake
 * values, Cursor reads that return null or throw ResolverException, URI percent-coding between
 * strings and ByteString bytes, drawable shims for older API levels, FTP LIST argument parsing,
 * PKCS#8 private-key decoding, and unsigned 192-bit arithmetic on six-word int arrays. Multiword
 * values store the least significant word first. Outputs go into caller-supplied arrays, and
 * carries or borrows come back as ints so calls can be chained. The shared state is static:
 * reflection caches for the drawable layout-direction calls and the activityManagerTransacted
 * flag. Several helpers rethrow checked exceptions unchecked through sneakyThrow.
 */
package app.files.platform;

import app.ClassLoaderHolder;

import common.ByteStringBuilder;
import app.channel.ForceableChannel;

import D6.n_2;

import G7.u0_2;

import Z7.s_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.H1_2;
import androidx.appcompat.widget.J1_2;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hierynomus.msdtyp.FileTime;
import com.hierynomus.protocol.commons.buffer.Buffer;
import com.onemagic.files.R;
import com.onemagic.files.file.FileItem;
import com.onemagic.files.provider.common.ByteString;
import com.onemagic.files.provider.content.resolver.ResolverException;
import com.onemagic.files.provider.document.DocumentPath;
import com.onemagic.files.storage.Storage;
import com.onemagic.files.util.ParcelableState;

import kotlin.collections.EmptyList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;
import okhttp3.internal.Util;

import messages.TransferTypeMessages;

import n6.o_2;

import org.apache.ftpserver.command.impl.listing.ListArgument;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.cryptopro.CryptoProObjectIdentifiers;
import org.bouncycastle.asn1.edec.EdECObjectIdentifiers;
import org.bouncycastle.asn1.oiw.OIWObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.rosstandart.RosstandartObjectIdentifiers;
import org.bouncycastle.asn1.sec.ECPrivateKey;
import org.bouncycastle.asn1.x509.X509ObjectIdentifiers;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.Ed448PrivateKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.Pack;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import settings.Settings;

import transfer.TransferType;

import util.LiveDataExtensions;

import validation.NameValidation;

import x4.t_2;

import z8.D_2;
import z8.E_2;
import z8.r;
import z8.u_2;
import z8.v_2;
import kotlin.collections.ByteIterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.io.FilePathComponents;

/**
 * The class is abstract and implements PlatformSupport, but every field and method here is static,
 * so callers use it without an instance.
 */
public abstract class PlatformCompat implements PlatformSupport {

    /**
     * Set to true after the first reflective lookup on releases before API 23, whether or not the
     * lookup found the method. This keeps getDeclaredMethod from running on every call.
     */
    public static boolean setLayoutDirectionResolved;
    /**
     * Cached reflective handle for setLayoutDirection(int). After a failed invoke it is set back
     * to null while the resolved flag stays true, so setLayoutDirectionCompat returns false from
     * then on without retrying.
     */
    public static Method setLayoutDirectionMethod;
    /**
     * Same role as setLayoutDirectionResolved, but for the getLayoutDirection lookup.
     */
    public static boolean getLayoutDirectionResolved;

    /**
     * Builds an OkHttp Handshake from a finished SSLSession. A missing cipher suite or protocol is
     * an IllegalStateException. The null cipher suites and the protocol "NONE" are reported as
     * IOException, so callers that handle I/O failure also handle a session that never negotiated.
     * Certificate arrays are copied with Arrays.copyOf before they go into immutable lists.
     */
    public static Handshake handshakeFromSession(SSLSession sslSession) throws IOException {
        List emptyList = EmptyList.INSTANCE;
        String cipherSuite = sslSession.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null".toString());
        }
        // Both spellings of the null suite are rejected, because the session can report either one
        // when no real suite was agreed.
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") ? true : cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException("cipherSuite == ".concat(cipherSuite));
        }
        CipherSuite cipherSuiteValue = CipherSuite.forJavaName(cipherSuite);
        String protocol = sslSession.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null".toString());
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsVersion tlsVersion = TlsVersion.forJavaName(protocol);
        List peerCertificatesList;
        // An unverified peer is not an error here: SSLPeerUnverifiedException yields an empty peer
        // list. A null array from getPeerCertificates does the same.
        try {
            Certificate[] peerCertificates = sslSession.getPeerCertificates();
            peerCertificatesList = peerCertificates != null ? Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
        } catch (SSLPeerUnverifiedException e) {
            peerCertificatesList = emptyList;
        }
        // Local certificates can be null when this side sent none, and null becomes the empty list
        // below.
        Certificate[] localCertificates = sslSession.getLocalCertificates();
        return new Handshake(tlsVersion, cipherSuiteValue,
                localCertificates != null ? Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList,
                new n_2(0, peerCertificatesList));
    }

    /**
     * Flushes a channel to storage. A FileChannel and a ForceableChannel each get force(sync); any
     * other channel type gets UnsupportedOperationException. The catch-all sends the IOException
     * from force, and everything else, through sneakyThrow, so callers see the original exception
     * without a throws clause.
     */
    public static final void forceSync(v4.c_2 channel, boolean sync) {
        try {
            if (channel instanceof FileChannel) {
                FileChannel fileChannel = (FileChannel) channel;
                fileChannel.force(sync);
                return;
            }
            if (channel instanceof ForceableChannel) {
                ForceableChannel forceableChannel = (ForceableChannel) channel;
                forceableChannel.force(sync);
            } else {
                throw new UnsupportedOperationException();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the char at index as a byte, but only for 7-bit ASCII. charAt & 127 equals charAt
     * only for values 0 to 127. For example, 'é' (0xE9) masks to 0x69, the test fails, and
     * IllegalArgumentException is thrown. Note that the index comes first and the text second.
     */
    public static final byte asciiByteAt(int index, String text) {
        char charAt = text.charAt(index);
        if (charAt == (charAt & 127)) {
            return (byte) charAt;
        }
        String message = "Non-ASCII character " + charAt + " in URI";
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Returns the lowest bit of word 0. Word 0 is the least significant word, so this is 1 exactly
     * when the whole multiword number is odd.
     */
    public static int lowBit(int[] iArr) {
        return iArr[0] & 1;
    }

    /**
     * Maps the -1 that Cursor.getColumnIndex returns for an unknown column to null, so the Or-Null
     * readers below can test one value.
     */
    public static final Integer getColumnIndexOrNull(Cursor cursor, String columnName) {
        int columnIndex = cursor.getColumnIndex(columnName);
        Integer local;
        if (columnIndex == -1) {
            local = null;
        } else {
            local = columnIndex;
        }

        return local;
    }

    /**
     * Uses the raw, still-escaped path so that percentDecode produces the exact bytes, including
     * bytes that are not valid UTF-8. An opaque URI has no raw path and gives null.
     */
    public static final ByteString rawPathBytes(URI uri) {
        String rawPath = uri.getRawPath();
        if (rawPath != null) {
            return percentDecode(rawPath);
        }
        return null;
    }

    /**
     * A DocumentPath is turned into its document URI by o_2.getDocumentUri. An IOException there
     * is printed, and the method then continues with the generic content URI below, as it does for
     * every other path type.
     */
    public static final Uri toContentUri(x4.p_2 path) {
        if (path instanceof DocumentPath) {
            try {
                return o_2.getDocumentUri(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Uri.encode escapes '/' as well, so the whole path string becomes one segment of the
        // content URI. pathFromUri reverses this by decoding and dropping the first character of
        // the URI path.
        String encodedPath = Uri.encode(path.u().toString());
        Uri uri = new Uri.Builder().scheme("content").authority("com.example.files.file_provider").path(encodedPath).build();
        return uri;
    }

    public static Method getLayoutDirectionMethod;

    /**
     * Returns the drawable's layout direction. From API 23 it asks K.b_2. Before that it reflects
     * on Drawable.getLayoutDirection, looking the method up once per process. It returns 0 when
     * the method is missing or a call fails.
     */
    public static int getLayoutDirectionCompat(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return K.b_2.getLayoutDirection(drawable);
        }
        Method method;
        if (!getLayoutDirectionResolved) {
            try {
                // A null parameter-type array asks for the no-argument overload. setAccessible
                // lets the call go through even when the method is not public on that release.
                method = Drawable.class.getDeclaredMethod("getLayoutDirection", (Class<?>[]) null);
                getLayoutDirectionMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve getLayoutDirection() method", e);
            }
            getLayoutDirectionResolved = true;
        }
        Method method2 = getLayoutDirectionMethod;
        if (method2 != null) {
            try {
                return ((Integer) method2.invoke(drawable, (Object[]) null)).intValue();
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke getLayoutDirection() via reflection", e);
                // Clearing the handle after one failure makes every later call skip reflection and
                // return 0 at once.
                getLayoutDirectionMethod = null;
            }
        }
        return 0;
    }

    /**
     * Returns null both when the column is missing and when the row holds SQL NULL. Otherwise it
     * returns the boxed long. isNull is checked first because getLong on a NULL cell cannot tell
     * NULL apart from 0.
     */
    public static final Long getLongOrNull(Cursor cursor, String columnName) {
        Integer columnIndexOrNull = getColumnIndexOrNull(cursor, columnName);
        if (columnIndexOrNull != null) {
            int intValue = columnIndexOrNull.intValue();
            if (!cursor.isNull(intValue)) {
                return Long.valueOf(cursor.getLong(intValue));
            }
        }
        return null;
    }

    /**
     * Pairs with formatConflictTitle. Both call bothDirectories, so the title and the message
     * agree on merge versus replace. Only the merge wording depends on the transfer type.
     */
    public static String formatConflictMessage(FileItem source, FileItem target, TransferType type, Context context) {
        // The message is chosen by bothDirectories and type; its argument is the parent of the
        // target's path.
        String message = context.getString(bothDirectories(source, target) ? TransferTypeMessages.select(type, R.string.file_conflict_message_merge_copy, R.string.file_conflict_message_merge_extract, R.string.file_conflict_message_merge_move) : R.string.file_conflict_message_replace, target.path.getParent().s());
        return message;
    }

    /**
     * Returns the length of the root prefix of a path, using File.separatorChar. With '/' as the
     * separator: "/usr" gives 1, "//host/share/x" gives 13 (the root is "//host/share/"), "C:/x"
     * gives 3, "C:" gives 2, and "dir/x" gives 0.
     */
    public static final int getRootLength(String str) {
        char separatorChar = File.separatorChar;
        int separatorIndex = StringsKt.indexOf(str, separatorChar, 0, false);
        if (separatorIndex == 0) {
            // This is the double-separator form. The root extends past the host and the share
            // name. For "//host" with no third separator, hostEnd is -1 and the result falls
            // through to 1.
            if (str.length() > 1 && str.charAt(1) == separatorChar) {
                int hostEnd = StringsKt.indexOf(str, separatorChar, 2, false);
                if (hostEnd >= 0) {
                    int shareEnd = StringsKt.indexOf(str, separatorChar, hostEnd + 1, false);
                    return shareEnd >= 0 ? shareEnd + 1 : str.length();
                }
            }
            return 1;
        }
        // A separator right after ':' ends the root at separatorIndex + 1. When separatorIndex is
        // -1, endsWith decides between the whole string and 0.
        if (separatorIndex <= 0 || str.charAt(separatorIndex - 1) != ':') {
            return (separatorIndex == -1 && StringsKt.endsWith(str, ':', false)) ? str.length() : 0;
        }
        return separatorIndex + 1;
    }

    /**
     * Reads back a state saved by putParcelableState, using stateClass's class name as the key.
     * The class loader is set first so the bundle can unmarshal the app's own Parcelable class. A
     * missing entry throws NullPointerException from requireNonNull. The lookup succeeds only when
     * the saved object's runtime class is the class named by stateClass.
     */
    public static final ParcelableState getParcelableState(Bundle bundle, v5.e_2 stateClass) {
        String name = t5.a_2.b(stateClass).getName();
        bundle.setClassLoader(ClassLoaderHolder.classLoader);
        Parcelable parcelable = bundle.getParcelable(name);
        Objects.requireNonNull(parcelable);
        return (ParcelableState) parcelable;
    }

    /**
     * Returns null for a missing column or a SQL NULL cell, using the same index lookup as
     * getLongOrNull.
     */
    public static final String getStringOrNull(Cursor cursor, String columnName) {
        Integer columnIndexOrNull = getColumnIndexOrNull(cursor, columnName);
        if (columnIndexOrNull != null && !cursor.isNull(columnIndexOrNull.intValue())) {
            return cursor.getString(columnIndexOrNull.intValue());
        }
        return null;
    }

    /**
     * Unlike formatConflictMessage, which formats the target's parent, the title formats the full
     * target path.
     */
    public static String formatConflictTitle(FileItem source, FileItem target, Context context) {
        String title = context.getString(bothDirectories(source, target) ? R.string.file_conflict_title_merge : R.string.file_conflict_title_replace, target.path.s());
        return title;
    }

    /**
     * Returns true only when both items are directories. A file and a directory, in either order,
     * count as a replace conflict.
     */
    public static boolean bothDirectories(FileItem source, FileItem target) {
        boolean first = source.attributes.isDirectory();
        boolean second = target.attributes.isDirectory();
        return first && second;
    }

    /**
     * Compares two six-word unsigned numbers, starting at the most significant word (index 5). XOR
     * with Integer.MIN_VALUE flips the sign bit, so signed comparison gives unsigned order. For
     * example, word 0xFFFFFFFF becomes 0x7FFFFFFF and word 1 becomes 0x80000001, so the first
     * ranks higher. Equal numbers return true.
     */
    public static boolean isGreaterOrEqual(int[] iArr, int[] iArr2) {
        for (int i = 5; i >= 0; i--) {
            int i2 = iArr[i] ^ Integer.MIN_VALUE;
            int i3 = iArr2[i] ^ Integer.MIN_VALUE;
            if (i2 < i3) {
                return false;
            }
            if (i2 > i3) {
                return true;
            }
        }
        return true;
    }

    /**
     * Returns true only when every bit of flag is set in flags. For flags 0b0110, flag 0b0100
     * gives true and flag 0b1100 gives false. A flag of 0 always gives true.
     */
    public static final boolean hasFlag(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /**
     * Attaches th2 as a suppressed exception of th. Self-suppression is skipped, because
     * Throwable.addSuppressed rejects a throwable suppressing itself. When p5.a_2.a is null or at
     * least 19, the direct call is used. Otherwise the method stored in o5.a_2.a is invoked
     * reflectively if it exists. Any failure is rethrown unchecked.
     */
    public static void addSuppressedCompat(Throwable th, Throwable th2) {
        try {
            if (th != th2) {
                Integer apiVersion = p5.a_2.a;
                if (apiVersion == null || apiVersion.intValue() >= 19) {
                    th.addSuppressed(th2);
                } else {
                    Method method = o5.a_2.a;
                    if (method != null) {
                        method.invoke(th, th2);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Gets the "activity" binder, from the ga.k_2.a cache or by invoking ga.k_2.b statically. It
     * sends one transaction carrying the interface token and the int 2, then reads a strong binder
     * from the reply. If a binder comes back, it is passed to ga.g_2.c with str.
     * activityManagerTransacted records whether that happened.
     */
    public static void requestBinder(String str) {
        HashMap hashMap = ga.k_2.a;
        IBinder iBinder = (IBinder) hashMap.get("activity");
        IBinder iBinder2 = null;
        if (iBinder == null) {
            try {
                iBinder = (IBinder) ga.k_2.b.invoke(null, "activity");
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.w("SystemServiceHelper", Log.getStackTraceString(e));
            }
            // A null lookup result is stored too. Since get then returns null again, the next call
            // repeats the reflective lookup.
            hashMap.put("activity", iBinder);
        }
        if (iBinder != null) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("android.app.IActivityManager");
                data.writeInt(2);
                iBinder.transact(1599296841, data, reply, 0);
                // readException rethrows any exception the remote side wrote into the reply. The
                // catch below prints it and treats the call as having returned no binder.
                reply.readException();
                IBinder strongBinder = reply.readStrongBinder();
                if (strongBinder != null) {
                    iBinder2 = strongBinder;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            } finally {
                // Both parcels go back to the pool in finally, so they are released even when the
                // transaction throws.
                data.recycle();
                reply.recycle();
            }
        }
        if (iBinder2 != null) {
            ga.g_2.c(iBinder2, str);
            activityManagerTransacted = true;
            return;
        }
        activityManagerTransacted = false;
    }

    /**
     * Positions the cursor on its first row. An empty result is turned into ResolverException. It
     * is rethrown through sneakyThrow, so the checked exception escapes even though this method
     * declares none.
     */
    public static final void moveToFirstOrThrow(Cursor cursor) {
        try {
            if (!cursor.moveToFirst()) {
                throw new ResolverException("Cursor.moveToFirst() returned false");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The SDK test comes first, and && short-circuits, so Bitmap.Config.HARDWARE, which exists
     * only from API 26, is never read on older releases.
     */
    public static final boolean isHardwareBitmap(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Inverse of the generic branch of toContentUri. getPath removes one layer of escaping,
     * Uri.decode removes the layer added by Uri.encode, and substring(1) drops the leading '/'.
     * The rest is parsed as a java.net.URI and handed to t_2.b. If the decoded path is empty,
     * substring throws.
     */
    public static final x4.p_2 pathFromUri(Uri uri) {
        String decode = Uri.decode(uri.getPath());
        String substring = decode.substring(1);
        x4.p_2 path = t_2.b(URI.create(substring));
        return path;
    }

    /**
     * Splits a non-negative value of at most 192 bits into six words, least significant first.
     * Each intValue takes the low 32 bits, and shiftRight moves to the next word. For example,
     * 2^32 + 5 gives [5, 1, 0, 0, 0, 0]. Negative or wider values throw IllegalArgumentException.
     */
    public static int[] bigIntegerToInts(BigInteger bigInteger) {
        if (bigInteger.signum() >= 0 && bigInteger.bitLength() <= 192) {
            int[] ins = new int[6];

            for (int i = 0; i < 6; ++i) {
                ins[i] = bigInteger.intValue();
                bigInteger = bigInteger.shiftRight(32);
            }

            return ins;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Schoolbook product of two six-word numbers into a twelve-word out array. All of y is read
     * into locals up front, and x is read one word per row. The first row sets out[0..6], so
     * earlier contents of out are ignored. Each later row adds into out[i..i+5] and sets out[i+6].
     */
    public static void multiplyWide(int[] x, int[] y, int[] out) {
      long y0 = (long)y[0] & 4294967295L;
      long y1 = (long)y[1] & 4294967295L;
      long y2 = (long)y[2] & 4294967295L;
      long y3 = (long)y[3] & 4294967295L;
      long y4 = (long)y[4] & 4294967295L;
      long y5 = (long)y[5] & 4294967295L;
      long x0 = (long)x[0] & 4294967295L;
      // Masking with 4294967295L makes each word unsigned. The largest step, (2^32-1)^2 plus two
      // 32-bit addends, equals 2^64-1, so it still fits in an unsigned long, and >>> reads the
      // carry correctly.
      long p0 = x0 * y0;
      out[0] = (int)p0;
      long p1 = x0 * y1 + (p0 >>> 32);
      out[1] = (int)p1;
      long p2 = x0 * y2 + (p1 >>> 32);
      out[2] = (int)p2;
      long p3 = x0 * y3 + (p2 >>> 32);
      out[3] = (int)p3;
      long p4 = x0 * y4 + (p3 >>> 32);
      out[4] = (int)p4;
      long p5 = x0 * y5 + (p4 >>> 32);
      out[5] = (int)p5;
      out[6] = (int)(p5 >>> 32);

      for(int i = 1; i < 6; ++i) {
         long xi = (long)x[i] & 4294967295L;

      long t0;
      t0 = xi * y0 + ((long)out[i] & 4294967295L);
      out[i] = (int)t0;
         int i2 = i + 1;
      long t1 = xi * y1 + ((long)out[i2] & 4294967295L) + (t0 >>> 32);
      out[i2] = (int)t1;
         int i3 = i + 2;
      long t2 = xi * y2 + ((long)out[i3] & 4294967295L) + (t1 >>> 32);
      out[i3] = (int)t2;
         int i4 = i + 3;
      long t3 = xi * y3 + ((long)out[i4] & 4294967295L) + (t2 >>> 32);
      out[i4] = (int)t3;
         int i5 = i + 4;
      long t4 = xi * y4 + ((long)out[i5] & 4294967295L) + (t3 >>> 32);
      out[i5] = (int)t4;
         int i6 = i + 5;
      long t5 = xi * y5 + ((long)out[i6] & 4294967295L) + (t4 >>> 32);
      out[i6] = (int)t5;
      out[i + 6] = (int)(t5 >>> 32);
      }

   }

    /**
     * Rejects an empty name and any name containing byte 0 or byte 47, the '/' character. Either
     * case throws IllegalArgumentException.
     */
    public static final void requireValidName(ByteString name) {
        if (!name.isNotEmpty() || name.contains((byte) 0) || name.contains((byte) 47)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        List entries = NameValidation.entries;
    }

    /**
     * An existing j5.c_2 is unwrapped to its field a. j5.b_2.b and j5.b_2.c are swapped for each
     * other. Any other comparator is wrapped in a new j5.c_2. The result depends on the
     * comparator's equals, not only on identity.
     */
    public static final Comparator wrapComparator(Comparator comparator) {
      Comparator comparator2;
      if (comparator instanceof j5.c_2) {
         comparator2 = ((j5.c_2)comparator).a;
      } else {
         j5.b_2 natural = j5.b_2.b;
         j5.b_2 reversed = j5.b_2.c;
         if (comparator.equals(natural)) {
            comparator2 = reversed;
         } else {
            if (comparator.equals(reversed)) {
               comparator2 = natural;
            } else {
            comparator2 = new j5.c_2(comparator);
            }
         }
      }

      return comparator2;
   }

    /**
     * The message comes before the condition, unlike the usual argument order, and it becomes the
     * IllegalArgumentException text.
     */
    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Written on every requestBinder call. It is true only when that call's transaction returned a
     * non-null binder.
     */
    public static boolean activityManagerTransacted;

    /**
     * Only on API 21, and only when X.f.getImageTintList(imageView) is non-null, the drawable takes the view's current state
     * and is set on the view again.
     */
    public static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
        int i = Build.VERSION.SDK_INT;
        X.f.setImageTintList(imageView, colorStateList);
        if (i == 21) {
            Drawable drawable = imageView.getDrawable();
            if (drawable != null && X.f.getImageTintList(imageView) != null) {
                if (drawable.isStateful()) {
                    // The drawable takes the view's current state before being set again, so a
                    // stateful drawable keeps showing the right state after it is set.
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Zero is accepted. Only negative values throw.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Sets the drawable's layout direction and returns whether that succeeded. From API 23 the
     * result comes from K.b_2. Earlier releases use the same lookup-once reflection scheme as
     * getLayoutDirectionCompat, and return false when the method is missing or an invoke fails.
     */
    public static boolean setLayoutDirectionCompat(Drawable drawable, int layoutDirection) {
        Method method;
        if (Build.VERSION.SDK_INT >= 23) {
            return K.b_2.setLayoutDirection(drawable, layoutDirection);
        }
        if (!setLayoutDirectionResolved) {
            try {
                // Integer.TYPE is int.class, so the lookup matches setLayoutDirection(int) and not
                // an Integer overload.
                method = Drawable.class.getDeclaredMethod("setLayoutDirection", new Class[]{Integer.TYPE});
                setLayoutDirectionMethod = method;
                method.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("DrawableCompat", "Failed to retrieve setLayoutDirection(int) method", e);
            }
            setLayoutDirectionResolved = true;
        }
        Method method2 = setLayoutDirectionMethod;
        if (method2 != null) {
            try {
                method2.invoke(drawable, new Object[]{Integer.valueOf(layoutDirection)});
                return true;
            } catch (Exception e) {
                Log.i("DrawableCompat", "Failed to invoke setLayoutDirection(int) via reflection", e);
                setLayoutDirectionMethod = null;
            }
        }
        return false;
    }

    /**
     * The name is the NullPointerException message, so it should identify the argument that was
     * null.
     */
    public static void requireNonNullValue(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /**
     * Delegates to K.a_2, like setTintList and setTintMode below. No API-level check is made here.
     */
    public static void setTintColor(Drawable drawable, int color) {
        K.a_2.setTint(drawable, color);
    }

    /**
     * Clears the color filter on the drawable. Before API 23 it also walks into the drawables it
     * contains: the inner drawable of an InsetDrawable, the wrappedDrawable of a K.h_2, and every
     * non-null child of a DrawableContainer's constant state. The K.h_2 branch casts to K.i_2, so
     * any K.h_2 reaching it must also be a K.i_2.
     */
    public static void clearColorFiltersRecursive(Drawable drawable) {
        int i = Build.VERSION.SDK_INT;
        drawable.clearColorFilter();
        if (i < 23) {
            if (drawable instanceof InsetDrawable) {
                clearColorFiltersRecursive(((InsetDrawable) drawable).getDrawable());
            } else if (drawable instanceof K.h_2) {
                clearColorFiltersRecursive(((K.i_2) ((K.h_2) drawable)).wrappedDrawable);
            } else if (drawable instanceof DrawableContainer) {
                DrawableContainer container = (DrawableContainer) drawable;
                // The children are read from the constant state rather than the container. A null
                // state means no children are visited.
                DrawableContainer.DrawableContainerState containerState = (DrawableContainer.DrawableContainerState) container.getConstantState();
                if (containerState != null) {
                    int childCount = containerState.getChildCount();
                    for (int i2 = 0; i2 < childCount; i2++) {
                        Drawable child = containerState.getChild(i2);
                        if (child != null) {
                            clearColorFiltersRecursive(child);
                        }
                    }
                }
            }
        }
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        K.a_2.setTintList(drawable, tint);
    }

    /**
     * Computes a bitmap-to-view ratio on each axis and returns the larger for ordinal 0 and the
     * smaller for ordinal 1. For a 100x200 view and a 400x400 bitmap, the ratios are 4.0 and 2.0,
     * giving 4.0 or 2.0. A zero view dimension makes that ratio Infinity or NaN instead of
     * throwing.
     */
    public static final double computeScale(int viewWidth, int viewHeight, int bitmapWidth, int bitmapHeight, sizing.Scale scale) {
        double d = (double) bitmapWidth / viewWidth;
        double d2 = (double) bitmapHeight / viewHeight;
        int ordinal = scale.ordinal();
        if (ordinal == 0) {
            return Math.max(d, d2);
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return Math.min(d, d2);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        K.a_2.setTintMode(drawable, mode);
    }

    /**
     * Returns true if the pattern contains '*', '?' or '['. parseListArguments uses this to decide
     * what is a name pattern and what is a directory. An empty pattern gives false.
     */
    public static boolean hasWildcard(String pattern) {
        if (pattern.indexOf('*') > -1 || pattern.indexOf('?') > -1 || pattern.indexOf('[') > -1) {
            return true;
        }
        return false;
    }

    /**
     * From API 26 it delegates to H1_2.a. Earlier releases first detach J1_2.K1 when it belongs to
     * this view. Empty text then dismisses J1_2.L1 if it is showing for this view and removes the
     * long-click and hover listeners. Non-empty text creates a new J1_2 for the view, which is not
     * kept here.
     */
    public static void setTooltipText(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            H1_2.a(view, charSequence);
            return;
        }
        J1_2 handler = J1_2.K1;
        if (handler != null && handler.c == view) {
            J1_2.b(null);
        }
        if (TextUtils.isEmpty(charSequence)) {
            J1_2 activeHandler = J1_2.L1;
            if (activeHandler != null && activeHandler.c == view) {
                activeHandler.a();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new J1_2(view, charSequence);
    }

    /**
     * Copies six words into dst starting at offset, so dst needs at least offset + 6 entries.
     */
    public static void copyIntsAt(int offset, int[] src, int[] dst) {
        dst[offset] = src[0];
        dst[offset + 1] = src[1];
        dst[offset + 2] = src[2];
        dst[offset + 3] = src[3];
        dst[offset + 4] = src[4];
        dst[offset + 5] = src[5];
    }

    /**
     * Squares a six-word number into twelve words by adding the squares of the words to twice the
     * cross products. The loop writes the squares of words 5 down to 1 shifted right by one bit,
     * and c carries each bit that falls off into the top of the word below. After the cross
     * products are added, each word is shifted left one bit to double the sum. For x[1]=1, the
     * lost bit becomes out[1]=0x80000000 and then out[2]=1, which is 2^64.
     */
    public static void squareInts(int[] x, int[] out) {
        long x0 = (long) x[0] & 4294967295L;
        int zPos = 12;
        int i = 5;
        int c = 0;
        // Squares of the upper words, halved, from the top down.
        while (true) {
            int next = i - 1;
            long xi = (long) x[i] & 4294967295L;
            long p = xi * xi;
            // zPos starts at 12 and drops by 2 per word, so word i's square goes to out[2i] and
            // out[2i+1], halved.
            out[zPos - 1] = (c << 31) | ((int) (p >>> 33));
            zPos -= 2;
            out[zPos] = (int) (p >>> 1);
            c = (int) p;
            if (next <= 0) {
                break;
            }
            i = next;
        }
        long sq0 = x0 * x0;
        out[0] = (int) sq0;
        long x1 = (long) x[1] & 4294967295L;
        long zz2 = (long) out[2] & 4294967295L;
        long sum1 = ((sq0 >>> 33) | ((c << 31) & 4294967295L)) + x1 * x0;
        int w1 = (int) sum1;
        // out[1] gets back the bit of x[0]^2 that the halving dropped. out[0] holds x[0]^2's low
        // word unshifted, so it is not doubled.
        out[1] = (w1 << 1) | (((int) (sq0 >>> 32)) & 1);
        long x2 = (long) x[2] & 4294967295L;
        int zz3 = out[3];
        long zz4 = (long) out[4] & 4294967295L;
        long sum2 = zz2 + (sum1 >>> 32) + x2 * x0;
        int w2 = (int) sum2;
        out[2] = (w2 << 1) | (w1 >>> 31);
        long mul3 = n6.k_2.multiplyAdd(x2, x1, sum2 >>> 32, zz3 & 4294967295L);
        long carry4 = zz4 + (mul3 >>> 32);
        long x3 = (long) x[3] & 4294967295L;
        long zz5 = ((long) out[5] & 4294967295L) + (carry4 >>> 32);
        long zz6 = ((long) out[6] & 4294967295L) + (zz5 >>> 32);
        long sum3 = x3 * x0 + (mul3 & 4294967295L);
        int w3 = (int) sum3;
        out[3] = (w3 << 1) | (w2 >>> 31);
        long mul4 = n6.k_2.multiplyAdd(x3, x1, sum3 >>> 32, carry4 & 4294967295L);
        long mul5 = n6.k_2.multiplyAdd(x3, x2, mul4 >>> 32, zz5 & 4294967295L);
        long carry6 = zz6 + (mul5 >>> 32);
        long x4 = (long) x[4] & 4294967295L;
        long zz7 = ((long) out[7] & 4294967295L) + (carry6 >>> 32);
        long zz8 = ((long) out[8] & 4294967295L) + (zz7 >>> 32);
        long sum4 = x4 * x0 + (mul4 & 4294967295L);
        int w4 = (int) sum4;
        out[4] = (w4 << 1) | (w3 >>> 31);
        long mul6 = n6.k_2.multiplyAdd(x4, x1, sum4 >>> 32, mul5 & 4294967295L);
        long mul7 = n6.k_2.multiplyAdd(x4, x2, mul6 >>> 32, carry6 & 4294967295L);
        long mul8 = n6.k_2.multiplyAdd(x4, x3, mul7 >>> 32, zz7 & 4294967295L);
        long carry8 = zz8 + (mul8 >>> 32);
        long x5 = (long) x[5] & 4294967295L;
        long zz9 = ((long) out[9] & 4294967295L) + (carry8 >>> 32);
        long zz10 = ((long) out[10] & 4294967295L) + (zz9 >>> 32);
        long sum5 = x5 * x0 + (mul6 & 4294967295L);
        int w5 = (int) sum5;
        out[5] = (w5 << 1) | (w4 >>> 31);
        long mul9 = n6.k_2.multiplyAdd(x5, x1, sum5 >>> 32, mul7 & 4294967295L);
        long mul10 = n6.k_2.multiplyAdd(x5, x2, mul9 >>> 32, mul8 & 4294967295L);
        long mul11 = n6.k_2.multiplyAdd(x5, x3, mul10 >>> 32, carry8 & 4294967295L);
        long mul12 = n6.k_2.multiplyAdd(x5, x4, mul11 >>> 32, 4294967295L & zz9);
        long carry10 = zz10 + (mul12 >>> 32);
        int w6 = (int) mul9;
        out[6] = (w6 << 1) | (w5 >>> 31);
        int w7 = (int) mul10;
        out[7] = (w6 >>> 31) | (w7 << 1);
        int w8 = (int) mul11;
        out[8] = (w8 << 1) | (w7 >>> 31);
        int w9 = (int) mul12;
        out[9] = (w8 >>> 31) | (w9 << 1);
        int w10 = (int) carry10;
        out[10] = (w9 >>> 31) | (w10 << 1);
        // The top word adds the last carry before doubling. Its highest bit shifts out, because a
        // square of a 192-bit number fits in 384 bits.
        out[11] = (w10 >>> 31) | ((out[11] + (int) (carry10 >>> 32)) << 1);
    }

    /**
     * Copies three longs into dst starting at offset. dst needs offset + 3 entries.
     */
    public static void copyLongsAt(int offset, long[] src, long[] dst) {
        dst[offset] = src[0];
        dst[offset + 1] = src[1];
        dst[offset + 2] = src[2];
    }

    /**
     * Computes out = x - y over six words. The >> 32 is an arithmetic shift, so each borrow is 0
     * or -1 and is added into the next word. The return is that final 0 or -1. For x = 0 and y =
     * 1, every word of out becomes 0xFFFFFFFF and -1 is returned.
     */
    public static int subtractInts(int[] x, int[] y, int[] out) {
        long d0 = ((long) x[0] & 4294967295L) - ((long) y[0] & 4294967295L);
        out[0] = (int) d0;
        long d1 = ((long) x[1] & 4294967295L) - ((long) y[1] & 4294967295L) + (d0 >> 32);
        out[1] = (int) d1;
        long d2 = ((long) x[2] & 4294967295L) - ((long) y[2] & 4294967295L) + (d1 >> 32);
        out[2] = (int) d2;
        long d3 = ((long) x[3] & 4294967295L) - ((long) y[3] & 4294967295L) + (d2 >> 32);
        out[3] = (int) d3;
        long d4 = ((long) x[4] & 4294967295L) - ((long) y[4] & 4294967295L) + (d3 >> 32);
        out[4] = (int) d4;
        long d5 = ((long) x[5] & 4294967295L) - ((long) y[5] & 4294967295L) + (d4 >> 32);
        out[5] = (int) d5;
        return (int) (d5 >> 32);
    }

    /**
     * Splits a File path into its root, from getRootLength, and its segments. "/a/b" gives root
     * "/" with segments "a" and "b". Kotlin's split keeps empty pieces, so "/a//b" gives an empty
     * middle segment and a trailing separator gives an empty last one. A path with only a root
     * gives no segments.
     */
    public static final FilePathComponents toPathComponents(File file) {
        String path = file.getPath();
        Objects.requireNonNull(path);
        int rootLength = getRootLength(path);
        String rootPath = path.substring(0, rootLength);
        String subPath = path.substring(rootLength);
        List arrayList;
        if (subPath.length() == 0) {
            arrayList = EmptyList.INSTANCE;
        } else {
            Iterable segments = StringsKt.split(subPath, new char[]{File.separatorChar}, false, 0);
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
            for (String segment : (Iterable<String>) segments) {
                arrayList.add(new File(segment));
            }
        }
        return new FilePathComponents(new File(rootPath), arrayList);
    }

    /**
     * Turns a nibble into an uppercase hex digit. Values 0 to 9 add 48 to reach '0' to '9', and
     * values 10 to 15 add 55, so 10 becomes 65, which is 'A'. Anything else throws
     * IllegalArgumentException.
     */
    public static final char toHexDigit(byte b) {
        int c;
        if (((byte) 0) <= b && b < ((byte) 10)) {
            c = b + 48;
        } else {
            if (((byte) 10) <= b && b < ((byte) 16)) {
                c = b + 55;
            } else {
                throw new IllegalArgumentException("Non-half-byte " + b + " for percent-encoding in URI");
            }
        }

        return (char) c;
    }

    /**
     * A W0.a_2 gives its px. Otherwise ordinal 0 gives Integer.MIN_VALUE and 1 gives
     * Integer.MAX_VALUE, matching the ordinals in computeScale.
     */
    public static final int getBoundOrInfinity(o_2 dimension, sizing.Scale scale) {
        if (dimension instanceof W0.a_2) {
            return ((W0.a_2) dimension).px;
        }
        int ordinal = scale.ordinal();

        if (ordinal == 0) {
            return Integer.MIN_VALUE;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Returns the MD5 of the text's bytes in the platform default charset, as 32 uppercase hex
     * characters. & 255 makes negative bytes unsigned, so -1 gives "ff". A single-digit result is
     * padded, so 0x0A gives "0a" and then "0A".
     */
    public static final String md5Hex(String text) throws NoSuchAlgorithmException {
      byte[] bytes = text.getBytes();
      MessageDigest digest = MessageDigest.getInstance("MD5");
      digest.reset();
      digest.update(bytes);
      byte[] b = digest.digest();
      StringBuilder sb = new StringBuilder(b.length << 1);

      for(int i2 = 0; i2 < b.length; ++i2) {
         String hexString = Integer.toHexString(b[i2] & 255);
         if (hexString.length() == 1) {
            sb.append('0');
         }

         sb.append(hexString);
      }

      return sb.toString().toUpperCase();
   }

    /**
     * From API 23 the drawable is returned as is, and a K.g_2 is never wrapped again. Otherwise a
     * new K.i_2 gets its constant state before the drawable is attached, so setWrappedDrawable
     * finds a state to update.
     */
    public static Drawable wrapForTint(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        if (drawable instanceof K.g_2) {
            return drawable;
        }
        K.i_2 wrapper = new K.i_2();
        wrapper.constantState = wrapper.mutateConstantState();
        wrapper.setWrappedDrawable(drawable);
        K.i_2.isCompatTintEnabled();
        return wrapper;
    }

    /**
     * Builds an unsigned value from three longs, least significant first. x[0] goes to bytes 16 to
     * 23 and x[2] to bytes 0 to 7 of a big-endian buffer. Zero words are skipped because the new
     * array is already zero. The signum of 1 keeps a set top bit from reading as negative.
     */
    public static BigInteger longsToBigInteger(long[] x) {
        byte[] bytes = new byte[24];
        for (int i = 0; i < 3; i++) {
            long j = x[i];
            if (j != 0) {
                Pack.longToBigEndian(j, bytes, (2 - i) << 3);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * Compares the upper six words of xx, at xx[6..11], with y as unsigned numbers from the top
     * word down. If the upper half is at least y, out gets the upper half minus y. Otherwise out
     * gets y minus the upper half. Either way out holds the absolute difference, and the return
     * value tells which way it went.
     */
    public static boolean subtractIfGreaterOrEqual(int[] xx, int[] y, int[] out) {
        boolean greaterOrEqual = true;
        for (int i = 5; i >= 0; i--) {
            int xi = xx[6 + i] ^ Integer.MIN_VALUE;
            int yi = y[i] ^ Integer.MIN_VALUE;
            if (xi < yi) {
                greaterOrEqual = false;
                break;
            }
            if (xi > yi) {
                break;
            }
        }

        if (greaterOrEqual) {
            subtractWithOffset(6, 0, xx, y, out);
        } else {
            subtractWithOffset(0, 6, y, xx, out);
        }

        return greaterOrEqual;
    }

    /**
     * Replaces each "%s" in the template with the next argument in turn and appends any leftover
     * arguments as " [a, b]". Each entry of args is replaced by its string form, so an array
     * passed by the caller is changed. For example, ("a %s b %s", 1) gives "a 1 b %s", and ("x
     * %s", 1, 2) gives "x 1 [2]".
     */
    public static String formatTemplate(String template, Object... args) {
        String str3;
        for (int j = 0; j < args.length; j++) {
            Object obj = args[j];
            if (obj == null) {
                str3 = "null";
            } else {
                try {
                    str3 = obj.toString();
                } catch (Exception e) {
                    String str4 = obj.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for ".concat(str4), e);
                    str3 = "<" + str4 + " threw " + e.getClass().getName() + ">";
                }
            }
            args[j] = str3;
        }
        // The 16 characters per argument are only a size estimate. StringBuilder grows past it
        // when needed.
        StringBuilder sb2 = new StringBuilder(template.length() + (args.length * 16));
        int i = 0;
        int i2 = 0;
        while (i < args.length) {
            int indexOf = template.indexOf("%s", i2);
            if (indexOf == -1) {
                break;
            }
            sb2.append(template, i2, indexOf);
            sb2.append(args[i]);
            i++;
            i2 = indexOf + 2;
        }
        sb2.append(template, i2, template.length());
        if (i < args.length) {
            sb2.append(" [");
            sb2.append(args[i]);
            i++;
            while (i < args.length) {
                sb2.append(", ");
                sb2.append(args[i]);
                i++;
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    /**
     * Computes out = x + y + out over six words and returns the final carry. Three words of at
     * most 2^32-1 plus an incoming carry of 2 stay under 3*2^32, so each carry, including the
     * returned one, is 0, 1 or 2.
     */
    public static int addThreeInts(int[] x, int[] y, int[] out) {
        long t0 = ((long) x[0] & 4294967295L) + ((long) y[0] & 4294967295L) + ((long) out[0] & 4294967295L);
        out[0] = (int) t0;
        long t1 = ((long) x[1] & 4294967295L) + ((long) y[1] & 4294967295L) + ((long) out[1] & 4294967295L) + (t0 >>> 32);
        out[1] = (int) t1;
        long t2 = ((long) x[2] & 4294967295L) + ((long) y[2] & 4294967295L) + ((long) out[2] & 4294967295L) + (t1 >>> 32);
        out[2] = (int) t2;
        long t3 = ((long) x[3] & 4294967295L) + ((long) y[3] & 4294967295L) + ((long) out[3] & 4294967295L) + (t2 >>> 32);
        out[3] = (int) t3;
        long t4 = ((long) x[4] & 4294967295L) + ((long) y[4] & 4294967295L) + ((long) out[4] & 4294967295L) + (t3 >>> 32);
        out[4] = (int) t4;
        long t5 = ((long) x[5] & 4294967295L) + ((long) y[5] & 4294967295L) + ((long) out[5] & 4294967295L) + (t4 >>> 32);
        out[5] = (int) t5;
        return (int) (t5 >>> 32);
    }

    /**
     * Adds x[xOff..xOff+5] and carryIn into z[zOff..zOff+5] in place. carryIn is masked as
     * unsigned, so a negative int counts as a large positive one. The return is the carry out of
     * the top word.
     */
    public static int addWithOffset(int xOff, int zOff, int carryIn, int[] x, int[] z) {
        long t0 = ((long) x[xOff] & 4294967295L) + ((long) z[zOff] & 4294967295L) + ((long) carryIn & 4294967295L);
        z[zOff] = (int) t0;
        long t1 = ((long) x[xOff + 1] & 4294967295L) + ((long) z[zOff + 1] & 4294967295L) + (t0 >>> 32);
        z[zOff + 1] = (int) t1;
        long t2 = ((long) x[xOff + 2] & 4294967295L) + ((long) z[zOff + 2] & 4294967295L) + (t1 >>> 32);
        z[zOff + 2] = (int) t2;
        long t3 = ((long) x[xOff + 3] & 4294967295L) + ((long) z[zOff + 3] & 4294967295L) + (t2 >>> 32);
        z[zOff + 3] = (int) t3;
        long t4 = ((long) x[xOff + 4] & 4294967295L) + ((long) z[zOff + 4] & 4294967295L) + (t3 >>> 32);
        z[zOff + 4] = (int) t4;
        long t5 = ((long) x[xOff + 5] & 4294967295L) + ((long) z[zOff + 5] & 4294967295L) + (t4 >>> 32);
        z[zOff + 5] = (int) t5;
        return (int) (t5 >>> 32);
    }

    /**
     * Writes each byte as itself if its char is in allowedChars, or as "%HH" with uppercase
     * digits. A negative byte cast to char becomes 0xFF80 or above, so it is escaped unless
     * allowedChars holds such chars. For 0xE9, the shift and mask give nibbles 0xE and 0x9,
     * written as "%E9".
     */
    public static final String percentEncode(ByteString byteString, String allowedChars) {
      StringBuilder sb = new StringBuilder();
      ByteIterator it = byteString.iterator();

      while(((v5.a_2)it).hasNext()) {
         byte b = ((v5.a_2)it).a();
         char c = (char)b;
         if (StringsKt.indexOf(allowedChars, c, 0, false) != -1) {
            sb.append(c);
         } else {
            sb.append('%');
            sb.append(toHexDigit((byte)((byte)(b >>> 4) & 0xf)));
            sb.append(toHexDigit((byte)(b & 0xf)));
         }
      }

      return sb.toString();
   }

    /**
     * Computes y = y - x in place over six words. Each borrow is 0 or -1 from the arithmetic
     * shift. The borrow out of the top word is discarded, so the result wraps modulo 2^192.
     */
    public static void subtractReverse(int[] x, int[] y) {
        long d0 = (((long) y[0]) & 4294967295L) - (4294967295L & ((long) x[0]));
        y[0] = (int) d0;
        long d1 = ((((long) y[1]) & 4294967295L) - (((long) x[1]) & 4294967295L)) + (d0 >> 32);
        y[1] = (int) d1;
        long d2 = ((((long) y[2]) & 4294967295L) - (((long) x[2]) & 4294967295L)) + (d1 >> 32);
        y[2] = (int) d2;
        long d3 = ((((long) y[3]) & 4294967295L) - (((long) x[3]) & 4294967295L)) + (d2 >> 32);
        y[3] = (int) d3;
        long d4 = ((((long) y[4]) & 4294967295L) - (((long) x[4]) & 4294967295L)) + (d3 >> 32);
        y[4] = (int) d4;
        y[5] = (int) (((d4 >> 32) + ((((long) y[5]) & 4294967295L) - (4294967295L & ((long) x[5])))) & 4294967295L);
    }

    /**
     * Writes x[xOffset..] minus y[yOffset..] into z[0..5]. The top borrow is discarded.
     * subtractIfGreaterOrEqual calls it with the offsets swapped so the larger operand is always
     * x.
     */
    public static void subtractWithOffset(int xOffset, int yOffset, int[] x, int[] y, int[] z) {
        long x0 = (((long) x[xOffset]) & 4294967295L) - (((long) y[yOffset]) & 4294967295L);
        z[0] = (int) x0;
        long x1 = ((((long) x[xOffset + 1]) & 4294967295L) - (((long) y[yOffset + 1]) & 4294967295L)) + (x0 >> 32);
        z[1] = (int) x1;
        long x2 = ((((long) x[xOffset + 2]) & 4294967295L) - (((long) y[yOffset + 2]) & 4294967295L)) + (x1 >> 32);
        z[2] = (int) x2;
        long x3 = ((((long) x[xOffset + 3]) & 4294967295L) - (((long) y[yOffset + 3]) & 4294967295L)) + (x2 >> 32);
        z[3] = (int) x3;
        long x4 = ((((long) x[xOffset + 4]) & 4294967295L) - (((long) y[yOffset + 4]) & 4294967295L)) + (x3 >> 32);
        z[4] = (int) x4;
        z[5] = (int) (((x4 >> 32) + ((((long) x[xOffset + 5]) & 4294967295L) - (4294967295L & ((long) y[yOffset + 5])))) & 4294967295L);
    }

    /**
     * Inverse of bigIntegerToInts for values below 2^192. x[0] goes to bytes 20 to 23 and x[5] to
     * bytes 0 to 3, so [5, 1, 0, 0, 0, 0] gives 2^32 + 5. The signum of 1 keeps the result
     * non-negative.
     */
    public static BigInteger intsToBigInteger(int[] x) {
        byte[] bytes = new byte[24];
        for (int i = 0; i < 6; i++) {
            if (x[i] != 0) {
                Pack.intToBigEndian(x[i], bytes, (5 - i) << 2);
            }
        }
        return new BigInteger(1, bytes);
    }

    /**
     * True only for the value 1: word 0 equals 1 and the other five words are 0. isOneLongs below
     * checks the same over three longs.
     */
    public static boolean isOneInts(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 6; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isOneLongs(long[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 3; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when all six words are zero. isZeroLongs below checks three longs the same way.
     */
    public static boolean isZeroInts(int[] x) {
        for (int i = 0; i < 6; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZeroLongs(long[] x) {
        for (int i = 0; i < 3; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Adds the product x*y into a twelve-word out array that already holds a value. Each row i
     * adds x[i]*y into out[i..i+5]. The row's top carry goes into out[i+6] together with the carry
     * left from the previous row. The carry out of out[11] after the last row is returned.
     */
    public static int multiplyAddInPlace(int[] x, int[] y, int[] out) {
        long y0 = 4294967295L & ((long) y[0]);
        long y1 = 4294967295L & ((long) y[1]);
        long y2 = 4294967295L & ((long) y[2]);
        long y3 = 4294967295L & ((long) y[3]);
        long y4 = 4294967295L & ((long) y[4]);
        long y5 = 4294967295L & ((long) y[5]);
        long carry = 0;
        for (int i = 0; i < 6; i++) {
            long xi = 4294967295L & ((long) x[i]);
            long t0 = (((long) out[i]) & 4294967295L) + (xi * y0);
            out[i] = (int) t0;
            int i2 = i + 1;
            long t1 = (xi * y1) + (((long) out[i2]) & 4294967295L) + (t0 >>> 32);
            out[i2] = (int) t1;
            int i3 = i + 2;
            long t2 = (xi * y2) + (((long) out[i3]) & 4294967295L) + (t1 >>> 32);
            out[i3] = (int) t2;
            int i4 = i + 3;
            long t3 = (xi * y3) + (((long) out[i4]) & 4294967295L) + (t2 >>> 32);
            out[i4] = (int) t3;
            int i5 = i + 4;
            long t4 = (xi * y4) + (((long) out[i5]) & 4294967295L) + (t3 >>> 32);
            out[i5] = (int) t4;
            int i6 = i + 5;
            long t5 = (xi * y5) + (((long) out[i6]) & 4294967295L) + (t4 >>> 32);
            out[i6] = (int) t5;
            int i7 = i + 6;
            // carry holds the overflow from out[i+6], and the next row adds it one word higher.
            // Without it, a carry out of a word that has just been written would be lost.
            long t6 = (t5 >>> 32) + (((long) out[i7]) & 4294967295L) + carry;
            out[i7] = (int) t6;
            carry = t6 >>> 32;
        }
        return (int) carry;
    }

    /**
     * Computes out = x + y over six words and returns the carry out of the top word, 0 or 1.
     */
    public static int addInts(int[] x, int[] y, int[] out) {
        long t0 = ((long) x[0] & 4294967295L) + ((long) y[0] & 4294967295L);
        out[0] = (int) t0;
        long t1 = ((long) x[1] & 4294967295L) + ((long) y[1] & 4294967295L) + (t0 >>> 32);
        out[1] = (int) t1;
        long t2 = ((long) x[2] & 4294967295L) + ((long) y[2] & 4294967295L) + (t1 >>> 32);
        out[2] = (int) t2;
        long t3 = ((long) x[3] & 4294967295L) + ((long) y[3] & 4294967295L) + (t2 >>> 32);
        out[3] = (int) t3;
        long t4 = ((long) x[4] & 4294967295L) + ((long) y[4] & 4294967295L) + (t3 >>> 32);
        out[4] = (int) t4;
        long t5 = ((long) x[5] & 4294967295L) + ((long) y[5] & 4294967295L) + (t4 >>> 32);
        out[5] = (int) t5;
        return (int) (t5 >>> 32);
    }

    /**
     * Collects the namespace and name of each direct child start tag of the element the parser is
     * on, and returns them as G0.m_2 values. The loop ends at the END_TAG (3) that comes back to
     * the starting depth. Only START_TAG events (2) one level deeper are recorded. The
     * LinkedHashSet drops repeats but keeps first-seen order.
     */
    public static ArrayList readXmlNamespaces(XmlPullParser parser) throws IOException, XmlPullParserException {
      LinkedHashSet<G0.q_2> set = new LinkedHashSet<>();
      int depth = parser.getDepth();

      for(int eventType = parser.getEventType(); eventType != 3 || parser.getDepth() != depth; eventType = parser.next()) {
         if (eventType == 2 && parser.getDepth() == depth + 1) {
            String namespace = parser.getNamespace();
            String name = parser.getName();
            set.add(new G0.q_2(namespace, name));
         }
      }

      int size = CollectionsKt.collectionSizeOrDefault(set, 10);
      ArrayList list = new ArrayList(size);

      for (G0.q_2 name : set) {
         list.add(new G0.m_2(name));
      }

      return list;
   }

    public static final boolean isDrawerOpenAndIdle(DrawerLayout drawerLayout, int gravity) {
      // False when there is no drawer view for gravity.
      View drawerView = drawerLayout.f(gravity);
      boolean isDrawer = false;
      // The q check runs only on a view that f returned, so a null view is never passed to it.
      if (drawerView != null) {
         isDrawer = DrawerLayout.q(drawerView);
      }

      // Besides the drawer checks, the result needs i(gravity) to equal 0.
      return isDrawer && drawerLayout.i(gravity) == 0;
   }

    /**
     * Upserts a storage into the Settings.storages list. The first entry whose getId() matches is
     * replaced in place, keeping its position, and otherwise the storage is appended. The edited
     * copy is then written back as a new value. Only the first match is replaced when several
     * share an id.
     */
    public static void addStorage(Storage storage) {
        List storages = CollectionsKt.toMutableList((Collection) LiveDataExtensions.getValueCompat(Settings.storages));
        Iterator it = storages.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((Storage) it.next()).getId() == storage.getId()) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            storages.set(i, storage);
        } else {
            storages.add(storage);
        }
        Settings.storages.putValue(storages);
    }

    /**
     * Writes the 64-bit Windows timestamp as two unsigned 32-bit values, low half first. The mask
     * after the arithmetic shift keeps a negative timestamp from carrying sign bits into the high
     * half.
     */
    public static void writeLongValue(FileTime value, Buffer<?> buffer) {
        long raw = value.getWindowsTimeStamp();
        buffer.putUInt32(raw & 4294967295L);
        buffer.putUInt32(raw >> 32 & 4294967295L);
    }

    public static FileTime readLongValue(Buffer<?> buffer) throws Buffer.BufferException {
        // Java evaluates the left operand first, so the first readUInt32 is the low half and the
        // second is the high half, matching the order writeLongValue uses.
        long raw = buffer.readUInt32() | buffer.readUInt32() << 32;

        return new FileTime(raw);
    }

    /**
     * Adds x[6..11] to zz[12..17] and writes each sum word into both arrays. The return is the
     * carry out of the top word.
     */
    public static int addInPlace(int[] x, int[] zz) {
        long t0 = ((long) x[6] & 4294967295L) + ((long) zz[12] & 4294967295L);
        zz[12] = x[6] = (int) t0;
        long t1 = ((long) x[7] & 4294967295L) + ((long) zz[13] & 4294967295L) + (t0 >>> 32);
        zz[13] = x[7] = (int) t1;
        long t2 = ((long) x[8] & 4294967295L) + ((long) zz[14] & 4294967295L) + (t1 >>> 32);
        zz[14] = x[8] = (int) t2;
        long t3 = ((long) x[9] & 4294967295L) + ((long) zz[15] & 4294967295L) + (t2 >>> 32);
        zz[15] = x[9] = (int) t3;
        long t4 = ((long) x[10] & 4294967295L) + ((long) zz[16] & 4294967295L) + (t3 >>> 32);
        zz[16] = x[10] = (int) t4;
        long t5 = ((long) x[11] & 4294967295L) + ((long) zz[17] & 4294967295L) + (t4 >>> 32);
        zz[17] = x[11] = (int) t5;
        return (int) (t5 >>> 32);
    }

    /**
     * Unlike getStringOrNull, a missing column throws: getColumnIndexOrThrow's
     * IllegalArgumentException is wrapped in ResolverException. A SQL NULL cell also throws
     * ResolverException naming the column.
     */
    public static final String getStringOrThrow(Cursor cursor, String columnName) throws ResolverException {
        int columnIndexOrThrow;
        String string;
        try {
            columnIndexOrThrow = cursor.getColumnIndexOrThrow(columnName);
        } catch (IllegalArgumentException e) {
            throw new ResolverException(e);
        }
        if (cursor.isNull(columnIndexOrThrow)) {
            string = null;
        } else {
            string = cursor.getString(columnIndexOrThrow);
        }
        if (string != null) {
            return string;
        }
        throw new ResolverException("Cursor.getStringOrNull() for " + columnName + " returned null");
    }

    /**
     * The key is the object's runtime class name, which getParcelableState rebuilds from the class
     * it is given. A second state of the same class replaces the first.
     */
    public static final void putParcelableState(Bundle bundle, ParcelableState parcelableState) {
        String name = parcelableState.getClass().getName();
        bundle.putParcelable(name, parcelableState);
    }

    public static ListArgument parseListArguments(String arguments) {
        String directory = "./";
        String path;
        String options;
        if (arguments != null) {
            String trimmed = arguments.trim();
            StringBuilder optionsBuilder = new StringBuilder(4);
            StringBuilder pathBuilder = new StringBuilder(16);
            // The tokenizer returns each space as a token. Once the path has started, spaces are
            // appended, so a path containing spaces stays whole, and a later "-x" becomes part of
            // the path.
            StringTokenizer tokenizer = new StringTokenizer(trimmed, " ", true);
            while (tokenizer.hasMoreTokens()) {
                String token = tokenizer.nextToken();
                // Leading blanks and "-x" options come before the path.
                if (pathBuilder.length() == 0) {
                    if (token.equals(" ")) {
                        continue;
                    }
                    if (token.charAt(0) == '-') {
                        // A lone "-" adds no option letters. "-l -a" collects "la".
                        if (token.length() > 1) {
                            optionsBuilder.append(token.substring(1));
                        }
                        continue;
                    }
                }
                pathBuilder.append(token);
            }
            if (pathBuilder.length() != 0) {
                path = pathBuilder.toString();
            } else {
                path = "./";
            }
            options = optionsBuilder.toString();
        } else {
            path = "./";
            options = "";
        }
        // 47 is '/'. With no slash, a name without wildcards is taken as the directory. With a
        // slash before the last segment, that segment is the pattern only if it has a wildcard. A
        // trailing slash makes the whole path the directory.
        int lastSlash = path.lastIndexOf(47);
        if (lastSlash == -1) {
            if (!hasWildcard(path)) {
                directory = path;
                path = "*";
            }
        } else if (lastSlash != path.length() - 1) {
            int nameStart = lastSlash + 1;
            if (hasWildcard(path.substring(nameStart))) {
                String name = path.substring(nameStart);
                directory = path.substring(0, nameStart);
                path = name;
            } else {
                directory = path;
                path = "*";
            }
            if (hasWildcard(directory)) {
                throw new IllegalArgumentException("Directory path can not contain regular expression");
            }
        } else {
            directory = path;
            path = "*";
        }
        // "*" and an empty pattern both become null, which means every entry is listed.
        String namePattern = "*".equals(path) || "".equals(path) ? null : path;
        return new ListArgument(directory, namePattern, options.toCharArray());
    }

    /**
     * Decodes a DER-encoded PKCS#8 private key into a Bouncy Castle key parameter, choosing the
     * key family by the algorithm identifier. Each family reads its own parameters from
     * algorithmId.parameters and its own inner key encoding from keyInfo. Empty input throws
     * IllegalArgumentException before any parsing.
     */
    public static AsymmetricKeyParameter createPrivateKey(byte[] data) throws IOException {
        if (data.length == 0) {
            throw new IllegalArgumentException("privateKeyInfoData array empty");
        }
        s_2 keyInfo = s_2.getInstance(ASN1Primitive.fromByteArray(data));
        if (keyInfo == null) {
            throw new IllegalArgumentException("keyInfo argument null");
        }
        h8.b_2 algorithmId = keyInfo.privateKeyAlgorithm;
        ASN1ObjectIdentifier algorithm = algorithmId.algorithm;
        AsymmetricKeyParameter key;
        // The three RSA identifiers go to the RSA branch at the end of the method. Every other
        // identifier goes through the chain below, and one that matches nothing ends in
        // RuntimeException.
        if (!algorithm.equals(PKCSObjectIdentifiers.rsaEncryption) && !algorithm.equals(PKCSObjectIdentifiers.id_RSASSA_PSS) && !algorithm.equals(X509ObjectIdentifiers.id_ea_rsa)) {
            boolean isDhKey = algorithm.equals(PKCSObjectIdentifiers.dhKeyAgreement);
            ASN1Encodable parameters = algorithmId.parameters;
            if (isDhKey) {
                Z7.g_2 groupParams = Z7.g_2.getInstance(parameters);
                ASN1Integer privateValue = ASN1Integer.getInstance(keyInfo.parsePrivateKey());
                BigInteger lengthValue = groupParams.getL();
                // The optional private-value length is absent from some parameter encodings, and
                // then 0 is passed.
                int length = lengthValue != null ? lengthValue.intValue() : 0;
                BigInteger modulus = groupParams.p.getPositiveValue();
                BigInteger generator = groupParams.g.getPositiveValue();
                z8.f keyParameters = new z8.f(length, modulus, generator);
                BigInteger value = privateValue.getValue();
                key = new z8.g_2(value, keyParameters);
            } else if (algorithm.equals(OIWObjectIdentifiers.elGamalAlgorithm)) {
                Y7.a_2 groupParams = Y7.a_2.getInstance(parameters);
                BigInteger value = ASN1Integer.getInstance(keyInfo.parsePrivateKey()).getValue();
                BigInteger modulus = groupParams.p.getPositiveValue();
                BigInteger generator = groupParams.g.getPositiveValue();
                D_2 keyParameters = new D_2(0, modulus, generator);
                key = new E_2(value, keyParameters);
            } else {
                boolean isDsaKey = algorithm.equals(X9ObjectIdentifiers.id_dsa);
                z8.l_2 groupParameters = null;
                i8.h_2 namedCurve = null;
                r curveDomain = null;
                if (isDsaKey) {
                    ASN1Integer privateValue = ASN1Integer.getInstance(keyInfo.parsePrivateKey());
                    // DSA parameters are optional. Without them, groupParameters stays null and
                    // the key carries no domain.
                    if (parameters != null) {
                        h8.q_2 groupParams = h8.q_2.getInstance(parameters.toASN1Primitive());
                        BigInteger p = groupParams.p.getPositiveValue();
                        BigInteger q = groupParams.q.getPositiveValue();
                        BigInteger g = groupParams.g.getPositiveValue();
                        groupParameters = new z8.l_2(p, q, g);
                    }
                    BigInteger value = privateValue.getValue();
                    key = new z8.m_2(value, groupParameters);
                } else if (algorithm.equals(X9ObjectIdentifiers.id_ecPublicKey)) {
                    ASN1Primitive curveId = i8.f.getInstance(parameters).parameters;
                    z8.q_2 domain;
                    if (curveId instanceof ASN1ObjectIdentifier) {
                        ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(curveId);
                        i8.i_2 holder = (i8.i_2) o8.b_2.oidToCurve.get(oid);
                        if (holder != null) {
                            namedCurve = holder.getParameters();
                        }
                        // An oid not found in o8.b_2.oidToCurve falls back to o_2.getNamedCurve(oid).
                        i8.h_2 curveParameters = namedCurve == null ? o_2.getNamedCurve(oid) : namedCurve;
                        domain = new u_2(oid, curveParameters);
                    } else {
                        // Explicit curve parameters are copied field by field. The seed is cloned
                        // so the key does not share an array with the parsed structure.
                        i8.h_2 curveParameters = i8.h_2.getInstance(curveId);
                        ECCurve curve = curveParameters.curve;
                        ECPoint point = curveParameters.baseEntry.getPoint();
                        byte[] seed = org.bouncycastle.util.Arrays.clone(curveParameters.seed);
                        BigInteger order = curveParameters.n;
                        BigInteger cofactor = curveParameters.h;
                        domain = new z8.q_2(curve, point, order, cofactor, seed);
                    }
                    BigInteger value = ECPrivateKey.getInstance(keyInfo.parsePrivateKey()).getKey();
                    key = new v_2(value, domain);
                } else {
                    boolean isX25519Key = algorithm.equals(EdECObjectIdentifiers.id_X25519);
                    G7.q_2 privateKey = keyInfo.privateKey;
                    if (isX25519Key) {
                        // The byte length of privateKey.octets picks which of the two encodings is
                        // read; both give an X25519PrivateKeyParameters.
                        if (32 == privateKey.octets.length) {
                            byte[] keyBytes = keyInfo.getPrivateKey().octets;
                            key = new X25519PrivateKeyParameters(keyBytes);
                        } else {
                            byte[] keyBytes = G7.q_2.getInstance(keyInfo.parsePrivateKey()).octets;
                            key = new X25519PrivateKeyParameters(keyBytes);
                        }
                    } else if (algorithm.equals(EdECObjectIdentifiers.id_X448)) {
                        // Same rule as X25519, with 56 bytes as the raw length for X448.
                        if (56 == privateKey.octets.length) {
                            byte[] keyBytes = keyInfo.getPrivateKey().octets;
                            key = new X448PrivateKeyParameters(keyBytes);
                        } else {
                            byte[] keyBytes = G7.q_2.getInstance(keyInfo.parsePrivateKey()).octets;
                            key = new X448PrivateKeyParameters(keyBytes);
                        }
                    } else if (algorithm.equals(EdECObjectIdentifiers.id_Ed25519)) {
                        byte[] keyBytes = G7.q_2.getInstance(keyInfo.parsePrivateKey()).octets;
                        key = new Ed25519PrivateKeyParameters(keyBytes);
                    } else if (algorithm.equals(EdECObjectIdentifiers.id_Ed448)) {
                        byte[] keyBytes = G7.q_2.getInstance(keyInfo.parsePrivateKey()).octets;
                        key = new Ed448PrivateKeyParameters(keyBytes);
                    } else {
                        // This branch handles GOST R 34.10-2001 and the two 2012 identifiers. A
                        // parameter sequence of 2 or 3 elements is read as a GOST parameter-set
                        // reference. Any other form is read as X9-style curve parameters.
                        if (!algorithm.equals(CryptoProObjectIdentifiers.gostR3410_2001) && !algorithm.equals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_512) && !algorithm.equals(RosstandartObjectIdentifiers.id_tc26_gost_3410_12_256)) {
                            throw new RuntimeException("algorithm identifier in private key not recognised");
                        }
                        L7.f keyParams = L7.f.getInstance(parameters);
                        ASN1Primitive primitive = parameters.toASN1Primitive();
                        BigInteger value;
                        if (primitive instanceof ASN1Sequence
                                && (ASN1Sequence.getInstance(primitive).size() == 2 || ASN1Sequence.getInstance(primitive).size() == 3)) {
                            i8.h_2 curveParameters = L7.b_2.getByOIDX9(keyParams.publicKeyParamSet);
                            ASN1ObjectIdentifier publicKeyParamSet = keyParams.publicKeyParamSet;
                            u_2 namedDomain = new u_2(publicKeyParamSet, curveParameters);
                            ASN1ObjectIdentifier digestParamSet = keyParams.digestParamSet;
                            ASN1ObjectIdentifier encryptionParamSet = keyParams.encryptionParamSet;
                            curveDomain = new r(namedDomain, publicKeyParamSet, digestParamSet, encryptionParamSet);
                            int length = privateKey.octets.length;
                            // A 32- or 64-byte key is taken directly as little-endian, which is
                            // why the bytes are reversed before the unsigned BigInteger is built.
                            // Other lengths are parsed as an INTEGER or as a wrapped octet string.
                            if (length != 32 && length != 64) {
                                ASN1Primitive parsed = keyInfo.parsePrivateKey();
                                if (parsed instanceof ASN1Integer) {
                                    value = ASN1Integer.getInstance(parsed).getPositiveValue();
                                } else {
                                    byte[] reversed = org.bouncycastle.util.Arrays.reverse(G7.q_2.getInstance(parsed).octets);
                                    value = new BigInteger(1, reversed);
                                }
                            } else {
                                byte[] reversed = org.bouncycastle.util.Arrays.reverse(keyInfo.getPrivateKey().octets);
                                value = new BigInteger(1, reversed);
                            }
                        } else {
                            ASN1Primitive curveId = i8.f.getInstance(parameters).parameters;
                            if (curveId instanceof ASN1ObjectIdentifier) {
                                ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(curveId);
                                i8.h_2 curveParameters = o_2.getNamedCurve(oid);
                                u_2 namedDomain = new u_2(oid, curveParameters);
                                ASN1ObjectIdentifier publicKeyParamSet = keyParams.publicKeyParamSet;
                                ASN1ObjectIdentifier digestParamSet = keyParams.digestParamSet;
                                ASN1ObjectIdentifier encryptionParamSet = keyParams.encryptionParamSet;
                                curveDomain = new r(namedDomain, publicKeyParamSet, digestParamSet, encryptionParamSet);
                            } else if (!(curveId instanceof ASN1Null)) {
                                i8.h_2 curveParameters = i8.h_2.getInstance(curveId);
                                u_2 namedDomain = new u_2(algorithm, curveParameters);
                                ASN1ObjectIdentifier publicKeyParamSet = keyParams.publicKeyParamSet;
                                ASN1ObjectIdentifier digestParamSet = keyParams.digestParamSet;
                                ASN1ObjectIdentifier encryptionParamSet = keyParams.encryptionParamSet;
                                curveDomain = new r(namedDomain, publicKeyParamSet, digestParamSet, encryptionParamSet);
                            }
                            ASN1Primitive parsed = keyInfo.parsePrivateKey();
                            // The private value may be a bare INTEGER or an ECPrivateKey
                            // structure. Both are accepted.
                            value = parsed instanceof ASN1Integer ? ASN1Integer.getInstance(parsed).getValue() : ECPrivateKey.getInstance(parsed).getKey();
                        }
                        ASN1ObjectIdentifier publicKeyParamSet = keyParams.publicKeyParamSet;
                        ASN1ObjectIdentifier digestParamSet = keyParams.digestParamSet;
                        ASN1ObjectIdentifier encryptionParamSet = keyParams.encryptionParamSet;
                        // curveDomain is wrapped once more with the same three parameter-set
                        // identifiers to form the key's domain.
                        r domain = new r(curveDomain, publicKeyParamSet, digestParamSet, encryptionParamSet);
                        key = new v_2(value, domain);
                    }
                }
            }
        } else {
            Z7.v_2 keyStructure = Z7.v_2.getInstance(keyInfo.parsePrivateKey());
            BigInteger modulus = keyStructure.modulus;
            BigInteger exponent2 = keyStructure.exponent2;
            BigInteger coefficient = keyStructure.coefficient;
            BigInteger publicExponent = keyStructure.publicExponent;
            BigInteger privateExponent = keyStructure.privateExponent;
            BigInteger prime1 = keyStructure.prime1;
            BigInteger prime2 = keyStructure.prime2;
            BigInteger exponent1 = keyStructure.exponent1;
            // exponent2 and coefficient are read early but passed last; the constructor's argument order is
            // what matters.
            key = new RSAPrivateCrtKeyParameters(modulus, publicExponent, privateExponent, prime1, prime2, exponent1, exponent2, coefficient, false);
        }
        return key;
    }

    /**
     * Decodes percent escapes into raw bytes. Every char must be ASCII, as checked by asciiByteAt.
     * "a%2Fb" gives 'a', 0x2F, 'b'. A '%' with fewer than two chars after it throws "Incomplete".
     * A non-hex digit throws from hexDigitValue. Upper- and lowercase hex are both accepted.
     */
    public static final ByteString percentDecode(String text) {
        ByteStringBuilder builder = new ByteStringBuilder();
        int length = text.length();
        int i = 0;
        while (i < length) {
            byte b = asciiByteAt(i, text);
            if (b == 37) {
                int end = i + 3;
                if (end > length) {
                    throw new IllegalArgumentException("Incomplete percent-encoding in URI".toString());
                }
                byte high = hexDigitValue(asciiByteAt(i + 1, text));
                // After this step i points at the low digit. Setting i to end afterwards moves
                // past the whole three-char escape.
                i += 2;
                // For a high nibble of 8 or more, (byte)(high << 4) is negative, and OR with the
                // low nibble still gives the right bit pattern. "%E9" gives 0xE0 | 0x09, which is
                // byte -23.
                builder.append((byte) (hexDigitValue(asciiByteAt(i, text)) | (byte) (high << 4)));
                i = end;
                continue;
            }
            builder.append(b);
            i++;
        }
        return builder.toByteString();
    }

    /**
     * Turns an ASCII hex digit into its value. '0' to '9' (48 to 57) subtract 48, 'A' to 'F' (65
     * to 70) subtract 55, and 'a' to 'f' (97 to 102) subtract 87, so 'c' (99) gives 12. Anything
     * else throws IllegalArgumentException.
     */
    public static final byte hexDigitValue(byte b) {
        int value;
        if (48 <= b && b < 58) {
            value = (char) b - 48;
        } else if (65 <= b && b < 71) {
            value = (char) b - 55;
        } else {
            if (97 > b || b >= 103) {
                throw new IllegalArgumentException("Non-hex-character " + (char) b + " for percent-encoding in URI");
            }
            value = (char) b - 87;
        }
        return (byte) value;
    }

    /**
     * Word-by-word equality of two six-word values, checked from the top word down and stopping at
     * the first difference.
     */
    public static boolean intsEqual(int[] x, int[] y) {
        for (int i = 5; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns an upper bound on how many bytes the stream can give. It reads the limit field of
     * u0_2 and G7.j, the available count of a ByteArrayInputStream, or a FileInputStream's channel
     * size when that is below Integer.MAX_VALUE. In every other case it returns the JVM's maximum
     * heap, capped at Integer.MAX_VALUE.
     */
    public static int findLimit(InputStream stream) {
        if (stream instanceof u0_2) {
            return ((u0_2) stream).limit;
        }
        if (stream instanceof G7.j) {
            return ((G7.j) stream).limit;
        }
        if (stream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) stream).available();
        }
        if (stream instanceof FileInputStream) {
            try {
                FileChannel channel = ((FileInputStream) stream).getChannel();
                long size;
                if (channel != null) {
                    size = channel.size();
                } else {
                    // A null channel is treated as too large, which sends it to the heap-size
                    // bound below.
                    size = 2147483647L;
                }
                if (size < 2147483647L) {
                    return (int) size;
                }
            } catch (IOException e) {
                // Falls back to the memory limit below.
            }
        }
        long maxMemory = Runtime.getRuntime().maxMemory();
        if (maxMemory > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        return (int) maxMemory;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail, and the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)" so the compiler sees that branch end. The method never actually returns.
        throw (T) thrown;
    }

}
