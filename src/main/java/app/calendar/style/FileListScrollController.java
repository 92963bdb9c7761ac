/*
 * Acts as one of several helpers, depending on which constructor fills its three Object fields.
 * Each method casts those fields to the types it expects, so a method only works on an instance
 * built for it. The compat-builder constructor copies notification state into a platform
 * Notification.Builder. The RecyclerView constructor pairs the view with a reusable Rect, so the
 * scroll methods can turn the first visible child into pixel offsets, ranges, scroll targets and
 * popup text. The SimpleListAdapter constructor makes a list holder whose submitList runs a Myers
 * diff and sends batched updates, and the digest instance seeds a Hash DRBG.
 */
package app.calendar.style;

import kotlin.text.StringsKt;

import F.A_2;
import F.r;
import F.s_2;
import F.t_2;
import F.u_2;
import F.v_2;
import F.w_2;
import F.x_2;
import F.y_2;
import F.z_2;

import P5.g_2;
import P5.l_2;
import P5.m_2;
import P5.n_2;

import adapter.SimpleListAdapter;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.j0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.contract.CallbackHolder;

import com.onemagic.files.file.FileItem;
import com.onemagic.files.filelist.FileSortOptions;

import f3.f;

import filelist.FileListAdapter;
import filelist.FileItems;

import format.InstantFormatter;

import kotlin.collections.EmptyList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import org.bouncycastle.crypto.prng.EntropySource;

import t0.G_2;
import t0.P_2;
import t0.k_2;
import t0.o_2;

import kotlin.jvm.internal.Intrinsics;

public class FileListScrollController implements B8.a_2, g_2 {
    /**
     * Holds the compat builder, adapter, diff callback, seed bytes, listener collection, string or
     * Throwable, depending on the constructor.
     */
    public final Object source;
    /**
     * Holds the platform Notification.Builder, the RecyclerView, the Digest, the update receiver
     * or a String, depending on the constructor.
     */
    public final Object recyclerView;
    /**
     * Not final because submitList swaps in each new list. Other constructors keep an extras
     * Bundle, a Rect, or byte or char arrays here.
     */
    public Object scratch;
    
    // Builds a platform Notification.Builder from the compat builder's state.
    public FileListScrollController(s_2 compatBuilder) {
        super();
        new ArrayList<>();
        // Collects the builder's extras and, later, a copy of the car extensions bundle. It is
        // kept apart from compatBuilder.extras.
        this.scratch = new Bundle();
        this.source = compatBuilder;
        Context context = compatBuilder.context;
        int sdkInt = Build.VERSION.SDK_INT;
        String channelId = compatBuilder.channelId;
        Notification.Builder builder;
        // From API 26 the builder is created with the channel id. Below that, the plain Context
        // constructor is used and the channel id is not passed.
        if (sdkInt >= 26) {
            builder = x_2.createBuilder(context, channelId);
        }
        else {
            Context context2 = compatBuilder.context;
            builder = new Notification.Builder(context2);
        }
        this.recyclerView = builder;
        // The template Notification's fields are copied across. Each boolean is read by masking
        // notification.flags: flags containing FLAG_AUTO_CANCEL give setAutoCancel(true). The
        // full-screen intent is null and only carries the high-priority bit. The number is always
        // 0.
        Notification notification = compatBuilder.notification;
        ((Notification.Builder) this.recyclerView).setWhen(notification.when).setSmallIcon(notification.icon, notification.iconLevel).setContent(notification.contentView).setTicker(notification.tickerText, null).setVibrate(notification.vibrate).setLights(notification.ledARGB, notification.ledOnMS, notification.ledOffMS).setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0).setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0).setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0).setDefaults(notification.defaults).setContentTitle(compatBuilder.contentTitle).setContentText(compatBuilder.contentText).setContentInfo(compatBuilder.contentInfo).setContentIntent(compatBuilder.contentIntent).setDeleteIntent(notification.deleteIntent).setFullScreenIntent(null, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0).setNumber(0).setProgress(compatBuilder.progressMax, compatBuilder.progress, compatBuilder.progressIndeterminate);
        // Both branches pass a null large icon. Below API 23 the Bitmap overload is used; from 23
        // the call goes through v_2 instead.
        if (sdkInt < 23) {
            ((Notification.Builder) this.recyclerView).setLargeIcon((Bitmap)null);
        }
        else {
            v_2.setLargeIcon((Notification.Builder) this.recyclerView, null);
        }
        ((Notification.Builder) this.recyclerView).setSubText(compatBuilder.subText).setUsesChronometer(false).setPriority(compatBuilder.priority);
        // Each compat action becomes a platform Notification.Action, built and added in list
        // order.
        for (r action : (ArrayList<r>) compatBuilder.actions) {
            int actionSdkInt = Build.VERSION.SDK_INT;
            // A missing icon is created from iconResId when that id is nonzero. It is stored back
            // on the action, so the invisible-actions loop below reuses it.
            if (action.icon == null) {
                int iconRes = action.iconResId;
                if (iconRes != 0) {
                    action.icon = IconCompat.createWithResource(null, "", iconRes);
                }
            }
            IconCompat icon = action.icon;
            PendingIntent actionIntent = action.actionIntent;
            CharSequence title = action.title;
            Notification.Action.Builder actionBuilder;
            // From API 23 the action builder takes an Icon, or null. Below that it takes a
            // resource id, which is 0 when there is no icon.
            if (actionSdkInt >= 23) {
                actionBuilder = v_2.createBuilder(icon != null ? icon.toIcon(null) : null, title, actionIntent);
            }
            else {
                actionBuilder = t_2.createBuilder(icon != null ? icon.getResId() : 0, title, actionIntent);
            }
            Bundle actionExtras = action.extras;
            Bundle extras;
            // The action's extras are copied, so the keys added below do not change action.extras.
            if (actionExtras != null) {
                extras = new Bundle(actionExtras);
            }
            else {
                extras = new Bundle();
            }
            boolean allowGeneratedReplies = action.allowGeneratedReplies;
            // The allow-generated-replies flag always goes into extras. From API 24 it is also set
            // on the action builder.
            extras.putBoolean("android.support.allowGeneratedReplies", allowGeneratedReplies);
            if (actionSdkInt >= 24) {
                w_2.setAllowGeneratedReplies(actionBuilder, allowGeneratedReplies);
            }
            // Semantic action 0 goes into extras, and from API 28 also onto the builder.
            // Contextual is set to false from 29 and authentication-required to false from 31.
            extras.putInt("android.support.action.semanticAction", 0);
            if (actionSdkInt >= 28) {
                y_2.setSemanticAction(actionBuilder, 0);
            }
            if (actionSdkInt >= 29) {
                z_2.setContextual(actionBuilder, false);
            }
            if (actionSdkInt >= 31) {
                A_2.setAuthenticationRequired(actionBuilder, false);
            }
            extras.putBoolean("android.support.action.showsUserInterface", action.showsUserInterface);
            t_2.addExtras(actionBuilder, extras);
            t_2.addAction((Notification.Builder) this.recyclerView, t_2.build(actionBuilder));
        }
        // The compat builder's extras are merged into the scratch Bundle, not into the platform
        // builder.
        Bundle builderExtras = compatBuilder.extras;
        if (builderExtras != null) {
            ((Bundle) this.scratch).putAll(builderExtras);
        }
        int sdkInt2 = Build.VERSION.SDK_INT;
        ((Notification.Builder) this.recyclerView).setShowWhen(compatBuilder.showWhen);
        // Local-only, group, sort key, group summary, visibility and public version get fixed
        // values. Category, color and sound come from the compat builder and template.
        t_2.setLocalOnly((Notification.Builder) this.recyclerView, false);
        t_2.setGroup((Notification.Builder) this.recyclerView, null);
        t_2.setSortKey((Notification.Builder) this.recyclerView, null);
        t_2.setGroupSummary((Notification.Builder) this.recyclerView, false);
        u_2.setCategory((Notification.Builder) this.recyclerView, compatBuilder.category);
        u_2.setColor((Notification.Builder) this.recyclerView, compatBuilder.color);
        u_2.setVisibility((Notification.Builder) this.recyclerView, 0);
        u_2.setPublicVersion((Notification.Builder) this.recyclerView, null);
        u_2.setSound((Notification.Builder) this.recyclerView, notification.sound, notification.audioAttributes);
        ArrayList people = compatBuilder.people;
        ArrayList persons = compatBuilder.personList;
        // Below API 28, persons are folded into the plain people list. When both lists exist, they
        // are added to a u.g_2 sized to their combined length, personUris first, then copied to a
        // new ArrayList. For example, 2 and 3 entries give capacity 5.
        if (sdkInt2 < 28) {
            ArrayList personUris;
            if (persons == null) {
                personUris = null;
            }
            else {
                int size = persons.size();
                personUris = new ArrayList<>(size);
                Iterator iterator = persons.iterator();
                if (iterator.hasNext()) {
                    j0_2.z(iterator.next());
                    throw null;
                }
            }
            if (personUris != null) {
                if (people == null) {
                    people = personUris;
                }
                else {
                    int size = personUris.size();
                    int capacity = people.size() + size;
                    u.g_2 merged = new u.g_2(capacity);
                    merged.addAll(personUris);
                    merged.addAll(people);
                    people = new ArrayList<>(merged);
                }
            }
        }
        // Each person string is added separately; a null or empty list adds none.
        if (people != null && !people.isEmpty()) {
            for (String person : (ArrayList<String>) people) {
                u_2.addPerson((Notification.Builder) this.recyclerView, person);
            }
        }
        ArrayList invisibleActions = compatBuilder.invisibleActions;
        // Invisible actions are not added to the builder. They are written into the
        // "android.car.EXTENSIONS" bundle inside the extras.
        if (invisibleActions.size() > 0) {
            Bundle loadExtras;
            if (compatBuilder.extras == null) {
                // compatBuilder.extras is created if missing, so the caller's builder gets an extras
                // bundle as a side effect.
                compatBuilder.extras = new Bundle();
            }
            // An existing car extensions bundle is reused. loadOldCarExtender is a copy of it
            // taken before the invisible actions are added, so both end up with the same
            // invisibleActionsBundle but separate other keys.
            loadExtras = compatBuilder.extras.getBundle("android.car.EXTENSIONS");
            if (loadExtras == null) {
                loadExtras = new Bundle();
            }
            Bundle loadOldCarExtender = new Bundle(loadExtras);
            Bundle invisibleActionsBundle = new Bundle();
            int i = 0;
            while (i < invisibleActions.size()) {
                // Each action is stored under its index as a string, e.g. "0", "1", "2" for three
                // actions.
                String s = Integer.toString(i);
                r action = (r) invisibleActions.get(i);
                Bundle extras = new Bundle();
                if (action.icon == null) {
                    int iconRes = action.iconResId;
                    if (iconRes != 0) {
                        action.icon = IconCompat.createWithResource(null, "", iconRes);
                    }
                }
                IconCompat icon = action.icon;
                // The icon is stored as a resource id, or 0 when the action has neither icon nor
                // resource.
                extras.putInt("icon", icon != null ? icon.getResId() : 0);
                extras.putCharSequence("title", action.title);
                extras.putParcelable("actionIntent", action.actionIntent);
                final Bundle actionExtras = action.extras;
                Bundle remoteInputs2;
                if (actionExtras != null) {
                    // A copy is made so that adding allowGeneratedReplies leaves action.extras
                    // untouched.
                    remoteInputs2 = new Bundle(actionExtras);
                }
                else {
                    remoteInputs2 = new Bundle();
                }
                remoteInputs2.putBoolean("android.support.allowGeneratedReplies", action.allowGeneratedReplies);
                extras.putBundle("extras", remoteInputs2);
                extras.putParcelableArray("remoteInputs", null);
                extras.putBoolean("showsUserInterface", action.showsUserInterface);
                extras.putInt("semanticAction", 0);
                invisibleActionsBundle.putBundle(s, extras);
                ++i;
            }
            // The updated bundle goes back into compatBuilder.extras, and the copy goes into
            // scratch. Both carry the same invisible actions.
            loadExtras.putBundle("invisible_actions", invisibleActionsBundle);
            loadOldCarExtender.putBundle("invisible_actions", invisibleActionsBundle);
            if (compatBuilder.extras == null) {
                compatBuilder.extras = new Bundle();
            }
            compatBuilder.extras.putBundle("android.car.EXTENSIONS", loadExtras);
            ((Bundle) this.scratch).putBundle("android.car.EXTENSIONS", loadOldCarExtender);
        }
        int sdkInt3 = Build.VERSION.SDK_INT;
        // From API 24 the builder receives compatBuilder.extras. This happens after the car
        // extensions were written there, so they are included.
        if (sdkInt3 >= 24) {
            ((Notification.Builder) this.recyclerView).setExtras(compatBuilder.extras);
            w_2.setRemoteInputHistory((Notification.Builder) this.recyclerView, null);
        }
        if (sdkInt3 >= 26) {
            x_2.setBadgeIconType((Notification.Builder) this.recyclerView, 0);
            x_2.setSettingsText((Notification.Builder) this.recyclerView, null);
            x_2.setShortcutId((Notification.Builder) this.recyclerView, null);
            x_2.setTimeoutAfter((Notification.Builder) this.recyclerView, 0L);
            x_2.setGroupAlertBehavior((Notification.Builder) this.recyclerView, 0);
            // With a non-empty channel id on API 26+, sound, defaults, lights and vibration set
            // earlier are cleared on the builder, leaving them to the channel.
            if (!TextUtils.isEmpty(channelId)) {
                ((Notification.Builder) this.recyclerView).setSound(null).setDefaults(0).setLights(0, 0, 0).setVibrate(null);
            }
        }
        if (sdkInt3 >= 28) {
            Iterator iterator = persons.iterator();
            if (iterator.hasNext()) {
                j0_2.z(iterator.next());
                throw null;
            }
        }
        // From API 29 the system-generated contextual actions flag is copied, and bubble metadata
        // is set to null.
        if (sdkInt3 >= 29) {
            z_2.setAllowSystemGeneratedContextualActions((Notification.Builder) this.recyclerView, compatBuilder.allowSystemGeneratedContextualActions);
            z_2.setBubbleMetadata((Notification.Builder) this.recyclerView, null);
        }
    }
    
    // Returns the layout manager only when it is a vertical LinearLayoutManager.
    public LinearLayoutManager getLinearLayoutManager() {
        final P_2 layout = ((RecyclerView)this.recyclerView).getLayoutManager();
        if (!(layout instanceof LinearLayoutManager)) {
            return null;
        }
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layout;
        // Orientation 1 is LinearLayoutManager.VERTICAL. A GridLayoutManager is also a
        // LinearLayoutManager, so vertical grids are returned too.
        if (linearLayoutManager.orientation != 1) {
            return null;
        }
        return linearLayoutManager;
    }
    
    /**
     * Estimates the scroll offset in pixels, assuming every row is as tall as the first visible
     * child. The formula is row index × row height + top padding − the child's top. Example:
     * adapter position 10 in a 2-span grid is row 5; with 100px rows, 8px padding and a top of
     * −30, it gives 500 + 8 + 30 = 538. Returns 0 with no children or no vertical linear layout.
     */
    @Override
    public int getScrollOffset() {
        final RecyclerView recyclerView = (RecyclerView)this.recyclerView;
        int top = -1;
        int position;
        if (recyclerView.getChildCount() == 0) {
            position = -1;
        }
        else {
            if (this.getLinearLayoutManager() != null) {
                position = P_2.getPosition(recyclerView.getChildAt(0));
            }
            else {
                position = -1;
            }
        }
        final LinearLayoutManager linearLayoutManager = this.getLinearLayoutManager();
        if (linearLayoutManager == null) {
            position = -1;
        }
        else if (linearLayoutManager instanceof GridLayoutManager) {
            // Adapter positions are per item, so in a grid they are divided by the span count to
            // get the row.
            position /= ((GridLayoutManager)linearLayoutManager).spanCount;
        }
        if (position == -1) {
            return 0;
        }
        final int childHeight = this.getChildHeight();
        if (recyclerView.getChildCount() != 0) {
            final Rect rect = (Rect)this.scratch;
            // The Rect in scratch is reused on every call instead of being allocated; top is read
            // from it after RecyclerView.O.
            RecyclerView.O(rect, recyclerView.getChildAt(0));
            top = rect.top;
        }
        return position * childHeight + recyclerView.getPaddingTop() - top;
    }
    
    /**
     * Builds fast-scroll popup text from the first visible item, chosen by the ordinal of the
     * adapter's sort field. Ordinal 0 gives the uppercased first letter of the name. Ordinal 1
     * gives the uppercased extension, 2 the formatted size, and 3 the formatted last-modified
     * instant. Any other ordinal throws NoWhenBranchMatchedException.
     */
    @Override
    public CharSequence getPopupText() {
        final RecyclerView recyclerView = (RecyclerView)this.recyclerView;
        FileListAdapter adapter = (FileListAdapter)this.source;
        if (adapter == null) {
            // If no adapter was passed in, falls back to the RecyclerView's own adapter when it is
            // a FileListAdapter.
            final G_2 adapter2 = recyclerView.getAdapter();
            if (adapter2 instanceof FileListAdapter) {
                adapter = (FileListAdapter)adapter2;
            }
        }
        if (adapter == null) {
            return null;
        }
        int childCount;
        // The position is −1 with no children or without a vertical linear layout, and the method
        // then returns null.
        if (recyclerView.getChildCount() == 0) {
            childCount = -1;
        }
        else {
            if (this.getLinearLayoutManager() != null) {
                childCount = P_2.getPosition(recyclerView.getChildAt(0));
            }
            else {
                childCount = -1;
            }
        }
        if (childCount == -1) {
            return null;
        }
        Intrinsics.checkNotNullParameter(recyclerView, "view");
        // The item is read from the adapter's differ, whose scratch holds the list last stored by
        // submitList. It is indexed by the first child's adapter position.
        final FileItem item = (FileItem)((List)((FileListScrollController)adapter.differ).scratch).get(childCount);
        final FileSortOptions value = adapter._sortOptions;
        if (value == null) {
            // Throws when the adapter's sort options were never set.
            Intrinsics.throwUninitializedPropertyAccessException("_sortOptions");
            throw null;
        }
        switch (value.by.ordinal()) {
            default: {
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                final Y9.e_2 toInstant = item.getAttributes().lastModifiedTime().i();
                Intrinsics.checkNotNullExpressionValue(toInstant, "toInstant(...)");
                final Context context = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                return InstantFormatter.format(toInstant, context);
            }
            case 2: {
                final y4.b_2 attributes = item.getAttributes();
                Intrinsics.checkNotNullParameter(attributes, "<this>");
                final long size = attributes.size();
                final Context context2 = recyclerView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                // Turns the byte count into a unit-scaled string for the view's context.
                final String formatFileSize = Formatter.formatFileSize(context2, size);
                Intrinsics.checkNotNullExpressionValue(formatFileSize, "formatFileSize(...)");
                return formatFileSize;
            }
            case 1: {
                final String c = FileItems.getExtension(item);
                final Locale default1 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(default1, "getDefault(...)");
                // Uppercased in the default locale, so an extension "pdf" shows as "PDF".
                final String string = c.toUpperCase(default1);
                Intrinsics.checkNotNullExpressionValue(string, "toUpperCase(...)");
                return string;
            }
            case 0: {
                // take(name, 1) keeps at most one character, so "report.pdf" gives "R" and an
                // empty name gives an empty string.
                final String d = StringsKt.take(FileItems.getName(item), 1);
                final Locale default2 = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(default2, "getDefault(...)");
                final String s = d.toUpperCase(default2);
                Intrinsics.checkNotNullExpressionValue(s, "toUpperCase(...)");
                return s;
            }
        }
    }
    
    /**
     * Row height is the height of the first child's Rect, or 0 with no children. getScrollOffset,
     * getScrollRange and scrollTo all use this one height for every row.
     */
    public int getChildHeight() {
        final RecyclerView recyclerView = (RecyclerView)this.recyclerView;
        int n = 0;
        if (recyclerView.getChildCount() == 0) {
            return 0;
        }
        final View child = recyclerView.getChildAt(0);
        final Rect rect = (Rect)this.scratch;
        RecyclerView.O(rect, child);
        n = rect.height();
        return n;
    }
    
    /**
     * Maps a pixel offset back to a row and an offset within it, then sets them as the layout
     * manager's pending scroll. Example: offset 538, padding 8 and 100px rows give n = 530 and row
     * 5. The in-row value is 500 − 530 = −30. In a 2-span grid this becomes position 10 with
     * offset −30 − 8 = −38.
     */
    @Override
    public void scrollTo(final int offset) {
        final RecyclerView recyclerView = (RecyclerView)this.recyclerView;
        recyclerView.q0();
        final int n = offset - recyclerView.getPaddingTop();
        final int childHeight = this.getChildHeight();
        // Integer division truncates toward zero. Max clamps offsets inside the top padding, where
        // n is negative, to row 0.
        final int max = Math.max(0, n / childHeight);
        final int n2 = childHeight * max - n;
        final LinearLayoutManager linearLayoutManager = this.getLinearLayoutManager();
        if (linearLayoutManager != null) {
            int f;
            if (linearLayoutManager instanceof GridLayoutManager) {
                f = ((GridLayoutManager)linearLayoutManager).spanCount;
            }
            else {
                f = 1;
            }
            // The row is multiplied by the span count so the pending position is the row's first
            // adapter position.
            f *= max;
            final int y = n2 - recyclerView.getPaddingTop();
            // The pending fields are set directly and then applied by the layout pass that
            // requestLayout asks for.
            linearLayoutManager.pendingScrollPosition = f;
            linearLayoutManager.pendingScrollPositionOffset = y;
            final t0.x_2 savedState = linearLayoutManager.pendingSavedState;
            if (savedState != null) {
                // Drops the saved anchor so that the pending position and offset are read on the
                // next layout, which requestLayout requests.
                savedState.anchorPosition = -1;
            }
            linearLayoutManager.requestLayout();
        }
    }
    
    /**
     * Builds a Hash DRBG at 256-bit strength from the Digest in recyclerView. Its seed material is
     * the entropy, then the bytes in source, then the bytes in scratch. Fails if the digest's
     * maximum strength is below 256 or the entropy source gives too little.
     */
    @Override
    public C8.c_2 get(final EntropySource entropySource) {
        final C8.b_2 drbg = new C8.b_2();
        final org.bouncycastle.crypto.Digest digest = (org.bouncycastle.crypto.Digest)this.recyclerView;
        // The maximum strength is looked up by the digest's algorithm name; any value below 256 is
        // rejected.
        final Integer n = (Integer)C8.d_2.maxSecurityStrengths.get(digest.getAlgorithmName());
        if (256 > n) {
            throw new IllegalArgumentException("Requested security strength is not supported by the derivation function");
        }
        // entropySize is in bits and must reach the 256-bit strength.
        if (entropySource.entropySize() >= 256) {
            drbg.digest = digest;
            drbg.entropySource = entropySource;
            drbg.securityStrength = 256;
            final int seedLength = (Integer)C8.b_2.seedLengths.get(digest.getAlgorithmName());
            drbg.seedLength = seedLength;
            final byte[] entropy = drbg.entropySource.getEntropy();
            // The entropy must be at least (256 + 7) / 8 = 32 bytes long.
            if (entropy.length >= (drbg.securityStrength + 7) / 8) {
                // hash_df stretches the concatenated seed material to seedLength bytes, and that
                // result becomes V.
                final byte[] seed = C8.d_2.hash_df(digest, org.bouncycastle.util.Arrays.concatenate(entropy, (byte[])this.source, (byte[])this.scratch), seedLength);
                drbg.v = seed;
                // The new array's first byte stays 0, so C is hash_df of a zero byte followed by
                // V.
                final byte[] c = new byte[seed.length + 1];
                System.arraycopy(seed, 0, c, 1, seed.length);
                drbg.c = C8.d_2.hash_df(digest, c, seedLength);
                // The reseed counter starts at 1 after instantiation.
                drbg.reseedCounter = 1L;
                return drbg;
            }
            throw new IllegalStateException("Insufficient entropy provided by entropy source");
        }
        else {
            throw new IllegalArgumentException("Not enough entropy for security strength required");
        }
    }
    
    @Override
    public String getAlgorithm() {
        // Returns "HASH-DRBG-" followed by the text f.digestName gives for the digest.
        return "HASH-DRBG-" + f.digestName((org.bouncycastle.crypto.Digest)this.recyclerView);
    }
    
    /**
     * Estimates total content height as rows × row height + top and bottom padding. A grid rounds
     * rows up with (n − 1) / span + 1: 7 items in 3 spans give 3 rows. With 100px rows and 8px
     * padding on each side, the range is 316. Returns 0 with no items, no vertical layout, or no
     * visible child.
     */
    @Override
    public int getScrollRange() {
        final LinearLayoutManager linearLayoutManager = this.getLinearLayoutManager();
        int n;
        if (linearLayoutManager != null && (n = linearLayoutManager.getItemCount()) != 0) {
            if (linearLayoutManager instanceof GridLayoutManager) {
                n = (n - 1) / ((GridLayoutManager)linearLayoutManager).spanCount + 1;
            }
        }
        else {
            n = 0;
        }
        if (n == 0) {
            return 0;
        }
        final int childHeight = this.getChildHeight();
        if (childHeight == 0) {
            return 0;
        }
        final View child = (RecyclerView)this.recyclerView;
        return child.getPaddingBottom() + (childHeight * n + child.getPaddingTop());
    }
    
    /**
     * The listener is wrapped in l_2 and the wrapper is handed to the RecyclerView. No reference
     * to the wrapper is kept, so it cannot be removed through this class.
     */
    @Override
    public void addOnPreDrawListener(final P5.e_2 listener) {
        ((RecyclerView)this.recyclerView).i(new l_2(listener), -1);
    }
    
    @Override
    public void addOnScrollChangedListener(final P5.e_2 listener) {
        ((RecyclerView)this.recyclerView).j(new m_2(0, listener));
    }
    
    /**
     * Unlike the two methods above, the wrapper is added straight into the RecyclerView's T1
     * collection.
     */
    @Override
    public void addOnTouchEventListener(final E6.a_2 listener) {
        ((RecyclerView)this.recyclerView).T1.add(new n_2(0, listener));
    }
    
    /**
     * In the scroll-helper form, the Rect in scratch is shared by the measuring methods. source is
     * null, so getPopupText falls back to the RecyclerView's own adapter.
     */
    public FileListScrollController(final RecyclerView recyclerView) {
        super();
        this.scratch = new Rect();
        this.recyclerView = recyclerView;
        this.source = null;
    }
    
    public FileListScrollController(final Object scratch, final Object recyclerView, final Object source) {
        super();
        this.scratch = scratch;
        this.recyclerView = recyclerView;
        this.source = source;
    }
    
    /**
     * overloadMarker is never read. It only separates this overload's signature from the
     * three-Object constructor, which takes the same values in a different order.
     */
    public FileListScrollController(final Object recyclerView, final Object source, final Object scratch, final boolean overloadMarker) {
        super();
        this.recyclerView = recyclerView;
        this.source = source;
        this.scratch = scratch;
    }
    
    /**
     * source must hold a Collection; each element receives the event in iteration order.
     */
    public void dispatchEvent(final T5.b_2 event) {
        for (final F2.b_2 listener : (Collection<F2.b_2>) this.source) {
            listener.a(event);
        }
    }
    
    // Replaces the current list, computing a Myers diff and dispatching batched updates.
    public void submitList(final List list) {
        Intrinsics.checkNotNullParameter(list, "newList");
        // Resubmitting the same list instance is ignored, so changes made to a submitted list in
        // place send no updates.
        if (list == this.scratch) {
            return;
        }
        if (list.isEmpty() && ((List)this.scratch).isEmpty()) {
            return;
        }
        final boolean empty = list.isEmpty();
        final t0.z_2 updateCallback = (t0.z_2)this.recyclerView;
        // A new empty list removes all old items from 0 in one call, without diffing.
        if (empty) {
            final int size = ((List)this.scratch).size();
            this.scratch = EmptyList.INSTANCE;
            updateCallback.onRemoved(0, size);
            return;
        }
        else if (((List)this.scratch).isEmpty()) {
            this.scratch = list;
            updateCallback.onInserted(0, list.size());
            return;
        }
        else {
            final List oldList = (List)this.scratch;
            // CallbackHolder receives both lists and this instance; areItemsTheSame and
            // getChangePayload go through it.
            final CallbackHolder callbackHolder = new CallbackHolder(oldList, list, this);
            final int oldSize = oldList.size();
            final int newSize = list.size();
            final ArrayList<t0.j> diagonals = new ArrayList<>();
            final ArrayList<t0.m_2> ranges = new ArrayList<>();
            final t0.m_2 element = new t0.m_2();
            element.oldListStart = 0;
            element.oldListEnd = oldSize;
            element.newListStart = 0;
            element.newListEnd = newSize;
            ranges.add(element);
            // Old size 5 and new size 4 give n = 5, arrays of 11 and mid = 5. Diagonal k is stored
            // at index k + mid, covering k from −5 to 5.
            final int n = (oldSize + newSize + 1) / 2;
            final int[] forward = new int[2 * n + 1];
            final int mid = forward.length / 2;
            final int[] backward = new int[forward.length];
            final ArrayList<t0.m_2> recycledRanges = new ArrayList<>();
            // Ranges are handled as a stack. Each pass looks for the middle snake of the popped
            // range and pushes the parts before and after it.
            while (!ranges.isEmpty()) {
                final t0.m_2 range = ranges.remove(ranges.size() - 1);
                t0.n_2 snake;
                findSnake: {
                    // A range empty on either side has no snake; it is set aside for reuse without
                    // being split.
                    if (range.oldSize() >= 1 && range.newSize() >= 1) {
                        // The search runs at most half of the range's total size, rounded up; the
                        // forward and backward passes meet by then.
                        final int maxSteps = (range.newSize() + range.oldSize() + 1) / 2;
                        // Seeding diagonal 1 lets step 0 at k = 0 read a starting x of range.oldListStart
                        // (forward) or range.oldListEnd (backward) through the usual "take from k + 1"
                        // rule.
                        forward[1 + mid] = range.oldListStart;
                        backward[1 + mid] = range.oldListEnd;
                        for (int step = 0; step < maxSteps; step++) {
                            // Overlap is tested in the forward pass when the size difference is
                            // odd and in the backward pass when it is even. For example, sizes 5
                            // and 2 give 3, which is tested forward.
                            final boolean checkInForward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1;
                            final int delta = range.oldSize() - range.newSize();
                            final int minK = -step;
                            int k = minK;
                            while (true) {
                                if (k > step) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Diagonal k is reached either from k + 1 with x unchanged, a
                                // new-list step, or from k − 1 with x + 1, an old-list step. The
                                // path that reached the larger x is preferred.
                                if (k != minK && (k == step || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                    startX = forward[k - 1 + mid];
                                    x = startX + 1;
                                }
                                else {
                                    startX = forward[k + 1 + mid];
                                    x = startX;
                                }
                                // On diagonal k, (x - range.oldListStart) - (y - range.newListStart) equals k, so y
                                // follows from x.
                                int y = x - range.oldListStart + range.newListStart - k;
                                // When x was not advanced, the last move was along y, so the snake
                                // starts one row earlier. Step 0 has no such move.
                                final int startY = step != 0 && x == startX ? y - 1 : y;
                                // follow the diagonal while items match
                                for (; x < range.oldListEnd && y < range.newListEnd && callbackHolder.areItemsTheSame(x, y); x++, y++) { }
                                forward[k + mid] = x;
                                if (checkInForward) {
                                    final int backwardK = delta - k;
                                    // delta − k converts the forward diagonal into backward terms.
                                    // The paths overlap once the backward x is at or before the
                                    // forward x on that diagonal.
                                    if (backwardK >= minK + 1 && backwardK <= step - 1 && backward[backwardK + mid] <= x) {
                                        snake = new t0.n_2();
                                        snake.startX = startX;
                                        snake.startY = startY;
                                        snake.endX = x;
                                        snake.endY = y;
                                        snake.reverse = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                            final boolean checkInBackward = (range.oldSize() - range.newSize()) % 2 == 0;
                            final int backwardDelta = range.oldSize() - range.newSize();
                            int backK = minK;
                            while (true) {
                                if (backK > step) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                // Mirrors the forward move choice, walking toward the range's
                                // start and preferring the smaller x.
                                if (backK != minK && (backK == step || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                    startX = backward[backK - 1 + mid];
                                    x = startX - 1;
                                }
                                else {
                                    startX = backward[backK + 1 + mid];
                                    x = startX;
                                }
                                // The backward diagonal is measured from the range's bottom-right
                                // corner, so y is counted back from range.newListEnd.
                                int y = range.newListEnd - (range.oldListEnd - x - backK);
                                final int startY = step != 0 && x == startX ? y + 1 : y;
                                for (; x > range.oldListStart && y > range.newListStart && callbackHolder.areItemsTheSame(x - 1, y - 1); x--, y--) { }
                                backward[backK + mid] = x;
                                if (checkInBackward) {
                                    final int forwardK = backwardDelta - backK;
                                    // The backward path overlaps once the forward x on the
                                    // matching diagonal has reached or passed this x.
                                    if (forwardK >= minK && forwardK <= step && forward[forwardK + mid] >= x) {
                                        snake = new t0.n_2();
                                        snake.startX = x;
                                        snake.startY = y;
                                        snake.endX = startX;
                                        snake.endY = startY;
                                        snake.reverse = true;
                                        break;
                                    }
                                }
                                backK += 2;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                        }
                    }
                    snake = null;
                }
                if (snake != null) {
                    // A snake whose x and y spans differ contains one non-matching step. For
                    // forward snakes it comes first, so the start shifts by 1 in y or x. Reverse
                    // snakes end with it, so the start stays. Example: start (2, 3), end (5, 7)
                    // gives yDiff 4 and xDiff 3, so the diagonal starts at (2, 4).
                    if (snake.diagonalSize() > 0) {
                        final int yDiff = snake.endY - snake.startY;
                        final int xDiff = snake.endX - snake.startX;
                        t0.j diagonal;
                        if (yDiff != xDiff) {
                            if (snake.reverse) {
                                diagonal = new t0.j(snake.startX, snake.startY, snake.diagonalSize());
                            }
                            else if (yDiff > xDiff) {
                                diagonal = new t0.j(snake.startX, snake.startY + 1, snake.diagonalSize());
                            }
                            else {
                                diagonal = new t0.j(snake.startX + 1, snake.startY, snake.diagonalSize());
                            }
                        }
                        else {
                            diagonal = new t0.j(snake.startX, snake.startY, xDiff);
                        }
                        diagonals.add(diagonal);
                    }
                    // The part before the snake takes a recycled range object when one is
                    // available. The popped range object is reused for the part after the snake.
                    t0.m_2 left;
                    if (recycledRanges.isEmpty()) {
                        left = new t0.m_2();
                    }
                    else {
                        left = recycledRanges.remove(recycledRanges.size() - 1);
                    }
                    left.oldListStart = range.oldListStart;
                    left.newListStart = range.newListStart;
                    left.oldListEnd = snake.startX;
                    left.newListEnd = snake.startY;
                    ranges.add(left);
                    range.oldListEnd = range.oldListEnd;
                    range.newListEnd = range.newListEnd;
                    range.oldListStart = snake.endX;
                    range.newListStart = snake.endY;
                    ranges.add(range);
                }
                else {
                    recycledRanges.add(range);
                }
            }
            Collections.sort(diagonals, o_2.DIAGONAL_COMPARATOR);
            final k_2 diffResult = new k_2(callbackHolder, diagonals, forward, backward);
            this.scratch = list;
            t0.b_2 batchingCallback;
            if (updateCallback instanceof t0.b_2) {
                batchingCallback = (t0.b_2)updateCallback;
            }
            else {
                batchingCallback = new t0.b_2(updateCallback);
            }
            final ArrayDeque postponedUpdates = new ArrayDeque<>();
            // Diagonals are walked from last to first. posX and posY mark the end of the old and
            // new items not yet handled, and currentListSize follows the size seen by the receiver
            // after each removal or insertion.
            int currentListSize = diffResult.oldListSize;
            int posY = diffResult.newListSize;
            int posX = currentListSize;
            for (int index = diagonals.size() - 1; index >= 0; --index) {
                final t0.j diagonal = diagonals.get(index);
                final int diagonalX = diagonal.x;
                final int size = diagonal.size;
                final int endX = diagonalX + size;
                final int diagonalY = diagonal.y;
                final int endY = diagonalY + size;
                int[] oldItemStatuses;
                CallbackHolder callback;
                while (true) {
                    oldItemStatuses = diffResult.oldItemStatuses;
                    callback = diffResult.callback;
                    if (posX <= endX) {
                        break;
                    }
                    posX--;
                    final int status = oldItemStatuses[posX];
                    // A status with 0x4 or 0x8 set is handled as a move, with the partner position
                    // in the bits above 4; 0x4 also sends onChanged. Any other status is sent as a
                    // single removal at posX.
                    if ((status & 0xC) != 0x0) {
                        final int newPos = status >> 4;
                        // If the partner was already postponed, the move is dispatched now.
                        // Otherwise it is postponed with its position counted from the end: size
                        // 10 and posX 7 store 2.
                        final t0.l_2 update = k_2.getPostponedUpdate(postponedUpdates, newPos, false);
                        if (update != null) {
                            // Converts the end-relative position back: size 10 and stored 2 give
                            // 7.
                            final int updatedPos = currentListSize - update.currentPos - 1;
                            batchingCallback.onMoved(posX, updatedPos);
                            if ((status & 0x4) != 0x0) {
                                callback.getChangePayload(posX, newPos);
                                batchingCallback.onChanged(updatedPos, 1, null);
                            }
                        }
                        else {
                            postponedUpdates.add(new t0.l_2(posX, currentListSize - posX - 1, true));
                        }
                    }
                    else {
                        batchingCallback.onRemoved(posX, 1);
                        currentListSize--;
                    }
                }
                // Mirrors the old-list loop for new items above the diagonal. Insertions go at
                // posX and grow currentListSize.
                while (posY > endY) {
                    posY--;
                    final int status = diffResult.newItemStatuses[posY];
                    if ((status & 0xC) != 0x0) {
                        final int oldPos = status >> 4;
                        final t0.l_2 update = k_2.getPostponedUpdate(postponedUpdates, oldPos, true);
                        if (update == null) {
                            postponedUpdates.add(new t0.l_2(posY, currentListSize - posX, false));
                        }
                        else {
                            batchingCallback.onMoved(currentListSize - update.currentPos - 1, posX);
                            if ((status & 0x4) != 0x0) {
                                callback.getChangePayload(oldPos, posY);
                                batchingCallback.onChanged(posX, 1, null);
                            }
                        }
                    }
                    else {
                        batchingCallback.onInserted(posX, 1);
                        currentListSize++;
                    }
                }
                posX = diagonal.x;
                for (int i = 0, x = posX, y = diagonalY; i < size; ++i, ++x, ++y) {
                    // Inside a matching run, items whose low four status bits equal 2 are reported
                    // as changed in place, one at a time.
                    if ((oldItemStatuses[x] & 0xF) == 0x2) {
                        callback.getChangePayload(x, y);
                        batchingCallback.onChanged(x, 1, null);
                    }
                }
                // posX and posY now point at this diagonal's start, which bounds the gaps handled
                // for the next, earlier diagonal.
                posY = diagonalY;
            }
            // The final call sends whatever update the batching callback still holds.
            batchingCallback.dispatchLastEvent();
        }
    }
    
    /**
     * The char array is cloned, so later changes to the caller's array do not reach this instance;
     * null becomes an empty array.
     */
    public FileListScrollController(final String recyclerView, final String source, final char[] array) {
        super();
        this.recyclerView = recyclerView;
        this.source = source;
        if (array == null) {
            this.scratch = new char[0];
        }
        else {
            this.scratch = array.clone();
        }
    }
    
    /**
     * Stores the values as given, and the Object[] is kept without copying.
     */
    public FileListScrollController(final String recyclerView, final Object[] scratch, final Throwable source) {
        super();
        this.recyclerView = recyclerView;
        this.source = source;
        this.scratch = scratch;
    }
    
    public FileListScrollController(final SimpleListAdapter listAdapter) {
        super();
        // The list starts as EmptyList.INSTANCE. submitList casts recyclerView to t0.z_2 and sends its updates
        // there.
        final ItemDiffCallback callback = FileListAdapter.CALLBACK;
        this.recyclerView = listAdapter;
        // FileListAdapter.CALLBACK is kept in source, and the adapter in recyclerView becomes the
        // receiver of submitList's updates.
        this.source = callback;
        this.scratch = EmptyList.INSTANCE;
    }
}
