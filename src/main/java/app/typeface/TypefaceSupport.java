package app.typeface;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

import app.util.FileUtils;
import app.util.FileUtilsKt;

/** The typeface helper the program loads fonts through. */
public final class TypefaceSupport {
    public static final FileUtils impl = new FontFileTypefaces();

    private TypefaceSupport() {
    }

    /** Loads the best matching font of a font provider's answer, or of a font resource family, from its file. */
    static final class FontFileTypefaces extends FileUtils {
        @Override
        public Typeface createFromFontInfo(Context context, O.h_2[] fonts, int style) {
            O.h_2 font = findBestFont(style, fonts);
            if (font == null) {
                return null;
            }
            try (InputStream in = context.getContentResolver().openInputStream(font.uri)) {
                return createFromInputStream(context, in);
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        public Typeface createFromResourceEntry(Context context, I.f entry, Resources resources, int style) {
            I.g file = (I.g) FileUtilsKt.selectBestMatch(entry.entries, style, new d7.a_2(12));
            return file == null ? null : createFromResourcesFontFile(context, resources, file.resourceId, file.fileName, style);
        }
    }
}
