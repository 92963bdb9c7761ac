// Stand-in for androidx ComponentActivity (activity.HostActivity): launches activity-result contracts and hands their results back.
package activity;

import android.app.Activity;
import android.content.Intent;

import contract.ResultContract;

import java.util.ArrayList;
import java.util.List;

import result.ResultCallback;
import sync.SyncResult;

public class HostActivity extends Activity {
    static final String REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    static final String GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    private final List<ResultContract> contracts = new ArrayList<>();
    private final List<ResultCallback> callbacks = new ArrayList<>();

    public interface Launcher {
        void launch(Object input);
    }

    public final Launcher registerForActivityResult(ResultContract contract, ResultCallback callback) {
        // Request codes are registration indices, and the lists are not kept when the activity is
        // recreated, unlike androidx, whose registry picks random codes and saves them.
        int requestCode = contracts.size();
        contracts.add(contract);
        callbacks.add(callback);
        return input -> {
            SyncResult result = contract.getSynchronousResult(this, input);
            if (result != null) {
                // Runs inside launch, unlike androidx, which posts a synchronous result to the
                // main thread.
                callback.onResult(result.value);
                return;
            }
            Intent intent = contract.createIntent(this, input);
            if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
                requestPermissions(intent.getStringArrayExtra(PERMISSIONS), requestCode);
            } else {
                startActivityForResult(intent, requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode < contracts.size()) {
            callbacks.get(requestCode).onResult(contracts.get(requestCode).parseResult(data, resultCode));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        onActivityResult(requestCode, RESULT_OK, new Intent().putExtra(PERMISSIONS, permissions).putExtra(GRANT_RESULTS, grantResults));
    }
}
