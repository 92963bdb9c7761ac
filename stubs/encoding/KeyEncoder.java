// Stand-in for an encoder that may not know its output size.
package encoding;

public interface KeyEncoder {
    long unknownSize(long length);
}
