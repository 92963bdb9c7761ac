package n6;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.onemagic.files.provider.document.DocumentPath;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;

import java.io.IOException;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import x4.p_2;

/** Helpers merged into one class, and the base of an image size's dimensions. */
public abstract class o_2 {
    /** The document Uri of a document path. */
    public static Uri getDocumentUri(p_2 path) throws IOException {
        return ((DocumentPath) path).getDocumentUri();
    }

    /** The curve of a named curve identifier, or null. */
    public static i8.h_2 getNamedCurve(ASN1ObjectIdentifier oid) {
        return i8.h_2.getInstance(ECNamedCurveTable.getByOID(oid));
    }

    /** The view with id under one of rootView's children, or null. */
    public static View findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        return null;
    }

    /** kotlinx.coroutines' Channel$default */
    public static Channel<Object> a(int capacity, BufferOverflow onBufferOverflow, int mask) {
        return ChannelKt.Channel(capacity, onBufferOverflow, null);
    }
}
