/*
 * Reads a UTF-16 string record from an NDR stream in three steps. unmarshalPreamble skips one
 * 32-bit value. unmarshalEntity reads offset and count. unmarshalDeferrals needs both of those
 * fields already set, and uses them to read the characters into text. Equality and hashing look
 * only at text.
 */
package app.protocol;

import com.rapid7.client.dcerpc.io.PacketInput;
import com.rapid7.client.dcerpc.io.ndr.Alignment;
import com.rapid7.client.dcerpc.io.ndr.Unmarshallable;

import java.io.IOException;
import java.rmi.UnmarshalException;
import java.util.Objects;

public abstract class StringRecord implements Unmarshallable {
	public String text;
	public int offset;
	public int count;

	/**
	 * Reads an unsigned 32-bit value and rejects anything above Integer.MAX_VALUE, such as
	 * 2147483648, so the cast never yields a negative int; name only labels the error message.
	 */
	public static int readBoundedInt(final String name, final PacketInput in) throws IOException {
		final long value = in.readUnsignedInt();
		if (value > Integer.MAX_VALUE) {
			throw new UnmarshalException(String.format("%s %d > %d", name, value, Integer.MAX_VALUE));
		}
		return (int) value;
	}

	@Override
	public final void unmarshalDeferrals(final PacketInput in) throws IOException {
		in.align(Alignment.TWO);
		// offset counts 16-bit units, so shifting left by one turns it into bytes: offset 3 skips
		// 6 bytes.
		in.fullySkipBytes(offset << 1);
		boolean bit = false;
		// The last counted unit is skipped after the loop rather than kept: count 4 reads 3 chars
		// then skips 2 bytes; count 0 reads and skips nothing.
		int length = count;
		if (length > 0) {
			length -= 1;
			bit = true;
		}
		// process text
		final var sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append((char) in.readUnsignedShort());
		}
		this.text = sb.toString();
		if (bit) {
			in.fullySkipBytes(Short.BYTES);
		}
	}

	@Override
	public final void unmarshalPreamble(final PacketInput in) throws IOException {
		in.align(Alignment.FOUR);
		in.fullySkipBytes(Integer.BYTES);
	}

	@Override
	public final void unmarshalEntity(final PacketInput in) throws IOException {
		in.align(Alignment.FOUR);
		this.offset = readBoundedInt("Offset", in);
		this.count = readBoundedInt("ActualCount", in);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof StringRecord that)) return false;
		return Objects.equals(this.text, that.text);
	}

	@Override
	public final int hashCode() {
		// Uses only text, so records that are equal by equals also hash alike.
		return Objects.hash(true, text);
	}

	@Override
	public final String toString() {
		return text == null ? "null" : "\"".concat(text).concat("\"");
	}
}
