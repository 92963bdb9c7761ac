package app.webdav;

/** The kind of WebDAV server, by what it says it supports. */
public enum ServerType {
    APACHE, SABRE, NONE
}
