/*
 * Wraps a MIME type string, with constants for the any-type wildcard and for SVG.
 */
package com.onemagic.files.file;

public final class MimeType {
    public static final String ANY = "*/*";
    public static final String IMAGE_SVG_XML = "image/svg+xml";

    public final String value;

    public MimeType(String value) {
        this.value = value;
    }
}
