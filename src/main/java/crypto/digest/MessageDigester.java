/*
 * Wraps a java.security.MessageDigest chosen either by algorithm name or by numeric type, where
 * types 1, 2 and 3 select SHA-256, SHA-384 and SHA-512. Callers feed byte ranges into it through
 * update.
 */
package crypto.digest;

import java.security.MessageDigest;

public final class MessageDigester {
	public final String algorithm;
	public MessageDigest digest;

	public final void update(byte[] input, int offset, int length) {
		// Adds input[offset] up to input[offset + length - 1] to the running digest; the hash
		// itself is read from the digest field.
		this.digest.update(input, offset, length);
	}

	public MessageDigester (int type) {
		this(algorithmFor(type));
	}

	// Maps the numeric type to an algorithm name; unknown types fall back to SHA-1.
	private static String algorithmFor (int type) {
		switch (type) {
			case 1 : return "SHA-256";
			case 2 : return "SHA-384";
			case 3 : return "SHA-512";
			default : return "SHA-1";
		}
	}

	public MessageDigester (String algorithm) {
		this.algorithm = algorithm;
		try {
			this.digest = MessageDigest.getInstance(algorithm);
		} catch (java.security.NoSuchAlgorithmException e) {
			// An unsupported name surfaces as an unchecked IllegalArgumentException, so
			// construction either yields a digest or throws.
			throw new IllegalArgumentException(e);
		}
	}
}
