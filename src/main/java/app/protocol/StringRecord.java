package app.protocol;

import P1.e_2;
import h7.b_2;

import java.io.IOException;
import java.rmi.UnmarshalException;
import java.util.Objects;

public abstract class StringRecord implements b4.b_2 {
	public String text;
	public int offset;
	public int count;

	/**
	 * Values above Integer.MAX_VALUE raise UnmarshalException naming the field rather than
	 * wrapping negative on the cast.
	 */
	public static int readBoundedInt(final String name, final b_2 s) throws IOException {
		final long value = s.H();
		if (value > Integer.MAX_VALUE) {
			throw new UnmarshalException(String.format("%s %d > %d", name, value, Integer.MAX_VALUE));
		}
		return (int) value;
	}

	@Override
	public final void a(final b_2 s) throws IOException {
		s.q(b4.a_2.TWO);
		// offset counts 2-byte units, so it is doubled; offset 3 gives 6.
		s.s(offset << 1);
		boolean bit = false;
		// A positive count includes one trailing 2-byte unit that is not added to text: count 5
		// yields 4 chars.
		int length = count;
		if (length > 0) {
			length -= 1;
			bit = true;
		}
		// process text
		final var sb = new StringBuilder();
		for (int i = 0; i < length; i++) {
			sb.append((char) ((e_2) s.q).readUnsignedShort());
		}
		this.text = sb.toString();
		if (bit) {
			s.s(Short.BYTES);
		}
	}

	@Override
	public final void b(final b_2 s) throws IOException {
		s.q(b4.a_2.FOUR);
		s.s(Integer.BYTES);
	}

	@Override
	public final void c(final b_2 s) throws IOException {
		s.q(b4.a_2.FOUR);
		this.offset = readBoundedInt("Offset", s);
		this.count = readBoundedInt("ActualCount", s);
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) return true;
		if (!(other instanceof StringRecord that)) return false;
		return Objects.equals(this.text, that.text);
	}

	@Override
	public final int hashCode() {
		return Objects.hash(true, text);
	}

	@Override
	public final String toString() {
		return text == null ? "null" : "\"".concat(text).concat("\"");
	}
}
