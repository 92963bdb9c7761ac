package app.state;

import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import java.util.List;
import java.util.function.Supplier;

import app.services.AppServices;

/** State of the application that many parts read. */
public final class AppState {
    /** The storage volumes, read when asked. */
    public static final Supplier<List<StorageVolume>> storageVolumes =
            () -> AppServices.context().getSystemService(StorageManager.class).getStorageVolumes();

    private AppState() {
    }
}
