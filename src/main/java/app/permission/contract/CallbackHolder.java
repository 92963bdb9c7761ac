/*
 * Serves three uses that read the three constructor slots differently: a list-diff callback (first
 * the old list, second the new list, third a FileListScrollController whose source is the item
 * callback), the parsed root of an SVG document built by parseSvg, and an HTTP callback (first a
 * result ref, second a latch, third an error ref). Each use needs the caller to fill the slots
 * with the matching types, since every accessor casts them; a wrong type fails with a
 * ClassCastException at the first cast.
 */
package app.permission.contract;

import app.calendar.style.FileListScrollController;
import app.calendar.style.ItemDiffCallback;

import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.internal.Ref;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Shrunk callbacks merged in one class: the diff callback of a list differ, which compares its old and new lists
 * through the differ's item callback; an SVG document's root: its width and height (-1 when absent) and its view
 * box; and an HTTP callback (result, latch, error) that keeps the answer or the
 * failure and opens the latch.
 */
public class CallbackHolder implements Callback {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only parseSvg sets this, to the root tag name once an svg element is found; it stays null
     * otherwise.
     */
    public Object primaryList;
    /**
     * -1 marks a width or height that was missing or given as a percentage, so no size can be
     * taken from it.
     */
    private float width = -1f;
    private float height = -1f;
    /**
     * Null when the svg root has no viewBox attribute or when no svg element was found.
     */
    private RectF viewBox;

    public CallbackHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public int getOldListSize() {
        return ((List) first).size();
    }

    public int getNewListSize() {
        return ((List) second).size();
    }

    /**
     * The item callback is read from the controller's source field on every call, not cached.
     */
    private ItemDiffCallback itemCallback() {
        return (ItemDiffCallback) ((FileListScrollController) third).source;
    }

    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object oldItem = ((List) first).get(oldPosition);
        Object newItem = ((List) second).get(newPosition);
        // Null items never reach the item callback: two nulls count as the same item, and a null
        // against a non-null never does.
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        return itemCallback().areItemsTheSame(oldItem, newItem);
    }

    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        Object oldItem = ((List) first).get(oldPosition);
        Object newItem = ((List) second).get(newPosition);
        if (oldItem == null || newItem == null) {
            return oldItem == null && newItem == null;
        }
        return itemCallback().areContentsTheSame(oldItem, newItem);
    }

    public Object getChangePayload(int oldPosition, int newPosition) {
        Object oldItem = ((List) first).get(oldPosition);
        Object newItem = ((List) second).get(newPosition);
        // A payload is only asked for when both items are non-null; otherwise there is none.
        if (oldItem == null || newItem == null) {
            return null;
        }
        return itemCallback().getChangePayload(oldItem, newItem);
    }

    public static CallbackHolder parseSvg(InputStream input) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(input, null);
        CallbackHolder document = new CallbackHolder(null, null, null);
        // Reads events only until the first svg start tag and then stops. With no svg tag, the
        // document comes back with width and height -1 and a null view box.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("svg")) {
                document.primaryList = parser.getName();
                document.width = length(parser.getAttributeValue(null, "width"));
                document.height = length(parser.getAttributeValue(null, "height"));
                String box = parser.getAttributeValue(null, "viewBox");
                if (box != null) {
                    // Splits on runs of whitespace or commas, so "0 0 24 12" and "0,0,24,12" both
                    // give four parts. The third and fourth numbers are width and height, so "10
                    // 20 24 12" gives RectF(10, 20, 34, 32). Fewer than four parts throws an index
                    // error.
                    String[] parts = box.trim().split("[\\s,]+");
                    float left = Float.parseFloat(parts[0]);
                    float top = Float.parseFloat(parts[1]);
                    document.viewBox = new RectF(left, top, left + Float.parseFloat(parts[2]), top + Float.parseFloat(parts[3]));
                }
                break;
            }
        }
        return document;
    }

    private static float length(String text) {
        // "50%" gives -1. "100px" loses its trailing lowercase letters and gives 100, so units are
        // dropped, not converted. Text that still isn't a number throws NumberFormatException to
        // the caller.
        if (text == null || text.endsWith("%")) {
            return -1f;
        }
        return Float.parseFloat(text.replaceAll("[a-z]+$", ""));
    }

    /**
     * Returns the width and height attributes (each -1 if unusable), not the view box rectangle;
     * getBounds returns that.
     */
    public Dimensions getViewBox() {
        return new Dimensions(width, height);
    }

    public RectF getBounds() {
        return viewBox;
    }

    public static final class Dimensions {
        public final float width;
        public final float height;

        Dimensions(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * The response is stored before the latch is counted down, so a thread released from await
     * sees it. The error slot is left untouched.
     */
    @Override
    public void onResponse(Call call, Response response) {
        ((Ref.ObjectRef<Object>) first).element = response;
        ((CountDownLatch) second).countDown();
    }

    /**
     * Mirrors onResponse: each call sets exactly one of the two refs, so the waiting thread can
     * tell success from failure by which ref is set.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((Ref.ObjectRef<Object>) third).element = e;
        ((CountDownLatch) second).countDown();
    }
}
