/*
 * Exercises FileUtilsKt and TypefaceSupport under Robolectric with legacy graphics. It covers
 * typeface loading and matching, resource and theme lookups, permissions, document Uris, file
 * operations on a document tree, media sources, RecyclerView hit tests, view helpers and notice
 * XML. Two nested content providers back the Uri tests: Documents answers display-name queries,
 * and Tree maps document ids onto files in a temporary folder. Each test registers the provider it
 * needs under its own authority before calling the helpers.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.app.NotificationManager;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onemagic.files.provider.document.DocumentFileSystem;
import com.onemagic.files.provider.document.DocumentPath;
import com.onemagic.files.provider.linux.LinuxPath;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import app.typeface.TypefaceSupport;
import t0.G_2;
import t0.g0_2;
import x4.p_2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FileUtilsAndroidTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application context = RuntimeEnvironment.getApplication();

    private static O.h_2 font(String uri, int weight, boolean italic) {
        // Only the Uri, weight and italic flag vary; the two zero arguments are the same for every
        // font built here.
        return new O.h_2(Uri.parse(uri), 0, weight, italic, 0);
    }

    @Test
    public void fontLoadsFromAStreamAndTheBestMatchIsPicked() {
        // Four arbitrary bytes are enough to get a typeface. The next check shows loading leaves
        // nothing behind in the cache directory.
        assertNotNull(TypefaceSupport.impl.createFromInputStream(context, new ByteArrayInputStream(new byte[] {0, 1, 0, 0})));
        assertEquals(0, context.getCacheDir().list().length);
        O.h_2 regular = font("content://fonts/regular", 400, false);
        O.h_2 boldItalic = font("content://fonts/bold-italic", 700, true);
        // With 3 the 700-weight italic entry wins, and with 0 the 400-weight upright one does.
        assertSame(boldItalic, TypefaceSupport.impl.findBestFont(3, new O.h_2[] {regular, boldItalic}));
        assertSame(regular, TypefaceSupport.impl.findBestFont(0, new O.h_2[] {regular, boldItalic}));
        // Only the bold-italic Uri can be opened through the resolver. The next call therefore
        // works only if it opens the font picked for 3.
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(boldItalic.uri, new ByteArrayInputStream(new byte[4]));
        assertNotNull(TypefaceSupport.impl.createFromFontInfo(context, new O.h_2[] {regular, boldItalic}, 3));
    }

    @Test
    public void fontOfAResourceEntryAndValuesOfAnAttributeSet() {
        // The first item carries a real drawable resource id and the second carries 0. The two
        // calls below differ only in their last argument.
        I.f entry = new I.f(new I.g[] {new I.g("a.ttf", 400, false, android.R.drawable.ic_delete), new I.g("b.ttf", 700, false, 0)});
        assertNotNull(TypefaceSupport.impl.createFromResourceEntry(context, entry, context.getResources(), 0));
        // Argument 1 gives null rather than a typeface or an exception.
        assertEquals(null, TypefaceSupport.impl.createFromResourceEntry(context, entry, context.getResources(), 1));
        assertEquals(0, context.getCacheDir().list().length);
        // The four attributes hold a color resource reference, a literal color, a theme attribute
        // reference and a pixel size, read back by indexes 0 to 3.
        android.content.res.TypedArray array = context.getResources().obtainAttributes(org.robolectric.Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@android:color/primary_text_dark")
                .addAttribute(android.R.attr.textColorHint, "#ff0000")
                .addAttribute(android.R.attr.layout_width, "?android:attr/listPreferredItemHeight")
                .addAttribute(android.R.attr.layout_height, "12px").build(), new int[] {
                android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.layout_width, android.R.attr.layout_height});
        B2.b_2 tint = new B2.b_2(array);
        // A resource reference resolves to the very instance that getColorStateListCompat caches
        // for that id.
        assertSame(FileUtilsKt.getColorStateListCompat(context, android.R.color.primary_text_dark),
                FileUtilsKt.getColorStateListOrFallback(context, tint, 0));
        // The literal #ff0000 becomes a state list whose default color is opaque red, 0xffff0000.
        assertEquals(0xffff0000, FileUtilsKt.getColorStateListOrFallback(context, tint, 1).getDefaultColor());
        android.content.res.TypedArray theme = context.getTheme().obtainStyledAttributes(new int[] {android.R.attr.listPreferredItemHeight});
        // Index 2 holds a theme attribute, so the helper must resolve it against the theme. The
        // expected size is read from the theme directly.
        assertEquals(theme.getDimensionPixelSize(0, -1), FileUtilsKt.getDimensionPixelSizeCompat(context, array, 2, -1));
        // 12px comes back as 12 pixels with no density scaling.
        assertEquals(12, FileUtilsKt.getDimensionPixelSizeCompat(context, array, 3, -1));
    }

    @Test
    public void resourcesAndServices() {
        int id = android.R.color.primary_text_dark;
        ColorStateList colors = FileUtilsKt.getColorStateListCompat(context, id);
        assertEquals(context.getColorStateList(id).getDefaultColor(), colors.getDefaultColor());
        // A second lookup returns the same object, so results are cached per resource id.
        assertSame(colors, FileUtilsKt.getColorStateListCompat(context, id));
        assertEquals(0xffffffff, FileUtilsKt.getColorCompat(context, android.R.color.white));
        assertFalse(FileUtilsKt.isLargeFont(context));
        assertTrue(FileUtilsKt.getIS_ROBOLECTRIC());
        assertTrue(FileUtilsKt.getSystemServiceCompat(context, NotificationManager.class) instanceof NotificationManager);
        // -1 is PackageManager.PERMISSION_DENIED, since nothing here grants notification posting.
        assertEquals(-1, FileUtilsKt.checkPermission(context, "android.permission.POST_NOTIFICATIONS"));
        // The helper throws until the package's own DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION is
        // granted; after the grant it returns that name.
        assertThrows(RuntimeException.class, () -> FileUtilsKt.getDynamicReceiverPermission(context));
        String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
        Shadows.shadowOf(context).grantPermissions(permission);
        assertEquals(permission, FileUtilsKt.getDynamicReceiverPermission(context));
        android.content.res.TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {
                android.R.attr.textColorPrimary, android.R.attr.windowBackground});
        // Index 0 is read as a color state list and index 1 as a drawable, and the array is
        // recycled only after both reads.
        assertNotNull(FileUtilsKt.getIntArrayColorStateList(context, array, 0));
        assertNotNull(FileUtilsKt.getDrawableCompat(context, array, 1));
        array.recycle();
        // A tree Uri counts as a tree, while a plain document Uri built from the same parts does
        // not.
        assertTrue(FileUtilsKt.isTreeUri(DocumentsContract.buildTreeDocumentUri("a", "b")));
        assertFalse(FileUtilsKt.isTreeUri(DocumentsContract.buildDocumentUri("a", "b")));
    }

    /**
     * Answers every query with one row: an empty string when the Uri ends in empty, otherwise
     * Report.pdf.
     */
    public static class Documents extends app.services.ServiceHolderTest.FontProvider {
        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            // MatrixCursor.addRow needs one value per projected column, so this row fits only a
            // one-column projection.
            cursor.addRow(new Object[] {uri.getLastPathSegment().equals("empty") ? "" : "Report.pdf"});
            return cursor;
        }
    }

    @Test
    public void displayNameOfATreeDocument() {
        org.robolectric.Robolectric.setupContentProvider(Documents.class, "docs");
        assertEquals("Report.pdf", FileUtilsKt.getDisplayName(DocumentsContract.buildTreeDocumentUri("docs", "report")));
        // An empty display name comes back as null rather than as an empty string.
        assertEquals(null, FileUtilsKt.getDisplayName(DocumentsContract.buildTreeDocumentUri("docs", "empty")));
    }

    @Test
    public void storageVolumeOfItsRootTreeUri() {
        android.os.storage.StorageVolume volume = new org.robolectric.shadows.StorageVolumeBuilder("primary",
                new File("/storage/emulated/0"), "Internal", android.os.Process.myUserHandle(), "mounted")
                .setIsEmulated(true).build();
        Shadows.shadowOf(context.getSystemService(android.os.storage.StorageManager.class)).addStorageVolume(volume);
        String authority = "com.android.externalstorage.documents";
        // The tree id primary: finds the volume built with "primary", while other: matches none
        // and gives null.
        assertSame(volume, FileUtilsKt.getStorageVolume(DocumentsContract.buildTreeDocumentUri(authority, "primary:")));
        assertEquals(null, FileUtilsKt.getStorageVolume(DocumentsContract.buildTreeDocumentUri(authority, "other:")));
    }

    /** Documents named by their file's path, as a documents provider serves them. */
    public static final class Tree extends Documents {
        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            File file = new File(DocumentsContract.getDocumentId(uri));
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            // A Uri ending in children lists the folder. Each row's single value is the child's
            // full path.
            if (uri.getLastPathSegment().equals("children")) {
                for (String name : file.list()) {
                    cursor.addRow(new Object[] {file + "/" + name});
                }
            } else if (file.exists()) {
                // RowBuilder.add by column name skips columns outside the projection. The
                // last-modified time is always 0, and a missing file yields an empty cursor.
                cursor.newRow().add(Document.COLUMN_SIZE, file.length()).add(Document.COLUMN_LAST_MODIFIED, 0)
                        .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR : "text/plain");
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            File file = new File(DocumentsContract.getDocumentId(uri));
            // A folder opens as /dev/null: Robolectric opens no descriptor on a folder.
            return ParcelFileDescriptor.open(file.isDirectory() ? new File("/dev/null") : file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            // Both deleting and creating receive the target as EXTRA_URI, whose document id is
            // again a path.
            File file = new File(DocumentsContract.getDocumentId(extras.getParcelable(DocumentsContract.EXTRA_URI)));
            // Any method name ending in deleteDocument deletes; every other call is treated as
            // creating a child.
            if (method.endsWith("deleteDocument")) {
                file.delete();
                return null;
            }
            File created = new File(file, extras.getString(Document.COLUMN_DISPLAY_NAME));
            try {
                // If the child already exists, mkdir or createNewFile returns false and the
                // assertion fails.
                assertTrue(Document.MIME_TYPE_DIR.equals(extras.getString(Document.COLUMN_MIME_TYPE)) ? created.mkdir() : created.createNewFile());
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            android.os.Bundle result = new android.os.Bundle();
            // The new document's Uri carries authority tree and the created file's path as its id.
            result.putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUri("tree", created.getPath()));
            return result;
        }
    }

    @Test
    public void documentsOfATreeThroughTheContentResolver() throws Exception {
        org.robolectric.Robolectric.setupContentProvider(Tree.class, "tree");
        String root = folder.getRoot().getPath();
        // The tree id and the document id are both the folder path, so every document below it
        // resolves straight to a file.
        DocumentPath dir = new DocumentPath(DocumentsContract.buildTreeDocumentUri("tree", root), root);
        p_2 file = dir.l("a.txt");
        p_2 sub = dir.l("sub");
        p_2 moved = sub.l("b.txt");
        // Nothing exists yet; writing through the output stream is what creates the file.
        assertFalse(FileUtilsKt.exists(file));
        try (java.io.OutputStream out = FileUtilsKt.openOutputStream(file)) {
            out.write("hello".getBytes());
        }
        assertEquals("hello", new String(FileUtilsKt.readAllBytes(file)));
        // Creating a file that already exists fails with IOException.
        assertThrows(IOException.class, () -> FileUtilsKt.createNew(file));
        FileUtilsKt.createFileWith(sub);
        assertTrue(FileUtilsKt.readAttributes(sub).isDirectory());
        FileUtilsKt.moveWithFallback(file, moved);
        assertFalse(FileUtilsKt.exists(file));
        // 5 is the length of "hello", so the move kept the content.
        assertEquals(5, FileUtilsKt.getSize(moved));
        try (v4.c_2 channel = FileUtilsKt.openChannel(moved)) {
            java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(3);
            // Starting at position 2 of "hello", a 3-byte buffer reads "llo".
            channel.position(2);
            channel.read(buffer);
            assertEquals("llo", new String(buffer.array()));
        }
        // Every file descriptor is keyed as fd, so Doc answers reads made through a descriptor.
        // Channel answers reads made through a MediaDataSource.
        DataSource.setFileDescriptorTransform((fd, offset) -> "fd");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("fd"), MediaMetadataRetriever.METADATA_KEY_TITLE, "Doc");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("MediaDataSource"), MediaMetadataRetriever.METADATA_KEY_TITLE, "Channel");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        FileUtilsKt.setDataSource(retriever, moved);
        // Doc shows that a document path is read through a file descriptor.
        assertEquals("Doc", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
        FileUtilsKt.setDataSource(retriever, reference(((DocumentPath) moved).getDocumentUri()));
        // Channel shows that the reference path is read through a media data source instead.
        assertEquals("Channel", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
        FileUtilsKt.delete(moved);
        assertFalse(new File(root, "sub/b.txt").exists());
        // Once its file is deleted, the same reference makes setDataSource throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FileUtilsKt.setDataSource(retriever, reference(((DocumentPath) moved).getDocumentUri())));
    }

    /** A path of neither local nor document kind whose channel opens its Uri. */
    private static p_2 reference(Uri uri) {
        // The proxy answers T with DocumentFileSystem.INSTANCE, getUri with the given Uri, and
        // everything else with the string "other". A method whose return type cannot hold a String
        // therefore fails with ClassCastException.
        return (p_2) java.lang.reflect.Proxy.newProxyInstance(p_2.class.getClassLoader(),
                new Class<?>[] {p_2.class, app.document.DocumentPathReference.class},
                (proxy, method, args) -> method.getName().equals("T") ? DocumentFileSystem.INSTANCE : method.getName().equals("getUri") ? uri : "other");
    }

    @Test
    public void mediaOfALocalPathIsReadFromItsFile() {
        LinuxPath path = new LinuxPath(new File("/music/song.mp3"));
        assertTrue(FileUtilsKt.isLocalPath(path));
        // A local path's metadata is keyed by its file's path string.
        ShadowMediaMetadataRetriever.addMetadata(path.file.getPath(), MediaMetadataRetriever.METADATA_KEY_TITLE, "Song");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        FileUtilsKt.setDataSource(retriever, path);
        assertEquals("Song", retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE));
    }

    @Test
    public void recyclerViewRowsUnderAPointAndOrientation() {
        RecyclerView list = new RecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager();
        list.setLayoutManager(manager);
        list.setAdapter(new G_2() {
            @Override
            public int getItemCount() {
                return 5;
            }

            @Override
            public g0_2 onCreateViewHolder(RecyclerView parent, int viewType) {
                TextView view = new TextView(context);
                // In a 100-pixel list, 30-pixel rows put rows 0, 1 and 2 at 0–30, 30–60 and 60–90,
                // with row 3 cut off at the bottom.
                view.setHeight(30);
                return new g0_2(view) {
                };
            }

            @Override
            public void onBindViewHolder(g0_2 holder, int position) {
                ((TextView) holder.itemView).setText("row " + position);
            }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        // y = 45 falls within 30–60, so row 1 is found.
        RecyclerView.ViewHolder holder = FileUtilsKt.findViewHolderUnder(list, 10, 45);
        assertEquals("row 1", ((TextView) holder.itemView).getText().toString());
        // y = 500 lies below every laid-out row, giving null.
        assertEquals(null, FileUtilsKt.findViewHolderUnder(list, 10, 500));
        assertEquals(0, FileUtilsKt.findFirstVisibleItemPosition(list, true));
        assertEquals(1, FileUtilsKt.getLayoutOrientation(list));
        // The orientation reads as 1 and toOrientation maps 1 back to 1, which equals
        // LinearLayoutManager.VERTICAL.
        assertEquals(1, FileUtilsKt.toOrientation(FileUtilsKt.getLayoutOrientation(list)));
        assertEquals(LinearLayoutManager.VERTICAL, FileUtilsKt.getOrientation(list));
        Rect insets = new Rect(1, 1, 1, 1);
        // No item decorations are added, so the 1s in the rectangle are overwritten with zeros.
        FileUtilsKt.getInsets(manager, holder.itemView, insets);
        assertEquals(new Rect(), insets);
    }

    @Test
    public void viewHelpers() {
        TextView view = new TextView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(10, 10);
        params.setMargins(1, 2, 3, 4);
        view.setLayoutParams(params);
        Rect margins = new Rect();
        // The margins fill left, top, right and bottom in that order.
        FileUtilsKt.getMargins(margins, view);
        assertEquals(new Rect(1, 2, 3, 4), margins);
        view.setVisibility(View.GONE);
        // GONE gives code 3, while a visible view with alpha 0 gives code 4.
        assertEquals(3, FileUtilsKt.getVisibilityCode(view));
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        assertEquals(4, FileUtilsKt.getVisibilityCode(view));
        EditText edit = new EditText(context);
        FileUtilsKt.setTextAndSelectAll(edit, "name");
        assertEquals(4, edit.getSelectionEnd() - edit.getSelectionStart());
        ValueAnimator first = ValueAnimator.ofInt(0, 1).setDuration(300);
        first.setStartDelay(100);
        List<Animator> items = new ArrayList<>(List.of(first, ValueAnimator.ofInt(0, 1).setDuration(350)));
        // The first animator's 100 delay plus 300 duration makes 400, above the second's 350, and
        // afterwards the first reports a 400 duration. The cast holds because items was built as
        // an ArrayList.
        FileUtilsKt.playTogetherWithPadding(new AnimatorSet(), (ArrayList<Animator>) items);
        assertEquals(400, items.get(0).getDuration());
    }

    @Test
    public void noticesAreReadWithTheirLicenses() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        // The extra element and its child are skipped, and the empty url element reads as an empty
        // string.
        parser.setInput(new StringReader("<notices><notice><name>lib</name><extra><x/></extra>"
                + "<license>apache2</license><url></url></notice></notices>"));
        // nextTag moves onto the root notices tag, which is where readNotices starts reading.
        parser.nextTag();
        s4.b_2 notices = FileUtilsKt.readNotices(parser);
        assertEquals("lib", notices.c.get(0).name);
        assertEquals("", notices.c.get(0).url);
        // The license must be the exact instance stored under apache2, not a copy.
        assertSame(q4.a_2.a.get("apache2"), notices.c.get(0).license);
        XmlPullParser unknown = Xml.newPullParser();
        unknown.setInput(new StringReader("<notices><notice><license>none</license></notice></notices>"));
        unknown.nextTag();
        // An unknown license name fails with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> FileUtilsKt.readNotices(unknown));
    }
}
