// Stand-in for BouncyCastle's EncoderException, whose constructor is package-private.
package B2;

public class EncoderException extends IllegalStateException {
    public EncoderException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
