package app.files;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.tuples.ValuePair;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import x4.p_2;

/** Maps a file into memory, and reads an APK's package info. */
public final class PackageFiles {
    public static MappedByteBuffer mapFile(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
             FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = input.getChannel();
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** The package info of the APK at path (null if it can't be parsed) and what to close after it. */
    public static ValuePair loadArchiveInfo(PackageManager packageManager, p_2 path, int flags) {
        String file = path.toString();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(file, flags);
        if (packageInfo != null && packageInfo.applicationInfo != null) {
            packageInfo.applicationInfo.sourceDir = file;
            packageInfo.applicationInfo.publicSourceDir = file;
        }
        Closeable closeable = () -> {
        };
        return new ValuePair(packageInfo, closeable);
    }
}
