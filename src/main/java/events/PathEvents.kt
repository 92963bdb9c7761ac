package events

import paths.StreamProvider
import java.util.concurrent.CopyOnWriteArrayList

/** Told of each path whose content changed. */
val pathChangeListeners = CopyOnWriteArrayList<(StreamProvider) -> Unit>()

fun notifyPathChanged(path: StreamProvider) {
    for (listener in pathChangeListeners) {
        listener(path)
    }
}
