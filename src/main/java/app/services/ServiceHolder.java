/*
 * Gives one object many roles: the constructor and its kind decide what target holds. Each
 * interface method casts target to the one type it needs, so a method only works on an instance
 * built for that role. The int constructor's default kinds hold a BouncyCastle provider that backs
 * every create method. Kind 8 holds a map that saveFromResponse and loadForRequest share as a
 * cookie store under one lock, and kind 29 holds the byte buffer that the write methods append to.
 * Other constructors wrap a locale configuration, a content provider client, a keyboard
 * controller, a view model provider or a content info. decode replaces target with the parsed ACE
 * array that toString prints for kind 6.
 */
package app.services;

import smb.core.PacketDecoder;

import viewcompat.Holder;
import viewcompat.InsetsCompat;
import viewcompat.InsetsPart;
import viewcompat.Listener;
import viewcompat.ViewRegistry;
import R.ImeInsetsController;

import cache.StrongMemoryCache;
import cache.MemoryCacheKey;
import cache.MemoryCacheValue;
import cache.WeakMemoryCache;

import app.recycler2.ActionHandler;
import app.recycler2.ActionModeCallback;
import app.recycler2.ActionModeHolder;

import app.target.Event;
import app.target.TargetHandler;

import input.KeyboardController;

import app.util.FileUtilsKt;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.LocaleConfig;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.os.RemoteException;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.appcompat.widget.C1_2;
import androidx.appcompat.widget.m0_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import com.onemagic.files.filelist.FileListFragment;
import com.onemagic.files.ui.CoordinatorAppBarLayout;
import com.onemagic.files.ui.ThemedSpeedDialView;

import actionbar.MenuHost;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;

import jcifs.internal.SMBProtocolDecodingException;
import jcifs.internal.dtyp.ACE;
import jcifs.internal.util.SMBUtil;
import jcifs.smb.SID;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

import session.Session;

import state.AppState;
import state.SelectionState;

import io.ViewFinder;

import bc.crypto.E_2;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.RawAgreement;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

import kotlin.jvm.internal.Intrinsics;
import checks.KClassRef;

import reflect.ViewModelClass;

import viewmodel.ViewModelProviderImpl;

import extras.EmptyExtras;
import extras.BaseExtras;

import ecc.FiniteField;
import ecc.FieldElement;
import ecc.PrimeFieldElement;

import org.bouncycastle.util.Encodable;

import locale.LocaleConfigBuilder;

import locales.LocaleListWrapper;
import locales.PlatformLocaleList;

import platform.LocaleConfigs;

import inputcontent.PlatformContentInfo;

import holders.ValueHolder;

import listeners.AnimatorCallbacks;

import animation.EasingInterpolator;

import text.Strings;

import coordinator.ChildLayoutParams;

import appbar.InsetTarget;

import provider.MenuClickListener;

import fab.Expandable;

import support.Helpers;

import collections.CompositeKey;
import collections.ObjectList;

public final class ServiceHolder implements CryptoFactory, RawAgreement, Holder, PacketDecoder,
		MenuClickListener, CookieJar, Listener, StrongMemoryCache, Expandable,
		m0_2, C1_2, E_2, TargetHandler, ActionHandler {
	// The kind selects which role this holder plays and what the target is
	public Object target;
	/**
	 * Set once by each constructor. Only the int constructor, onApplyWindowInsets and toString
	 * branch on it; every other method relies on the runtime type of target alone.
	 */
	public int kind;

	/**
	 * Builds target from the kind alone: 3 gives a connection pool, 8 an empty insertion-ordered
	 * map for the cookie methods, 29 a byte buffer for the write methods, and any other value a
	 * BouncyCastle provider for the create methods.
	 */
	public ServiceHolder(int kind) {
		this.kind = kind;

		switch (this.kind) {
			case 3: {
				TimeUnit timeUnit = TimeUnit.MINUTES;
				Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");

				// Keeps at most 5 idle connections, each for up to 5 minutes, with the pool's
				// cleanup scheduled on OkHttp's shared task runner.
				RealConnectionPool pool = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit);
				this.target = pool;
				break;
			}

			case 8: {
				this.target = new LinkedHashMap<>();
				break;
			}

			case 29: {
				this.target = new ByteArrayOutputStream();
				break;
			}

			default: {
				BouncyCastleProvider instance;
				// Locking on the class makes the check-and-create of the shared fallback atomic,
				// so concurrent constructors create at most one fallback instance.
				synchronized (ServiceHolder.class) {
					// A provider already registered under "BC" is reused as is. The fallback is
					// used only when nothing is registered under that name or the registered
					// object is of another class, and it is not added to Security here.
					Provider provider = Security.getProvider("BC");
					if (provider instanceof BouncyCastleProvider) {
						instance = (BouncyCastleProvider) provider;
					} else {
						if (sharedBouncyCastleProvider == null) {
							sharedBouncyCastleProvider = new BouncyCastleProvider();
						}
						instance = sharedBouncyCastleProvider;
					}
				}
				this.target = instance;
			}
		}
	}

	/**
	 * Kind 21 collects the app's supported locales. On API 33 and up they come from the platform
	 * LocaleConfig; below that, an XML resource found by LocaleConfigBuilder is parsed. Any
	 * failure only logs a warning and leaves supportedLocales unassigned, so build() still runs.
	 */
	public ServiceHolder(Context context) {
		this.kind = 21;

		Intrinsics.checkNotNullParameter(context, "context");

		LocaleConfigBuilder builder;
		if (Build.VERSION.SDK_INT >= 33) {
			builder = new LocaleConfigBuilder(1);
			LocaleConfig config = LocaleConfigs.create(context);
			config.getStatus();
			LocaleList supportedLocales = config.getSupportedLocales();
			// A platform list of null stays null rather than becoming an empty wrapper.
			builder.supportedLocales = supportedLocales != null
					? new LocaleListWrapper(new PlatformLocaleList(supportedLocales))
					: null;
		} else {
			builder = new LocaleConfigBuilder(0);
			int resourceId;
			try {
				resourceId = LocaleConfigBuilder.findResourceId(context);
			} catch (Exception e) {
				Log.w("LocaleConfigCompat",
						"The resource file pointed to by the given resource ID isn't found.", e);
				// A missing resource is treated like id 0, which skips parsing entirely.
				resourceId = 0;
			}
			if (resourceId != 0) {
				Resources resources = context.getResources();
				try {
					XmlResourceParser xml = resources.getXml(resourceId);
					LocaleListWrapper locales;
					try {
						Intrinsics.checkNotNull(xml);
						locales = LocaleConfigBuilder.parseLocales(xml);
					} catch (Throwable e) {
						// Closes the parser, keeping the parse failure as the cause
						ViewFinder.closeFinally(xml, e);
						throw e;
					}
					// The success path closes the parser only after parsing has finished, passing
					// no cause.
					ViewFinder.closeFinally(xml, null);
					builder.supportedLocales = locales;
				} catch (Exception e) {
					Log.w("LocaleConfigCompat",
							"Failed to parse XML configuration from " + resources.getResourceEntryName(resourceId), e);
				}
			}
		}

		this.target = builder.build();
	}

	public ServiceHolder(ContentInfo contentInfo) {
		this.kind = 9;

		// getClass throws NullPointerException on a null argument, so a null content info fails
		// before target is set.
		contentInfo.getClass();
		this.target = contentInfo;
	}

	public ServiceHolder(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Leaves target null and ignores the boolean; decode later fills target for this kind of
	 * holder.
	 */
	public ServiceHolder(int kind, boolean isLoading) {
		this.kind = kind;
	}

	public ServiceHolder(Context context, Uri uri) {
		this.kind = 7;
		// The client is null when no provider matches the uri. close and queryProvider both check
		// for this, and the client must be released through close once the holder is no longer
		// needed.
		this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
	}

	public ServiceHolder(View view) {
		this.kind = 10;
		KeyboardController style;
		// API 30 and up gets an ImeInsetsController bound to the view; older levels get a
		// KeyboardController. Both receive 9 as their first argument.
		if (Build.VERSION.SDK_INT >= 30) {
			ImeInsetsController controller = new ImeInsetsController(9, view);
			style = controller;
			controller.view = view;
		} else {
			style = new KeyboardController(9, view);
		}
		this.target = style;
	}

	public ServiceHolder(WindowInsetsController windowInsetsController) {
		this.kind = 10;
		// Built with no view; the given WindowInsetsController is attached directly instead.
		ImeInsetsController controller = new ImeInsetsController(9, null);
		controller.insetsController = windowInsetsController;
		this.target = controller;
	}

	public ServiceHolder(ViewModelStore store, k0_2 factory) {
		// Uses EmptyExtras as the default creation extras when the caller has none.
		this(store, factory, EmptyExtras.INSTANCE);
	}

	public ServiceHolder(ViewModelStore store, k0_2 factory, BaseExtras defaultCreationExtras) {
		// Kind 15 holds the provider that createViewModel asks. store and the extras are
		// null-checked, but factory is passed on unchecked.
		this.kind = 15;

		Intrinsics.checkNotNullParameter(store, "store");
		Intrinsics.checkNotNullParameter(defaultCreationExtras, "defaultCreationExtras");

		ViewModelProviderImpl provider = new ViewModelProviderImpl(store, factory, defaultCreationExtras);
		this.target = provider;
	}

	public ServiceHolder(Uri uri, ClipDescription clipDescription, Uri uri2) {
		this.kind = 13;
		// API 25 and up wraps the values in a PlatformContentInfo; older levels keep them in a
		// ValueHolder built with 5.
		this.target = Build.VERSION.SDK_INT >= 25
				? new PlatformContentInfo(uri, clipDescription, uri2)
				: new ValueHolder(uri, clipDescription, uri2, 5);
	}

	@Override
	public boolean isExpanded() {
		Expandable listener = ((ThemedSpeedDialView) target).changeListener;
		// Returns false when no change listener is attached.
		return listener != null ? listener.isExpanded() : false;
	}

	@Override
	public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
		switch (kind) {
			case 2: {
				CoordinatorLayout layout = (CoordinatorLayout) target;
				// All work, including the relayout, is skipped when the new insets equal those the
				// layout already stored.
				if (!Objects.equals(layout.Q1, insets)) {
					layout.Q1 = insets;
					boolean drawBackground;
					// Example: a status bar 24 pixels tall gives a top inset of 24 > 0, so the
					// background is drawn. A top inset of 0 with no background drawable lets the
					// view skip drawing entirely.
					if (insets.getSystemWindowInsetTop() > 0) {
						drawBackground = true;
					} else {
						drawBackground = false;
					}

					layout.R1 = drawBackground;
					layout.setWillNotDraw(!drawBackground && layout.getBackground() == null);
					InsetsPart impl = insets.impl;
					if (!impl.isConsumed()) {
						int childCount = layout.getChildCount();
						for (int i = 0; i < childCount; i++) {
							View child = layout.getChildAt(i);
							WeakHashMap views = ViewRegistry.views;
							if (child.getFitsSystemWindows() && ((ChildLayoutParams) child.getLayoutParams()).behavior != null
									&& impl.isConsumed()) {
								break;
							}
						}
					}

					layout.requestLayout();
				}

				// Both branches return the insets unchanged, so children still receive the full
				// insets.
				return insets;
			}

			default: {
				CoordinatorAppBarLayout layout = (CoordinatorAppBarLayout) (InsetTarget) target;
				layout.getClass();
				WindowInsets windowInsets = insets.toWindowInsets();
				Intrinsics.checkNotNull(windowInsets);
				int insetLeft = windowInsets.getSystemWindowInsetLeft();
				int insetRight = windowInsets.getSystemWindowInsetRight();
				// Only the left and right system insets become padding, and the existing top and
				// bottom padding are kept; left 24 and right 0 give padding (24, top, 0, bottom).
				layout.setPadding(insetLeft, layout.getPaddingTop(), insetRight, layout.getPaddingBottom());
				WeakHashMap views = ViewRegistry.views;
				InsetsCompat newInsets;
				// Insets are remembered only when the layout fits system windows; otherwise null
				// is stored, so later comparisons see no insets.
				if (layout.getFitsSystemWindows()) {
					newInsets = insets;
				} else {
					newInsets = null;
				}

				if (!Objects.equals(layout.lastInsets, newInsets)) {
					layout.lastInsets = newInsets;
					// Drawing is enabled only when a status bar foreground exists and the top
					// inset is positive.
					layout.setWillNotDraw(!(layout.statusBarForeground != null && layout.getTopInset() > 0));
					layout.requestLayout();
				}

				return insets;
			}
		}
	}

	@Override
	public int decode(byte[] buffer, int bufferIndex, int length) throws SMBProtocolDecodingException {
		SMBUtil.readInt2(buffer, bufferIndex + 2);
		// All offsets in the descriptor header are relative to bufferIndex, and an offset of 0
		// means that part is absent.
		int ownerOffset = SMBUtil.readInt4(buffer, bufferIndex + 4);
		int groupOffset = SMBUtil.readInt4(buffer, bufferIndex + 8);
		SMBUtil.readInt4(buffer, bufferIndex + 12);
		int daclOffset = SMBUtil.readInt4(buffer, bufferIndex + 16);
		if (ownerOffset > 0) {
			new SID(buffer, ownerOffset + bufferIndex);
		}
		if (groupOffset > 0) {
			new SID(buffer, groupOffset + bufferIndex);
		}
		int offset = bufferIndex + daclOffset;
		if (daclOffset > 0) {
			SMBUtil.readInt2(buffer, offset + 2);
			// The ACE count sits 4 bytes into the ACL header, and the ACEs begin 8 bytes after the
			// header's start.
			int aceCount = SMBUtil.readInt4(buffer, offset + 4);
			offset += 8;
			// The count is rejected before the array is allocated, which caps the allocation at
			// 4096 entries.
			if (aceCount > 4096) {
				throw new SMBProtocolDecodingException("Invalid SecurityDescriptor");
			}
			this.target = new ACE[aceCount];
			for (int i = 0; i < aceCount; i++) {
				// Each ACE's decode returns the number of bytes it consumed, which moves offset to
				// the start of the next ACE.
				offset += (((ACE[]) this.target)[i] = new ACE()).decode(buffer, offset, length - offset);
			}
		} else {
			this.target = null;
		}
		// Returns the bytes consumed from bufferIndex to the end of the last ACE. Example: a DACL
		// at 20 holding two 20-byte ACEs returns 20 + 8 + 40 = 68. With no DACL, offset equals
		// bufferIndex and the result is 0.
		return offset - bufferIndex;
	}

	@Override
	public int getAgreementSize() {
		return ((E_2) target).getAgreementSize() * 2;
	}

	@Override
	public void finishActionMode(ActionModeCallback callback) {
		FileListFragment fragment = (FileListFragment) this.target;

		// In pick mode the fragment's activity is finished instead of the bottom action mode.
		if (fragment.getViewModel().getPickOptions() != null) {
			fragment.requireActivity().finish();
		} else {
			ActionModeHolder actionModeHolder = fragment.bottomActionMode;
			if (actionModeHolder == null) {
				// The helper always throws, so the following line is never reached.
				Intrinsics.throwUninitializedPropertyAccessException("bottomActionMode");
				throw null;
			}

			ActionModeCallback.finish(actionModeHolder);
		}
	}

	@Override
	public KeyFactory createKeyFactory(String algorithm) throws NoSuchAlgorithmException {
		// Every create method asks the provider held in target directly, so the algorithm must be
		// one that this provider implements, even if another installed provider supports it;
		// otherwise the lookup throws.
		return KeyFactory.getInstance(algorithm, (Provider) target);
	}

	@Override
	public void onEventReceived(Event event) {
	}

	public void writeEncoded(Encodable key) {
		try {
			((ByteArrayOutputStream) target).write(key.getEncoded());
		} catch (Exception e) {
			// Checked failures from encoding or writing are rethrown unchecked, keeping the
			// message and the original cause.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public void writeBytes(byte[] bytes) {
		try {
			((ByteArrayOutputStream) target).write(bytes);
		} catch (Exception e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public ViewModel createViewModel(ViewModelClass modelClass) {
		Intrinsics.checkNotNullParameter(modelClass, "modelClass");

		Class jClass = ((KClassRef) modelClass).jClass;
		Intrinsics.checkNotNullParameter(jClass, "jClass");

		String key;
		// Local and anonymous classes leave key null, which is rejected below.
		if (!jClass.isAnonymousClass() && !jClass.isLocalClass()) {
			if (jClass.isArray()) {
				Class elementClass = jClass.getComponentType();
				// A primitive element type maps through kotlinNames with "Array" appended; any
				// other array, or a primitive that has no mapping, becomes "kotlin.Array".
				if (elementClass.isPrimitive()) {
					String primitiveName = (String) KClassRef.kotlinNames.get(elementClass.getName());
					String primitiveArrayName = primitiveName != null ? primitiveName.concat("Array") : null;
					key = primitiveArrayName != null ? primitiveArrayName : "kotlin.Array";
				} else key = "kotlin.Array";
			} else {
				key = (String) KClassRef.kotlinNames.get(jClass.getName());
				if (key == null) {
					// Classes absent from kotlinNames use their canonical name; for example,
					// app.MainModel gives the key
					// "androidx.lifecycle.ViewModelProvider.DefaultKey:app.MainModel".
					key = jClass.getCanonicalName();
				}
			}
		} else key = null;

		if (key == null) {
			throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
		}

		String defaultKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(key);

		return ((ViewModelProviderImpl) target).getViewModel(modelClass, defaultKey);
	}

	public void updateSelection() {
		((Session) target).controller.refresh();
	}

	public void writeInt(int value) {
		ByteArrayOutputStream outout = (ByteArrayOutputStream) target;

		// Writes the int big-endian, high byte first; 0x01020304 becomes the bytes 01 02 03 04.
		// Each write keeps only the low 8 bits of its argument.
		outout.write((byte) (value >>> 24));
		outout.write((byte) (value >>> 16));
		outout.write((byte) (value >>> 8));
		outout.write((byte) value);
	}

	@Override
	public int getFlags2() {
		// This and the other ContentInfo accessors read the platform object held by kind 9.
		return ((ContentInfo) target).getFlags();
	}

	@Override
	public void onFlagsChanged(int i) {
	}

	@Override
	public void close() {
		ContentProviderClient contentProviderClient = (ContentProviderClient) target;

		// Nothing is released when no provider matched the uri at construction.
		if (contentProviderClient != null) contentProviderClient.release();
	}

	@Override
	public String toString() {
		switch (kind) {
			case 6: {
				ACE[] aces = (ACE[]) target;
				String text;
				if (aces != null) {
					text = "SecurityDescriptor:\n";
					// Prints each ACE on its own line after the header; "NULL" means decode found
					// no DACL.
					for (int i = 0; i < aces.length; i++) {
						text = Strings.builder(text).append(aces[i].toString()).append("\n").toString();
					}
				} else {
					text = "SecurityDescriptor:\nNULL";
				}
				return text;
			}
			case 9:
				return "ContentInfoCompat{" + (ContentInfo) target + "}";
			default:
				return super.toString();
		}
	}

	@Override
	public Signature createSignature(String algorithm) throws NoSuchAlgorithmException {
		return Signature.getInstance(algorithm, (Provider) target);
	}

	@Override
	public MemoryCacheValue get(MemoryCacheKey key) {
		// Reports no entry for every key; set still stores bitmaps in the weak cache held in
		// target.
		return null;
	}

	@Override
	public void onActionModeDestroyed(ActionModeCallback actionModeCallback) {
		Intrinsics.checkNotNullParameter(actionModeCallback, "toolbarActionMode");

		FileListFragment fragment = (FileListFragment) this.target;
		// Outside pick mode, the shared selection is cleared and republished only when it holds
		// files, so observers are not notified for a selection that is already empty.
		if (fragment.getViewModel().getPickOptions() == null) {
			fragment.getViewModel();

			K_2 selection = AppState.selection;
			SelectionState state = (SelectionState) Helpers.unwrap(selection);
			if (!state.files.entries.isEmpty()) {
				state.files.clear();
				selection.setValue(state);
			}
		}
	}

	@Override
	public CertificateFactory createCertificateFactory(String algorithm) throws CertificateException {
		return CertificateFactory.getInstance(algorithm, (Provider) target);
	}

	@Override
	public void saveFromResponse(HttpUrl httpUrl, List list) {
		Intrinsics.checkNotNullParameter(httpUrl, "url");

		LinkedHashMap map = (LinkedHashMap) target;

		// This is the same lock as in loadForRequest, so reads never see a half-applied batch.
		synchronized (map) {
			for (Cookie cookie : (List<Cookie>) list) {
				String domain = cookie.domain();
				String path = cookie.path();

				((LinkedHashMap) target).put(new CompositeKey(domain, path, cookie.name()), cookie);
			}
		}

	}

	@Override
	public ClipData getClip() {
		return ((ContentInfo) this.target).getClip();
	}

	@Override
	public Mac createMac(String algorithm) throws NoSuchAlgorithmException {
		return Mac.getInstance(algorithm, (Provider) target);
	}

	@Override
	public void init(CipherParameters key) {
		j0_2.z(key);
		throw null;
	}

	@Override
	public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
		ContentProviderClient contentProviderClient = (ContentProviderClient) target;

		// Returns null instead of querying when the client was not acquired.
		if (contentProviderClient == null) return null;

		String selection = "query = ?";

		try {
			// The search terms in selectionArgs fill the single placeholder. A returned cursor
			// must be closed by the caller.
			return contentProviderClient.query(uri, projection, selection, selectionArgs, null, null);
		} catch (RemoteException e) {
			Log.w("FontsProvider", "Unable to query the content provider", e);
			return null;
		}
	}

	@Override
	public void animateFab(boolean show) {
		ThemedSpeedDialView view = (ThemedSpeedDialView) this.target;
		Animator animator = view.mainFabAnimator;
		// Cancelling the running animation first stops two animations from driving the same
		// properties.
		if (animator != null) animator.cancel();

		view.getClass();
		AnimatorSet set = new AnimatorSet();

		// Background tint, icon tint and icon level are animated from their current values
		ObjectAnimator backgroundAnimator = ObjectAnimator.ofArgb(
				view.getMainFab(),
				ThemedSpeedDialView.BACKGROUND_COLOR,
				show ? view.getMainFabOpenedBackgroundColor() : view.getMainFabClosedBackgroundColor()
		);

		ObjectAnimator iconColorAnimator = ObjectAnimator.ofArgb(
				view.getMainFab(),
				ThemedSpeedDialView.ICON_COLOR,
				show ? view.getMainFabOpenedIconColor() : view.getMainFabClosedIconColor()
		);

		Drawable drawable = view.getMainFab().getDrawable();
		set.playTogether(
				backgroundAnimator,
				iconColorAnimator,
				ObjectAnimator.ofInt(drawable, ThemedSpeedDialView.ICON_LEVEL, show ? 10000 : 0)
		);

		Context context = view.getContext();
		Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

		long duration = Helpers.animationDuration(context);
		set.setDuration(duration);
		set.setInterpolator(new EasingInterpolator(1));
		set.addListener(new AnimatorCallbacks(4, view));
		set.start();

		// Stored so that the next call can cancel this animation.
		view.mainFabAnimator = set;

		Expandable expandable = view.changeListener;
		if (expandable != null) expandable.animateFab(show);

	}

	@Override
	public List loadForRequest(HttpUrl url) {
		Intrinsics.checkNotNullParameter(url, "url");

		ObjectList cookies = new ObjectList(10);

		LinkedHashMap map = (LinkedHashMap) target;

		synchronized (map) {
			Iterator iterator = ((LinkedHashMap) target).values().iterator();
			long now = System.currentTimeMillis();

			while (iterator.hasNext()) {
				Cookie cookie = (Cookie) iterator.next();
				// Expired cookies are removed while iterating, through the iterator itself,
				// because removing them from the map directly would break the iteration.
				if (cookie.expiresAt() <= now) {
					iterator.remove();
					continue;
				}

				if (cookie.matches(url)) {
					cookies.add(cookie);
				}
			}
		}

		// Returns an unmodifiable copy, so saves made later do not change the list that the caller
		// already has.
		return Util.toImmutableList(cookies);
	}

	@Override
	public MessageDigest createMessageDigest(String algorithm) throws NoSuchAlgorithmException {
		return MessageDigest.getInstance(algorithm, (Provider) target);
	}

	@Override
	public void onActionModeStarted(ActionModeCallback actionModeCallback) {
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		return ((MenuHost) target).windowCallback.onMenuItemSelected(0, item);
	}

	@Override
	public ContentInfo getContentInfo() {
		return (ContentInfo) target;
	}

	@Override
	public Cipher createCipher(String algorithm) throws NoSuchAlgorithmException, NoSuchPaddingException {
		return Cipher.getInstance(algorithm, (Provider) target);
	}

	@Override
	public void hide() {
		((ImageView) target).setVisibility(View.GONE);
	}

	@Override
	public FieldElement readPublicKey(ByteArrayInputStream inputStream) throws IOException {
		FiniteField field = (FiniteField) target;

		// Reads as many bytes as the modulus needs, rounded up: a 255-bit modulus gives (255 + 7)
		// / 8 = 32 bytes.
		int cryptoSize = (field.modulus.bitLength() + 7) / 8;
		byte[] bytes = new byte[cryptoSize];
		ViewFinder.readFully(inputStream, bytes, 0, cryptoSize);

		// Signum 1 reads the bytes as an unsigned big-endian number, so a leading 0x80 byte does
		// not make the value negative.
		return new PrimeFieldElement(new BigInteger(1, bytes), field);
	}

	@Override
	public int getSource2() {
		return ((ContentInfo) target).getSource();
	}

	@Override
	public SecureRandom createSecureRandom() throws NoSuchAlgorithmException {
		// Requests the algorithm named "DEFAULT" from the held provider rather than the platform's
		// default generator.
		return SecureRandom.getInstance("DEFAULT", (Provider) target);
	}

	@Override
	public void set(MemoryCacheKey key, Bitmap bitmap, Map extras) {
		// The bitmap's allocation size is computed here and passed along with it to the weak
		// cache.
		int allocationSize = FileUtilsKt.getAllocationSize(bitmap);
		((WeakMemoryCache) target).set(key, bitmap, extras, allocationSize);
	}

	@Override
	public void calculateAgreement(CipherParameters key, byte[] randomBytes, int length) {
		j0_2.z(key);
		throw null;
	}

	@Override
	public SecretKeyFactory createSecretKeyFactory(String algorithm) throws NoSuchAlgorithmException {
		return SecretKeyFactory.getInstance(algorithm, (Provider) target);
	}

	@Override
	public AlgorithmParameters createAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
		return AlgorithmParameters.getInstance(algorithm, (Provider) target);
	}

	@Override
	public boolean onActionItemClicked(ActionModeCallback actionModeCallback, MenuItem menuItem) {
		Intrinsics.checkNotNullParameter(menuItem, "item");

		// Handling is delegated to the fragment, which decides whether the item was consumed.
		return ((FileListFragment) target).handleActionItem(menuItem);
	}

	/**
	 * The fallback provider shared by all instances; it is written only under the class lock in
	 * the int constructor, and volatile makes the write visible to other threads.
	 */
	public static volatile BouncyCastleProvider sharedBouncyCastleProvider;

}
