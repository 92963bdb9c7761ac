/*
 * Tests two graphics helpers. One is a drawable wrapper that reports a fixed intrinsic size and
 * passes its bounds on to the drawable it wraps. The other is a set of static-layout helpers that
 * build a layout from a text prefix and centre the layers of a LayerDrawable at a fixed size.
 */
package graphics.compat;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsCompatTest {
    @Test
    public void sizedDrawableReportsItsSizeAndDrawsTheWrappedOne() {
        ColorDrawable color = new ColorDrawable(0xFF2196F3);
        SizedDrawable sized = new SizedDrawable(color, 24, 16);
        assertEquals(24, sized.getIntrinsicWidth());
        assertEquals(16, sized.getIntrinsicHeight());
        sized.setBounds(0, 0, 24, 16);
        assertEquals(24, color.getBounds().width());
    }

    @Test
    public void layoutIsBuiltFromThePrefixAndLayersAreCentered() {
        // Only the first 7 characters, "one two", go into the layout, so it has one line ending at
        // offset 7.
        StaticLayout.Builder builder = StaticLayoutCompat.obtainBuilder("one two three four", 7, new TextPaint(), 1000);
        StaticLayoutCompat.setMaxLines(builder, 1);
        StaticLayoutCompat.setEllipsize(builder, TextUtils.TruncateAt.END);
        StaticLayout layout = builder.build();
        assertEquals(1, layout.getLineCount());
        assertEquals(7, layout.getLineEnd(0));
        LayerDrawable layers = new LayerDrawable(new Drawable[] {new ColorDrawable(), new ColorDrawable()});
        StaticLayoutCompat.setLayerGravityCenter(layers);
        StaticLayoutCompat.setLayerSize(layers, 10, 20);
        layers.setBounds(0, 0, 100, 100);
        // A 10 by 20 layer centred in 100 by 100 bounds starts at x (100-10)/2 = 45 and y
        // (100-20)/2 = 40.
        assertEquals(45, layers.getDrawable(1).getBounds().left);
        assertEquals(40, layers.getDrawable(1).getBounds().top);
    }
}
