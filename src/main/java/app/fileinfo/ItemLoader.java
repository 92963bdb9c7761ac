package app.fileinfo;

import androidx.lifecycle.K_2;

import app.permission.contract.SuccessResult;
import x4.p_2;

/** Loads something about a file (its item, APK or media info) and publishes it as a Result. */
public final class ItemLoader extends K_2 {
    public final p_2 path;

    public ItemLoader(p_2 path) {
        super(new SuccessResult(null));
        this.path = path;
    }
}
