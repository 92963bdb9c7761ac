package app.target;

import androidx.lifecycle.A_2;
import androidx.lifecycle.z_2;

/** Ties a running request to its target's view and lifecycle. */
public interface RequestDelegate extends z_2 {
    void checkAttached();

    void start();

    void onStopped();

    void onCreate(A_2 owner);

    void onStart(A_2 owner);

    void onResume(A_2 owner);

    void onPause(A_2 owner);

    void onStop(A_2 owner);

    void onDestroy(A_2 owner);
}
