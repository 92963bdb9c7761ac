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

import W9.VrOverlaySource;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.fileproperties.apk.FilePropertiesApkTabFragment;
import com.onemagic.files.fileproperties.apk.PermissionListDialogFragment;
import com.onemagic.files.fileproperties.image.FilePropertiesImageTabFragment;
import com.onemagic.files.fileproperties.video.FilePropertiesVideoTabFragment;
import com.onemagic.files.provider.ftp.client.Authority;
import com.onemagic.files.provider.remote.ParcelableFileAttributes;
import com.onemagic.files.provider.remote.ParcelableObject;
import com.onemagic.files.provider.remote.W_2;

import app.storage.CleanupFragment;

import app.util.FileUtilsKt;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import l3.F_2;
import l3.m_2;

import m3.ImageInfo;
import m3.l0_2;

import n6.ViewFinder;

import v5.j;
import v5.s_2;

import x4.p_2;

/**
 * One callback class for many call sites. kind picks the case, and captured and extra carry that
 * case's values.
 */
public final class ActionLambda
        implements u5.l_2 {

    public final int kind;
    public final Object captured;
    public final Object extra;

    /**
     * Argument order is captured, kind, extra.
     */
    public ActionLambda(Object captured, int kind, Object extra){
        this.kind=kind;
        this.captured=captured;
        this.extra= extra;
    }

    @Override
    public final Object h(Object arg) {
    switch (kind) {
        case 0:
            V6.d_2 valueSource= (V6.d_2) arg;
            j.e("$authority", (Authority)captured);
            j.e("$client", (V6.d_2) extra);
            j.e("it", valueSource);
            f.j((Authority)captured, ((V6.d_2) extra));
            return g5.k_2.a;
        case 1:
            W_2 w_2 = (W_2) arg;
            j.e("$directory", (ParcelableObject) captured);
            j.e("$attributes", (ParcelableFileAttributes) extra);
            j.e("$this$tryRun", w_2);
            w_2.c
                    .e((p_2) ((ParcelableObject) captured).a(), Arrays.copyOf(((ParcelableFileAttributes) extra).c, ((ParcelableFileAttributes) extra).c.length));
            return g5.k_2.a;
        case 2:
            z4.a_2 rootable = (z4.a_2) arg;
            j.e("$directory", (p_2) captured);
            j.e("$attributes", (c0_2[]) extra);
            j.e("$this$callRootable", rootable);
            rootable
                    .e((p_2) captured, Arrays.copyOf((c0_2[]) extra, ((c0_2[]) extra).length));
            return g5.k_2.a;
        case 3:
            z4.a_2 rootableForModes = (z4.a_2) arg;
            j.e("$path", (p_2) captured);
            j.e("$modes", (x4.a_2[]) extra);
            j.e("$this$callRootable", rootableForModes);
            rootableForModes
                    .c((p_2) captured, Arrays.copyOf((x4.a_2[]) extra, ((x4.a_2[]) extra).length));
            return g5.k_2.a;
        case 4:
            z4.a_2 rootableForFilter = (z4.a_2) arg;
            j.e("$directory", (p_2) captured);
            j.e("$filter", (x4.c_2) extra);
            j.e("$this$callRootable", rootableForFilter);
            return rootableForFilter.s((p_2) captured, (x4.c_2) extra);
        case 5:
            MediaMetadataRetriever retriever = (MediaMetadataRetriever) arg;
            j.e("this$0", (P0.a_2) captured);
            j.e("$data", extra);
            j.e("$this$VideoFrameFetcher", retriever);
            FileUtilsKt.setDataSource(retriever, (p_2) extra);
            return g5.k_2.a;
        case 6:
            j.e("$transferInfo", (F_2) captured);
            j.e("$this_write", (m_2) extra);
            ((F_2) captured).e += ((long) arg);
            Z6.a_2.H0((m_2) extra, (F_2) captured);
            return g5.k_2.a;
        case 7:
            j.e("$callback", (w_2) captured);
            j.e("this$0", (FileListFragment) extra);
            ((w_2) captured).e(
                    ((m3.a_2) util.LiveDataExtensions.getValueCompat(((FileListFragment) extra).n0().h)).c > 0
            );
            return g5.k_2.a;
        case 8:
            j.e("this$0", (FileListFragment) captured);
            j.e("it", ((TextView) arg));
            j.b((MenuItem) extra);
            ((FileListFragment) captured).r0((MenuItem) extra);
            return g5.k_2.a;
        case 9:
            // Paths are appended to the captured list itself, so entries build up across calls on
            // the same instance.
            j.e("$fileList", (List) captured);
            H_2 liveData = (l0_2) extra;
            j.e("this$0", liveData);
            j.e("paths", (List) arg);
            for (p_2 path : (List<p_2>) arg) {
                FileItem item;
                try {
                    // the loader can throw IOException without declaring it
                    if (false) {
                        // This never runs. It lets the catch clause compile, since Java rejects
                        // catching a checked exception the try body cannot throw.
                        throw (IOException) null;
                    }
                    item = S2.a_2.H(path);
                } catch (IOException ioexception) {
                    // A path that fails to load is logged and skipped, and the remaining paths
                    // still go into the list.
                    ioexception.printStackTrace();
                    continue;
                }
                ((List) captured).add(item);
            }

            liveData.p(new LoadingState(h5.i_2.v0(((List) (captured)))));
            return g5.k_2.a;
        case 10:
            j.e("$packageInfo", (PackageInfo) captured);
            j.e("this$0", (FilePropertiesApkTabFragment) extra);
            j.e("it", ((View) arg));
            Object obj = ((PackageInfo) captured).requestedPermissions;
            j.d("requestedPermissions", ((String[])obj));
            PermissionListDialogFragment permissionlistdialogfragment = new PermissionListDialogFragment();
            S2.a_2.S(
                    permissionlistdialogfragment,
                    new PermissionListDialogFragment.Args(((String[]) (obj))),
                    s_2.a(PermissionListDialogFragment.Args.class)
            );
            NtlmMessage.show(permissionlistdialogfragment, (FilePropertiesApkTabFragment)extra);
            return g5.k_2.a;
        case 11:
            g5.e_2 pair = (g5.e_2) arg;
            // Going through Number accepts any boxed numeric type for either component.
            CharSequence charsequence = ((CleanupFragment)extra).formatItemSummary(
                    ((Number) pair.c).intValue(),
                    ((Number) pair.d).longValue()
            );
            ((TextView) captured).setText(charsequence);
            return g5.k_2.a;
        case 12:
            j.e("this$0", (FilePropertiesImageTabFragment) captured);
            j.e("it", ((View) arg));
            v5.e_2 intentClass = s_2.a(Intent.class);
            ImageInfo imageInfo = (ImageInfo) extra;
            // Both components of imageInfo.b are read as double and narrowed to float.
            L6.l_2.s0((FilePropertiesImageTabFragment) captured, VrOverlaySource.F(intentClass,
                    (float) (((Number) ((g5.e_2) imageInfo.b).c).doubleValue()),
                    (float) (((Number) ((g5.e_2) imageInfo.b).d).doubleValue()),
                    ViewFinder.z(((FilePropertiesImageTabFragment.Args) ((FilePropertiesImageTabFragment)
                            captured).A2.getValue()).c)
            ));
            return g5.k_2.a;
        // Any kind above 12 falls through to the video case.
        default:
            j.e("this$0", (FilePropertiesVideoTabFragment) captured);
            u3.d_2 videoInfo = (u3.d_2) extra;
            j.e("$videoInfo", videoInfo);
            j.e("it", (View) arg);
            v5.e_2 videoIntentClass = s_2.a(Intent.class);
            g5.e_2 size = videoInfo.e;
            L6.l_2.s0((FilePropertiesVideoTabFragment) captured, VrOverlaySource.F(videoIntentClass,
                    ((Number) size.c).floatValue(),
                    ((Number) size.d).floatValue(),
                    ViewFinder.z(((FilePropertiesVideoTabFragment.Args) ((FilePropertiesVideoTabFragment)
                            captured).A2.getValue()).c)
            ));
            return g5.k_2.a;
    }

    }
}
