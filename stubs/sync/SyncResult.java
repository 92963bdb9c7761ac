// Stand-in for androidx ActivityResultContract.SynchronousResult (sync.SyncResult).
package sync;

public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
