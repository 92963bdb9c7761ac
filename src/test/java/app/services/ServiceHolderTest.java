/*
 * Exercises ServiceHolder, whose constructor arguments decide which object it wraps in its public
 * target field and which of its methods apply. The roles checked here are a crypto engine factory,
 * an okhttp cookie jar, a security-descriptor decoder, an action-mode handler, a view-model
 * provider, a field public-key reader, a byte sink, content-info wrappers, a content-provider
 * client and a few one-call delegates. Most tests build a holder directly and inspect its results
 * or the state of target. The action-mode tests instead start a FileListActivity over a temporary
 * folder through Robolectric. Two tests cover inset handling in CoordinatorLayout and
 * CoordinatorAppBarLayout.
 */
package app.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.Toolbar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import app.recycler2.ActionModeCallback;
import bc.crypto.E_2;
import checks.KClassRef;
import com.onemagic.files.filelist.FileListActivity;
import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.ui.CoordinatorAppBarLayout;
import ecc.FiniteField;
import ecc.PrimeFieldElement;
import actionbar.MenuHost;
import inputcontent.PlatformContentInfo;
import jcifs.internal.SMBProtocolDecodingException;
import locales.LocaleListWrapper;
import state.AppState;
import session.Session;
import state.SelectionState;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.internal.connection.RealConnectionPool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ServiceHolderTest {
    /**
     * JUnit gives each test a fresh directory, which startFileList opens as the list's root; files
     * are created before the list starts so the first listing already holds them.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void cryptoFactoryGivesWorkingEngines() throws Exception {
        // With the single argument 0 the holder acts as a CryptoFactory, and every engine below is
        // obtained through it rather than from the JCA directly.
        CryptoFactory factory = new ServiceHolder(0);
        byte[] abc = "abc".getBytes(StandardCharsets.US_ASCII);
        // The digest is read as an unsigned number (signum 1) and printed in hex; toString(16)
        // drops leading zero digits, which is harmless here because the expected value starts with
        // a nonzero digit.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
                new BigInteger(1, factory.createMessageDigest("SHA-256").digest(abc)).toString(16));
        Mac mac = factory.createMac("HmacSHA256");
        mac.init(new SecretKeySpec(new byte[32], "HmacSHA256"));
        // Only the tag length is checked: HmacSHA256 yields 32 bytes whatever the key.
        assertEquals(32, mac.doFinal(abc).length);
        SecretKeySpec key = new SecretKeySpec(new byte[16], "AES");
        Cipher cipher = factory.createCipher("AES/CBC/PKCS5Padding");
        // Encryption and decryption use separate cipher instances with the same key and IV, so the
        // round trip checks both directions of the factory's AES/CBC engine.
        cipher.init(Cipher.ENCRYPT_MODE, key, new javax.crypto.spec.IvParameterSpec(new byte[16]), factory.createSecureRandom());
        byte[] sealed = cipher.doFinal(abc);
        Cipher decipher = factory.createCipher("AES/CBC/PKCS5Padding");
        decipher.init(Cipher.DECRYPT_MODE, key, new javax.crypto.spec.IvParameterSpec(new byte[16]));
        assertArrayEquals(abc, decipher.doFinal(sealed));
        // The key pair is generated by the provider held in target, cast to
        // java.security.Provider, so keys, signer and verifier come from one implementation. The
        // public key is then re-encoded as X.509 and rebuilt through the factory's KeyFactory,
        // which exercises that path too.
        KeyPair pair = KeyPairGenerator.getInstance("Ed25519", (java.security.Provider) ((ServiceHolder) factory).target).generateKeyPair();
        Signature signer = factory.createSignature("Ed25519");
        signer.initSign(pair.getPrivate());
        signer.update(abc);
        Signature verifier = factory.createSignature("Ed25519");
        verifier.initVerify(factory.createKeyFactory("Ed25519").generatePublic(
                new java.security.spec.X509EncodedKeySpec(pair.getPublic().getEncoded())));
        verifier.update(abc);
        assertTrue(verifier.verify(signer.sign()));
        // An unknown algorithm name surfaces as NoSuchAlgorithmException rather than as a null
        // engine.
        assertThrows(NoSuchAlgorithmException.class, () -> factory.createMessageDigest("NO-SUCH-DIGEST"));
    }

    @Test
    public void cookieJarReturnsStoredCookiesForTheUrlAndDropsExpiredOnes() {
        // Built with 8, the holder serves as an okhttp CookieJar whose target is the Map of stored
        // cookies.
        ServiceHolder jar = new ServiceHolder(8);
        HttpUrl url = HttpUrl.get("https://example.com/dav/");
        Cookie session = cookie(url, "session=1");
        // Three cookies go in for the same request URL: a live one, one with Max-Age=0 that is
        // already expired, and one parsed for other.org.
        jar.saveFromResponse(url, Arrays.asList(session, cookie(url, "old=2; Max-Age=0"),
                cookie(HttpUrl.get("https://other.org/"), "other=3")));
        // Only the live cookie that matches example.com comes back; the other.org cookie does not
        // match and the expired one is gone.
        assertEquals(Collections.singletonList(session), jar.loadForRequest(url));
        // The expired cookie is not stored at all, so two entries remain in the map.
        assertEquals(2, ((java.util.Map) jar.target).size());
        Cookie replaced = cookie(url, "session=4");
        // A cookie with the same name for the same URL replaces the stored one instead of being
        // added beside it.
        jar.saveFromResponse(url, Collections.singletonList(replaced));
        assertEquals(Collections.singletonList(replaced), jar.loadForRequest(url));
    }

    /**
     * Cookie.parse returns null for a header it cannot accept for the URL; every header used here
     * parses.
     */
    private static Cookie cookie(HttpUrl url, String header) {
        return Cookie.parse(url, header);
    }

    @Test
    public void securityDescriptorDecodesItsAces() throws Exception {
        byte[] sid = {1, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0};
        byte[] buffer = new byte[48];
        buffer[0] = 1;
        buffer[16] = 20;
        buffer[20] = 2;
        buffer[24] = 1;
        buffer[28] = 0;
        buffer[30] = 20;
        buffer[32] = (byte) 0xff;
        System.arraycopy(sid, 0, buffer, 36, sid.length);
        // Built with 6 and a null second argument, the holder decodes a security descriptor and
        // keeps its ACE array in target.
        ServiceHolder descriptor = new ServiceHolder(6, null);
        // decode reports 48, the full buffer length.
        assertEquals(48, descriptor.decode(buffer, 0, buffer.length));
        jcifs.internal.dtyp.ACE[] aces = (jcifs.internal.dtyp.ACE[]) descriptor.target;
        assertEquals(1, aces.length);
        assertEquals("S-1-1-0", aces[0].getSID().toString());
        // toString prints a header line followed by each ACE on its own line.
        assertEquals("SecurityDescriptor:\n" + aces[0] + "\n", descriptor.toString());

        buffer[16] = 0;
        // Zeroing that one byte makes decode report 0, and the descriptor then prints NULL in
        // place of an ACE list.
        assertEquals(0, descriptor.decode(buffer, 0, buffer.length));
        assertEquals("SecurityDescriptor:\nNULL", descriptor.toString());
        buffer[16] = 20;
        buffer[25] = 0x10;
        // With the byte restored and byte 25 changed, the input no longer decodes, and decode
        // throws SMBProtocolDecodingException instead of returning a count.
        assertThrows(SMBProtocolDecodingException.class, () -> descriptor.decode(buffer, 0, buffer.length));
    }

    @Test
    public void actionModeItemsReachTheFragmentAndItsEndClearsTheSelection() throws Exception {
        // Two files give select-all exactly two entries to pick.
        folder.newFile("a.txt");
        folder.newFile("b.txt");
        FileListFragment fragment = startFileList();
        // AppState.selection is shared static state, so it is cleared before each action and the
        // counts then depend only on that action.
        SelectionState selection = (SelectionState) AppState.selection.getValue();
        selection.files.clear();
        // Select-all on the fragment's main toolbar selects every file and also starts the toolbar
        // action mode, whose toolbar becomes visible.
        assertTrue(fragment.toolbar.getMenu().performIdentifierAction(android.R.id.selectAll, 0));
        assertEquals(View.VISIBLE, fragment.toolbarActionMode.toolbar.getVisibility());
        assertEquals(2, selection.files.entries.size());
        selection.files.clear();
        // The same action sent from the action mode's own toolbar menu reaches the fragment as
        // well.
        assertTrue(fragment.toolbarActionMode.toolbar.getMenu().performIdentifierAction(android.R.id.selectAll, 0));
        assertEquals(2, selection.files.entries.size());
        // Ending the action mode both clears the selection and hides its toolbar.
        ActionModeCallback.finish(fragment.toolbarActionMode);
        assertTrue(selection.files.entries.isEmpty());
        assertEquals(View.GONE, fragment.toolbarActionMode.toolbar.getVisibility());
    }

    @Test
    public void finishActionModeEndsTheBottomModeOrThePick() throws Exception {
        FileListFragment fragment = startFileList();
        // Built with 11 and the fragment, the holder is the bottom action mode's callback. Its
        // finishActionMode branches on the view model's pickOptions: before it is set, only the
        // bottom mode ends and the activity keeps running; once set, the activity is finished.
        ServiceHolder handler = new ServiceHolder(11, fragment);
        fragment.bottomActionMode.start(handler);
        handler.finishActionMode(fragment.toolbarActionMode);
        assertEquals(View.GONE, fragment.bottomActionMode.toolbar.getVisibility());
        assertFalse(fragment.getActivity().isFinishing());
        fragment.getViewModel().pickOptions = new Object();
        handler.finishActionMode(fragment.toolbarActionMode);
        assertTrue(fragment.getActivity().isFinishing());
    }

    /**
     * Opens the temporary folder through a VIEW intent with a file Uri, then returns the first
     * fragment, which the tests treat as the file list.
     */
    private FileListFragment startFileList() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(folder.getRoot()));
        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        return (FileListFragment) activity.getFragmentManager().getFragments().get(0);
    }

    /**
     * A static nested class has a canonical name, which the provider uses in its store key; the
     * local class in the test below has none.
     */
    static class Model extends ViewModel {
    }

    @Test
    public void viewModelProviderKeepsOneModelPerClass() {
        ViewModelStore store = new ViewModelStore();
        // Given a store and a factory, the holder acts as a ViewModelProvider. The factory returns
        // a new Model on every call, so the identity checks show that the store is consulted
        // before the factory.
        ServiceHolder provider = new ServiceHolder(store, (modelClass, extras) -> new Model());
        ViewModel model = provider.createViewModel(new KClassRef(Model.class));
        assertSame(model, provider.createViewModel(new KClassRef(Model.class)));
        // Models are stored under the default-key prefix plus the class's canonical name, with a
        // dot before Model rather than the binary name's $.
        assertSame(model, store.get("androidx.lifecycle.ViewModelProvider.DefaultKey:app.services.ServiceHolderTest.Model"));
        class Local extends ViewModel {
        }
        // A local class has no canonical name, so no key can be formed and the provider throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> provider.createViewModel(new KClassRef(Local.class)));
    }

    @Test
    public void readsPublicKeyAsUnsignedBigEndianOfTheFieldSize() throws Exception {
        // The modulus is 2^255 − 19, a 255-bit prime, so a field element takes ceil(255/8) = 32
        // bytes.
        BigInteger modulus = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
        byte[] bytes = new byte[33];
        Arrays.fill(bytes, (byte) 0xff);
        ByteArrayInputStream input = new ByteArrayInputStream(bytes);
        PrimeFieldElement element = (PrimeFieldElement) new ServiceHolder(0, new FiniteField(modulus)).readPublicKey(input);
        // From 33 bytes of 0xff the reader takes 32 and yields 2^256 − 1. The value is therefore
        // read as unsigned big-endian and is not reduced modulo the field prime.
        assertEquals(BigInteger.ONE.shiftLeft(256).subtract(BigInteger.ONE), element.value);
        // Exactly one byte is left unread, so the reader consumes no more than the field size.
        assertEquals(1, input.available());
    }

    @Test
    public void writesIntsBigEndianAndBytes() {
        // Built with 29, the holder writes into a ByteArrayOutputStream kept in target.
        ServiceHolder sink = new ServiceHolder(29);
        sink.writeInt(0x01020304);
        sink.writeBytes(new byte[]{9});
        // 0x01020304 is written high byte first as 1, 2, 3, 4, and the raw byte 9 follows it.
        assertArrayEquals(new byte[]{1, 2, 3, 4, 9}, ((ByteArrayOutputStream) sink.target).toByteArray());
    }

    /**
     * Only the system window insets are set, and the bottom inset is always 0.
     */
    private static WindowInsets insets(int left, int top, int right) {
        return new WindowInsets.Builder().setSystemWindowInsets(Insets.of(left, top, right, 0)).build();
    }

    @Test
    public void coordinatorLayoutDrawsTheStatusBarBackgroundUnderATopInset() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        layout.addView(new View(layout.getContext()));
        layout.dispatchApplyWindowInsets(insets(0, 24, 0));
        assertTrue(layout.R1);
        assertEquals(24, layout.Q1.getSystemWindowInsetTop());
        layout.dispatchApplyWindowInsets(insets(0, 0, 0));
        assertFalse(layout.R1);
    }

    @Test
    public void appBarTakesSideInsetsAsPadding() {
        CoordinatorAppBarLayout bar = new CoordinatorAppBarLayout(RuntimeEnvironment.getApplication());
        bar.setFitsSystemWindows(true);
        // With fitsSystemWindows set, the left and right insets become padding, and the top inset
        // is kept and reported separately.
        bar.dispatchApplyWindowInsets(insets(5, 24, 7));
        assertEquals(5, bar.getPaddingLeft());
        assertEquals(7, bar.getPaddingRight());
        assertEquals(24, bar.getTopInset());
        bar.setFitsSystemWindows(false);
        bar.dispatchApplyWindowInsets(insets(5, 24, 7));
        // Once fitsSystemWindows is off, dispatching insets leaves lastInsets null.
        assertNull(bar.lastInsets);
    }

    @Test
    public void contentInfoRole() {
        ClipData clip = ClipData.newPlainText("label", "text");
        ContentInfo info = new ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build();
        // Wrapping a platform ContentInfo, the holder returns its clip, source and flags
        // unchanged. Its toString wraps the platform object's string in ContentInfoCompat{...}.
        ServiceHolder holder = new ServiceHolder(info);
        assertSame(clip, holder.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, holder.getSource2());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, holder.getFlags2());
        assertEquals("ContentInfoCompat{" + info + "}", holder.toString());
    }

    @Test
    public void smallRoles() {
        MenuItem[] selected = new MenuItem[1];
        // A dynamic proxy stands in for Window.Callback. It records the second argument of the
        // invoked method, which is the item in onMenuItemSelected(featureId, item), and answers
        // true.
        Window.Callback callback = (Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{Window.Callback.class}, (proxy, method, args) -> {
                    selected[0] = (MenuItem) args[1];
                    return true;
                });
        MenuItem item = new Toolbar(RuntimeEnvironment.getApplication()).getMenu().add("x");
        // Around a MenuHost, the holder forwards a menu item click to the window callback and
        // passes its true result back.
        assertTrue(new ServiceHolder(0, new MenuHost(callback)).onMenuItemClick(item));
        assertSame(item, selected[0]);

        boolean[] refreshed = new boolean[1];
        // Around a Session, updateSelection runs the session's refresh callback.
        new ServiceHolder(0, new Session(() -> refreshed[0] = true)).updateSelection();
        assertTrue(refreshed[0]);

        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        new ServiceHolder(0, image).hide();
        assertEquals(View.GONE, image.getVisibility());
    }

    /**
     * A minimal provider for query tests. query echoes the selection text followed by the first
     * selection argument in one row, so a test can see exactly what the client sent. The other
     * operations do nothing.
     */
    public static class FontProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{selection + " " + args[0]});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void queriesTheFontProvider() {
        Robolectric.setupContentProvider(FontProvider.class, "fonts");
        Uri uri = Uri.parse("content://fonts/font");
        ServiceHolder client = new ServiceHolder(RuntimeEnvironment.getApplication(), uri);
        Cursor cursor = client.queryProvider(uri, new String[]{"query"}, new String[]{"Noto"});
        assertTrue(cursor.moveToFirst());
        // The echoed "query = ? Noto" shows the client sent "query = ?" as its selection and the
        // given array as its arguments.
        assertEquals("query = ? Noto", cursor.getString(0));
        client.close();
        // For an authority with no provider behind it, queryProvider returns null rather than
        // throwing.
        assertNull(new ServiceHolder(RuntimeEnvironment.getApplication(), Uri.parse("content://none/x"))
                .queryProvider(uri, null, null));
    }

    @Test
    public void localeConfigConnectionPoolInputContentAndAgreementSize() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is restored in finally; otherwise the forced value 32
        // would leak into later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            // At SDK 32, a holder built from a context alone wraps a LocaleListWrapper whose list
            // reads "en".
            assertEquals("en", ((LocaleListWrapper) new ServiceHolder(RuntimeEnvironment.getApplication()).target).impl.list.toLanguageTags());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // Built with 3, the holder holds a new RealConnectionPool that has no connections yet.
        assertEquals(0, ((RealConnectionPool) new ServiceHolder(3).target).connectionCount());
        Uri content = Uri.parse("content://a/1");
        ClipDescription description = new ClipDescription("image", new String[]{"image/png"});
        // A holder built from a Uri, a description and a null third argument wraps a platform
        // InputContentInfo that keeps the very same Uri and description objects.
        android.view.inputmethod.InputContentInfo info = ((PlatformContentInfo) new ServiceHolder(content, description, null).target).info;
        assertSame(content, info.getContentUri());
        assertSame(description, info.getDescription());
        E_2 x25519 = new E_2() {
            @Override
            public int getAgreementSize() {
                return 32;
            }

            @Override
            public ecc.FieldElement readPublicKey(ByteArrayInputStream input) {
                return null;
            }
        };
        // The stub reports 32 from getAgreementSize; the holder wrapped around it reports 64,
        // twice the stub's value.
        assertEquals(64, new ServiceHolder(0, x25519).getAgreementSize());
    }
}
