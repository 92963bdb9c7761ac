package com.onemagic.files.provider.content.resolver;

import java.io.IOException;

/** A content resolver query that gave no usable answer. */
public class ResolverException extends IOException {
    public ResolverException(String message) {
        super(message);
    }

    public ResolverException(Throwable cause) {
        super(cause);
    }
}
