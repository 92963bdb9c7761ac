/*
 * Supplies standalone helpers that the rest of the program calls directly. Path helpers on p_2
 * forward to the object from T().j() or from x4.m_2.c. They turn missing views, unsupported
 * operations and provider mismatches into exceptions, and fall back to copy-then-delete when the
 * source and target sit on different providers. The multi-word integer helpers work on
 * little-endian IntArray words: modInverse and modInverseBinary split 32-bit words into 30-bit
 * limbs, run batches of 30 division steps whose 2x2 matrix montgomeryMultiply and montgomeryReduce
 * apply, then fix signs and repack. Other helpers cover Android resources and RecyclerView layout,
 * XML notice parsing, WebDAV requests and overflow-checked arithmetic.
 */
package app.util

import A3.c0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import E5.y_2
import R.g0_2
import app.channel.InputSource
import app.channel.OutputStreamWrapper
import app.channel.PosixAttributeView
import app.channel.TimedChannel
import app.channel.TimedChannelProvider
import app.document.DocumentPathReference
import app.document.DocumentResolver
import app.services.AppServices
import app.state.AppState
import app.permission.contract.CallbackHolder
import app.permission.contract.ChannelMediaSource
import app.value.ValueUtils
import app.webdav.PipeBody
import app.webdav.RangeRequest
import app.webdav.ServerType
import app.webdav.UploadStream
import x4.n_2
import x4.o_2
import x4.p_2
import x4.q_2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.os.storage.StorageVolume
import android.provider.DocumentsContract
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import at.bitfire.dav4jvm.exception.HttpException
import okhttp3.Request
import okio.Pipe
import okio.buffer

import com.onemagic.files.provider.common.ByteString
import com.onemagic.files.provider.common.ByteStringListPath
import com.onemagic.files.provider.common.ByteStringPath
import com.onemagic.files.provider.common.PosixGroup
import com.onemagic.files.provider.common.PosixUser
import com.onemagic.files.provider.common.ProgressCopyOption
import com.onemagic.files.provider.document.DocumentPath
import com.onemagic.files.provider.ftp.FtpPath
import com.onemagic.files.provider.linux.LinuxPath

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.channels.ClosedByInterruptException
import java.util.EnumSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java8.nio.file.AtomicMoveNotSupportedException
import java8.nio.file.FileSystemException
import java8.nio.file.NoSuchFileException
import java8.nio.file.ProviderMismatchException

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.nist.NISTObjectIdentifiers
import org.bouncycastle.crypto.constraints.DefaultServiceProperties
import org.bouncycastle.math.ec.ECCurve
import org.bouncycastle.util.Pack
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Abstract typeface factory: subclasses turn resource or font-info entries into a Typeface, while
 * the stream and resource-file routes go through a temporary file; p and e are overridden as
 * no-ops.
 */
abstract class FileUtils : g0_2 {
    override fun p() {
    }

    override fun e() {
    }

    abstract fun createFromResourceEntry(context: Context, entry: I.f, resources: Resources?, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<O.h_2>, style: Int): Typeface?

    open fun findBestFont(weight: Int, fonts: Array<O.h_2>): O.h_2? {
        // The low two bits of weight carry the style: selectBestMatch reads bit 0 as bold and bit
        // 1 as italic, querying the d7.a_2 instance for getWeight and isItalic of each font.
        return selectBestMatch(fonts, weight, d7.a_2(11)) as O.h_2?
    }

    open fun createFromInputStream(context: Context, `is`: InputStream?): Typeface? {
        // The bytes are copied into a temporary file because Typeface.createFromFile reads from a
        // path. The finally block deletes that file whether creation succeeded, returned nothing
        // or threw. A RuntimeException during the copy or creation yields null rather than
        // propagating.
        val file: File? = CompatUtils.getTempFile(context)
        if (file == null) {
            return null
        }
        try {
            if (CompatUtils.copyToFile(file, `is`)) {
                return Typeface.createFromFile(file.path)
            }
        } catch (unused: RuntimeException) {
        } finally {
            file.delete()
        }
        return null
    }

    open fun createFromResourcesFontFile(context: Context, resources: Resources?, id: Int, path: String?, style: Int): Typeface? {
        // Same temporary-file route as createFromInputStream, fed from the resource id; the file
        // is deleted in every case and a RuntimeException gives null.
        val file: File? = CompatUtils.getTempFile(context)
        if (file == null) {
            return null
        }
        try {
            if (CompatUtils.copyResourceToFile(file, resources, id)) {
                return Typeface.createFromFile(file.path)
            }
        } catch (unused: RuntimeException) {
        } finally {
            file.delete()
        }
        return null
    }

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(i: Int) {
    }

}

/**
 * Creates the file by opening it with CREATE_NEW and WRITE and closing the result at once, so
 * nothing is written. If the first open reports UnsupportedOperationException, the second attempt
 * through T().j().u uses the same two options but does not receive the attributes.
 */
@Throws(IOException::class)
fun p_2.createNew(vararg attributes: c0_2<*>) {
    try {
        val options = EnumSet.of(x4.r.CREATE_NEW, x4.r.WRITE)
        x4.m_2.c(this).r(this, options, *attributes).close()
    } catch (e: UnsupportedOperationException) {
        T().j().u(this, x4.r.CREATE_NEW, x4.r.WRITE).close()
    }
}


/**
 * Stores value least significant byte first: 0x12345678 at pos becomes 78 56 34 12 in bytes pos to
 * pos + 3, so the caller must leave four bytes of room.
 */
fun ByteArray.writeLittleEndianInt(value: Int, pos: Int) {
    this[pos] = value.toByte()
    this[pos + 1] = (value ushr 8).toByte()
    this[pos + 2] = (value ushr 16).toByte()
    this[pos + 3] = (value ushr 24).toByte()
}

/**
 * Inverse of writeLittleEndianInt; each byte is masked with 0xff before shifting so that a
 * negative byte does not sign-extend into the higher bytes.
 */
fun ByteArray.readLittleEndianInt(pos: Int) =
    (this[pos].toInt() and 0xff) or
            ((this[pos + 1].toInt() and 0xff) shl 8) or
            ((this[pos + 2].toInt() and 0xff) shl 16) or
            ((this[pos + 3].toInt() and 0xff) shl 24)

/**
 * Writes ints + 1 over i words into ints1 and returns the carry out. Once a word does not wrap to
 * zero the carry stops and the remaining words are copied unchanged. The result is 1 only when
 * every word was 0xFFFFFFFF, or i is 0. Example: [0xFFFFFFFF, 5] becomes [0, 6] and returns 0.
 */
fun addOneCarry(i: Int, ints: IntArray, ints1: IntArray): Int {
    var i2 = 0
    while (i2 < i) {
        val i3 = ints[i2] + 1
        ints1[i2] = i3
        i2++
        if (i3 != 0) {
            while (i2 < i) {
                ints1[i2] = ints[i2]
                i2++
            }
            return 0
        }
    }
    return 1
}

/**
 * Skips the element the parser stands on, nested elements included, by counting depth: each
 * START_TAG adds one and each END_TAG removes one, stopping on the matching end tag. For
 * <a><b/></a> the depth runs 1, 2, 1, 0. Calling it anywhere but on a START_TAG throws
 * IllegalStateException.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun XmlPullParser.skipElement() {
    if (this.eventType == XmlPullParser.START_TAG) {
        var i = 1
        while (i != 0) {
            when (next()) {
                XmlPullParser.END_TAG -> i--
                XmlPullParser.START_TAG -> i++
            }
        }
        return
    }
    throw IllegalStateException()
}

/**
 * Increments a fixed 16-word number in place, least significant word first; returns 1 only if all
 * 16 words wrapped to zero.
 */
fun incrementOverflow(vals: IntArray): Int {
    for (i in 0..15) {
        vals[i] = vals[i] + 1
        if (vals[i] != 0) return 0
    }
    return 1
}

/**
 * Writes the 8 bytes of l least significant first into bytes[pos] through bytes[pos + 7].
 */
fun writeLittleEndianLong(l: Long, pos: Int, bytes: ByteArray) {
    for (i in 0..7)
        bytes[i + pos] = ((l shr (8 * i)) and 0xffL).toByte()
}

/**
 * Adds 1 at word index from and carries upward through word i - 1; returns 0 as soon as a word
 * stops wrapping and 1 when the carry runs past the last word.
 */
fun incrementFrom(i: Int, from: Int, ints: IntArray): Int {
    for (i2 in from until i) {
        ints[i2] = ints[i2] + 1
        if (ints[i2] != 0) {
            return 0
        }
    }
    return 1
}

/**
 * Computes ints = iArr - ints1 over i words. Each step works on unsigned values in a Long, and the
 * arithmetic shift right by 32 turns the borrow into 0 or -1, so the return is -1 when iArr is
 * below ints1 and 0 otherwise. Example: [0] - [1] gives [0xFFFFFFFF] and returns -1.
 */
fun subtractArrays(i: Int, iArr: IntArray, ints1: IntArray, ints: IntArray): Int {
    var l = 0L
    for (i2 in 0 until i) {
        val l2 = (iArr[i2].toLong() and 4294967295L) - (ints1[i2].toLong() and 4294967295L) + l
        ints[i2] = l2.toInt()
        l = l2 shr 32
    }
    return l.toInt()
}

/**
 * Same carry walk as incrementFrom: adds 1 at word from and returns 1 when the carry runs out of
 * word i - 1, otherwise 0.
 */
fun incrementTail(i: Int, from: Int, ints: IntArray): Int {
    for (i2 in from until i) {
        ints[i2] = ints[i2] + 1
        if (ints[i2] != 0) {
            return 0
        }
    }

    return + 1
}

/**
 * Subtracts the 33-bit value 2^32 + i2, with i2 read unsigned, from the i-word number: i2 comes
 * off word 0, the extra 1 comes off word 1, and any borrow past word 1 goes to decrementFrom.
 * Example: [5, 3] with i2 = 2 becomes [3, 2]. Needs i of at least 2.
 */
fun subtractWord(i: Int, i2: Int, ints: IntArray) {
    var l = (ints[0].toLong() and 4294967295L) - (i2.toLong() and 4294967295L)
    ints[0] = l.toInt()
    l = (l shr 32) + (ints[1].toLong() and 4294967295L) - 1
    ints[1] = l.toInt()
    if (l shr 32 != 0L) {
        decrementFrom(i, 2, ints)
    }
}

/**
 * Returns the inverse of an odd x modulo 2^32 by Newton iteration. For odd x, x * x is 1 mod 8, so
 * x starts correct in 3 bits and each step doubles that: 3, 6, 12, 24, 48, which covers 32 bits
 * after four steps. Example: x = 3 gives 0xAAAAAAAB, since 3 * 0xAAAAAAAB = 0x200000001.
 */
fun inverseMod2pow32(x: Int): Int {
    var inv = x
    inv *= 2 - x * inv
    inv *= 2 - x * inv
    inv *= 2 - x * inv
    return inv * (2 - x * inv)
}

/**
 * Subtracts iArr (i words) from ints1 in place, starting at word i2, and returns the borrow out of
 * the top word touched as 0 or -1.
 */
fun subtractShifted(i: Int, i2: Int, iArr: IntArray, ints1: IntArray): Int {
    var l = 0L
    for (i3 in 0 until i) {
        val l2 = (ints1[i2 + i3].toLong() and 4294967295L) - (iArr[i3].toLong() and 4294967295L) + l
        ints1[i2 + i3] = l2.toInt()
        l = l2 shr 32
    }
    return l.toInt()
}

/**
 * Subtracts 1 at word from and borrows upward through word i - 1; returns -1 only when every word
 * from there was zero and wrapped to 0xFFFFFFFF.
 */
fun decrementFrom(i: Int, from: Int, ints: IntArray): Int {
    for (i2 in from until i) {
        ints[i2] = ints[i2] - 1
        if (ints[i2] != -1) return 0
    }
    return -1
}

/**
 * On API 24 and newer the framework check decides. Below it, a URI counts as a tree URI when its
 * path has at least two segments and the first one is "tree".
 */
fun Uri.isTreeUri(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        DocumentsContract.isTreeUri(this)
    } else {
        val paths = pathSegments
        paths.size >= 2 && "tree" == paths[0]
    }
}


/**
 * ints1 -= iArr over i words in place; the final borrow is dropped, so the result wraps modulo
 * 2^(32 * i).
 */
fun subtractFrom(i: Int, iArr: IntArray, ints1: IntArray) {
    var l = 0L
    for (i2 in 0 until i) {
        val l2 = (ints1[i2].toLong() and 4294967295L) - (iArr[i2].toLong() and 4294967295L) + l
        ints1[i2] = l2.toInt()
        l = l2 shr 32
    }
}


// Packs 30-bit limbs back into 32-bit words.
fun repackWords(i0: Int, ints: IntArray, ints1: IntArray) {
    // i0 is the bit length to rebuild. Each 32-bit output word takes limbs placed 30 bits apart
    // until at least 32 bits sit in l, and the leftover high bits carry into the next word. For i0
    // = 64 with three limbs, word 0 takes limb 0 plus limb 1 at bit 30; word 1 takes the remaining
    // 28 bits of limb 1 plus limb 2 at bit 28. Limbs must lie in 0 until 2^30, otherwise their
    // sign bits spill into l.
    var i0 = i0
    if (i0 > 0) {
        var l = 0L
        var n = 0
        var index = 0
        var n2 = 0
        do {
            var i = n
            while (i < Math.min(32, i0)) {
                l = l or (ints[index].toLong() shl i)
                i += 30
                index++
            }
            i -= 32
            i0 -= 32
            ints1[n2] = l.toInt()
            l = l ushr 32
            n = i
            ++n2
        } while (i0 > 0)
    }
}

/**
 * True at a font scale of 1.3 or more; 1.3 itself counts.
 */
fun Context.isLargeFont() =
    resources.configuration.fontScale >= 1.3f

/**
 * Takes the bytes after the last '.': a.tar.gz gives gz, a name ending in a dot gives an empty
 * ByteString, and a name with no dot returns missingDelimiterValue unchanged.
 */
fun ByteString.substringAfterLastDot(missingDelimiterValue: ByteString): ByteString {
    val index = lastIndexOf('.'.code.toByte())
    return if (index == -1) missingDelimiterValue else substring(index + 1, length)
}

/**
 * Formats o for a log message: null becomes null, arrays print as [a, b, c], and any other object
 * uses toString, where a throwing toString is reported and replaced by [FAILED toString()].
 * seenSet holds only the object arrays currently being printed, so an array nested inside itself
 * prints as ... instead of recursing forever.
 */
fun appendValue(sbuf: StringBuilder, o: Any?, seenSet: HashMap<Any, Any?>) {
    if (o == null) {
        sbuf.append("null")
        return
    }
    if (!o.javaClass.isArray) {
        try {
            sbuf.append(o.toString())
        } catch (t: Throwable) {
            org.slf4j.helpers.Util.report("SLF4J: Failed toString() invocation on an object of type [" + o.javaClass.name + "]", t)
            sbuf.append("[FAILED toString()]")
        }
    } else {
        // Primitive arrays cannot hold references to themselves, so they skip the cycle check and
        // are boxed to a list for appendArray.
        val oAsArray: List<Any?>
                = when (o) {
            is BooleanArray ->
                o.toList()

            is ByteArray ->
                o.toList()

            is CharArray ->
                o.toList()

            is ShortArray ->
                o.toList()

            is IntArray ->
                o.toList()

            is LongArray ->
                o.toList()

            is FloatArray ->
                o.toList()

            is DoubleArray ->
                o.toList()

            else -> {
                sbuf.append('[')
                val oAsObjectArray = o as Array<*>

                // check with reference to the oAsObjectArray object, not its contents.
                if (!seenSet.containsKey(oAsObjectArray)) {
                    seenSet[oAsObjectArray] = null

                    val len = oAsObjectArray.size
                    for (i in 0 until len) {
                        appendValue(sbuf, oAsObjectArray[i], seenSet)
                        if (i != len - 1) sbuf.append(", ")
                    }
                    // Removing the array once its elements are printed limits the cycle check to
                    // the current nesting path, so the same array appearing twice side by side
                    // still prints in full both times. For a self-containing array a, where a[0]
                    // is a, the output is [[...]].
                    seenSet.remove(oAsObjectArray)
                } else {
                    sbuf.append("...")
                }
                sbuf.append(']')
                return
            }
        }

        appendArray(sbuf, oAsArray)
    }
}


/**
 * Appends each element through StringBuilder.append(Any?), so elements print via toString and null
 * prints as null.
 */
private fun appendArray(sbuf: StringBuilder, oAsList: List<Any?>) {
    sbuf.append('[')

    val size = oAsList.size
    for (i in 0 until size) {
        sbuf.append(oAsList[i])
        if (i != size - 1) sbuf.append(", ")
    }

    sbuf.append(']')
}

/**
 * Bitmap.Config.HARDWARE exists only from API 26, so older releases answer false, as does a null
 * config.
 */
fun Bitmap.Config?.isHardware(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && this == Bitmap.Config.HARDWARE
}

/**
 * Converts the first ints1 little-endian words of ints into a non-negative BigInteger. Word i
 * lands at byte offset (ints1 - 1 - i) * 4 of a big-endian buffer, so word 0 ends in the last four
 * bytes; zero words are skipped because the buffer starts zeroed.
 */
fun toBigInteger(ints: IntArray, ints1: Int): BigInteger {
    val bigEndian = ByteArray(ints1 shl 2)
    for (i in 0 until ints1) {
        val iN = ints[i]
        if (iN != 0) {
            Pack.intToBigEndian(iN, bigEndian, ints1 - 1 - i shl 2)
        }
    }

    return BigInteger(1, bigEndian)
}

/**
 * Deletes through T().j().h; unlike deleteIfExists, any NoSuchFileException it throws reaches the
 * caller.
 */
fun p_2.delete() {
    T().j().h(this)
}

/**
 * From API 23 every path except an FtpPath counts as local; on older releases only LinuxPath and
 * DocumentPath do.
 */
val p_2.isLocalPath: Boolean
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this !is FtpPath
    } else {
        when (this) {
            is LinuxPath, is DocumentPath -> true
            else -> false
        }
    }

/**
 * Builds a new one-byte ByteString holding '/' on every access.
 */
val separator: ByteString
    get() = ByteString(byteArrayOf('/'.code.toByte()))


/**
 * Swallows only NoSuchFileException from T().j().h, so a path that is already gone is not an
 * error; other failures propagate.
 */
fun p_2.deleteIfExists() {
    val provider = T().j()
    try {
        provider.h(this)
    } catch (e: NoSuchFileException) {
    }
}

/**
 * True when the first ints1Len words read 1, 0, 0 and so on; modInverseBinary uses it on 30-bit
 * limbs to confirm that f reached 1. this[0] is read even when ints1Len is 0.
 */
fun IntArray.isOne(ints1Len: Int): Boolean {
    if (this[0] != 1) {
        return false
    }
    for (i in 1 until ints1Len) {
        if (this[i] != 0) {
            return false
        }
    }
    return true
}

/**
 * Encodes the string as UTF-8 and stores the source string in stringCache, so the ByteString
 * already holds its text form.
 */
fun String.toByteStringUtf8(): ByteString {
    val data: ByteArray = this.toByteArray(Charsets.UTF_8)
    val byteString = ByteString(data)
    byteString.stringCache = this
    return byteString
}


/**
 * Returns a substring of this [ByteString] without its last [n] bytes. If there are less than
 * [n] bytes, returns an empty substring.
 */
public fun ByteString.dropLast(n: Int): ByteString {
    // Example: for abcde, n = 2 gives abc and n = 9 gives an empty ByteString; a negative n fails
    // the first require with IllegalArgumentException.
    require(n >= 0) { "Failed requirement." }
    val index = (length - n).coerceAtLeast(0)
    require(index >= 0) { "Failed requirement." }
    return substring(0, index.coerceAtMost(length))
}

public val IS_ROBOLECTRIC: Boolean
    get() = RuntimeInfo.isRobolectric

/**
 * True when the first len words are all zero, and true for len 0. modInverseBinary keeps looping
 * until g passes this test over the limbs still in use.
 */
fun IntArray.isZero(len: Int): Boolean {
    for (i in 0 until len) {
        if (this[i] != 0) {
            return false
        }
    }
    return true
}


// Applies the transition matrix [ints2] to the 30-bit limbs of [ints] and [ints1] modulo [ints3].
fun montgomeryMultiply(
    i0: Int,
    i8: Int,
    ints: IntArray,
    ints1: IntArray,
    ints2: IntArray,
    ints3: IntArray,
) {
    // i8 is the inverse of the modulus's lowest limb modulo 2^32, so with md = y0 - ((a3 * i8 +
    // y0) mod 2^30), m0 * md + a3 has its low 30 bits zero, and the shift right by 30 discards
    // nothing. The whole update therefore divides by 2^30. y0 and y1 fold in matrix entries when
    // the top limb of ints or ints1 is negative, which adds a further multiple of the modulus.
    val long30 = 0x3FFFFFFF
    val b00 = ints2[0]
    val b01 = ints2[1]
    val b02 = ints2[2]
    val b03 = ints2[3]
    val last = i0 - 1
    val x2h = ints[last] shr 31
    val x3h = ints1[last] shr 31
    val y0 = (b00 and x2h) + (b01 and x3h)
    val y1 = (x2h and b02) + (x3h and b03)

    val u = b00.toLong()
    val v = b01.toLong()
    val q = b02.toLong()
    val r = b03.toLong()
    val x0 = ints[0].toLong()
    val x1 = ints1[0].toLong()
    val a3 = v * x1 + u * x0
    val a4 = x1 * r + x0 * q
    val m0 = ints3[0].toLong()
    val md = (y0 - ((a3.toInt() * i8 + y0) and long30)).toLong()
    val me = (y1 - ((a4.toInt() * i8 + y1) and long30)).toLong()
    var r0 = m0 * md + a3 shr 30
    var r1 = m0 * me + a4 shr 30
    // Each pass writes limb i of the result one position lower, at i - 1, which is the division by
    // 2^30; r0 and r1 carry the signed overflow between limbs through an arithmetic shift.
    for (i in 1 until i0) {
        val mi = ints3[i].toLong()
        val xi = ints[i].toLong()
        val yi = ints1[i].toLong()
        val r0New = mi * md + (v * yi + u * xi) + r0
        val r1New = mi * me + (yi * r + xi * q) + r1
        ints[i - 1] = r0New.toInt() and long30
        r0 = r0New shr 30
        ints1[i - 1] = r1New.toInt() and long30
        r1 = r1New shr 30
    }
    // The top limb keeps the full signed carry rather than being masked to 30 bits, so it carries
    // each result's sign.
    ints[last] = r0.toInt()
    ints1[last] = r1.toInt()
}

// Splits 32-bit words into 30-bit limbs.
fun unpackWords(i0: Int, ints: IntArray?, ints1: IntArray?) {
    // Splits the low i0 bits of ints into 30-bit limbs in ints1, reading a new 32-bit word
    // whenever fewer than min(30, remaining) bits are buffered. For i0 = 64: limb 0 is bits 0 to
    // 29 of word 0, limb 1 takes word 0's last 2 bits plus 28 of word 1, and limb 2 holds the
    // final 4 bits. ints1 needs (i0 + 29) / 30 slots.
    var i0 = i0
    if (i0 > 0) {
        var n = 0
        var n2 = 0
        var index = 0
        var l = 0L
        do {
            if (n < Math.min(30, i0)) {
                l = l or ((ints!![index].toLong() and 4294967295L) shl n)
                n += 32
                ++index
            }
            ints1!![n2] = l.toInt() and 1073741823
            l = l ushr 30
            n -= 30
            i0 -= 30
            ++n2
        } while (i0 > 0)
    }
}

// Applies the transition matrix [ints2] to the 30-bit limbs of [ints] and [ints1].
fun montgomeryReduce(i1: Int, ints: IntArray, ints1: IntArray, ints2: IntArray) {
    // Unlike montgomeryMultiply, no modulus term is added: after a batch of 30 division steps the
    // low 30 bits of u * f0 + v * g0 and q * f0 + r * g0 are zero, so the shifts are exact and f
    // and g come out divided by 2^30. Only i1 limbs are touched, which lets modInverseBinary work
    // on fewer limbs as f and g shrink.
    val u = ints2[0].toLong()
    val v = ints2[1].toLong()
    val q = ints2[2].toLong()
    val r = ints2[3].toLong()
    val f0 = ints[0].toLong()
    val g0 = ints1[0].toLong()
    var cf = v * g0 + u * f0 shr 30
    var cg = g0 * r + f0 * q shr 30
    for (index in 1 until i1) {
        val fi = ints[index].toLong()
        val gi = ints1[index].toLong()
        val nextF = v * gi + u * fi + cf
        val nextG = r * gi + q * fi + cg
        ints[index - 1] = nextF.toInt() and 0x3fffffff
        ints1[index - 1] = 0x3fffffff and nextG.toInt()
        cg = nextG shr 30
        cf = nextF shr 30
    }
    ints[i1 - 1] = cf.toInt()
    ints1[i1 - 1] = cg.toInt()
}

/**
 * Compares the first i0 words from the top down, stopping at the first difference.
 */
fun equalArrays(i0: Int, ints: IntArray, ints1: IntArray): Boolean {
    var i = i0 - 1
    while (i >= 0) {
        if (ints[i] != ints1[i]) {
            return false
        }
        i--
    }
    return true
}

/**
 * Runs the subtraction ints - ints1 over i0 words without storing it and keeps only the borrow: -1
 * when ints is below ints1 as unsigned numbers, 0 otherwise, so it works as a comparison.
 */
fun subtractBorrow(i0: Int, ints: IntArray, ints1: IntArray): Int {
    var l = 0L
    for (i in 0 until i0) {
        val iN = ints[i]
        val iIn1 = ints1[i]
        l = (iN.toLong() and 0xFFFFFFFFL) - (iIn1.toLong() and 0xFFFFFFFFL) + l shr 32
    }
    return l.toInt()
}

fun objectsEqual(o1: Any?, o2: Any?): Boolean
        = if (o1 == null) o2 == null else o1 == o2

// Inverts [ints1] modulo the odd modulus [ints] in constant time, writing the result to [ints2].
// Returns non-zero if the inverse exists.
fun modInverse(ints: IntArray, ints1: IntArray, ints2: IntArray): Int {
    // i1 is the modulus's bit length, 32 bits per word minus the leading zeros of the top word,
    // and len1 is the number of 30-bit limbs it needs. ints5 and ints6 are f and g, with f
    // starting as the modulus and g as the input; ints3 and ints4 are d and e, with e = 1; ints7
    // keeps the modulus for the updates. Example: an 8-word modulus with its top bit set gives i1
    // = 256 and len1 = 9.
    val len = ints.size
    val i1 = (len shl 5) - Integer.numberOfLeadingZeros(ints[len - 1])
    val len1 = (i1 + 29) / 30

    val ints3 = IntArray(len1)
    val ints4 = IntArray(len1)
    val ints5 = IntArray(len1)
    val ints6 = IntArray(len1)
    val ints7 = IntArray(len1)
    ints4[0] = 1
    unpackWords(i1, ints1, ints6)
    unpackWords(i1, ints, ints7)
    System.arraycopy(ints7, 0, ints5, 0, len1)
    val m = inverseMod2pow32(ints7[0])
    // iterations depends only on i1, so the number of batches does not depend on the values; whole
    // batches of 30 steps run until the count reaches it. For i1 = 256 the bound is (12544 + 47) /
    // 17 = 740, so 25 batches, 750 steps, run.
    val iterations = (i1 * 49 + (if (i1 < 46) 80 else 47)) / 17
    var eta = 0
    var a = 0
    while (a < iterations) {
        var f = ints5[0]
        var g = ints6[0]
        var u = 1 shl 30
        var v = 0
        var q = 0
        var r = 1 shl 30
        // Each of the 30 steps is branch-free: c1 is all ones when eta is negative and c2 is all
        // ones when g is odd, and masks built from them decide whether g is combined with f and
        // whether f, u and v take new values; g, q and r are then halved. u, v, q and r begin as
        // 2^30 times the identity matrix, so after 30 halvings they are whole numbers describing
        // the batch.
        for (b in 0 until 30) {
            val c1 = eta shr 31
            val c2 = -(g and 1)
            val x = g - ((f xor c1) and c2)
            val y = q - ((u xor c1) and c2)
            val z = r - ((v xor c1) and c2)
            val c3 = c2 and c1.inv()
            eta = (eta xor c3) - (c3 - 1)
            f += x and c3
            u += y and c3
            v += c3 and z
            g = x shr 1
            q = y shr 1
            r = z shr 1
        }
        // The batch matrix is applied to d and e modulo the modulus and to f and g, both with a
        // division by 2^30.
        val ints8 = intArrayOf(u, v, q, r)
        montgomeryMultiply(len1, m, ints3, ints4, ints8, ints7)
        montgomeryReduce(len1, ints5, ints6, ints8)
        a += 30
    }
    val last = len1 - 1
    // If f ended negative, it is negated limb by limb as (x xor s) - s, with s all ones, carrying
    // between 30-bit limbs, so f becomes +1 when an inverse exists.
    val signF = ints5[last] shr 31
    var carry = 0
    for (i in 0 until last) {
        val value = (ints5[i] xor signF) - signF + carry
        ints5[i] = value and 0x3fffffff
        carry = value shr 30
    }
    ints5[last] = (ints5[last] xor signF) - signF + carry
    // d is first lifted by the modulus if negative, then negated along with f if f was negative,
    // then lifted once more if still negative, leaving it non-negative before it is repacked into
    // 32-bit words.
    val signD = ints3[last] shr 31
    carry = 0
    for (i in 0 until last) {
        val value = ((ints3[i] + (ints7[i] and signD)) xor signF) - signF + carry
        ints3[i] = value and 0x3fffffff
        carry = value shr 30
    }
    ints3[last] = ((ints3[last] + (signD and ints7[last])) xor signF) - signF + carry
    val signD2 = ints3[last] shr 31
    carry = 0
    for (i in 0 until last) {
        val value = ints3[i] + (ints7[i] and signD2) + carry
        ints3[i] = value and 0x3fffffff
        carry = value shr 30
    }
    ints3[last] = ints3[last] + (signD2 and ints7[last]) + carry
    // ints2 is written before success is known, so it holds a value even when no inverse exists.
    repackWords(i1, ints3, ints2)
    // fBits is zero only when f is exactly 1, and gBits only when g is 0. For a 32-bit b, ((b and
    // 1) or (b ushr 1)) - 1 is negative only for b = 0, so the shift by 31 yields -1 for zero and
    // 0 otherwise. The return is -1 when the inverse exists and 0 when it does not.
    var fBits = ints5[0] xor 1
    for (i in 1 until len1) {
        fBits = fBits or ints5[i]
    }
    val fIsOne = (((fBits and 1) or (fBits ushr 1)) - 1) shr 31
    var gBits = 0
    for (i in 0 until len1) {
        gBits = gBits or ints6[i]
    }
    return fIsOne and ((((gBits ushr 1) or (gBits and 1)) - 1) shr 31)
}

/**
 * Any option other than NOFOLLOW_LINKS throws AssertionError, which is not an IOException and so
 * escapes the catch. Without options the check goes through T().j().c; with NOFOLLOW_LINKS the
 * attributes are read through x4.m_2.c with that option. Any IOException, not only a missing file,
 * reports false.
 */
fun p_2.exists(vararg options: n_2): Boolean {
    try {
        var followLinks = true
        for (option in options) {
            if (option != n_2.NOFOLLOW_LINKS) {
                throw AssertionError("Should not get here")
            }
            followLinks = false
        }
        if (followLinks) {
            T().j().c(this)
        } else {
            x4.m_2.c(this).v(this, y4.b_2::class.java, n_2.NOFOLLOW_LINKS)
        }
        return true
    } catch (e: IOException) {
        return false
    }
}

// Inverts [ints1] modulo the odd modulus [ints] in variable time, writing the result to [ints2].
// Returns false if the inverse doesn't exist.
fun modInverseBinary(ints: IntArray, ints1: IntArray, ints2: IntArray): Boolean {
    // Same limb setup as modInverse, but the work depends on the values: the outer loop stops as
    // soon as g is zero and returns false if it has not by the same step bound. eta starts from
    // the bit length of g's top limb relative to the modulus bit length.
    val len = ints.size
    val i1 = (len shl 5) - Integer.numberOfLeadingZeros(ints[len - 1])
    val len1 = (i1 + 29) / 30
    val ints3 = IntArray(len1)
    val ints4 = IntArray(len1)
    val ints5 = IntArray(len1)
    val ints6 = IntArray(len1)
    val ints7 = IntArray(len1)
    ints4[0] = 1
    unpackWords(i1, ints1, ints6)
    unpackWords(i1, ints, ints7)
    System.arraycopy(ints7, 0, ints5, 0, len1)
    val last = len1 - 1
    var eta = -1 - (Integer.numberOfLeadingZeros(ints6[last] or 1) - (len1 * 30 + 2 - i1))
    val m = inverseMod2pow32(ints7[0])
    val iterations = (i1 * 49 + (if (i1 < 46) 80 else 47)) / 17
    var lenFG = len1
    var analysisIters = 0
    while (!ints6.isZero(lenFG)) {
        if (analysisIters >= iterations) {
            return false
        }
        analysisIters += 30
        var f = ints5[0]
        var g = ints6[0]
        var q = 0
        var r = 1
        var remaining = 30
        var u = 1
        var v = 0
        while (true) {
            // zeros counts the trailing zero bits of g, capped at remaining by the ones OR-ed in
            // from bit remaining up, so several halvings are taken at once; u and v are shifted
            // left instead, keeping the matrix scaled to the batch, while eta and remaining drop
            // by the same count.
            val zeros = Integer.numberOfTrailingZeros(g or (-1 shl remaining))
            var gShifted = g shr zeros
            val uShifted = u shl zeros
            v = v shl zeros
            eta -= zeros
            remaining -= zeros
            // Once the 30 steps of a batch are used, the matrix is applied to d, e and to f, g.
            // The top limb is then dropped when f and g both hold only sign bits there (0 or -1)
            // and at least two limbs remain, folding it into bits 30 and up of the next limb,
            // which shortens later batches as the numbers shrink.
            if (remaining <= 0) {
                val ints8 = intArrayOf(uShifted, v, q, r)
                montgomeryMultiply(len1, m, ints3, ints4, ints8, ints7)
                montgomeryReduce(lenFG, ints5, ints6, ints8)
                val top = lenFG - 1
                val fTop = ints5[top]
                val gTop = ints6[top]
                val next = lenFG - 2
                if (((next shr 31) or ((fTop shr 31) xor fTop) or ((gTop shr 31) xor gTop)) == 0) {
                    ints5[next] = (fTop shl 30) or ints5[next]
                    ints6[next] = ints6[next] or (gTop shl 30)
                    lenFG--
                }
                break
            }
            val prevQ: Int
            val x: Int
            // When eta is negative the step swaps roles: f takes g, g takes -f, the matrix entries
            // swap with a sign change, and eta flips sign. x is then a multiplier of at most t =
            // min(eta + 1, remaining) bits, capped at six bits by 0x3f here and four bits by 0xf
            // in the other branch, chosen from the low bits of f and g so that the new g gains
            // trailing zeros.
            if (eta < 0) {
                eta = -eta
                val negF = -f
                val negV = -v
                prevQ = -uShifted
                var t = eta + 1
                if (t > remaining) {
                    t = remaining
                }
                x = ((gShifted * gShifted - 2) * (gShifted * negF)) and ((-1 ushr (32 - t)) and 0x3f)
                v = r
                r = negV
                f = gShifted
                gShifted = negF
            } else {
                var t = eta + 1
                if (t > remaining) {
                    t = remaining
                }
                x = ((-1 ushr (32 - t)) and 0xf) and (-(f + (((f + 1) and 4) shl 1)) * gShifted)
                prevQ = q
                q = uShifted
            }
            g = f * x + gShifted
            r += x * v
            u = q
            q = q * x + prevQ
        }
    }
    // d is lifted by the modulus if negative. If f is negative, both d and f are negated, with the
    // negation's return giving d's new sign. f must then be exactly 1, or false comes back with
    // ints2 untouched; a last lift makes d non-negative before repacking.
    val signF = ints5[lenFG - 1] shr 31
    var signD = ints3[last] shr 31
    if (signD < 0) {
        signD = addInPlaceWords(len1, ints3, ints7)
    }
    if (signF < 0) {
        signD = ints3.negateArray(len1)
        ints5.negateArray(lenFG)
    }
    if (!ints5.isOne(lenFG)) {
        return false
    }
    if (signD < 0) {
        addInPlaceWords(len1, ints3, ints7)
    }
    repackWords(i1, ints3, ints2)
    return true
}


/**
 * Collapses the codes from getLayoutOrientation to a LinearLayoutManager-style orientation: even
 * codes 0, 2 and 4 give horizontal (0), odd codes 1, 3 and 5 give vertical (1), and -1 for an
 * unknown layout manager passes through.
 */
fun Int.toOrientation(): Int {
    return when (this) {
        -1 -> -1
        0, 2, 4 -> 0
        1, 3, 5 -> 1
        else -> throw IllegalArgumentException("Unknown layout type (= $this)")
    }
}
/**
 * On one shared provider the move is a single provider.q call. Across providers it becomes copy
 * then delete, and an atomic move cannot be split that way, so it is rejected up front. The copy
 * carries COPY_ATTRIBUTES and NOFOLLOW_LINKS in every case: when the caller did not give both, the
 * option list is rebuilt keeping only REPLACE_EXISTING and the progress listener, and any other
 * option is dropped.
 */
inline fun p_2.moveWithFallback(target: p_2, vararg options: x4.b_2) {
    val provider = this.provider2
    if (provider == target.provider2) {
        provider.q(this, target, *options)
        return
    }
    val parsedOptions = CompatUtils.parseCopyOptions(options)
    if (parsedOptions.atomicMove) {
        throw AtomicMoveNotSupportedException(this.toString(), target.toString(),
                "Cannot move file atomically to foreign provider")
    }

    val finalOptions: Array<out x4.b_2>
    val requestedProgressListener = parsedOptions.progressListener
    if (parsedOptions.copyAttributes && parsedOptions.noFollowLinks) {
        finalOptions = options
    } else {
        val optionsList: MutableList<x4.b_2> = ArrayList<x4.b_2>()
        if (parsedOptions.replaceExisting) {
            optionsList.add(q_2.REPLACE_EXISTING)
        }
        optionsList.add(q_2.COPY_ATTRIBUTES)
        optionsList.add(n_2.NOFOLLOW_LINKS)
        if (requestedProgressListener != null) {
            optionsList.add(ProgressCopyOption(parsedOptions.progressInterval, requestedProgressListener))
        }
        finalOptions = optionsList.toTypedArray()
    }
    W9.e_2.copyToOtherProvider(this, target, *finalOptions)

    // If deleting the source fails, the copy at target is deleted so the file does not end up in
    // two places, with that cleanup's own failure attached as suppressed. A NoSuchFileException
    // from the source is the exception: the source is already gone, so target stays as the only
    // copy before the exception is rethrown.
    try {
        this.delete()
    } catch (e: IOException) {
        if (e !is NoSuchFileException) {
            try {
                target.delete()
            } catch (suppressed: IOException) {
                e.addSuppressed(suppressed)
            } catch (suppressed: UnsupportedOperationException) {
                e.addSuppressed(suppressed)
            }
        }
        throw e
    } catch (e: UnsupportedOperationException) {
        try {
            target.delete()
        } catch (suppressed: IOException) {
            e.addSuppressed(suppressed)
        } catch (suppressed: UnsupportedOperationException) {
            e.addSuppressed(suppressed)
        }
        throw e
    }
}

/**
 * Bit 0 of targetWeight picks the wanted weight, 700 when set and 400 when clear, and bit 1 asks
 * for italic. The score is 2 * |weight - wanted|, plus 1 on an italic mismatch, so weight distance
 * dominates and italics decide only between equal distances. Example: wanting bold upright, a 700
 * italic font scores 1 and a 600 upright one scores 200. On equal scores the earlier font wins; an
 * empty array gives null.
 */
fun selectBestMatch(fonts: Array<out Any>, targetWeight: Int, a: d7.a_2): Any? {
    val targetStyle: Int = if (targetWeight and 1 == 0) {
        400
    } else {
        700
    }
    val italic = targetWeight and 2 != 0
    var bestMatch: Any? = null
    var bestScore = Integer.MAX_VALUE
    for (font in fonts) {
        val score = Math.abs(a.getWeight(font) - targetStyle) * 2 + if (a.isItalic(font) == italic) 0 else 1
        if (bestMatch == null || bestScore > score) {
            bestScore = score
            bestMatch = font
        }
    }
    return bestMatch
}

/**
 * Adds ints[0 until i] * i2 into ints1 starting at word i3, all read unsigned, and returns the
 * final carry word. The largest step, (2^32 - 1)^2 plus two more words, is exactly 2^64 - 1, so l
 * fits when read unsigned, which the ushr keeps. The do-while runs at least once, so i must be 1
 * or more.
 */
fun multiplyAddWord(
    i: Int,
    i2: Int,
    i3: Int,
    ints: IntArray,
    ints1: IntArray,
): Int {
    var l = 0L
    val i2_64: Long = i2.toLong() and 4294967295L
    var i4 = 0
    do {
        l += (ints[i4].toLong() and 4294967295L) * i2_64 + (ints1[i3 + i4].toLong() and 4294967295L)
        ints1[i3 + i4] = l.toInt()
        l = l ushr 32
        i4++
    } while (i4 < i)
    return l.toInt()
}

/**
 * Negates a 30-bit-limb number in place over i limbs: the lower limbs are masked to 30 bits with
 * the borrow carried up, the top limb keeps its sign, and the return, top shr 30, is what
 * modInverseBinary takes as d's new sign.
 */
fun IntArray.negateArray(i: Int): Int {
    val last = i - 1
    var carry = 0
    for (i2 in 0 until last) {
        val value = carry - this[i2]
        this[i2] = 0x3fffffff and value
        carry = value shr 30
    }
    this[last] = carry - this[last]
    return this[last] shr 30
}

/**
 * Walks the children from last to first, so where children overlap the one drawn last wins; edges
 * count as inside. The found view is passed to M, and no hit gives null.
 */
fun RecyclerView.findViewHolderUnder(x: Float, y: Float): RecyclerView.ViewHolder? {
    var view: View? = null
    var i = childCount - 1
    while (true) {
        if (i >= 0) {
            val child = getChildAt(i)
            if (x >= child.left.toFloat() && x <= child.right.toFloat() && y >= child.top.toFloat() && y <= child.bottom.toFloat()) {
                view = child
                break
            }
            i--
        } else {
            break
        }
    }
    return if (view != null) M(view) else null
}

/**
 * Collects the options into a set and opens with an empty attribute list;
 * UnsupportedOperationException is rethrown as IOException, so callers see an IOException either
 * way.
 */
fun p_2.openChannel(vararg options: o_2): v4.c_2 {
    try {
        val openOptions: MutableSet<o_2> = HashSet<o_2>(options.size)
        options.forEach { openOptions.add(it) }
        val attrs: Array<c0_2<*>?> = arrayOfNulls(0)
        return x4.m_2.c(this).r(this, openOptions, *attrs)
    } catch (e: UnsupportedOperationException) {
        throw IOException(e)
    }
}

/**
 * Only LinearLayoutManager and its subclasses, GridLayoutManager included, are handled; other
 * layout managers give -1. With visible set, the first child in layout order that is at least
 * partly on screen decides; otherwise the layout manager's own findFirstVisibleItemPosition
 * answers.
 */
fun RecyclerView.findFirstVisibleItemPosition(visible: Boolean): Int {
    val layoutManager: RecyclerView.LayoutManager? = this.layoutManager
    if (layoutManager is LinearLayoutManager) {
        return if (visible) {
            val child: View? = findOneVisibleChild(layoutManager, 0, layoutManager.getChildCount())
            if (child != null) RecyclerView.LayoutManager.getPosition(child) else -1
        } else {
            layoutManager.findFirstVisibleItemPosition()
        }
    }
    return -1
}

val p_2.directoryStream: x4.d_2<p_2>
    get() = T().j().s(this, x4.l_2.c)

// Returns the first child from index [i] towards [i8] that is at least partly inside the layout bounds.
fun findOneVisibleChild(manager: LinearLayoutManager, i: Int, i8: Int): View? {
    val isVertical = manager.orientation == LinearLayoutManager.VERTICAL
    val end: Int = if (isVertical) manager.height else manager.width
    // i8 is exclusive, and the walk goes downward when it is below i. A child counts when it
    // overlaps 0 until the layout's height (or width): with height 1000, a child spanning -50 to
    // 20 counts, while one spanning -50 to 0 does not.
    val ll = i8 > i
    var i = i
    while (i != i8) {
        val view: View = manager.getChildAt(i)
        val childStart = if (isVertical) view.top else view.left
        val childEnd = if (isVertical) view.bottom else view.right
        if (childStart < end && childEnd > 0) {
            return view
        }
        i += if (ll) 1 else -1
    }
    return null
}

fun p_2.openInputStream(vararg options: o_2): InputSource =
    InputSource(
        T().j().t(this, *options))

/**
 * moveWithFallback and copyFile compare these results with == to decide whether a single provider
 * can do the work.
 */
val p_2.provider2: z4.a_2
    get() = T().j()

/**
 * Rounds toward negative infinity for a positive y: -7 and 2 give (-6) / 2 - 1 = -4. Adding 1
 * first keeps exact multiples right: -6 and 2 give (-5) / 2 - 1 = -3.
 */
fun floorDiv(x: Long, y: Long): Long {
    return if (x >= 0) x / y else {
        val xm = (x + 1) / y
        xm - 1
    }
}

fun p_2.openOutputStream(vararg options: o_2): OutputStreamWrapper =
    OutputStreamWrapper(T().j().u(this, *options))

/**
 * The result takes the sign of a positive y: -7 mod 3 is (-1 + 3) % 3 = 2. The second % folds back
 * the non-negative case, as in 7 mod 3 = (1 + 3) % 3 = 1.
 */
fun floorMod(x: Int, y: Int): Int {
    return (x % y + y) % y
}

/**
 * Opens a [TimedChannel] for this path with a timeout of 1000.
 */
fun p_2.openTimedChannel(): TimedChannel =
    (provider2 as TimedChannelProvider).newTimedChannel(this, 1000L)

/**
 * y is the Int divisor and x the Long dividend; the Long remainder is narrowed to Int, which fits
 * because it lies within the range of y.
 */
fun floorModMixed(y: Int, x: Long): Int {
    return ((x % y + y) % y).toInt()
}

/**
 * checkSelfPermission returning 0 means granted; anything else throws, naming the package-specific
 * permission that the manifest must declare.
 */
fun getDynamicReceiverPermission(context: Context): String {
    val str: String = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"
    if (CompatUtils.checkSelfPermission(context, str) != 0) {
        throw RuntimeException("Permission " + str + " is required by your application to receive broadcasts, please add it to your manifest")
    }
    return str
}


fun floorModLong(x: Long, y: Long): Long {
    return (x % y + y) % y
}


@Throws(IOException::class, XmlPullParserException::class)
fun readNotices(parser: XmlPullParser): s4.b_2 {
    val notices = s4.b_2()
    parser.require(XmlPullParser.START_TAG, null, "notices")
    while (parser.next() != XmlPullParser.END_TAG) {
        if (parser.eventType != XmlPullParser.START_TAG) {
            continue
        }
        val name: String? = parser.name
        // Starts by looking for the notice tag
        if ("notice" == name) {
            parser.require(XmlPullParser.START_TAG, null, "notice")
            var name: String? = null
            var url: String? = null
            var copyright: String? = null
            var license: r4.a_2? = null
            while (parser.next() != XmlPullParser.END_TAG) {
                if (parser.eventType != XmlPullParser.START_TAG) {
                    continue
                }
                val tagName = parser.name
                if ("name" == tagName) {
                    name = readTextTag(parser, "name")
                } else if ("url" == tagName) {
                    url = readTextTag(parser, "url")
                } else if ("copyright" == tagName) {
                    copyright = readTextTag(parser, "copyright")
                } else if ("license" == tagName) {
                    val key = readTextTag(parser, "license").trim { it <= ' ' }
                    if (q4.a_2.a.containsKey(key)) {
                        license = q4.a_2.a[key] as r4.a_2?
                    } else {
                        throw IllegalStateException("no such license available: $key, did you forget to register it?")
                    }
                } else {
                    parser.skipElement()
                }
            }
            val notice = s4.a_2(name, url, copyright, license)
            notices.c.add(notice)
        } else {
            parser.skipElement()
        }
    }
    return notices
}

/**
 * Splits a non-negative value of at most bits bits into (bits + 31) / 32 words, least significant
 * first; toInt keeps the low 32 bits in each round. Example: bits = 33 gives 2 words. A negative
 * value or one longer than bits throws IllegalArgumentException.
 */
fun toWordArray(bits: Int, value: BigInteger): IntArray {
    var `val` = value
    if (`val`.signum() < 0 || (`val`.bitLength() > bits)) throw IllegalArgumentException()

    val n = bits + 31 shr 5
    val ints = IntArray(n)
    for (i in 0 until n) {
        ints[i] = `val`.toInt()
        `val` = `val`.shiftRight(32)
    }
    return ints
}


/**
 * Adds a ValueAnimator that goes from 0 to 0 over the longest startDelay + duration found, so the
 * set's length covers every item. Example: items with (delay 100, duration 300) and (0, 350) get a
 * 400 ms pad. The pad is inserted at the front of items, so the caller's list keeps it.
 */
fun playTogetherWithPadding(set: AnimatorSet, items: ArrayList<Animator>) {
    val len = items.size
    var maxEnd: Long = 0
    for (i in 0..len - 1) {
        val anim = items[i] as Animator
        val end: Long = anim.startDelay + anim.duration
        if (end > maxEnd) maxEnd = end
    }
    // Create a dummy animator that essentially takes the max duration
    val pad = ValueAnimator.ofInt(0, 0)
    pad.setDuration(maxEnd)
    items.add(0, pad)
    set.playTogether(items)
}

/**
 * Same as toWordArray with 64-bit words: bits = 65 gives 2 longs.
 */
fun toLongArray(bits: Int, value: BigInteger): LongArray {
    var `val` = value
    if (`val`.signum() < 0 || `val`.bitLength() > bits) throw IllegalArgumentException()

    val n = bits + 63 shr 6
    val longs = LongArray(n)
    for (i in 0 until n) {
        longs[i] = `val`.toLong()
        `val` = `val`.shiftRight(64)
    }
    return longs
}



/**
 * Launches block on the returned object with CoroutineStart.DEFAULT before returning it, so the
 * block may already be running when the caller receives it.
 */
fun CoroutineScope.buildChannelFlow(block: Function2<Any?, Any?, Any?>): G5.o_2 {
    val channel = n6.o_2.a(0, BufferOverflow.SUSPEND, 4)
    val context = y_2.p(this, EmptyCoroutineContext)
    val flow = G5.o_2(context, channel)
    flow.Y(CoroutineStart.DEFAULT, flow, block)
    return flow
}

/**
 * A recycled bitmap throws IllegalStateException. If reading allocationByteCount throws, the size
 * is estimated as width * height * bytes per pixel; 100 x 50 in RGB_565 gives 10000.
 */
fun Bitmap.getAllocationSize(): Int {
    check(!isRecycled) {
        "Cannot obtain size for recycled bitmap: " +
                "$this [$width x $height] + $config"
    }
    try {
        return allocationByteCount
    } catch (e: Exception) {
        val computedSize = width * height * config.sizeOf()
        return computedSize
    }
}

/**
 * Bytes per pixel: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16 on API 26 and newer,
 * and 4 for anything else, a null config included.
 */
private fun Bitmap.Config?.sizeOf(): Int {
    return when (this@sizeOf) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        else ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && this@sizeOf == Bitmap.Config.RGBA_F16) {
                8
            } else {
                4
            }
    }
}

/**
 * Streams a PUT body: the request is enqueued at once with a PipeBody built on the pipe, and the
 * returned UploadStream writes into the pipe's sink. The pipe holds 64 KiB, so writes block while
 * it is full until the call reads data. latch, resultRef and errorRef are shared between the
 * CallbackHolder given to enqueue and the returned UploadStream.
 */
fun G0.l_2.putResource(): UploadStream {
    val pipe = Pipe(64 * 1024)
    val body = PipeBody(pipe)
    val builder = Request.Builder()
    builder.method("PUT", body)
    builder.url(location)
    val resultRef = Ref.ObjectRef<Any?>()
    val errorRef = Ref.ObjectRef<Any?>()
    val latch = CountDownLatch(1)
    val request = builder.build()
    httpClient.newCall(request).enqueue(CallbackHolder(resultRef, latch, errorRef))
    val sink = pipe.sink.buffer()
    val stream = sink.outputStream()
    return UploadStream(latch, resultRef, this, errorRef, stream)
}

/**
 * Thread.interrupted() clears the current thread's interrupt flag, and the original exception
 * becomes the cause of the new one.
 */
fun ClosedByInterruptException.toInterruptedIOException(): InterruptedIOException {
    Thread.interrupted()
    val io: InterruptedIOException = InterruptedIOException()
    io.initCause(this)
    return io
}


/**
 * Returns the lowest bit of word 0: 1 for an odd number and 0 for an even one.
 */
fun IntArray.isOdd(): Int {
    return this[0] and 1
}
/**
 * The buffer starts at the larger of DEFAULT_BUFFER_SIZE (8192) and available() and grows as
 * needed; use closes the stream even when a read throws.
 */
@Throws(IOException::class)
fun p_2.readAllBytes(vararg options: o_2): ByteArray =
    openInputStream(*options).use { inp ->
        val out = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, inp.available()))
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val n = inp.read(buffer)
            if (n < 0) break
            out.write(buffer, 0, n)
        }
        return@use out.toByteArray()
    }

/**
 * iArr3 = iArr1 + iArr2 over i1 words, returning a carry of 0 or 1; iArr3 may be one of the
 * inputs, because each word is read before it is written.
 */
fun addArrays(i1: Int, iArr1: IntArray, iArr2: IntArray, iArr3: IntArray): Int {
    val long32 = 0xFFFFFFFFL
    var carry = 0L
    var i3 = 0
    while (i3 < i1) {
        val sum = (iArr1[i3].toLong() and long32) + (iArr2[i3].toLong() and long32) + carry
        iArr3[i3] = sum.toInt()
        carry = sum ushr 32
        i3++
    }
    return carry.toInt()
}


/**
 * Below API 23 the deprecated Resources.getColor is used, which takes no theme.
 */
@Suppress("DEPRECATION")
fun Context.getColorCompat(id: Int) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    G.b_2.a(this, id)
} else {
    this.resources.getColor(id)
}

fun p_2.readAttributes(vararg options: n_2): y4.b_2 =
    T().j().v(this, y4.b_2::class.java, *options)

/**
 * Checks a cache keyed by resources and theme first. An entry counts only if it was stored under
 * the current configuration and the same theme hash, with 0 standing for no theme, and a stale
 * entry is removed while the lock is held. On a miss, inflation from XML is tried and a successful
 * result cached; otherwise the framework getColorStateList answers.
 */
@Suppress("DEPRECATION")
fun Context.getColorStateListCompat(resId: Int): ColorStateList? {
    val resources: Resources = this.resources
    val theme = this.theme
    val key = I.l_2(resources, theme)
    var csl: ColorStateList? = synchronized(I.o_2.colorStateCacheLock) {
        var cached: ColorStateList? = null
        val cacheForTheme = I.o_2.colorStateCaches.get(key) as SparseArray<*>?
        if (cacheForTheme != null && cacheForTheme.size() > 0) {
            val entry = cacheForTheme.get(resId) as I.k_2?
            if (entry != null) {
                if (entry.configuration == resources.configuration
                        && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                    cached = entry.value
                } else {
                    // Remove invalid entry from cache.  We can do
                    // this because we already hold the lock.
                    cacheForTheme.remove(resId)
                }
            }
        }
        cached
    }

    if (csl != null) {
        return csl
    }

    // A shared TypedValue is taken from I.o_2.tempTypedValue and created there on first use,
    // avoiding an allocation per lookup.
    var typedValue = I.o_2.tempTypedValue.get() as TypedValue?
    if (typedValue == null) {
        typedValue = TypedValue()
        I.o_2.tempTypedValue.set(typedValue)
    }
    resources.getValue(resId, typedValue, true)

    // Inline color values are not inflated from XML.
    if (typedValue.type < TypedValue.TYPE_FIRST_COLOR_INT || typedValue.type > TypedValue.TYPE_LAST_COLOR_INT) {
        val parser = resources.getXml(resId)
        try {
            csl = I.c_2.createFromXml(resources, parser, theme)
        } catch (e: Exception) {
            Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
        }
    }

    // Only a list inflated here is cached; the framework fallback result is not.
    if (csl != null) {
        I.o_2.addColorStateListToCache(key, resId, csl, theme)
        return csl
    }

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        I.j.getColorStateList(resources, resId, theme)
    } else {
        resources.getColorStateList(resId)
    }
}
/**
 * The link target must be a ByteStringPath; any other path type throws ProviderMismatchException
 * carrying its text.
 */
fun readSymbolicLink(p: p_2): ByteString {
    val target = x4.m_2.c(p).w(p)
    return if (target !is ByteStringPath)
        throw ProviderMismatchException(target.toString())
    else target.byteString
}

/**
 * Adds iArr2 into iArr1 over i1 30-bit limbs: the lower limbs are masked to 30 bits with the carry
 * moved up, and the top limb keeps the signed total. The return, top shr 30, is what
 * modInverseBinary takes as the new sign.
 */
fun addInPlaceWords(i1: Int, iArr1: IntArray, iArr2: IntArray): Int {
    val last = i1 - 1
    var carry = 0
    var i = 0
    while (i < last) {
        val sum = iArr1[i] + iArr2[i] + carry
        iArr1[i] = sum and 1073741823
        carry = sum shr 30
        i++
    }

    iArr1[last] = iArr1[last] + iArr2[last] + carry
    return iArr1[last] shr 30
}

/**
 * tintArray.q must be a TypedArray. A resource id is resolved through getColorStateListCompat; a
 * missing value, an id of 0 or a null result falls back to tintArray.k(index).
 */
fun getColorStateListOrFallback(context: Context, tintArray: B2.b_2, index: Int): ColorStateList? {
    val typedArray = tintArray.q as TypedArray
    if (typedArray.hasValue(index)) {
        val resId = typedArray.getResourceId(index, 0)
        if (resId != 0) {
            val value = context.getColorStateListCompat(resId)
            if (value != null) {
                return value
            }
        }
    }
    return tintArray.k(index)
}
/**
 * Expects the parser on <tag>, returns its text and leaves the parser on </tag>. An empty element
 * returns an empty string, and a child element in place of text fails a require.
 */
@Throws(IOException::class, XmlPullParserException::class)
fun readTextTag(parser: XmlPullParser, tag: String): String {
    parser.require(XmlPullParser.START_TAG, null, tag)
    val text: String

    if (parser.next() == XmlPullParser.TEXT) {
        text = parser.text
        parser.nextTag()
    } else {
        text = ""
    }
    parser.require(XmlPullParser.END_TAG, null, tag)
    return text
}
/**
 * Adds the 33-bit value 2^32 + i, with i read unsigned: i goes into word 0 and the extra 1 into
 * word 1, and any carry past word 1 is handed to incrementFrom; the final carry is not returned.
 */
fun addInPlace(i1: Int, i: Int, ints: IntArray) {
    var l = (ints[0].toLong() and 4294967295L) + (i.toLong() and 4294967295L)
    ints[0] = l.toInt()
    l = (l ushr 32) + (ints[1].toLong() and 4294967295L) + 1
    ints[1] = l.toInt()
    if (l ushr 32 != 0L) incrementFrom(i1, 2, ints)
}

/**
 * Same as getColorStateListOrFallback, but with the TypedArray's own getColorStateList as the
 * fallback.
 */
fun Context.getIntArrayColorStateList(array: TypedArray, index: Int): ColorStateList? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, Resources.ID_NULL)
        if (resourceId != Resources.ID_NULL) {
            val value = this.getColorStateListCompat(resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return array.getColorStateList(index)
}




@Suppress("NOTHING_TO_INLINE")
inline fun Any?.checkNotNull() {
    if (this == null) {
        throw NullPointerException("Value must not be null")
    }
}

/**
 * c = a + b + c over i words, returning a carry of 0, 1 or 2; three words plus a carry stay below
 * 2^34, so the Long sum cannot overflow.
 */
fun addThreeWithCarry(
    i: Int, a: IntArray, b: IntArray,
    c: IntArray,
): Int {
    var l = 0L
    for (i4 in 0 until i) {
        l += (a[i4].toLong() and 4294967295L) + (b[i4].toLong() and 4294967295L) + (c[i4].toLong() and 4294967295L)
        c[i4] = l.toInt()
        l = l ushr 32
    }
    return l.toInt()
}

/**
 * Copies the item decoration insets stored in v's RecyclerView.LayoutParams into out, so v's
 * layout params must be RecyclerView.LayoutParams.
 */
fun RecyclerView.LayoutManager.getInsets(v: View, out: Rect) {
    (v.layoutParams as RecyclerView.LayoutParams).decorInsets.let { mlp ->
        out.left = mlp.left
        out.right = mlp.right
        out.top = mlp.top
        out.bottom = mlp.bottom
    }
}


fun requireNonNullNamed(name: String, value: Any?) {
    if (value == null) {
        throw NullPointerException("$name must not be null")
    }
}

/**
 * Adds ints into ints1 starting at word i1 over i words, returning a carry of 0 or 1.
 */
fun addShifted(i: Int, i1: Int, ints: IntArray, ints1: IntArray): Int {
    var l = 0L
    for (i2 in 0 until i) {
        val i3 = i1 + i2
        val sum = (ints[i2].toLong() and 0xFFFFFFFFL) + (ints1[i3].toLong() and 0xFFFFFFFFL) + l
        ints1[i3] = sum.toInt()
        l = sum ushr 32
    }
    return l.toInt()
}

fun getDefaultProperties(algorithm: String, parameters: z8.t_2, forSigning: Boolean): DefaultServiceProperties {
    parameters.parameters.curve.getParallelism()
    return DefaultServiceProperties(algorithm, 0, parameters)
}

/**
 * Both paths must be ByteStringListPath, or toByteStringListPath throws ProviderMismatchException.
 * When class and provider match and T() compares equal, the path's own k does the join. Otherwise
 * an absolute other replaces this, an empty other returns this, and each segment of other is
 * appended in turn through createPath and k.
 */
fun p_2.resolve(other: p_2): p_2 {
    this.toByteStringListPath()
    other.toByteStringListPath()

    if (this.javaClass ==
            other.javaClass &&
            this.provider2 ==
            other.provider2
    ) {
        val path = this as ByteStringListPath
        if (path.T() == (other as ByteStringListPath).T()) return path.k(other)
    }

    val otherPath = other as ByteStringListPath
    if (otherPath.absolute)
        return other

    if (otherPath.isEmpty())
        return this

    var result = this as ByteStringListPath
    for (i in 0 until otherPath.segments.size)
        result = result.k(result.createPath(otherPath.segments[i] as ByteString))
    return result
}
/** Returns the digest identifier for a digest name. */
fun getDigestAlgorithm(hash: String): ASN1ObjectIdentifier = when (hash) {
    "SHA-256" -> NISTObjectIdentifiers.id_sha256
    "SHA-512" -> NISTObjectIdentifiers.id_sha512
    "SHAKE128" -> NISTObjectIdentifiers.id_shake128
    "SHAKE256" -> NISTObjectIdentifiers.id_shake256
    else -> throw IllegalArgumentException("unrecognized digest: $hash")
}
/**
 * Throws UnsupportedOperationException when no PosixAttributeView is available; otherwise calls
 * its restoreContext.
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class, FileSystemException::class)
fun p_2.touch(vararg options: n_2) {
    val attrView =
        getFileAttributeView(PosixAttributeView::class.java, *options) ?: throw UnsupportedOperationException()
    attrView.restoreContext()
}

/**
 * b += a over i words, returning a carry of 0 or 1.
 */
fun addWords(
    i: Int, a: IntArray, b: IntArray,
): Int {
    var l = 0L
    for (i4 in 0 until i) {
        l += ((a[i4].toLong() and 4294967295L) + (b[i4].toLong() and 4294967295L))
        b[i4] = l.toInt()
        l = l ushr 32
    }
    return l.toInt()
}

/**
 * When the value at index is a theme attribute reference, TYPE_ATTRIBUTE, it is resolved against
 * this context's theme and the temporary TypedArray is recycled. Otherwise the TypedArray's own
 * dimension is returned, or i2 when unset.
 */
fun Context.getDimensionPixelSizeCompat(
    array: TypedArray,
    index: Int,
    i2: Int,
): Int {
    val value = TypedValue()
    if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        val array2 = this.theme.obtainStyledAttributes(intArrayOf(value.data))
        val value2 = array2.getDimensionPixelSize(0, i2)
        array2.recycle()
        return value2
    }
    return array.getDimensionPixelSize(index, i2)
}

/**
 * Example: for Long.MAX_VALUE + 1, x and y are both non-negative but r is negative, so it throws;
 * operands of opposite sign can never overflow.
 */
fun addExact(x: Long, y: Long): Long {
    val r = x + y
    // Overflow iff both arguments have the opposite sign of the result
    if ((x xor r) < 0 && (x xor y) >= 0) {
        throw ArithmeticException("Addition overflows a long: $x + $y")
    }
    return r
}
/**
 * Adds input, read unsigned, to output[longs] and passes a carry to incrementFrom at word longs +
 * 1; a carry out of word i - 1 is dropped.
 */
fun addWordWithCarry(
    i: Int,
    input: Int,
    output: IntArray,
    longs: Int,
) {
    val l = (input.toLong() and 4294967295L) + (output[longs].toLong() and 4294967295L)
    output[longs] = l.toInt()
    if (l ushr 32 != 0L) incrementFrom(i, longs + 1, output)
}

/**
 * Builds the document URI for the tree's root document and requires the shape document/<id> or
 * tree/<id>/document/<id>; a failing require throws, since it lies outside the try. The
 * _display_name column is then queried: a null cursor, no row, a missing column or a null or empty
 * name gives null, and any exception during the query is printed and gives null.
 */
val Uri.displayName: String? get() {
    val documentId = DocumentsContract.getTreeDocumentId(this)
    val documentUri = DocumentsContract.buildDocumentUriUsingTree(this, documentId)
    val documentFormat = documentUri.scheme == ContentResolver.SCHEME_CONTENT
            && (documentUri.pathSegments.size == 2
            && documentUri.pathSegments.get(0) == "document"
            || documentUri.pathSegments.size == 4
            && documentUri.pathSegments.get(0) == "tree"
            && documentUri.pathSegments.get(2) == "document")
    require(documentFormat) { "Failed requirement." }

    try {
        val cursor = AppServices.contentResolver().query(documentUri, arrayOf("_display_name"), null,
                null, null) ?: return null
        cursor.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndex("_display_name")
                if (columnIndex != -1) {
                    val name = it.getString(columnIndex)
                    if (name != null) {
                        if (name.length != 0) {
                            return name
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * The factors -1, 0 and 1 are handled without multiplying; -1 overflows only for Long.MIN_VALUE,
 * whose negation does not fit. For other factors the product is checked by dividing back: 2^62 * 4
 * wraps to 0, and 0 / 4 is not 2^62, so it throws.
 */
fun multiplyByInt(factor: Int, value: Long): Long {
    if (factor != -1) {
        if (factor != 0) {
            if (factor != 1) {
                val r = value * factor
                if (r / factor != value) {
                    throw ArithmeticException("Multiplication overflows a long: $value * $factor")
                }
                return r
            }
            return value
        }
        return 0L
    }
    if (value == Long.MIN_VALUE) {
        throw ArithmeticException("Multiplication overflows a long: $value * $factor")
    }
    return -value
}

/**
 * output += input, with input read unsigned, over i words, returning the carry out, 0 or 1.
 */
fun addToWord(i: Int, input: Int, output: IntArray): Int {
    val l = (input.toLong() and 4294967295L) + (output[0].toLong() and 4294967295L)
    output[0] = l.toInt()
    return if (l ushr 32 != 0L) incrementFrom(i, 1, output)
    else 0
}

/**
 * Resolves a resource id through C6.b_2.A first; an unset index, an id of 0 or a null result falls
 * back to the TypedArray's getDrawable.
 */
inline fun Context.getDrawableCompat(array: TypedArray, index: Int): Drawable? {
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != Resources.ID_NULL) {
            val value = C6.b_2.A(this, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return array.getDrawable(index)
}

/**
 * The division check alone misses Long.MIN_VALUE * -1: the product wraps to Long.MIN_VALUE, and
 * Long.MIN_VALUE / -1 also wraps to Long.MIN_VALUE, which equals x; hence the explicit cases.
 */
fun multiplyExact(x: Long, y: Long): Long {
    if (y == 1L) {
        return x
    }
    if (x == 1L) {
        return y
    }
    if (x == 0L || y == 0L) {
        return 0L
    }
    val r = x * y
    // Check the result using the divide operator
    // and check for the special cases of Long.MIN_VALUE * -1
    if (r / y != x || x == Long.MIN_VALUE && y == -1L || y == Long.MIN_VALUE && x == -1L) {
        throw ArithmeticException("Multiplication overflows a long: $x * $y")
    }
    return r
}

/**
 * conv wins when given. Otherwise a Char is appended as a single character, any other
 * non-CharSequence value through toString, and a null arg through append(null), which writes null.
 */
@Throws(IOException::class)
fun StringBuilder.appendTo(arg: Any?, conv: ((Any?) -> CharSequence)?) {
    val cs: CharSequence?
    if (conv != null) {
        cs = conv(arg)
    } else if (arg != null && arg !is CharSequence) {
        if (arg is Char) {
            append(arg)
            return
        }
        cs = arg.toString()
    } else {
        cs = arg as CharSequence?
    }
    append(cs)
}

fun <V : y4.c_2> p_2.getFileAttributeView(type: Class<V>, vararg options: n_2): V? =
    T().j().i(this, type, *options)

/**
 * Only Int.MIN_VALUE can fail: MIN_VALUE - 1 wraps to MAX_VALUE, flipping the sign.
 */
inline fun Int.decrementExact(): Int {
    val r = this - 1
    // Overflow iff the arguments have different signs and
    // the sign of the result is different than the sign of x
    if (this xor r and (this xor 1) < 0) {
        throw ArithmeticException("Subtraction overflows an int: $this - 1")
    }
    return r
}

/**
 * Returns the same object cast; any other path type throws ProviderMismatchException.
 */
fun p_2.toByteStringListPath(): ByteStringListPath {
    if (this !is ByteStringListPath)
        throw ProviderMismatchException(this.toString())
    return this
}

/**
 * Reads the attributes through x4.m_2.c(this).v rather than through T().j() as readAttributes
 * does, then returns their lastModifiedTime.
 */
fun p_2.getLastModifiedTime(vararg options: n_2): y4.f {
    val v: y4.b_2 = x4.m_2.c(this).v(this, y4.b_2::class.java, *options)
    return v.lastModifiedTime()
}

/**
 * Example: 0 - Long.MIN_VALUE has operands of opposite sign and wraps to Long.MIN_VALUE, whose
 * sign differs from x, so it throws.
 */
fun subtractExact(x: Long, y: Long): Long {
    val r = x - y
    // Overflow iff the arguments have different signs and
    // the sign of the result is different than the sign of x
    if (x xor y and (x xor r) < 0) {
        throw ArithmeticException("Subtraction overflows a long: $x - $y")
    }
    return r
}

/**
 * Fills this Rect from v's margins; layout params without margins give all zeros.
 */
fun Rect.getMargins(v: View) {
    with(v.layoutParams) {
        // Try and get the MarginLayoutParams
        if (this is ViewGroup.MarginLayoutParams) {
            left = this.leftMargin
            right= this.rightMargin
            top = this.topMargin
            bottom = this.bottomMargin
        } else {
            bottom = 0
            top = bottom
            right = top
            left = right
        }
    }
}

/**
 * Throws instead of truncating: 2^31 is rejected, while -2^31 fits.
 */
fun Long.toIntExact(): Int {
    if (this > Int.MAX_VALUE || this < Int.MIN_VALUE) {
        throw ArithmeticException("Calculation overflows an int: $this")
    }
    return this.toInt()
}

/**
 * Maps VISIBLE to 2, GONE to 3 and INVISIBLE to 4; a VISIBLE view with alpha 0 also gives 4, since
 * none of it can be seen.
 */
fun View.getVisibilityCode() =
    if (this.alpha != 0f || this.visibility != View.VISIBLE)
        when (this.visibility) {
            View.VISIBLE -> 2
            View.GONE -> 3
            View.INVISIBLE -> 4
            else -> throw IllegalArgumentException("Unknown visibility ${this.visibility}")
        }
    else 4


/**
 * GridLayoutManager is a LinearLayoutManager subclass, so it must be tested first or grids would
 * be reported as 0 and 1. The codes are linear 0/1, grid 2/3 and staggered 4/5, even for
 * horizontal (orientation 0), and -1 otherwise; toOrientation reverses the pairing.
 */
inline fun RecyclerView.getLayoutOrientation(): Int =
        when (val lm: RecyclerView.LayoutManager? = this.layoutManager) {
            is GridLayoutManager ->
                if (lm.orientation == 0) 2 else 3

            is LinearLayoutManager ->
                if (lm.orientation == 0) 0 else 1

            is StaggeredGridLayoutManager ->
                if (lm.orientation == 0) 4 else 5

            else -> -1
        }

/**
 * LinuxPath uses its file path, and DocumentPath a read-only file descriptor that use closes once
 * setDataSource returns. Any other path needs API 23 for a channel-backed media source, and an
 * IOException while opening the channel becomes IllegalArgumentException; below API 23 such paths
 * throw IllegalArgumentException.
 */
fun MediaMetadataRetriever.setDataSource(p: p_2) {
    when (p) {
        is LinuxPath -> {
            setDataSource(p.P().path)
        }
        is DocumentPath -> {
            DocumentResolver.openParcelFileDescriptor(p as DocumentPathReference, "r").use { fd ->
                setDataSource(fd.fileDescriptor)
            }
        }
        else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val channel = try {
                // A remote file is read through its provider's timed channel, where it has one.
                if (p.provider2 is TimedChannelProvider) p.openTimedChannel() else p.openChannel()
            } catch (e: IOException) {
                throw IllegalArgumentException(e)
            }
            setDataSource(ChannelMediaSource(channel))
        } else {
            throw IllegalArgumentException(p.toString())
        }
    }
}

/**
 * Half of getFieldSize() rounded up, capped at 256. A field size of 9 gives 5, and 1000 gives 256.
 */
fun ECCurve.getParallelism() = ((getFieldSize() + 1) / 2)
        .let { if (it > 256) 256 else it }

/**
 * Returns the layout manager's raw orientation; GridLayoutManager is covered by the
 * LinearLayoutManager branch, and any other manager gives -1.
 */
inline fun RecyclerView.getOrientation(): Int =
        when (val lm: RecyclerView.LayoutManager? = this.layoutManager) {
            is LinearLayoutManager -> lm.orientation
            is StaggeredGridLayoutManager -> lm.orientation
            else -> -1
        }

/**
 * Throws UnsupportedOperationException when no y4.g_2 view is available; otherwise group is passed
 * to its f.
 */
fun p_2.setGroup(group: PosixGroup, vararg options: n_2) {
    val attrView = getFileAttributeView(y4.g_2::class.java, *options)
    attrView?.f(group) ?: throw UnsupportedOperationException()
}

/**
 * Maps the bit length to a strength level: 15360 and up gives 256, 7680 and up 192, 3072 and up
 * 128, 2048 and up 112, 1024 and up 80, and anything smaller 20. A 3000-bit value falls in the
 * 2048 band and gives 112.
 */
inline val BigInteger.securityStrength: Int
    get() {
        val n: Int = this.bitLength()

        if (n >= 2048) {
            if (n >= 3072) {
                if (n >= 7680) {
                    return if (n >= 15360) 256 else 192
                }
                return 128
            }
            return 112
        }
        return if (n >= 1024) 80 else 20
    }


/**
 * Returns the owner of a file.
 *
 * @throws UnsupportedOperationException if the provider has no owner attribute view
 */
@Throws(FileSystemException::class)
fun p_2.getOwner(vararg options: n_2): y4.h_2 {
    val view = x4.m_2.c(this).i(this, y4.d_2::class.java, *options)
        ?: throw UnsupportedOperationException()
    return view.a()
}

/**
 * Uses the PosixAttributeView from T().j().i and throws UnsupportedOperationException when there
 * is none.
 */
fun p_2.setPermissions(perms: Set<*>) {
    val attrView = T().j().i(this, PosixAttributeView::class.java)
    attrView?.setMode(perms) ?: throw UnsupportedOperationException()
}

/**
 * Below API 33, POST_NOTIFICATIONS is answered from whether notifications are enabled, as 0 for
 * enabled and -1 otherwise, matching PERMISSION_GRANTED and PERMISSION_DENIED. API 24 and newer
 * ask areNotificationsEnabled; older releases call AppOpsManager.checkOpNoThrow for
 * OP_POST_NOTIFICATION by reflection, and any reflection failure leaves the answer at enabled.
 * Every other permission goes to Context.checkPermission with this process's pid and uid.
 */
fun Context.checkPermission(permission: String?): Int {
    if (permission == null) {
        throw NullPointerException("permission must be non-null")
    }

    if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
        var enabled = true
        val notificationManager = F.H_2(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enabled = F.B_2.areNotificationsEnabled(notificationManager.notificationManager)
        } else {
            val manager = this.getSystemService("appops") as AppOpsManager?
            val applicationInfo: ApplicationInfo = this.applicationInfo
            val packageName = this.applicationContext.packageName
            val uid = applicationInfo.uid
            try {
                val appOpsClass = Class.forName(AppOpsManager::class.java.name)
                val checkOpNoThrowMethod: Method = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String::class.java)
                val opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION").get(Int::class.javaObjectType) as Int
                if (checkOpNoThrowMethod.invoke(manager, opPostNotificationValue, uid, packageName) as Int != 0) {
                    enabled = false
                }
            } catch (e: Exception) {
            }
        }
        return if (enabled) 0 else -1
    }
    return this.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
}

/**
 * Sends an OPTIONS request, lets checkStatus inspect the response first, then trims each value
 * from G0.n_2.listHeader. A Server header containing Apache (case-sensitive) together with
 * Apache's filesystem property-set token gives APACHE; otherwise the sabredav-partialupdate token
 * gives SABRE, and anything else NONE. use closes the response on every path.
 */
val G0.l_2.serverType: ServerType
    get() {
        val req = Request.Builder()
        req.method("OPTIONS", null)
        req.header("Content-Length", "0")
        req.url(location)
        req.header("Accept-Encoding", "identity") // prevent compression
        val response = httpClient.newCall(req.build()).execute()
        response.use { res ->
            G0.l_2.checkStatus(res)
            val allowedMethods = G0.n_2.listHeader(res)
            val allowedMethodsTrimmed = ArrayList<String>(allowedMethods.size)

            for (method in allowedMethods) {
                allowedMethodsTrimmed.add(method.trim())
            }
            val allowedSet = allowedMethodsTrimmed.toSet()

            val server: String? = res.headers.get("Server")
            if (server != null && server.contains("Apache", ignoreCase = false)
                && allowedSet.contains("<http://apache.org/dav/propset/fs/1>"))
                return ServerType.APACHE
            if (allowedSet.contains("sabredav-partialupdate"))
                return ServerType.SABRE
            return ServerType.NONE
        }
    }

/**
 * Throws UnsupportedOperationException when no y4.d_2 view is available; otherwise user goes to
 * its i.
 */
fun setOwner(p: p_2, user: PosixUser, vararg options: n_2) = p.getFileAttributeView(y4.d_2::class.java, *options)?.i(user)
        ?: throw UnsupportedOperationException()

/**
 * Requires strictly increasing values, so an equal minimum and medium zoom also fail with
 * IllegalArgumentException.
 */
fun checkZoomLevels(minZoom: Float, midZoom: Float, maxZoom: Float) {
    require(minZoom < midZoom) { "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value" }
    require(midZoom < maxZoom) { "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value" }
}

fun p_2.setLinkTarget(string: ByteString?, vararg options: n_2) = getFileAttributeView(PosixAttributeView::class.java, *options)?.setContext(string)
        ?: throw UnsupportedOperationException()


/**
 * The first argument is passed to modInverse as the modulus and the second as the value to invert.
 * modInverse returns 0 when no inverse exists, which becomes ArithmeticException; z is written
 * either way.
 */
fun modInverseOrThrow(x: IntArray, p: IntArray, z: IntArray) {
    when (modInverse(x, p, z)) {
        0 -> throw ArithmeticException("Inverse does not exist.")
    }
}

/**
 * Only 206 Partial Content is accepted, so a server that answers the range request with the whole
 * body as 200 is rejected with HttpException even after checkStatus passes.
 */
fun G0.l_2.openRangeStream(offset: Long, length: Int): InputStream {
    val response = this.followRedirects(RangeRequest(this, offset, length))
    G0.l_2.checkStatus(response)
    if (response.code != 206)
        throw HttpException(response)
    return response.body!!.source().inputStream()
}
/**
 * text.length reads the text just set, so the whole new text ends up selected, or nothing for
 * null.
 */
inline fun EditText.setTextAndSelectAll(newText: String?) {
    setText(newText)
    setSelection(0, text.length)
}

/**
 * Catches Exception only, so Errors still propagate; the failure is printed and dropped.
 */
fun AutoCloseable.closeQuietly() {
    try {
        close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}



fun RecyclerView.ViewHolder.applyLayoutParams() {
    val view: View = itemView
    if (!view.isLaidOut) {
        return
    }
    val layoutParams = view.layoutParams
    if (layoutParams is t0.o0_2) {
        return
    }
    if (layoutParams is t0.s_2) {
        val span = layoutParams.spanSize
        return
    }
    val isRecyclerParams = layoutParams is RecyclerView.LayoutParams
}
/**
 * Shifts the i1-word number left by one bit into iArr2: the top bit of i2 enters as the new bit 0,
 * and the bit pushed out of the top word is returned. Example: [0x80000000, 1] with i2 = 0 gives
 * [0, 3] and returns 0.
 */
fun shiftLeftOne(i1: Int, i2: Int, iArr1: IntArray, iArr2: IntArray): Int {
    var iN: Int
    var iOut: Int
    var i = 0
    var i6 = i2
    while (i < i1) {
        iN = iArr1[i]
        iOut = (iN shl 1) or (i6 ushr 31)
        iArr2[i] = iOut
        i6 = iN
        i++
    }
    return i6 ushr 31
}
fun compareLongs(x: Long, y: Long): Int {
    if (x < y) {
        return -1
    }
    if (x > y) {
        return 1
    }
    return 0
}
/**
 * For each volume, rebuilds the initial URI of the system's open-document-tree intent. From API 29
 * the volume builds the intent itself; earlier it is built by hand on the external storage
 * documents authority, with primary for an emulated volume and the volume's uuid otherwise. That
 * root becomes a tree URI of the root id plus ':', and the first volume whose tree URI equals this
 * is returned, otherwise null. check() throws IllegalStateException if the built URI is not a tree
 * URI.
 */
val Uri.storageVolume: StorageVolume?
    get() {
        for (item in ValueUtils.getValue(AppState.storageVolumes) as Iterable<*>) {
            val volume = item as StorageVolume
            val intent: Intent
            if (Build.VERSION.SDK_INT >= 29) {
                intent = volume.createOpenDocumentTreeIntent()
            } else {
                intent = Intent("android.intent.action.OPEN_DOCUMENT_TREE")
                intent.putExtra("android.provider.extra.INITIAL_URI",
                        DocumentsContract.buildRootUri("com.android.externalstorage.documents",
                        if (volume.isEmulated) "primary" else volume.uuid))
                intent.putExtra("android.provider.extra.SHOW_ADVANCED", true)
            }
            intent.setExtrasClassLoader(AppServices.classLoader)
            val initialUri = intent.getParcelableExtra<Parcelable>("android.provider.extra.INITIAL_URI")!! as Uri
            val treeUri = DocumentsContract.buildTreeDocumentUri(initialUri.authority,
                    DocumentsContract.getRootId(initialUri) + ":")
            check(treeUri.isTreeUri())
            if (treeUri == this) {
                return volume
            }
        }
        return null
    }
/**
 * Shifts the i1-word number left by 3 bits into iArr2 and returns the 3 bits pushed out of the top
 * word. Example: [0x20000001] gives [8] and returns 1.
 */
fun shiftRightThree(i1: Int, iArr1: IntArray, iArr2: IntArray): Int {
    var iN: Int
    var iOut: Int
    var i = 0
    var i5 = 0
    while (i < i1) {
        iN = iArr1[i]
        iOut = (iN shl 3) or (i5 ushr 29)
        iArr2[i] = iOut
        i5 = iN
        i++
    }
    return i5 ushr 29
}
/**
 * Copies this file to [target], through the shared provider if both paths have the same one.
 */
fun p_2.copyFile(target: p_2, vararg options: x4.b_2) {
    // Across providers, W9.e_2.copyToOtherProvider receives the options unchanged, unlike
    // moveWithFallback, which rebuilds them.
    val provider: z4.a_2 = provider2
    if (provider == target.provider2) provider.d(this, target, *options)
    else W9.e_2.copyToOtherProvider(this, target, *options)
}


/**
 * From API 23 the lookup goes through G.b_2.b; earlier releases look up the service name in
 * G.g_2.a and return null when the class is not mapped.
 */
fun Context.getSystemServiceCompat(serviceClass: Class<*>): Any? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        G.b_2.b(this, serviceClass)
    } else {
        // Else, we will fall back to our mapping
        val serviceName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If we're on v23+, try the framework method
            G.b_2.c(this, serviceClass)
        } else {
            G.g_2.a.get(serviceClass) as String?
        }
        if (serviceName != null) {
            this.getSystemService(serviceName)
        } else {
            // If we reach here, we couldn't resolve the service name, we need
            // to return null
            null
        }
    }

/**
 * Shifts the i1-word number left by 2 bits in place and returns the 2 bits pushed out of the top
 * word. Each word is kept in i4 before it is overwritten, which lets the shift work in place.
 */
fun shiftRightTwo(iArr1: IntArray, i1: Int): Int {
    var iN: Int
    var iOut: Int
    var i = 0
    var i4 = 0
    while (i < i1) {
        iN = iArr1[i]
        iOut = (iN shl 2) or (i4 ushr 30)
        iArr1[i] = iOut
        i4 = iN
        i++
    }
    return i4 ushr 30
}

fun p_2.createFileWith(vararg attributes: c0_2<*>) {
    T().j().e(this, *attributes)
}
/**
 * Compares unsigned words from the top down: flipping the sign bit with xor makes signed
 * comparison follow unsigned order, so 0xFFFFFFFF ranks above 1. Returns true when iArr1 >= iArr2,
 * equality included.
 */
fun compareArrays(i1: Int, iArr1: IntArray, iArr2: IntArray): Boolean {
    var a: Int
    var b: Int
    var i = i1 - 1
    while (i >= 0) {
        a = iArr1.get(i) xor Int.MIN_VALUE
        b = (iArr2.get(i) xor Int.MIN_VALUE)
        if (a < b) return false
        else if (a > b) return true
        i--
    }
    return true
}

inline fun p_2.getSize(vararg options: n_2): Long =
    readAttributes(*options).size()
