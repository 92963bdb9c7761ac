/*
 * Packs fourteen callbacks into one Function1 and runs the body that matches the kind given at
 * construction, casting captured, extra and the argument to that body's types. Most bodies
 * null-check their inputs first and then forward to an FTP, remote-service, rootable, media,
 * progress, file-list, search, cleanup or file-properties operation. Every body returns Unit
 * except kind 4, which returns the rootable call's result. The captured and extra references never
 * change after construction; only the argument differs between calls.
 */
package app.files.ops;

import A3.c0_2;

import app.recycler2.w_2;

import app.permission.contract.LoadingState;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaMetadataRetriever;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.H_2;

import ntlm.NtlmMessage;

import W9.MapIntents;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.fileproperties.apk.FilePropertiesApkTabFragment;
import com.onemagic.files.fileproperties.apk.PermissionListDialogFragment;
import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;
import com.onemagic.files.fileproperties.video.FilePropertiesVideoTabFragment;
import com.onemagic.files.provider.ftp.client.Authority;
import com.onemagic.files.provider.remote.ParcelableFileAttributes;
import com.onemagic.files.provider.remote.ParcelableObject;
import com.onemagic.files.provider.remote.RemoteFileSystemService;

import app.storage.CleanupFragment;

import app.util.FileUtilsKt;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;

import l3.FileJob;
import l3.TransferInfo;

import m3.ImageInfo;
import m3.SearchLiveData;

import n6.DisplayNames;

import kotlin.jvm.internal.Intrinsics;
import v5.s_2;

import x4.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class ActionLambda
        implements Function1 {

    /**
     * Any value outside 0 to 12 falls through to the video-location body.
     */
    public final int kind;
    /**
     * Meaning depends on kind: for example, kind 0 holds an Authority here and an FTPClient in
     * extra, while kind 6 holds a TransferInfo here and a FileJob in extra.
     */
    public final Object captured;
    public final Object extra;

    public ActionLambda(Object captured, int kind, Object extra){
        this.kind=kind;
        this.captured=captured;
        this.extra= extra;
    }

    @Override
    public final Object invoke(Object arg) {
    switch (kind) {
        case 0:
            // Kind 0: the FTPClient argument is only null-checked; the captured client, together
            // with the captured authority, is what f.j receives.
            FTPClient valueSource= (FTPClient) arg;
            Intrinsics.checkNotNullParameter((Authority)captured, "$authority");
            Intrinsics.checkNotNullParameter((FTPClient) extra, "$client");
            Intrinsics.checkNotNullParameter(valueSource, "it");
            f.j((Authority)captured, ((FTPClient) extra));
            return Unit.INSTANCE;
        case 1:
            // Kind 1: unwraps the parceled directory and gives the provider a fresh copy of the
            // attributes array rather than the parcel's own array.
            RemoteFileSystemService service = (RemoteFileSystemService) arg;
            Intrinsics.checkNotNullParameter((ParcelableObject) captured, "$directory");
            Intrinsics.checkNotNullParameter((ParcelableFileAttributes) extra, "$attributes");
            Intrinsics.checkNotNullParameter(service, "$this$tryRun");
            service.provider
                    .e((p_2) ((ParcelableObject) captured).getValue(), Arrays.copyOf(((ParcelableFileAttributes) extra).attributes, ((ParcelableFileAttributes) extra).attributes.length));
            return Unit.INSTANCE;
        case 2:
            // Kinds 2 to 4 run on a rootable receiver with a captured path; kinds 2 and 3 pass
            // copied vararg arrays, and kind 4 returns the filter result instead of Unit.
            z4.a_2 rootable = (z4.a_2) arg;
            Intrinsics.checkNotNullParameter((p_2) captured, "$directory");
            Intrinsics.checkNotNullParameter((c0_2[]) extra, "$attributes");
            Intrinsics.checkNotNullParameter(rootable, "$this$callRootable");
            rootable
                    .e((p_2) captured, Arrays.copyOf((c0_2[]) extra, ((c0_2[]) extra).length));
            return Unit.INSTANCE;
        case 3:
            z4.a_2 rootableForModes = (z4.a_2) arg;
            Intrinsics.checkNotNullParameter((p_2) captured, "$path");
            Intrinsics.checkNotNullParameter((x4.a_2[]) extra, "$modes");
            Intrinsics.checkNotNullParameter(rootableForModes, "$this$callRootable");
            rootableForModes
                    .c((p_2) captured, Arrays.copyOf((x4.a_2[]) extra, ((x4.a_2[]) extra).length));
            return Unit.INSTANCE;
        case 4:
            z4.a_2 rootableForFilter = (z4.a_2) arg;
            Intrinsics.checkNotNullParameter((p_2) captured, "$directory");
            Intrinsics.checkNotNullParameter((x4.c_2) extra, "$filter");
            Intrinsics.checkNotNullParameter(rootableForFilter, "$this$callRootable");
            return rootableForFilter.s((p_2) captured, (x4.c_2) extra);
        case 5:
            // Kind 5: points the retriever at the path held in extra; captured is only
            // null-checked.
            MediaMetadataRetriever retriever = (MediaMetadataRetriever) arg;
            Intrinsics.checkNotNullParameter((P0.VideoFrameFetcher) captured, "this$0");
            Intrinsics.checkNotNullParameter(extra, "$data");
            Intrinsics.checkNotNullParameter(retriever, "$this$VideoFrameFetcher");
            FileUtilsKt.setDataSource(retriever, (p_2) extra);
            return Unit.INSTANCE;
        case 6:
            // Kind 6: the argument is a byte count that is added to the running total before
            // progress is shown, so the shown size already includes this chunk.
            Intrinsics.checkNotNullParameter((TransferInfo) captured, "$transferInfo");
            Intrinsics.checkNotNullParameter((FileJob) extra, "$this_write");
            ((TransferInfo) captured).transferredSize += ((long) arg);
            Z6.a_2.showProgress((FileJob) extra, (TransferInfo) captured);
            return Unit.INSTANCE;
        case 7:
            // Kind 7: passes true only when the history index is above 0, so index 0 reports that
            // there is nothing earlier to go back to.
            Intrinsics.checkNotNullParameter((w_2) captured, "$callback");
            Intrinsics.checkNotNullParameter((FileListFragment) extra, "this$0");
            ((w_2) captured).e(
                    ((m3.FolderHistory) util.LiveDataExtensions.getValueCompat(((FileListFragment) extra).getViewModel().historyLiveData)).index > 0
            );
            return Unit.INSTANCE;
        case 8:
            // Kind 8: the clicked TextView is only checked; the captured menu item is what
            // onUpSelected receives.
            Intrinsics.checkNotNullParameter((FileListFragment) captured, "this$0");
            Intrinsics.checkNotNullParameter(((TextView) arg), "it");
            Intrinsics.checkNotNull((MenuItem) extra);
            ((FileListFragment) captured).onUpSelected((MenuItem) extra);
            return Unit.INSTANCE;
        case 9:
            // Kind 9: turns each path into a FileItem appended to the captured list, then posts a
            // new list copied from it, wrapped in a LoadingState.
            Intrinsics.checkNotNullParameter((List) captured, "$fileList");
            H_2 liveData = (SearchLiveData) extra;
            Intrinsics.checkNotNullParameter(liveData, "this$0");
            Intrinsics.checkNotNullParameter((List) arg, "paths");
            for (p_2 path : (List<p_2>) arg) {
                FileItem item;
                try {
                    // the loader can throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    item = S2.a_2.loadFileItem(path);
                } catch (IOException ioexception) {
                    // A path that fails to load is skipped after its stack trace is printed, so
                    // the posted list can be shorter than the paths given.
                    ioexception.printStackTrace();
                    continue;
                }
                ((List) captured).add(item);
            }

            // The captured list is only appended to here, so repeated calls also carry the items
            // added by earlier calls.
            liveData.postValue(new LoadingState(CollectionsKt.toList(((List) (captured)))));
            return Unit.INSTANCE;
        case 10:
            Intrinsics.checkNotNullParameter((PackageInfo) captured, "$packageInfo");
            Intrinsics.checkNotNullParameter((FilePropertiesApkTabFragment) extra, "this$0");
            Intrinsics.checkNotNullParameter(((View) arg), "it");
            // Kind 10: opens a permission list dialog for the package's requested permissions; a
            // null array fails the check on the next line.
            Object obj = ((PackageInfo) captured).requestedPermissions;
            Intrinsics.checkNotNullExpressionValue(((String[])obj), "requestedPermissions");
            PermissionListDialogFragment permissionlistdialogfragment = new PermissionListDialogFragment();
            S2.a_2.putArgs(
                    permissionlistdialogfragment,
                    new PermissionListDialogFragment.Args(((String[]) (obj))),
                    s_2.a(PermissionListDialogFragment.Args.class)
            );
            NtlmMessage.show(permissionlistdialogfragment, (FilePropertiesApkTabFragment)extra);
            return Unit.INSTANCE;
        case 11:
            // Kind 11: the argument is a pair whose first value is read as int and second as long;
            // the fragment formats them into the text set on the captured TextView.
            g5.e_2 pair = (g5.e_2) arg;
            CharSequence charsequence = ((CleanupFragment)extra).formatItemSummary(
                    ((Number) pair.c).intValue(),
                    ((Number) pair.d).longValue()
            );
            ((TextView) captured).setText(charsequence);
            return Unit.INSTANCE;
        case 12:
            Intrinsics.checkNotNullParameter((FilePropertiesImageTabFragment) captured, "this$0");
            Intrinsics.checkNotNullParameter(((View) arg), "it");
            // Kind 12: builds a location-viewing intent from the image's location pair, labeled
            // with the file's display name, and starts it through the helper.
            v5.e_2 intentClass = s_2.a(Intent.class);
            ImageInfo imageInfo = (ImageInfo) extra;
            // Both components of imageInfo.location are read as double and narrowed to float.
            L6.FragmentHelpers.startActivitySafely((FilePropertiesImageTabFragment) captured, MapIntents.viewLocation(intentClass,
                    (float) (((Number) ((g5.e_2) imageInfo.location).c).doubleValue()),
                    (float) (((Number) ((g5.e_2) imageInfo.location).d).doubleValue()),
                    DisplayNames.displayName(((FilePropertiesImageTabFragment.Args) ((FilePropertiesImageTabFragment)
                            captured).args.getValue()).pathString)
            ));
            return Unit.INSTANCE;
        default:
            // Default: the same kind of intent for a video, except the two location numbers are
            // read with floatValue directly instead of through doubleValue.
            Intrinsics.checkNotNullParameter((FilePropertiesVideoTabFragment) captured, "this$0");
            u3.VideoInfo videoInfo = (u3.VideoInfo) extra;
            Intrinsics.checkNotNullParameter(videoInfo, "$videoInfo");
            Intrinsics.checkNotNullParameter((View) arg, "it");
            v5.e_2 videoIntentClass = s_2.a(Intent.class);
            g5.e_2 location = videoInfo.location;
            L6.FragmentHelpers.startActivitySafely((FilePropertiesVideoTabFragment) captured, MapIntents.viewLocation(videoIntentClass,
                    ((Number) location.c).floatValue(),
                    ((Number) location.d).floatValue(),
                    DisplayNames.displayName(((FilePropertiesVideoTabFragment.Args) ((FilePropertiesVideoTabFragment)
                            captured).args.getValue()).pathString)
            ));
            return Unit.INSTANCE;
    }

    }
}
