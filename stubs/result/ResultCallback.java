// Stand-in for androidx ActivityResultCallback (result.ResultCallback).
package result;

public interface ResultCallback {
    void onResult(Object result);
}
