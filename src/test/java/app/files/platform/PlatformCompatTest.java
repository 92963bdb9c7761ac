package app.files.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.file.FileProvider;
import com.onemagic.files.provider.content.resolver.ResolverException;
import com.onemagic.files.provider.linux.LinuxPath;
import com.onemagic.files.util.ParcelableState;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import transfer.TransferType;
import com.onemagic.files.R;

@RunWith(RobolectricTestRunner.class)
public class PlatformCompatTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void contentUriServesTheFileAndMapsBack() throws Exception {
        File file = folder.newFile("a b.txt");
        Files.write(file.toPath(), "hello".getBytes(StandardCharsets.UTF_8));
        Robolectric.setupContentProvider(FileProvider.class, "com.example.files.file_provider");
        Uri uri = PlatformCompat.toContentUri(new LinuxPath(file));
        assertEquals("com.example.files.file_provider", uri.getAuthority());
        assertEquals(file.getPath(), PlatformCompat.pathFromUri(uri).s());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertEquals("hello", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3A");
        assertEquals(android.provider.DocumentsContract.buildDocumentUriUsingTree(tree, "primary:a"),
                PlatformCompat.toContentUri(new com.onemagic.files.provider.document.DocumentPath(tree, "primary:a")));
    }

    @Test
    public void cursorHelpersTellMissingAndNull() throws Exception {
        MatrixCursor cursor = new MatrixCursor(new String[] {"size", "name"});
        assertThrows(ResolverException.class, () -> PlatformCompat.moveToFirstOrThrow(cursor));
        cursor.addRow(new Object[] {7L, null});
        PlatformCompat.moveToFirstOrThrow(cursor);
        assertEquals(Long.valueOf(7), PlatformCompat.getLongOrNull(cursor, "size"));
        assertNull(PlatformCompat.getLongOrNull(cursor, "missing"));
        assertNull(PlatformCompat.getStringOrNull(cursor, "name"));
        assertEquals("7", PlatformCompat.getStringOrThrow(cursor, "size"));
        assertThrows(ResolverException.class, () -> PlatformCompat.getStringOrThrow(cursor, "name"));
        assertThrows(ResolverException.class, () -> PlatformCompat.getStringOrThrow(cursor, "missing"));
    }

    @Test
    public void drawableLayoutDirectionAndTint() {
        ColorDrawable drawable = new ColorDrawable(Color.RED);
        PlatformCompat.setLayoutDirectionCompat(drawable, View.LAYOUT_DIRECTION_RTL);
        assertEquals(View.LAYOUT_DIRECTION_RTL, PlatformCompat.getLayoutDirectionCompat(drawable));
        assertSame(drawable, PlatformCompat.wrapForTint(drawable));
        ColorStateList[] tint = new ColorStateList[1];
        PorterDuff.Mode[] mode = new PorterDuff.Mode[1];
        Drawable recording = new ColorDrawable() {
            @Override
            public void setTintList(ColorStateList list) {
                tint[0] = list;
            }

            @Override
            public void setTintMode(PorterDuff.Mode tintMode) {
                mode[0] = tintMode;
            }
        };
        PlatformCompat.setTintColor(recording, Color.BLUE);
        assertEquals(Color.BLUE, tint[0].getDefaultColor());
        PlatformCompat.setTintList(recording, ColorStateList.valueOf(Color.GREEN));
        assertEquals(Color.GREEN, tint[0].getDefaultColor());
        PlatformCompat.setTintMode(recording, PorterDuff.Mode.SRC_IN);
        assertEquals(PorterDuff.Mode.SRC_IN, mode[0]);
        drawable.setColorFilter(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN));
        PlatformCompat.clearColorFiltersRecursive(drawable);
        assertNull(drawable.getColorFilter());
    }

    @Test
    public void viewTintAndTooltip() {
        ImageView view = new ImageView(context);
        PlatformCompat.setImageTintList(view, ColorStateList.valueOf(Color.RED));
        assertEquals(Color.RED, view.getImageTintList().getDefaultColor());
        PlatformCompat.setTooltipText(view, "Open");
        assertEquals("Open", view.getTooltipText());
    }

    private static FileItem item(File file) {
        LinuxPath path = new LinuxPath(file);
        return new FileItem(path, path.readAttributes());
    }

    @Test
    public void pasteConflictMessages() throws Exception {
        FileItem sourceDir = item(folder.newFolder("src", "d"));
        FileItem targetDir = item(folder.newFolder("dst", "d"));
        FileItem sourceFile = item(folder.newFile("f"));
        FileItem targetFile = item(folder.newFile("dst/f"));
        String dst = new File(folder.getRoot(), "dst").getPath();
        assertEquals(context.getString(R.string.file_conflict_message_merge_copy, dst), PlatformCompat.formatConflictMessage(sourceDir, targetDir, TransferType.COPY, context));
        assertEquals(context.getString(R.string.file_conflict_message_merge_extract, dst), PlatformCompat.formatConflictMessage(sourceDir, targetDir, TransferType.EXTRACT, context));
        assertEquals(context.getString(R.string.file_conflict_message_merge_move, dst), PlatformCompat.formatConflictMessage(sourceDir, targetDir, TransferType.MOVE, context));
        assertEquals(context.getString(R.string.file_conflict_message_replace, dst), PlatformCompat.formatConflictMessage(sourceFile, targetDir, TransferType.COPY, context));
        assertTrue(PlatformCompat.formatConflictMessage(sourceFile, targetFile, TransferType.MOVE, context).contains(dst));
        assertEquals(context.getString(R.string.file_conflict_title_merge, targetDir.path.s()), PlatformCompat.formatConflictTitle(sourceDir, targetDir, context));
        assertEquals(context.getString(R.string.file_conflict_title_replace, targetFile.path.s()), PlatformCompat.formatConflictTitle(sourceDir, targetFile, context));
    }

    public static class State implements ParcelableState {
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    @Test
    public void parcelableStateIsKeyedByClassName() {
        Bundle bundle = new Bundle();
        State state = new State();
        PlatformCompat.putParcelableState(bundle, state);
        assertTrue(bundle.containsKey(State.class.getName()));
        assertSame(state, PlatformCompat.getParcelableState(bundle, v5.s_2.a(State.class)));
    }

    @Test
    public void requestBinderHandsTheSuiBinderOver() {
        assertFalse(PlatformCompat.activityManagerTransacted);
        Binder sui = new Binder();
        ga.k_2.a.put("activity", new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.app.IActivityManager");
                if (code != 0x5F535549 || data.readInt() != 2) {
                    return false;
                }
                reply.writeNoException();
                reply.writeStrongBinder(sui);
                return true;
            }
        });
        PlatformCompat.requestBinder("com.onemagic.files");
        assertTrue(PlatformCompat.activityManagerTransacted);
        assertSame(sui, ga.g_2.binder);
        assertEquals("com.onemagic.files", ga.g_2.packageName);
        ga.k_2.a.put("activity", new Binder());
        PlatformCompat.requestBinder("com.onemagic.files");
        assertFalse(PlatformCompat.activityManagerTransacted);
    }

    @Test
    public void hardwareBitmapConfig() {
        assertTrue(PlatformCompat.isHardwareBitmap(Bitmap.Config.HARDWARE));
        assertFalse(PlatformCompat.isHardwareBitmap(Bitmap.Config.ARGB_8888));
    }

    @Test
    public void readXmlNamespacesCollectsDistinctChildren() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new java.io.StringReader(
                "<error xmlns='DAV:'><lock-token-submitted><href/></lock-token-submitted><x xmlns='urn:y'/><lock-token-submitted/></error>"));
        parser.next();
        List<?> errors = PlatformCompat.readXmlNamespaces(parser);
        assertEquals(Arrays.asList(new G0.q_2("DAV:", "lock-token-submitted"), new G0.q_2("urn:y", "x")),
                Arrays.asList(((G0.m_2) errors.get(0)).name, ((G0.m_2) errors.get(1)).name));
        assertEquals(2, errors.size());
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
        assertEquals("error", parser.getName());
    }

    @Test
    public void drawerOpenAndUnlocked() {
        DrawerLayout layout = new DrawerLayout(context);
        View drawer = new View(context);
        layout.addView(drawer, new FrameLayout.LayoutParams(100, 100, Gravity.START));
        assertTrue(PlatformCompat.isDrawerOpenAndIdle(layout, Gravity.START));
        assertFalse(PlatformCompat.isDrawerOpenAndIdle(layout, Gravity.END));
        layout.setDrawerLockMode(1, Gravity.START);
        assertFalse(PlatformCompat.isDrawerOpenAndIdle(layout, Gravity.START));
        layout.setDrawerLockMode(0, Gravity.START);
        drawer.setVisibility(View.GONE);
        assertFalse(PlatformCompat.isDrawerOpenAndIdle(layout, Gravity.START));
    }
}
