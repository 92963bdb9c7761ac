/*
 * Gathers many unrelated helper behaviours in one class, with the int variant field choosing the
 * branch that pad, unpad and queryTemporal take. It provides block padding and unpadding, temporal
 * queries, ASN.1-based EC key parsing, char-to-byte conversion, registry lookups for ciphers and
 * key derivation, install-result logging, preference summaries, and an input-method helper that
 * deletes text around the cursor while keeping marked spans whole. Each constructor except the int
 * one sets variant to a fixed value, and getInstance creates one shared instance with variant 20
 * on first use. create reads calendar item insets, colours, stroke and shape from a style
 * resource, and the matching constructor then checks the insets.
 */
package app.calendar.style;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.onemagic.files.R;

import app.files.platform.PlatformCompat;
import app.preference.SummaryProvider;
import app.util.FileUtilsKt;

import asn1.Asn1Encodable;
import asn1.Asn1Object;
import asn1.Asn1Primitive;
import asn1.Asn1Sequence;
import asn1.EncodedKeyReader;
import asn1.TaggedEncoding;

import buffer.BufferReader;

import kotlin.jvm.internal.Intrinsics;

import chrono.CalendarSystem;

import ciphers.AeadCipher;
import ciphers.AeadRegistry;
import ciphers.CipherRegistry;
import ciphers.KdfRegistry;
import ciphers.KeyDerivation;
import ciphers.StreamCipher;

import codec.TextEncoder;

import com.hierynomus.protocol.commons.buffer.Buffer;

import compression.CompressedPacket;

import constants.Constants;

import emoji.SpanMarker;

import encoding.KeyEncoder;

import format.Preconditions;

import geometry.Bounds;

import identity.UserIdentity;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Enumeration;

import keydata.KeyEncoding;

import keyinfo.KeyInfoParser;

import keys.KeyHolder;

import keyspec.EcPrivateKeyHolder;
import keyspec.KeyIdentifier;

import net.schmizz.concurrent.ExceptionChainer;
import net.schmizz.sshj.connection.ConnectionException;


import org.bouncycastle.crypto.CharToByteConverter;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.openssl.PEMException;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;

import packet.ReadableBuffer;

import pemkeys.CryptoProvider;
import pemkeys.ParsedKey;

import profile.ResultReporter;

import util.enums.ValueSource;

import session.UserContextImpl;

import shape.DefaultCornerSize;
import shape.ShapeAppearance;

import styleable.ComponentStyleable;

import temporal.ChronoField;
import temporal.TemporalAccessor;
import temporal.TemporalFields;
import temporal.TemporalQuery;

import time.Chronology;
import time.LocalDate;

import users.UserContext;
import users.UserContextFactory;

public class CalendarItemStyle implements CryptoProvider, CharToByteConverter, TemporalQuery, TextEncoder, ResultReporter, SummaryProvider, KeyEncoder, BufferReader, UserContextFactory, ExceptionChainer<Throwable> {
    /**
     * Picks the branch in pad, unpad and queryTemporal; for example 28 selects pad-length padding
     * and 4 or 5 select chronology queries, and any other value falls to the default branches.
     */
    public final int variant;

    public CalendarItemStyle(int variant) {

        this.variant = variant;
    }
    
    /**
     * sharedInstance is filled on the first getInstance call and returned on every later one.
     */
    public static CalendarItemStyle defaultInstance, sharedInstance;

    private final void seedRandom(SecureRandom random) {
    }

    private final void primeRandom(SecureRandom random) {
    }
    
    /**
     * Turns the checked NoSuchAlgorithmException from the digest helper into an unchecked
     * RuntimeException, so callers need no try block.
     */
    public static String digestText(String string) {
        try {
            return PlatformCompat.md5Hex(string);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Looks up a factory by its exact name in the registry map and fails with
     * IllegalArgumentException when the name is absent; otherwise returns whatever that factory's
     * create() builds.
     */
    public static KeyDerivation getCounterKdf() {
        ValueSource unchecked = (ValueSource) KdfRegistry.ALGORITHMS.get("KDF/Counter/HMACSHA256");
        if (unchecked == null) {
            throw new IllegalArgumentException("Unknown DerivationFunction KDF/Counter/HMACSHA256");
        }
        return (KeyDerivation) unchecked.create();
    }
    
    @Override
    public long unknownSize(long length) {
        return -1;
    }
    
    public static StreamCipher getRc4Cipher() {
        ValueSource unchecked = (ValueSource) CipherRegistry.ALGORITHMS.get("RC4");
        if (unchecked == null) {
            throw new IllegalArgumentException("Unknown Cipher RC4");
        }
        return (StreamCipher) unchecked.create();
    }
    
    public static AeadCipher getAeadCipher(String algorithm) {
        // Same lookup pattern as the other registry getters, with the requested name added to the
        // error message when it is missing.
        ValueSource valueSource = (ValueSource)AeadRegistry.ALGORITHMS.get(algorithm);
        if (valueSource == null)
            throw new IllegalArgumentException(Preconditions.concat("Unknown AEADCipher ", algorithm)); 
        return (AeadCipher)valueSource.create();
    }

    /**
     * Created lazily on the first call with variant 20; later calls return that same object.
     */
    public static CalendarItemStyle getInstance() {
        if(sharedInstance == null) {
            sharedInstance = new CalendarItemStyle(20);
        }
        return sharedInstance;
    }

    /**
     * The GET_SIGNATURES flag is needed for packageInfo.signatures to be filled; an unknown
     * package name throws NameNotFoundException to the caller.
     */
    public Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatureArr = packageInfo.signatures;
        return signatureArr;
    }

    /**
     * Returns true only when it actually deleted text, which requires a collapsed cursor,
     * non-negative lengths and at least one SpanMarker overlapping the computed range; in every
     * other case the editable is left untouched and false is returned.
     */
    public static boolean deleteSurroundingText(InputConnection input, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        if (editable != null && input != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // start == end means a caret with no selection; an active selection or a missing
            // selection (-1) skips all work.
            if (start != -1 && end != -1 && start == end) {
                int deleteEnd;
                if (inCodePoints) {
                    // Walk back by code points; an unpaired surrogate makes the range invalid (-1).
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        // A cursor outside the text or a negative count jumps straight to start =
                        // -1, which aborts the whole deletion below.
                        if (start >= 0 && textLength >= start && remaining >= 0) {
                            scanBackward: while (true) {
                                // Set after a low surrogate is seen going backwards, meaning the
                                // next char must be its high surrogate for the pair to count as
                                // one code point.
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    // Running off the front of the text is fine and clamps start
                                    // to 0, unless half of a pair is still pending, which makes
                                    // the range invalid.
                                    if (--start < 0) {
                                        if (pendingSurrogate != 0) {
                                            break scanBackward;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    // Trace with text "a" followed by one surrogate pair, cursor 3
                                    // and beforeLength 1: start 2 is a low surrogate, so pending
                                    // is set; start 1 is a high surrogate, so remaining drops to 0
                                    // and start stays 1, covering the whole pair.
                                    char charAt = editable.charAt(start);
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break scanBackward;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met first while walking backwards has no
                                    // low half after it inside the range, so the range is invalid.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break scanBackward;
                                    }
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        start = -1;
                    }
                    // Walk forward by code points in the same way.
                    int remainingAfter = Math.max(afterLength, 0);
                    // deleteEnd starts as the text length, so reaching the end of the text without
                    // a pending half clamps the range there.
                    deleteEnd = editable.length();
                    findEnd: {
                        if (end >= 0 && deleteEnd >= end && remainingAfter >= 0) {
                            scanForward: while (true) {
                                int pendingSurrogate = 0;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        // end has already advanced past every counted char, so it
                                        // is the exclusive end of the range.
                                        deleteEnd = end;
                                        break findEnd;
                                    }
                                    if (end >= deleteEnd) {
                                        if (pendingSurrogate != 0) {
                                            break scanForward;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(end);
                                    if (pendingSurrogate != 0) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break scanForward;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break scanForward;
                                    }
                                    // A high surrogate is consumed but not yet counted; the count
                                    // drops only when the following low surrogate is confirmed.
                                    end++;
                                    pendingSurrogate = 1;
                                }
                            }
                        }
                        deleteEnd = -1;
                    }
                    // Either walk hitting an unpaired surrogate stops the call here with false.
                    if (start == -1 || deleteEnd == -1) {
                        return deleted;
                    }
                } else {
                    // Plain char mode just clamps, for example cursor 5 with beforeLength 10 gives
                    // start 0.
                    start = Math.max(start - beforeLength, 0);
                    deleteEnd = Math.min(end + afterLength, editable.length());
                }
                // Deletion happens only when a SpanMarker touches the range; without one the
                // method falls through and returns false.
                SpanMarker[] spans = editable.getSpans(start, deleteEnd, SpanMarker.class);
                if (spans != null && spans.length > 0) {
                    for (SpanMarker span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Widens the range to cover every overlapping span completely, so a marked
                        // span is never cut in half.
                        start = Math.min(spanStart, start);
                        deleteEnd = Math.max(spanEnd, deleteEnd);
                    }
                    int from = Math.max(start, 0);
                    int to = Math.min(deleteEnd, editable.length());
                    // The batch edit groups the delete into one update for the input connection.
                    input.beginBatchEdit();
                    editable.delete(from, to);
                    input.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    @Override
    public int unpad(byte[] block) throws InvalidCipherTextException {
        // Variant 28 reads the last byte as the pad length and checks it; every other variant
        // strips trailing zero bytes.
        switch (this.variant) {
            case 28: {
                // Constant-time check that every padding byte equals the pad length.
                byte padValue = block[block.length - 1];
                // Trace with 8 bytes ending in three 0x03 bytes: count 3 and padStart 5; count - 1
                // | padStart is non-negative so failed starts at 0; an empty block throws on the
                // index before this.
                int count = padValue & 0xff;
                int padStart = block.length - count;
                // failed becomes -1 when count is 0 (count - 1 is -1) or when count exceeds the
                // length (padStart negative).
                int failed = (count - 1 | padStart) >> 31;
                for (int index = 0; index < block.length; index++) {
                    // index - padStart >> 31 is -1 only before padStart, so the mask zeroes those
                    // positions and only pad positions must match padValue.
                    failed |= (block[index] ^ padValue) & ~(index - padStart >> 31);
                }
                if (failed != 0) {
                    throw new InvalidCipherTextException("pad block corrupted");
                }
                return count;
            }
            default: {
                // Counts the trailing zero bytes without branching on their values.
                int index = block.length;
                int count = 0;
                int stillZero = -1;
                while (--index >= 0) {
                    // (b & 0xff) - 1 is negative only for a zero byte, so stillZero stays -1
                    // through trailing zeros and becomes 0 for good at the first nonzero byte; {5,
                    // 0, 0} returns 2 and an all-zero block returns its full length.
                    stillZero &= (block[index] & 0xff) - 1 >> 31;
                    count -= stillZero;
                }
                return count;
            }
        }
    }

    @Override
    public int pad(byte[] block, int offset) {
        switch (this.variant) {
            case 28: {
                // Fills from offset to the end with the number of bytes written; for example
                // length 16 and offset 13 writes three 0x03 bytes and returns 3.
                byte padValue = (byte) (block.length - offset);
                for (; offset < block.length; offset++) {
                    block[offset] = padValue;
                }
                return padValue;
            }
            default: {
                // Zero fill; the return value is the number of bytes written, and 0 when offset
                // equals the length.
                int count = block.length - offset;
                for (; offset < block.length; offset++) {
                    block[offset] = 0;
                }
                return count;
            }
        }
    }

    @Override
    public void setRandom(SecureRandom random) {
        int variant = this.variant;
    }

    @Override
    public ParsedKey parsePrivateKey(byte[] encoded) {
        try {
            try {
                // The encoded bytes must form an ASN.1 sequence; the key identifier pairs the EC
                // public key OID with the key bytes taken from that structure.
                KeyInfoParser keyInfo = KeyInfoParser.parse(Asn1Sequence.getInstance(encoded));
                KeyIdentifier keyIdentifier = new KeyIdentifier(X9ObjectIdentifiers.id_ecPublicKey, keyInfo.getEncodedKey(0, -1));
                KeyHolder keyHolder = new KeyHolder(keyIdentifier, keyInfo, null, null);
                // The private part is built only when parameters are present; otherwise ParsedKey
                // carries null in its first slot and only the key holder.
                if (keyInfo.getParameters() != null) {
                    EcPrivateKeyHolder privateKeyHolder = new EcPrivateKeyHolder(keyIdentifier, keyInfo.getParameters().getOctets());
                    return new ParsedKey(privateKeyHolder, keyHolder);
                }
                return new ParsedKey(null, keyHolder);
            } catch (IOException e) {
                // IOException passes through unwrapped, while any other failure becomes a
                // PEMException whose message includes the cause.
                throw e;
            } catch (Exception e2) {
                throw new PEMException(Preconditions.appendCause(e2, new StringBuilder("problem creating EC private key: ")), e2);
            }
        } catch (Throwable thrown) {
            // Anything thrown, checked or not, leaves this method unchanged through
            // rethrowUnchecked, even though the signature declares no exception.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public UserContext newUserContext(UserIdentity user) {
        // Kotlin's parameter check throws NullPointerException naming "user" when the identity is
        // null.
        Intrinsics.checkNotNullParameter(user, "user");
        return new UserContextImpl(user);
    }

    @Override
    public String getType() {
        return "ASCII";
    }

    @Override
    public byte[] convert(char [] chars) {
        String constant = Constants.TEXT;
        int n = chars.length;
        byte [] bytes = new byte[n];
        int index = 0;
        while (index != n) {
            bytes[index] = (byte)chars[index];
            ++index;
        }
        return bytes;
    }

    @Override
    public Object queryTemporal(TemporalAccessor temporalAccessor) {
        // Variant 4 hands this object back to the accessor as the query; variant 5 tries the
        // chronology query and then the fallback query when the first yields null.
        switch (variant) {
            case 4:
                return (CalendarSystem) temporalAccessor.query(this);
            case 5: {
                Chronology chronology = (Chronology) temporalAccessor.query(TemporalFields.CHRONOLOGY_QUERY);
                if (chronology != null) return chronology;
                return (Chronology) temporalAccessor.query(TemporalFields.FALLBACK_CHRONOLOGY_QUERY);
            }
            default: {
                ChronoField epochDay = ChronoField.EPOCH_DAY;
                // An accessor without an epoch-day field gives null rather than an exception.
                if (!temporalAccessor.isSupported(epochDay)) return null;
                return LocalDate.ofEpochDay(temporalAccessor.getLong(epochDay));
            }
        }
    }

    @Override
    public ReadableBuffer read(byte[] data) throws Buffer.BufferException {
        return new CompressedPacket(data);
    }

    public CalendarItemStyle(Bounds first, Bounds second) {
        variant = 18;
        // getClass() serves only as a null check, throwing NullPointerException when either bound
        // is null.
        first.getClass();
        second.getClass();
        if (0.0f <= 0.0f) return;
        throw new IllegalArgumentException();
    }

    public CalendarItemStyle(byte[] encoded) throws IOException {
        variant = 2;
        // The first content element is decoded as a key encoding and the second is optional; when
        // present, each element of its sequence is parsed according to its kind, the parsed values
        // are not stored, and any exception from parsing reaches the caller.
        EncodedKeyReader reader = new EncodedKeyReader(encoded);
        new KeyEncoding(reader.readContent().getEncoded());
        Asn1Object content = reader.readContent();
        if (content != null) {
            Enumeration enumeration = Asn1Sequence.getInstance(content.getEncoded()).getObjects();
            while (enumeration.hasMoreElements()) {
                Asn1Encodable element = (Asn1Encodable) enumeration.nextElement();
                if (element instanceof Asn1Sequence) {
                    Asn1Sequence.getInstance(element);
                    continue;
                }
                if (element instanceof Asn1Primitive) {
                    Asn1Sequence.getTagged((Asn1Primitive) element, false);
                    continue;
                }
                if (element instanceof TaggedEncoding) {
                    TaggedEncoding.getInstance(element).validate();
                }
            }
        }
    }

    @Override
    public boolean isSmbHeader(byte [] header) {
        // Compares the first four bytes with fixed values; a header shorter than four bytes throws
        // ArrayIndexOutOfBoundsException before returning.
        if (header[0] != -4) return false;
        if (header[1] != 83) return false;
        if (header[2] != 77) return false;
        if (header[3] != 66) return false;
        return true;
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public CharSequence getSummaryText(Preference preference) {
        // Any preference that is not a ListPreference causes a ClassCastException here.
        ListPreference listPreference = (ListPreference)preference;
        // TextUtils.isEmpty treats both null and "" as empty, so a list with no chosen entry shows
        // the not_set string.
        if (TextUtils.isEmpty(listPreference.getEntry())) {
            return listPreference.context.getString(R.string.not_set);
        }
        return listPreference.getEntry();
    }

    @Override
    public void logResult(int result, Object throwable) {
        String message = "";
        switch (result) {
            case 1: {
                message = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                message = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                message = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                message = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                message = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
        }
        // Codes 6, 7 and 8 go to the error log with the throwable attached; other codes, including
        // unmapped ones such as 9, log at debug level, with an empty message when unmapped.
        if (result != 6 && result != 7 && result != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        // A non-null argument that is not a Throwable fails this cast with ClassCastException.
        Log.e("ProfileInstaller", message, (Throwable) throwable);
    }

    @Override
    public Throwable chain(Throwable throwable) {
        // A ConnectionException is returned as is, so chaining it again never nests wrappers.
        if (!(throwable instanceof ConnectionException)) return new ConnectionException(throwable);
        return (ConnectionException)throwable;
    }

    public static CalendarItemStyle create(Context context, int styleResId) {
        // A zero styleResId fails the check before any attributes are read.
        PlatformCompat.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray typedArray = context.obtainStyledAttributes(styleResId, ComponentStyleable.ATTRS);
        // Indexes follow the ComponentStyleable.ATTRS order: left, right, top, bottom.
        int insetLeft = typedArray.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0);
        int insetTop = typedArray.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0);
        int insetRight = typedArray.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0);
        int insetBottom = typedArray.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0);
        // The Rect holds the four inset distances, not coordinates; any attribute that is absent
        // defaults to 0.
        Rect rect = new Rect(insetLeft, insetTop, insetRight, insetBottom);
        ColorStateList fillColor = FileUtilsKt.getIntArrayColorStateList(context, typedArray, R.styleable.MaterialCalendarItem_itemFillColor);
        ColorStateList textColor = FileUtilsKt.getIntArrayColorStateList(context, typedArray, R.styleable.MaterialCalendarItem_itemTextColor);
        ColorStateList strokeColor = FileUtilsKt.getIntArrayColorStateList(context, typedArray, R.styleable.MaterialCalendarItem_itemStrokeColor);
        int strokeWidth = typedArray.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0);
        ShapeAppearance shapeAppearance = ShapeAppearance.fromAttributes(context, typedArray.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearance, 0), typedArray.getResourceId(R.styleable.MaterialCalendarItem_itemShapeAppearanceOverlay, 0), new DefaultCornerSize(0)).build();
        // The TypedArray is recycled only after every attribute has been read, and before
        // construction, which cannot touch it.
        typedArray.recycle();
        return new CalendarItemStyle(fillColor, textColor, strokeColor, strokeWidth, shapeAppearance, rect);
    }

    public CalendarItemStyle(ColorStateList fillColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth, ShapeAppearance shapeAppearance, Rect rect) {
        variant = 7;
        // Each inset must be non-negative; a negative value from the style fails here when create
        // builds the object.
        PlatformCompat.checkNonNegative(rect.left);
        PlatformCompat.checkNonNegative(rect.top);
        PlatformCompat.checkNonNegative(rect.right);
        PlatformCompat.checkNonNegative(rect.bottom);
    }

    public CalendarItemStyle(int[] values, ValueAnimator animator) {
        // Variant 26 matches no switch case, so pad and unpad use the zero-byte branches and
        // queryTemporal the epoch-day branch.
        variant = 26;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Generics erase the cast, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) and end the
        // code path for the compiler.
        throw (T) thrown;
    }
    
}
