package com.onemagic.files.provider.webdav;

import app.services.ServiceHolder;

import com.onemagic.files.provider.ftp.FtpFileSystem;
import com.onemagic.files.provider.ftp.client.Authority;

import okhttp3.ConnectionPool;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealConnectionPool;


/**
 * The files of one WebDAV server (davs over TLS), reached through okhttp with the program's connection pool and cookie
 * jar, and Basic credentials where a user is given; its paths are FtpPaths.
 */
public final class WebDavFileSystem extends FtpFileSystem {
    private static final WebDavFileSystemProvider PROVIDER = new WebDavFileSystemProvider();
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectionPool(new ConnectionPool((RealConnectionPool) new ServiceHolder(3).target))
            .cookieJar(new ServiceHolder(8)).build();

    private final boolean tls;
    final OkHttpClient client;

    public WebDavFileSystem(Authority authority, boolean tls) {
        super(authority);
        this.tls = tls;
        client = authority.username.isEmpty() ? CLIENT : CLIENT.newBuilder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", Credentials.basic(authority.username, authority.password)).build())).build();
    }

    /** The http or https location of the path. */
    HttpUrl url(String path) {
        return new HttpUrl.Builder().scheme(tls ? "https" : "http").host(authority.host).port(authority.port)
                .addPathSegments(path.substring(1)).build();
    }

    @Override
    public WebDavFileSystemProvider j() {
        return PROVIDER;
    }

    @Override
    public String scheme() {
        return tls ? "davs" : "dav";
    }
}
