package com.onemagic.files.provider.common;

/** A path that is a byte string. */
public interface ByteStringPath {
    ByteString getByteString();
}
