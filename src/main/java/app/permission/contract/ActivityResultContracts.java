/*
 * Bundles several activity-result contracts into one class, with the constructor's kind choosing
 * what every method does. Kind 0 opens this app's details settings and reports whether
 * POST_NOTIFICATIONS is held, 1 opens the system tree picker, 2 and 3 request several or one
 * runtime permission, 4 and 5 launch a given intent or intent sender, 6 to 8 create a document,
 * pick a tree or open documents through FileListActivity, 9 opens all-files-access settings, and
 * any other value opens app details and checks WRITE_EXTERNAL_STORAGE. createIntent builds what is
 * launched, getSynchronousResult can answer without launching, and parseResult turns the returned
 * code and intent into that kind's result.
 */
package app.permission.contract;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.util.FileUtilsKt;

import com.onemagic.files.file.MimeType;
import com.onemagic.files.filelist.FileListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActivityResultContracts extends contract.ResultContract {
    /**
     * Fixed at construction and switched on by createIntent, parseResult and getSynchronousResult,
     * so one instance must get the input type and result type of the same kind in every call;
     * values outside 0 to 9 take the default branch.
     */
    public final int kind;

    public ActivityResultContracts(int kind) {
        this.kind = kind;
    }

    /**
     * Builds an explicit OPEN_DOCUMENT_TREE intent aimed at FileListActivity, not a system picker.
     * A null path just leaves out the path extra.
     */
    public static Intent createOpenDocumentTreeIntent$default(Context context, x4.p_2 path)
    {
        // Only context is checked; kind 7 of createIntent calls this with its input cast to the
        // path type, so a null input there is allowed and simply yields an intent without the path
        // extra.
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = intents.IntentFactory.create(v5.s_2.a(FileListActivity.class))
                .setAction("android.intent.action.OPEN_DOCUMENT_TREE");

        if (path != null)
        {
            Intrinsics.checkNotNull(intent);
            contract.ResultContract.putPathExtra(intent, path);
        }
        Intrinsics.checkNotNullExpressionValue(intent, "apply(...)");
        return intent;
    }

    /**
     * Kinds 0, 9 and the default ignore both intent and resultCode and query the current
     * permission state, so the answer reflects what the user changed in settings however that
     * screen was closed.
     */
    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        Object result = null;
        switch (this.kind) {
            case 0:
                {
                    Application application = app.AppContext.get();
                    // Read only so that the permission helper is initialized.
                    kotlin.Lazy lazyValue = compat.PermissionCompat.lazyValue;
                    // Compared with PERMISSION_GRANTED (0), so a denied value (-1) gives false;
                    // the boolean is boxed into the Object return.
                    return FileUtilsKt.checkPermission(application, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
                }
            case 1:
                // Any code other than RESULT_OK drops the intent, so a cancelled pick
                // yields null, not stale data.
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                if (intent != null) {
                    result = intent.getData();
                }
                break;
            case 2:
                // Starting from an empty map means a cancel, a missing intent or a missing extra
                // all yield an empty map rather than null.
                result = kotlin.collections.MapsKt.emptyMap();
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] grantResultCodes = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if ((grantResultCodes != null) && (permissions != null)) {
                        ArrayList grantResults = new ArrayList(grantResultCodes.length);
                        for (int grantResult : grantResultCodes) {
                            grantResults.add(grantResult == PackageManager.PERMISSION_GRANTED);
                        }
                        // Nulls are dropped from the names before pairing, and the loop walks both
                        // lists in step until the shorter one ends; e.g. names [CAMERA,
                        // RECORD_AUDIO] with codes [0, -1] give {CAMERA=true, RECORD_AUDIO=false},
                        // while three names and two codes give only two entries.
                        List permissionList = kotlin.collections.ArraysKt.filterNotNull(permissions);
                        Iterator permissionIterator = permissionList.iterator();
                        Iterator grantIterator = grantResults.iterator();
                        // Presized to the smaller of the two list sizes, which is the most pairs
                        // the loop below can add.
                        ArrayList pairs = new ArrayList(Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(permissionList, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(grantResults, 10)));
                        while (permissionIterator.hasNext() && grantIterator.hasNext()) {
                            pairs.add(new kotlin.Pair(permissionIterator.next(), grantIterator.next()));
                        }
                        // toMap keeps the later value when a name repeats.
                        result = kotlin.collections.MapsKt.toMap(pairs);
                    }
                }
                break;
            case 3:
                // Becomes true at the first PERMISSION_GRANTED code; e.g. codes [-1, 0] give true
                // and an empty array gives false. createIntent sends one permission for this kind,
                // so this is that permission's outcome.
                boolean anyGranted = false;
                if (intent != null && resultCode == Activity.RESULT_OK) {
                    int[] grantResultCodes = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (grantResultCodes != null) {
                        int length = grantResultCodes.length;
                        int i = 0;
                        while (true) {
                            if (i < length) {
                                if (grantResultCodes[i] == PackageManager.PERMISSION_GRANTED) {
                                    anyGranted = true;
                                    break;
                                }
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                    result = Boolean.valueOf(anyGranted);
                } else {
                    // A cancel or a null intent reports denial as false, never null.
                    result = Boolean.FALSE;
                }
                break;
            case 4:
                // Kinds 4 and 5 return the raw code and intent without interpreting them; the
                // intent may be null here.
                return new result.IntentResult(intent, resultCode);
            case 5:
                return new result.IntentResult(intent, resultCode);
            case 6:
                // readResult is consulted only on RESULT_OK with a non-null intent; otherwise, or
                // when it returns null, kinds 6 to 8 yield null.
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Object parsed = contract.ResultContract.readResult(intent);
                    if (parsed != null) {
                        result = parsed;
                    }
                }
                break;
            case 7:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Object parsed = contract.ResultContract.readResult(intent);
                    if (parsed != null) {
                        result = parsed;
                    }
                }
                break;
            case 8:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    Object parsed = contract.ResultContract.readResult(intent);
                    if (parsed != null) {
                        result = parsed;
                    }
                }
                break;
            case 9:
                // Like kind 0, this ignores the returned code and reads the current
                // all-files-access state.
                result = Environment.isExternalStorageManager();
                break;
            default:
                {
                    Application application = app.AppContext.get();
                    // Read only so that the permission helper is initialized.
                    kotlin.Lazy lazyValue = compat.PermissionCompat.lazyValue;
                    return FileUtilsKt.checkPermission(application, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
                }
        }
        return result;
    }

    /**
     * Each branch casts input to the type its kind expects (Unit, Uri, String array, String,
     * Intent, SenderRequest, Triple, List of MimeType), so a mismatched input throws
     * ClassCastException, and the null checks throw on a null input where they are applied.
     */
    @Override
    public final Intent createIntent(activity.HostActivity context, Object input) {
        Intent createdIntent;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((kotlin.Unit) input, "input");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                String packageName = context.getPackageName();
                // A package: URI carrying this app's package name makes the settings screen open
                // this app's details page.
                intent.setData(Uri.fromParts("package", packageName, null));
                createdIntent = intent;

                break;
            case 1:
                Uri uri = (Uri) input;
                Intrinsics.checkNotNullParameter(context, "context");
                createdIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // EXTRA_INITIAL_URI exists from API 26, so older devices and a null input get a
                // picker at its default location.
                if (Build.VERSION.SDK_INT >= 26 && uri != null) {
                    createdIntent.putExtra("android.provider.extra.INITIAL_URI", uri);
                }
                break;
            case 2:
                String[] permissions = (String[]) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(permissions, "input");

                // Uses the androidx REQUEST_PERMISSIONS action and PERMISSIONS extra, the same
                // keys parseResult reads back for kinds 2 and 3.
                Intent requestIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
                Intrinsics.checkNotNullExpressionValue(requestIntent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return requestIntent;
            case 3:
                String permission = (String) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(permission, "input");
                // A single permission is wrapped in a one-element array so kind 3 shares the
                // request format of kind 2.
                Intent singleRequestIntent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {permission});
                Intrinsics.checkNotNullExpressionValue(singleRequestIntent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return singleRequestIntent;
            case 4:
                // The caller's intent object itself is returned and launched, unchanged.
                createdIntent = (Intent) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(createdIntent, "input");
                break;
            case 5:
                result.SenderRequest request = (result.SenderRequest) input;
                Intent senderRequestIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                // An options bundle on the fill-in intent is moved onto the outer request intent
                // and removed from the fill-in intent, which changes the caller's intent object.
                Intent fillInIntent = request.fillInIntent;
                if (fillInIntent != null) {
                    Bundle bundleExtra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (bundleExtra != null) {
                        senderRequestIntent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", bundleExtra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // When the fill-in intent also has the fragment options flag set, the
                        // request is rebuilt without a fill-in intent, keeping the sender, flags
                        // mask and flag values.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = request.intentSender;
                            Intrinsics.checkNotNullParameter(intentSender, "intentSender");
                            request = new result.SenderRequest(intentSender, null, request.flagsMask, request.flagsValues);
                        }
                    }
                }
                senderRequestIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", request);

                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + senderRequestIntent);
                }
                return senderRequestIntent;
            case 6:
                //New File
                kotlin.Triple fileRequest = (kotlin.Triple) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(fileRequest, "input");

                String title = (String) fileRequest.getSecond();
                // Explicit to FileListActivity; the Triple's first value gives the MIME type, its
                // second an optional title and its third an optional starting directory, e.g. a
                // null title and directory give a bare CREATE_DOCUMENT with only the type and the
                // OPENABLE category.
                Intent createDocument = intents.IntentFactory.create(v5.s_2.a(FileListActivity.class)).setAction("android.intent.action.CREATE_DOCUMENT").setType(((MimeType) fileRequest.getFirst()).value);
                createDocument.addCategory("android.intent.category.OPENABLE");
                if (title != null) {
                    createDocument.putExtra("android.intent.extra.TITLE", title);
                }
                x4.p_2 directory = (x4.p_2) fileRequest.getThird();
                if (directory != null) {
                    Intrinsics.checkNotNull(createDocument);
                    contract.ResultContract.putPathExtra(createDocument, directory);
                }
                Intrinsics.checkNotNullExpressionValue(createDocument, "apply(...)");
                return createDocument;
            case 7:
                return createOpenDocumentTreeIntent$default(context, (x4.p_2) input);
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((List) input, "input");
                // The type stays MimeType.ANY while the wanted types go in EXTRA_MIME_TYPES; e.g.
                // a list of two MimeTypes becomes a two-string array, and an empty list an empty
                // array.
                Intent openDocument = intents.IntentFactory.create(v5.s_2.a(FileListActivity.class))
                        .setAction("android.intent.action.OPEN_DOCUMENT").setType(MimeType.ANY)
                        .addCategory("android.intent.category.OPENABLE");
                Iterable mimeTypes = (List) input;
                ArrayList mimeTypeValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mimeTypes, 10));
                Iterator it = mimeTypes.iterator();
                while (it.hasNext()) {
                    mimeTypeValues.add(((MimeType) it.next()).value);
                }
                Intent withMimeTypes = openDocument.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypeValues.toArray(new String[0]));
                Intrinsics.checkNotNullExpressionValue(withMimeTypes, "putExtra(...)");
                return withMimeTypes;
            case 9:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((kotlin.Unit) input, "input");
                v5.s_2.a(Environment.class);
                Intent allFilesAccessIntent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                String appPackageName = context.getPackageName();
                Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(...)");
                kotlin.Lazy holder = StorageSettings.holder;
                // Same package: data as kind 0, here on the all-files-access settings action so
                // that screen opens for this app.
                allFilesAccessIntent.setData(Uri.fromParts("package", appPackageName, null));
                createdIntent = allFilesAccessIntent;
                break;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter((kotlin.Unit) input, "input");
                // Same intent as kind 0, built in one constructor call; parseResult pairs it with
                // the WRITE_EXTERNAL_STORAGE check.
                Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                return data;
        }

        return createdIntent;
    }

    /**
     * Returns a result when it is already known, so nothing is launched, or null to launch; kinds
     * 1, 2 and 3 are handled here and the rest defer to the superclass.
     */
    @Override
    public sync.SyncResult getSynchronousResult(activity.HostActivity context, Object input) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                // The tree picker always needs the user, so this kind never answers early.
                return null;
            case 2:
                String[] permissions = (String[]) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(permissions, "input");
                // An empty request answers at once with an empty map, since there is nothing to
                // ask.
                if (permissions.length == 0) {
                    return new sync.SyncResult(kotlin.collections.MapsKt.emptyMap());
                }
                // One missing permission returns null so the whole set goes to the request; only
                // when all are held is every name mapped to true, e.g. [A, B] both held gives
                // {A=true, B=true}.
                for (String permission : permissions) {
                    if (FileUtilsKt.checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return null;
                    }
                }
                // Sized for the count with a floor of 16; a repeated name collapses into one
                // entry.
                int capacity = kotlin.collections.MapsKt.mapCapacity(permissions.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap results = new LinkedHashMap(capacity);
                for (String permission : permissions) {
                    results.put(permission, Boolean.TRUE);
                }
                return new sync.SyncResult(results);
            case 3:
                String permission = (String) input;
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(permission, "input");
                // A held permission answers true without a dialog; a missing one returns null to
                // launch, never a synchronous false.
                if (FileUtilsKt.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return new sync.SyncResult(Boolean.TRUE);
                }
                return null;
            default:
                return super.getSynchronousResult(context, input);
        }
    }
}
