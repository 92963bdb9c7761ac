// Stand-in for BouncyCastle's DecoderException, whose constructor is package-private.
package B2;

public class DecoderException extends IllegalStateException {
    public DecoderException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
