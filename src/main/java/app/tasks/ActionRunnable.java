/*
 * Runs one posted action chosen by kind against a target object, and each branch casts target to
 * the type it expects. Some branches nudge views, drawers, lifecycle owners and input methods.
 * Others load data (document lists, file items, APK signatures, permissions, video tags, uid
 * groups, image size and EXIF) and publish it through postValue. Loading branches publish either a
 * SuccessResult or a Failure that carries the value that was current before the attempt, so
 * observers keep the old data alongside the error. The recreate branch reflects into
 * RecreateHelper's cached members and falls back to a plain recreate whenever that path is
 * unavailable or throws.
 */
package app.tasks;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.PermissionListLiveData;
import androidx.lifecycle.T_2;

import app.activity.DrawnExecutor;
import app.activity.DrawnReporter;
import app.autoclose.AutoCloseables;
import app.channel.Closeable2;
import app.channel.InputSource;
import app.channel.Wrapper;
import app.closing.ClosingController;
import app.collections.ArrayLists;
import app.collections.EmptyList;
import app.collections.Iterables;
import app.collections.MutableLists;
import app.common.Extensions;
import app.context.AppContext;
import app.coroutines.Coroutines;
import app.coroutines.ExecutorDispatcher;
import app.documents.DocumentLoader;
import app.documents.DocumentLoaderTask;
import app.drawer.DrawerDragCallback;
import app.drawer.DrawerLayoutParams;
import app.emoji.FontMetadataLoader;
import app.emojidata.EmojiMetadata;
import app.emojiparse.MetadataParser;
import app.endicon.AutoCompleteHolder;
import app.endicon.PopupHolder;
import app.exif.ExifReader;
import app.exif.ExifTag;
import app.fileinfo.ItemLoader;
import app.fileinfo.MetadataKeys;
import app.files.PackageFiles;
import app.util.FileUtilsKt;
import O.h_2;
import app.imageinfo.ImageInfoLoader;
import app.media.MediaFiles;
import app.media2.ImageInfo;
import app.metadata.MetadataCallback;
import app.numbers.Rounding;
import app.packages.AppSignatureInfo;
import app.packages.PermissionEntry;
import x4.p_2;
import app.permission.contract.CallbackHolder;
import app.permission.contract.Failure;
import app.permission.contract.Result;
import app.permission.contract.SuccessResult;
import app.retriever.RetrieverCloser;
import app.runtime.ClassReferences;
import app.services.ServiceRecord;
import app.services.ServiceRegistry;
import app.thumb.ThumbnailLoader;
import app.shell.ShellAction;
import app.shell.ShellLog;
import app.sorting.IndexedComparator;
import app.state.StateOwner;
import app.su.ShellJob;
import app.su.Shells;
import app.text.NumberParsing;
import java.time.Duration;
import y4.f;
import app.tuples.ValuePair;
import app.typeface.TypefaceSupport;
import app.uids.AppGroup;
import app.uids.UidListLoader;
import app.video.VideoInfo;
import app.viewer.DelayedHider;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.onemagic.files.file.FileItem;
import com.onemagic.files.file.MimeType;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;
import okio.Okio;

/**
 * Runs one of several posted actions; {@code kind} selects the action and {@code target} is its subject.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Values 0 through 27 select their own branch, and any other value runs the uid-group load in
     * the default branch, so an unknown kind is never ignored.
     */
    public final int kind;
    /**
     * Must be an instance of the type the chosen branch casts to; a mismatched pairing of kind and
     * target fails with ClassCastException inside run.
     */
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // No branch catches ClassCastException, and some branches catch only checked or general
        // exceptions, so errors outside those try blocks propagate out of run to whatever executes
        // this runnable.
        switch (kind) {
            case 0: {
                Activity activity = (Activity) target;

                // A finishing activity is left alone, so no recreate or relaunch is attempted for
                // it.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly, with no reflection.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the activity is relaunched through the activity thread.
                        boolean relaunch = sdkInt == 26 || sdkInt == 27;
                        Method requestRelaunchMethod = RecreateHelper.requestRelaunchMethod;
                        // Takes the reflective path only when a stop method was found for either
                        // signature and, on API 26 and 27, when the relaunch method was also
                        // found; otherwise it drops to the plain recreate at the end.
                        if ((!relaunch || requestRelaunchMethod != null)
                                && (RecreateHelper.performStop2ParamsMethod != null
                                || RecreateHelper.performStop3ParamsMethod != null)) {
                            try {
                                // The token and activity thread are read reflectively from the
                                // activity, and a null for either skips the hook setup and falls
                                // through to the plain recreate.
                                Object token = RecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = RecreateHelper.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // The lifecycle callback is registered before the relaunch
                                        // starts so it can observe the activity being torn down;
                                        // the first HookRunnable is posted with the token and mode
                                        // 0.
                                        LifecycleCallback callback = new LifecycleCallback(activity);
                                        application.registerActivityLifecycleCallbacks(callback);
                                        Handler handler = RecreateHelper.mainHandler;
                                        handler.post(new HookRunnable(callback, 0, token));
                                        try {
                                            if (!relaunch) {
                                                activity.recreate();
                                            } else {
                                                // Passes ten arguments in order: token, two nulls, a
                                                // config-change mask of 0, false, two nulls, then
                                                // false twice.
                                                Integer configChanges = 0;
                                                requestRelaunchMethod.invoke(activityThread,
                                                        token, null, null, configChanges,
                                                        Boolean.FALSE, null, null,
                                                        Boolean.FALSE, Boolean.FALSE);
                                            }
                                        } finally {
                                            // Sits in finally so the second HookRunnable, built
                                            // from the application and the callback with mode 1,
                                            // is posted even when recreate or the reflective
                                            // invoke throws.
                                            handler.post(new HookRunnable(application, callback, 1, false));
                                        }
                                        // Returning here skips the fallback recreate below; if
                                        // anything in the try throws, the Throwable is swallowed
                                        // and control reaches that fallback.
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Fallback for pre-28 devices when the reflective members are missing, the
                        // token or thread is null, or any step threw.
                        activity.recreate();
                    }
                }
            }
            break;

            case 1: {
                ThumbnailLoader thumbnailLoader = (ThumbnailLoader) target;
                // The flag is cleared first so a later request can post this runnable again.
                thumbnailLoader.flag = false;
                SideSheetBehavior behavior = (SideSheetBehavior) thumbnailLoader.second;
                // While i is set and continueSettling still reports movement, the same value is
                // posted again so the settle keeps being driven one frame at a time; otherwise,
                // when h equals 2, the value is passed to s.
                if (behavior.i != null && behavior.i.continueSettling()) {
                    thumbnailLoader.postUpdate(thumbnailLoader.value);
                } else if (behavior.h == 2) {
                    behavior.s(thumbnailLoader.value);
                }
            }
            break;

            case 2: {
                File file = (File) target;

                try {
                    // Any exception from the update is printed and dropped, so a failed update
                    // does not stop the runnable.
                    MediaFiles.update(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            break;

            case 3: {
                PopupHolder popupHolder = (PopupHolder) target;
                popupHolder.animateIcon(true);
            }
            break;

            case 4: {
                AutoCompleteHolder autoCompleteHolder = (AutoCompleteHolder) target;
                // The icon state and wasShowing both follow whether the popup is showing at the
                // time this runs, keeping the two in agreement.
                boolean isShowing = autoCompleteHolder.autoCompleteView.isPopupShowing();
                autoCompleteHolder.setIconChecked(isShowing);
                autoCompleteHolder.wasShowing = isShowing;
            }
            break;

            case 5: {
                TextInputLayout textInputLayout = (TextInputLayout) target;
                textInputLayout.x.requestLayout();
            }
            break;

            case 6: {
                View view = (View) target;
                // Takes the input method service from the view's own context and passes flags 0 to
                // showSoftInput.
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
            }
            break;

            case 7: {
                DocumentLoader documentLoader = (DocumentLoader) target;

                try {
                    LinkedHashSet uris = new LinkedHashSet<>();
                    // Runs DocumentLoaderTask to completion on a dispatcher backed by a fixed
                    // thread pool, blocking this thread until the task returns; the dispatcher is
                    // closed whether the task finishes or throws.
                    ExecutorService service = Executors.newFixedThreadPool(60);
                    ExecutorDispatcher dispatcher = new ExecutorDispatcher(service);
                    try {
                        Coroutines.runBlocking(dispatcher, new DocumentLoaderTask(documentLoader, uris, null));
                    } catch (Throwable t) {
                        Extensions.closeFinally(dispatcher, t);
                        throw t;
                    }
                    Extensions.closeFinally(dispatcher, null);

                    // The current value is treated as a Result; a null list inside it becomes an
                    // empty list.
                    List list = (List) ((Result) documentLoader.getValue()).getValue();
                    ArrayList files = MutableLists.toMutableList(list == null ? EmptyList.INSTANCE : list);
                    // Keeps only the entries the task put into uris, in their existing order.
                    // Example: a current list [a, b, c] with uris {b, c, d} becomes [b, c], and d
                    // is not added.
                    files.retainAll(uris);
                    documentLoader.postValue(new SuccessResult(files));
                } catch (Exception e) {
                    // On failure the previous value is carried in the Failure so observers still
                    // have the old list.
                    documentLoader.postValue(new Failure(((Result) documentLoader.getValue()).getValue(), e));
                }
            }
            break;

            case 8: {
                DelayedHider delayedHider = (DelayedHider) target;

                // Cancels any pending hide and zeroes the counters so a later schedule starts from
                // a clean state.
                delayedHider.handler.removeCallbacks(delayedHider.hideRunnable);
                delayedHider.scheduled = false;
                delayedHider.pendingCount = 0;
            }
            break;

            case 9: {
                T_2 lifecycleOwner = (T_2) target;

                int resumedCount = lifecycleOwner.resumedCounter;
                androidx.lifecycle.C_2 registry = lifecycleOwner.registry;
                // ON_PAUSE is sent only when nothing is resumed, and pauseSent records that it
                // went out.
                if (resumedCount == 0) {
                    lifecycleOwner.pauseSent = true;
                    registry.handleLifecycleEvent(androidx.lifecycle.o_2.ON_PAUSE);
                }
                // ON_STOP waits for both a zero started count and an earlier pause, so the
                // registry always sees pause before stop.
                if (lifecycleOwner.startedCounter == 0 && lifecycleOwner.pauseSent) {
                    registry.handleLifecycleEvent(androidx.lifecycle.o_2.ON_STOP);
                    lifecycleOwner.stopSent = true;
                }
            }
            break;

            case 10: {
                DrawnExecutor drawnExecutor = (DrawnExecutor) target;

                // Runs the pending runnable at most once and then clears it; if it throws, the
                // field is not cleared.
                Runnable runnable = drawnExecutor.currentRunnable;
                if (runnable != null) {
                    runnable.run();
                    drawnExecutor.currentRunnable = null;
                }
            }
            break;

            case 11: {
                DrawnReporter drawnReporter = (DrawnReporter) target;

                DrawnReporter.report(drawnReporter);
            }
            break;

            case 12: {
                com.google.android.material.timepicker.e_2 pickerView = (com.google.android.material.timepicker.e_2) target;

                pickerView.f();
            }
            break;

            case 13: {
                DrawerLayout drawerLayout = (DrawerLayout) target;

                drawerLayout.e(false);
            }
            break;

            case 14: {
                DrawerDragCallback dragCallback = (DrawerDragCallback) target;

                // Gravity 3 is treated as the left edge and any other value uses 5 for the right
                // edge, because leftEdge compares against 3.
                int edgeSize = dragCallback.dragHelper.edgeSize;
                int gravity = dragCallback.gravity;
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = dragCallback.drawerLayout;
                View drawerView;
                int left;
                if (leftEdge) {
                    drawerView = drawerLayout.f(3);
                    // Left peek position is minus the drawer width plus the edge size. Example:
                    // width 300 and edge 20 give -280, leaving 20 pixels of the drawer on screen;
                    // with no drawer the value is just the edge size.
                    left = (drawerView != null ? -drawerView.getWidth() : 0) + edgeSize;
                } else {
                    drawerView = drawerLayout.f(5);
                    // Right peek position is the layout width minus the edge size. Example: width
                    // 1080 and edge 20 give 1060.
                    left = drawerLayout.getWidth() - edgeSize;
                }
                // Peek the drawer only while it is closed and not yet at the peek position.
                if (drawerView != null && (leftEdge && drawerView.getLeft() < left || !leftEdge && drawerView.getLeft() > left)
                        && drawerLayout.j(drawerView) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawerView.getLayoutParams();
                    // Slides only horizontally to the peek position and keeps the current top,
                    // then marks the layout params as peeking and invalidates so the slide is
                    // drawn.
                    dragCallback.dragHelper.smoothSlideViewTo(drawerView, left, drawerView.getTop());
                    layoutParams.peeking = true;
                    drawerLayout.invalidate();
                    // Looks up the drawer on the opposite side and, when one exists, passes it to
                    // d.
                    int otherGravity = gravity == 3 ? 5 : 3;
                    View otherDrawer = drawerLayout.f(otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout.d(otherDrawer);
                    }
                    // W1 guards the cancel so it is sent once; MotionEvent action 3 is
                    // ACTION_CANCEL, dispatched to every child so gestures in progress are
                    // stopped, and the event is recycled afterwards.
                    if (!drawerLayout.W1) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.W1 = true;
                    }
                }
            }
            break;

            case 15: {
                FontMetadataLoader fontLoader = (FontMetadataLoader) target;

                synchronized (fontLoader.lock) {
                    // With no callback left there is nobody to report to, so the load is skipped
                    // and cleanUp is not called.
                    if (fontLoader.callback == null) {
                        return;
                    }
                }

                try {
                    h_2 fontInfo = fontLoader.retrieveFontInfo();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Any result code other than 0 throws, and the catch below turns that into
                    // onFailed.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    EmojiMetadata metadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        // The typeface is built from the single font info, and the font file is
                        // memory-mapped through the URI in that same info.
                        Typeface typeface = TypefaceSupport.impl.createFromFontInfo(fontLoader.context, new h_2[]{fontInfo}, 0);
                        MappedByteBuffer buffer = PackageFiles.mapFile(fontLoader.context, fontInfo.uri);
                        // A missing buffer or typeface ends the load through the same failure path
                        // as a bad result code.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            // The two Trace sections nest, and each endSection sits in its own
                            // finally so the sections stay balanced even when parsing throws.
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new EmojiMetadata(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    synchronized (fontLoader.lock) {
                        // The callback is read and called under the lock, so a callback cleared by
                        // another thread is not invoked after that point.
                        MetadataCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // cleanUp runs after the success path and after the failure path alike.
                    fontLoader.cleanUp();
                } catch (Throwable t) {
                    // Catches Throwable, so errors from parsing or mapping are also reported to
                    // onFailed rather than escaping run.
                    synchronized (fontLoader.lock) {
                        MetadataCallback callback = fontLoader.callback;
                        if (callback != null) {
                            callback.onFailed(t);
                        }
                    }
                    fontLoader.cleanUp();
                }
            }
            break;

            case 16: {
                ServiceRecord serviceRecord = (ServiceRecord) target;

                HashSet connections = serviceRecord.connections;
                // Every connection bound to this record is told it was disconnected, using the
                // record's component name, before the set is cleared.
                for (ServiceConnection connection : (HashSet<ServiceConnection>) connections) {
                    connection.onServiceDisconnected(serviceRecord.componentName);
                }
                connections.clear();
                // Matching keys are collected first and removed in a second loop, because removing
                // from the map while iterating its entry set would throw
                // ConcurrentModificationException; the match is by identity, so every key pointing
                // at this record goes.
                ArrayList<String> keys = new ArrayList<>();
                Map records = ServiceRegistry.records;
                for (Map.Entry entry : (Set<Map.Entry>) records.entrySet()) {
                    if (entry.getValue() == serviceRecord) {
                        keys.add((String) entry.getKey());
                    }
                }
                for (String key : keys) {
                    records.remove(key);
                }
            }
            break;

            case 17: {
                StateOwner stateOwner = (StateOwner) target;

                // Restores the pending state once and then drops it, so running this again does
                // not restore stale state.
                stateOwner.savedState.controller.restore(stateOwner.pendingState);
                stateOwner.pendingState = null;
            }
            break;

            case 18:
                release();
                break;

            case 19: {
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) target;

                carouselLayoutManager.j0();
            }
            break;

            case 20: {
                ItemLoader itemLoader = (ItemLoader) target;

                Result result;
                try {
                    // A failure to load the file item keeps the previous value inside the Failure,
                    // and one postValue publishes either outcome.
                    FileItem fileItem = Extensions.loadFileItem(itemLoader.path);
                    result = new SuccessResult(fileItem);
                } catch (Exception e) {
                    result = new Failure(((Result) itemLoader.getValue()).getValue(), e);
                }
                itemLoader.postValue(result);
            }
            break;

            case 21: {
                ItemLoader itemLoader = (ItemLoader) target;

                Result result;
                try {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // GET_SIGNING_CERTIFICATES is requested only from API 28, where SigningInfo
                    // exists; older releases read the signatures array instead.
                    int flags = sdkInt >= 28
                            ? PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES
                            | PackageManager.GET_SIGNING_CERTIFICATES
                            : PackageManager.GET_PERMISSIONS | PackageManager.GET_SIGNATURES;

                    // Returns the PackageInfo with a Closeable that owns the opened archive; it is
                    // closed on both the success and the throw path below.
                    ValuePair archive = PackageFiles.loadArchiveInfo(AppContext.packageManager(), itemLoader.path, flags);
                    PackageInfo packageInfo = (PackageInfo) archive.first;
                    Closeable closeable = (Closeable) archive.second;

                    AppSignatureInfo info;
                    try {
                        // A missing PackageInfo or ApplicationInfo is reported as an IOException,
                        // which ends up in the Failure.
                        if (packageInfo == null || packageInfo.applicationInfo == null) {
                            throw new IOException("ApplicationInfo is null");
                        }

                        String label = packageInfo.applicationInfo.loadLabel(AppContext.packageManager()).toString();
                        Signature[] apkSignaturesOrSigners;
                        if (sdkInt >= 28) {
                            apkSignaturesOrSigners = packageInfo.signingInfo.getApkContentsSigners();
                            // A null signer array is replaced by an empty one so the hashing loop
                            // below sees zero entries.
                            if (apkSignaturesOrSigners == null) {
                                apkSignaturesOrSigners = new Signature[0];
                            }
                        } else {
                            apkSignaturesOrSigners = packageInfo.signatures;
                        }

                        // Each signer's encoded bytes are hashed with SHA-1 and turned into a hex
                        // string, one string per signer, in signer order.
                        List<String> sha1Signatures = new ArrayList<>(apkSignaturesOrSigners.length);
                        for (Signature signature : apkSignaturesOrSigners) {
                            byte[] bytes = signature.toByteArray();
                            sha1Signatures.add(Extensions.toHexString(MessageDigest.getInstance("SHA-1").digest(bytes)));
                        }

                        // Earlier signers from the rotation history, without the current ones.
                        Iterable pastSigners;
                        SigningInfo signingInfo;
                        Signature[] signingCertificateHistory;
                        // Past signers come only from API 28 and later when the package reports a
                        // rotation history; otherwise an empty list is used.
                        if (Build.VERSION.SDK_INT >= 28
                                && (signingInfo = packageInfo.signingInfo).hasPastSigningCertificates()
                                && (signingCertificateHistory = signingInfo.getSigningCertificateHistory()) != null) {
                            ArrayList history = ArrayLists.toMutableList(signingCertificateHistory);
                            pastSigners = history;
                            // Signature equality compares the encoded bytes, so this removes the
                            // current signers from the history. Example: history [A, B, C] with
                            // current signer C leaves [A, B].
                            if (apkSignaturesOrSigners.length != 0) {
                                history.removeAll(ArrayLists.asList(apkSignaturesOrSigners));
                            }
                        } else {
                            pastSigners = null;
                        }
                        if (pastSigners == null) {
                            pastSigners = EmptyList.INSTANCE;
                        }

                        // Hashes the remaining past signers the same way into a second list of hex
                        // strings.
                        List<String> possibleSha1Signatures = new ArrayList<>(Iterables.sizeOrDefault(pastSigners));
                        for (Signature signature : (Iterable<Signature>) pastSigners) {
                            byte[] bytes = signature.toByteArray();
                            possibleSha1Signatures.add(Extensions.toHexString(MessageDigest.getInstance("SHA-1").digest(bytes)));
                        }

                        info = new AppSignatureInfo(packageInfo, label, sha1Signatures, possibleSha1Signatures);
                    } catch (Throwable t) {
                        // Closes the archive before rethrowing, so a failure while reading
                        // signatures does not leave it open.
                        Extensions.closeFinally(closeable, t);
                        throw t;
                    }
                    Extensions.closeFinally(closeable, null);
                    result = new SuccessResult(info);
                } catch (Exception e) {
                    result = new Failure(((Result) itemLoader.getValue()).getValue(), e);
                }
                itemLoader.postValue(result);
            }
            break;

            case 22: {
                PermissionListLiveData permissionLoader = (PermissionListLiveData) target;

                Result result;
                try {
                    String[] permissionNames = (String[]) permissionLoader.permissionNames;
                    // One entry is produced for each requested name, in the requested order,
                    // including names the package manager does not know.
                    ArrayList<PermissionEntry> entries = new ArrayList<>(permissionNames.length);
                    for (String permissionName : permissionNames) {
                        PackageManager packageManager = AppContext.packageManager();
                        PermissionInfo info;

                        try {
                            // An unknown permission is logged and gives an entry whose info, label
                            // and description are all null.
                            info = packageManager.getPermissionInfo(permissionName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                            info = null;
                        }

                        String label = null;
                        if (info != null) {
                            CharSequence labelText = info.loadLabel(packageManager);
                            if (labelText != null) {
                                label = labelText.toString();
                            }
                        }

                        // A label that merely repeats the permission name is dropped to null.
                        if (Objects.equals(label, permissionName)) {
                            label = null;
                        }
                        String description = null;
                        if (info != null) {
                            CharSequence descriptionText = info.loadDescription(packageManager);
                            if (descriptionText != null) {
                                description = descriptionText.toString();
                            }
                        }

                        entries.add(new PermissionEntry(permissionName, info, label, description));
                    }
                    result = new SuccessResult(entries);
                } catch (Exception e) {
                    result = new Failure(((Result) permissionLoader.getValue()).getValue(), e);
                }
                permissionLoader.postValue(result);
            }
            break;

            case 23: {
                ShellAction shellAction = (ShellAction) target;

                shellAction.execute();
            }
            break;

            case 24: {
                Iterator<?> iterator = (Iterator<?>) target;
                // Removes the element last returned by the iterator; it throws
                // IllegalStateException if next was not called first or the element was already
                // removed.
                iterator.remove();
            }
            break;

            case 25: {
                ItemLoader itemLoader = (ItemLoader) target;

                Result result;
                try {
                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                    int sdkInt = Build.VERSION.SDK_INT;
                    AutoCloseable autoCloseable;
                    // MediaMetadataRetriever implements AutoCloseable only from API 29, so older
                    // releases go through RetrieverCloser to get a closeable handle.
                    if (sdkInt >= 29) {
                        autoCloseable = mediaMetadataRetriever;
                    } else {
                        autoCloseable = new RetrieverCloser(mediaMetadataRetriever);
                    }

                    VideoInfo videoInfo;
                    try {
                        // The retriever is closed after extraction on both the success and throw
                        // paths.
                        FileUtilsKt.setDataSource(mediaMetadataRetriever, itemLoader.path);

                        String title = MetadataKeys.extract(mediaMetadataRetriever, 7);
                        String artist = MetadataKeys.extract(mediaMetadataRetriever, 2);
                        String album = MetadataKeys.extract(mediaMetadataRetriever, 1);
                        String albumArtist = MetadataKeys.extract(mediaMetadataRetriever, 13);
                        String composer = MetadataKeys.extract(mediaMetadataRetriever, 4);
                        String discNumber = MetadataKeys.extract(mediaMetadataRetriever, 14);
                        String trackNumber = MetadataKeys.extract(mediaMetadataRetriever, 0);
                        String year = MetadataKeys.extract(mediaMetadataRetriever, 8);
                        String genre = MetadataKeys.extract(mediaMetadataRetriever, 6);
                        String durationText = MetadataKeys.extract(mediaMetadataRetriever, 9);

                        Duration duration;
                        Number durationMillis;
                        // Duration text is parsed as whole milliseconds. Example: "185000" becomes
                        // 3 minutes 5 seconds; missing or non-numeric text gives a null duration.
                        if (durationText != null && (durationMillis = NumberParsing.toLongOrNull(durationText)) != null) {
                            duration = Duration.ofMillis(durationMillis.longValue());
                        } else {
                            duration = null;
                        }

                        String bitrateText = MetadataKeys.extract(mediaMetadataRetriever, 20);
                        // Bitrate stays null when the text is missing or is not a valid int.
                        Integer bitrate = bitrateText != null ? NumberParsing.toIntOrNull(bitrateText) : null;
                        Integer sampleRate;
                        // Sample rate is read only on API 29 and later and is null on older
                        // releases.
                        if (sdkInt >= 29) {
                            ClassReferences.lookup(MediaMetadataRetriever.class);
                            String sampleRateText = MetadataKeys.extract(mediaMetadataRetriever, 38);
                            if (sampleRateText != null) {
                                sampleRate = NumberParsing.toIntOrNull(sampleRateText);
                            } else {
                                sampleRate = null;
                            }
                        } else {
                            sampleRate = null;
                        }

                        videoInfo = new VideoInfo(
                                title, artist, album, albumArtist, composer, discNumber, trackNumber, year,
                                genre, duration, bitrate, sampleRate
                        );
                    } catch (Throwable t) {
                        AutoCloseables.closeFinally(autoCloseable, t);
                        throw t;
                    }
                    AutoCloseables.closeFinally(autoCloseable, null);
                    result = new SuccessResult(videoInfo);
                } catch (Exception e) {
                    result = new Failure(((Result) itemLoader.getValue()).getValue(), e);
                }
                itemLoader.postValue(result);
            }
            break;

            case 26: {
                ShellJob shellJob = (ShellJob) target;

                try {
                    com.topjohnwu.superuser.internal.a_2 shell = Shells.getShell();
                    // The job is passed to b only when the shell's d field is at least 1; an
                    // IOException from getting the shell is logged under the LIBSU tag and the job
                    // is dropped.
                    if (shell.d >= 1) {
                        shell.b(shellJob);
                    }
                } catch (IOException e) {
                    ShellLog.error("LIBSU", e);
                }
            }
            break;

            case 27:
                loadImageMetadata();
                break;

            default: {
                UidListLoader uidListLoader = (UidListLoader) target;

                Result result;
                try {
                    // Uids already present in the loaded groups are collected so installed apps
                    // sharing those uids are skipped below.
                    ArrayList groups = uidListLoader.loadGroups();
                    LinkedHashSet knownUids = new LinkedHashSet<>();
                    for (AppGroup group : (ArrayList<AppGroup>) groups) {
                        knownUids.add(group.uid);
                    }
                    List<ApplicationInfo> installedApplications = AppContext.packageManager().getInstalledApplications(0);

                    // Groups the remaining installed applications by uid.
                    LinkedHashMap appsByUid = new LinkedHashMap<>();
                    for (ApplicationInfo applicationInfo : installedApplications) {
                        int uid = applicationInfo.uid;
                        if (knownUids.contains(uid)) {
                            continue;
                        }
                        Integer key = uid;
                        Object apps = appsByUid.get(key);
                        if (apps == null) {
                            apps = new ArrayList<>();
                            appsByUid.put(key, apps);
                        }
                        ((List) apps).add(applicationInfo);
                    }

                    for (Map.Entry entry : (Set<Map.Entry>) appsByUid.entrySet()) {
                        int uid = ((Number) entry.getKey()).intValue();
                        List apps = (List) entry.getValue();
                        // Each new group gets the uid's name from getUidName and one label per
                        // app, in the same order as its apps.
                        String uidName = uidListLoader.getUidName(uid);
                        ArrayList labels = new ArrayList<>(Iterables.sizeOrDefault(apps));
                        Iterator iterator = apps.iterator();
                        while (iterator.hasNext()) {
                            labels.add(((ApplicationInfo) iterator.next()).loadLabel(AppContext.packageManager()).toString());
                        }
                        groups.add(new AppGroup(uid, uidName, apps, labels));
                    }

                    if (groups.size() > 1) {
                        // New groups are appended after the loaded ones and then sorted together
                        // with IndexedComparator(17); a single group is left as is.
                        IndexedComparator comparator = new IndexedComparator(17);
                        if (groups.size() > 1) {
                            Collections.sort(groups, comparator);
                        }
                    }

                    result = new SuccessResult(groups);
                } catch (Exception e) {
                    // As in the other loaders, a failure carries the previous value.
                    result = new Failure(((Result) uidListLoader.getValue()).getValue(), e);
                }
                uidListLoader.postValue(result);
            }
            break;
        }
    }

    /** Closes the controller's resource once. */
    private final void release() {
        // closed is set before the resource is closed and is checked under the lock, so only the
        // first call closes it and later calls do nothing, even if they run concurrently.
        ClosingController imageBitmapLoader = (ClosingController) target;
        synchronized (imageBitmapLoader.lock) {
            if (!imageBitmapLoader.closed) {
                imageBitmapLoader.closed = true;
                Closeable2 closeable = (Closeable2) imageBitmapLoader.closeable;
                if (closeable != null) {
                    FileUtilsKt.closeQuietly(closeable);
                }
            }
        }
    }

    /** Reads the size, and for bitmaps the EXIF data, of an image and publishes the result. */
    private final void loadImageMetadata() {
        ImageInfoLoader imageInfoLoader = (ImageInfoLoader) target;

        Result result;
        try {
            // An SVG is recognised by its MIME type alone; everything else is measured as a
            // bitmap.
            boolean isSvg = Objects.equals(imageInfoLoader.mimeType, MimeType.IMAGE_SVG_XML);

            p_2 streamProvider = imageInfoLoader.path;
            ImageInfo resultData;
            if (isSvg) {
                // The SVG is parsed from a buffered source that is closed whether parsing succeeds
                // or throws.
                BufferedSource source = Okio.buffer(Okio.source(FileUtilsKt.openInputStream(streamProvider, new x4.o_2[0])));
                CallbackHolder svgDocument;
                try {
                    svgDocument = CallbackHolder.parseSvg(new Wrapper(2, source));
                } catch (Throwable t) {
                    Extensions.closeFinally(source, t);
                    throw t;
                }
                Extensions.closeFinally(source, null);

                // A document with no parsed content is rejected before its view box is read, and
                // the error reaches the Failure.
                if (svgDocument.primaryList == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                float width = svgDocument.getViewBox().width;
                if (svgDocument.primaryList == null) {
                    throw new IllegalArgumentException("SVG document is empty");
                }
                float height = svgDocument.getViewBox().height;
                Size size;

                // A view-box width or height of -1 is treated as unset, so size falls back to the
                // document bounds; with no bounds the size is null.
                if (width == -1.0f || height == -1.0f) {
                    RectF bounds = svgDocument.getBounds();
                    size = bounds != null ? new Size(Rounding.roundToInt(bounds.width()), Rounding.roundToInt(bounds.height())) : null;
                } else {
                    size = new Size(Rounding.roundToInt(width), Rounding.roundToInt(height));
                }
                resultData = new ImageInfo(size, null);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inJustDecodeBounds makes decodeStream fill only outWidth and outHeight without
                // allocating pixels.
                options.inJustDecodeBounds = true;

                InputSource inputSource = FileUtilsKt.openInputStream(streamProvider, new x4.o_2[0]);
                // An existing BufferedInputStream is reused; anything else is wrapped with an
                // 8192-byte buffer.
                BufferedInputStream bufferedInputStream = (Object) inputSource instanceof BufferedInputStream
                        ? (BufferedInputStream) (Object) inputSource
                        : new BufferedInputStream(inputSource, 8192);
                try {
                    BitmapFactory.decodeStream(bufferedInputStream, null, options);
                } catch (Throwable t) {
                    Extensions.closeFinally(bufferedInputStream, t);
                    throw t;
                }
                Extensions.closeFinally(bufferedInputStream, null);

                int outWidth = options.outWidth;
                int outHeight = options.outHeight;
                // BitmapFactory reports -1 when it cannot decode the bounds, which gives a null
                // size rather than a failure.
                Size size = outWidth != -1 && outHeight != -1 ? new Size(outWidth, outHeight) : null;

                imagemeta.ImageMetadata exifInfo;
                try {
                    f lastModified = FileUtilsKt.getLastModifiedTime(streamProvider, new x4.n_2[0]);
                    // A second stream is opened for EXIF because the first one was consumed and
                    // closed by the bounds decode.
                    InputSource exifSource = FileUtilsKt.openInputStream(streamProvider, new x4.o_2[0]);
                    BufferedInputStream exifStream = (Object) exifSource instanceof BufferedInputStream
                            ? (BufferedInputStream) (Object) exifSource
                            : new BufferedInputStream(exifSource, 8192);
                    try {
                        ExifReader exifReader = new ExifReader(exifStream);
                        // The date passes the file's last-modified time to getDateTime along with
                        // the EXIF reader.
                        f dateTime = MetadataCallback.getDateTime(exifReader, lastModified);
                        double[] latLong = exifReader.getLatLong();

                        ValuePair location;
                        // Latitude and longitude are paired only when the reader returns
                        // coordinates; otherwise location is null.
                        if (latLong != null) {
                            Double latitude = latLong[0];
                            Double longitude = latLong[1];
                            location = new ValuePair(latitude, longitude);
                        } else {
                            location = null;
                        }

                        ExifTag altitudeTag = exifReader.getTag("GPSAltitude");
                        // -1 marks an altitude that is missing or could not be parsed, since a
                        // NumberFormatException leaves it unchanged.
                        double altitudeValue = -1.0d;
                        if (altitudeTag != null) {
                            try {
                                altitudeValue = altitudeTag.getDoubleValue(exifReader.byteOrder);
                            } catch (NumberFormatException ignored) {
                            }
                        }
                        int altitudeRef = exifReader.getAttributeInt(-1, "GPSAltitudeRef");

                        // A reference of 1 means below sea level.
                        double altitude;
                        if (altitudeValue >= 0.0d && altitudeRef >= 0) {
                            // Example: altitude 12.5 with reference 1 gives -12.5; with reference
                            // 0 it stays 12.5. A missing value or a negative reference gives NaN,
                            // which becomes null below.
                            altitude = altitudeValue * (altitudeRef == 1 ? -1 : 1);
                        } else {
                            altitude = Double.NaN;
                        }
                        Double altitudeOrNull = !Double.isNaN(altitude) ? Double.valueOf(altitude) : null;

                        String make = MetadataCallback.getString(exifReader, "Make");
                        String model = MetadataCallback.getString(exifReader, "Model");
                        Double fNumber = MetadataCallback.getDouble(exifReader, "FNumber");
                        Double shutterSpeed = MetadataCallback.getDouble(exifReader, "ShutterSpeedValue");
                        Double focalLength = MetadataCallback.getDouble(exifReader, "FocalLength");
                        int isoValue = exifReader.getAttributeInt(-1, "PhotographicSensitivity");
                        Integer iso = isoValue;
                        // The attribute is missing when the default value comes back.
                        if (isoValue == -1 && exifReader.getAttributeInt(0, "PhotographicSensitivity") != -1) {
                            iso = null;
                        }
                        String software = MetadataCallback.getString(exifReader, "Software");
                        String description = MetadataCallback.getString(exifReader, "ImageDescription");
                        // UserComment is used only when ImageDescription is missing.
                        if (description == null) {
                            description = MetadataCallback.getString(exifReader, "UserComment");
                        }
                        String artist = MetadataCallback.getString(exifReader, "Artist");
                        String copyright = MetadataCallback.getString(exifReader, "Copyright");

                        exifInfo = new imagemeta.ImageMetadata(
                                dateTime, location, altitudeOrNull, make, model, fNumber, shutterSpeed,
                                focalLength, iso, software, description, artist, copyright
                        );
                    } catch (Throwable t) {
                        Extensions.closeFinally(exifStream, t);
                        throw t;
                    }
                    Extensions.closeFinally(exifStream, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    exifInfo = null;
                }

                resultData = new ImageInfo(size, exifInfo);
            }
            result = new SuccessResult(resultData);
        } catch (Exception e) {
            // Failures while opening or measuring the image carry the previous value, and a single
            // postValue publishes either outcome.
            result = new Failure(((Result) imageInfoLoader.getValue()).getValue(), e);
        }
        imageInfoLoader.postValue(result);
    }
}
