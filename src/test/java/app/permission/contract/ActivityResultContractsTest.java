/*
 * Exercises the contract type, whose integer argument selects the kind of request: runtime
 * permissions, a tree, document create and open, intent and intent-sender results, and settings
 * screens. Launches go through a host activity that records every result in order in results.
 * Picker kinds are answered end to end: answer launches the request, starts the file list activity
 * from the captured intent, picks in it, and feeds its result back to the host. Other kinds are
 * checked by building intents with createIntent and reading results with parseResult directly.
 */
package app.permission.contract;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import activity.HostActivity;

import com.onemagic.files.file.MimeType;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.provider.linux.LinuxPath;

import contract.ResultContract;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import result.IntentResult;
import result.SenderRequest;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultContractsTest {
    private static final String CAMERA = "android.permission.CAMERA";
    private static final String AUDIO = "android.permission.RECORD_AUDIO";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Built once per test instance; results holds each delivered value in order, so tests read
     * them by index or take the last one.
     */
    private final HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
    private final List<Object> results = new ArrayList<>();

    @Test
    public void permissionRequestsReturnWhatAndroidReports() {
        HostActivity.Launcher many = host.registerForActivityResult(new ActivityResultContracts(2), results::add);
        many.launch(new String[] {CAMERA, AUDIO});
        // Grant results 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED, so the first result
        // maps CAMERA to true and AUDIO to false.
        host.onRequestPermissionsResult(0, new String[] {CAMERA, AUDIO}, new int[] {0, -1});
        // Once both are granted, the next launch is expected to answer without a permission
        // request; its map keeps the requested order, AUDIO then CAMERA.
        shadowOf(host.getApplication()).grantPermissions(CAMERA, AUDIO);
        many.launch(new String[] {AUDIO, CAMERA});
        // An empty request must still deliver a result, as an empty map.
        many.launch(new String[0]);
        assertEquals(Map.of(CAMERA, true, AUDIO, false), results.get(0));
        assertEquals(List.of(AUDIO, CAMERA), new ArrayList<>(((Map) results.get(1)).keySet()));
        assertTrue(((Map) results.get(2)).isEmpty());
        // A cancelled result with no intent is read as false.
        assertEquals(false, new ActivityResultContracts(3).parseResult(null, Activity.RESULT_CANCELED));
    }

    /**
     * Registers a new launcher for kind, launches it with input and takes the activity it started
     * for a result, which must be the file list activity. Kind 8 picks the first row of the list;
     * any other kind triggers the toolbar menu item with id 0. The picker must finish, and its
     * result code and intent go back to the host, so the last recorded result is that answer.
     */
    private Object answer(int kind, Object input) {
        host.registerForActivityResult(new ActivityResultContracts(kind), results::add).launch(input);
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(FileListActivity.class.getName(), request.intent.getComponent().getClassName());
        FileListActivity picker = Robolectric.buildActivity(FileListActivity.class, request.intent).setup().get();
        FileListFragment list = (FileListFragment) picker.getFragmentManager().getFragments().get(0);
        if (kind == 8) {
            list.recyclerView.getChildAt(0).performClick();
        } else {
            list.toolbar.getMenu().performIdentifierAction(0, 0);
        }
        assertTrue(picker.isFinishing());
        shadowOf(host).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return results.get(results.size() - 1);
    }

    @Test
    public void fileListActivityAnswersOpenTreeCreateAndOpenDocument() throws Exception {
        File root = folder.getRoot();
        // Kind 7 with the folder's path returns that folder as a file URI.
        assertEquals(Uri.fromFile(root), answer(7, new LinuxPath(root)));
        // Kind 6 takes a MIME type, a file name and a folder, creates the file and returns its
        // URI.
        Object created = answer(6, new kotlin.Triple(new MimeType("text/plain"), "new.txt", new LinuxPath(root)));
        assertEquals(Uri.fromFile(new File(root, "new.txt")), created);
        assertTrue(new File(root, "new.txt").exists());
        // With a null name, no document is created and the result is null.
        assertNull(answer(6, new kotlin.Triple(new MimeType("text/plain"), null, new LinuxPath(root))));
        // The file is placed in external storage, where kind 8 is expected to show it as the first
        // row.
        File opened = new File(Environment.getExternalStorageDirectory(), "a.txt");
        opened.getParentFile().mkdirs();
        opened.createNewFile();
        assertEquals(Uri.fromFile(opened), answer(8, List.of(new MimeType("text/plain"))));
        // A cancelled tree result is null.
        assertNull(new ActivityResultContracts(7).parseResult(new Intent(), Activity.RESULT_CANCELED));
    }

    @Test
    public void buildsTheOtherRequestsAndReadsTheirResults() {
        Uri uri = Uri.parse("content://tree/1");
        // Kind 1 carries the given URI in the INITIAL_URI extra.
        Intent tree = new ActivityResultContracts(1).createIntent(host, uri);
        assertEquals(uri, tree.getParcelableExtra("android.provider.extra.INITIAL_URI"));
        // Even with a URI in the data, a cancelled result is null.
        assertNull(new ActivityResultContracts(1).parseResult(new Intent().setData(uri), Activity.RESULT_CANCELED));
        // Kind 4 keeps the raw result code, here 5, in an IntentResult.
        IntentResult result = (IntentResult) new ActivityResultContracts(4).parseResult(tree, 5);
        assertEquals(5, result.resultCode);
        Intent open = new ActivityResultContracts(8).createIntent(host, List.of(new MimeType("image/png"), new MimeType("text/plain")));
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        // The MIME types are passed as a string array in the order given.
        assertArrayEquals(new String[] {"image/png", "text/plain"}, open.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Bundle options = new Bundle();
        // The fill-in intent carries an options bundle under the activity-result key, plus a
        // boolean under a second key.
        Intent fillIn = new Intent().putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", options)
                .putExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", true);
        Intent sender = new ActivityResultContracts(5).createIntent(host, new SenderRequest(
                PendingIntent.getActivity(host, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE).getIntentSender(), fillIn, 1, 2));
        // The options bundle is carried by the outgoing intent itself; the SenderRequest stored
        // inside has no fill-in intent and keeps flags value 2.
        assertEquals(options, sender.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE"));
        SenderRequest request = sender.getParcelableExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST");
        assertNull(request.fillInIntent);
        assertEquals(2, request.flagsValues);
        // Kinds 0, 9 and 10 each build an intent whose data is a package: URI naming this app.
        for (int kind : new int[] {0, 9, 10}) {
            Intent settings = new ActivityResultContracts(kind).createIntent(host, kotlin.Unit.INSTANCE);
            assertEquals(Uri.fromParts("package", host.getPackageName(), null), settings.getData());
        }
        // Kind 0 reads as false here, and kind 10 reads as true once WRITE_EXTERNAL_STORAGE has
        // been granted.
        assertFalse((Boolean) new ActivityResultContracts(0).parseResult(null, 0));
        shadowOf(host.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        assertTrue((Boolean) new ActivityResultContracts(10).parseResult(null, 0));
    }
}
