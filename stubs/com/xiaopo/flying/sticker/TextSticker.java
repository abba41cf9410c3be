// Stand-in (stubs/) for the sticker library's text sticker: text laid out with a StaticLayout.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private String text = "";
    private StaticLayout layout;

    public TextSticker(Context context) {}

    public TextSticker setText(String text) { this.text = text == null ? "" : text; layout = null; return this; }

    public TextSticker setMaxTextSize(float textSizePx) { paint.setTextSize(textSizePx); layout = null; return this; }

    public TextSticker setTypeface(Typeface tf) { paint.setTypeface(tf); layout = null; return this; }

    public TextSticker setTextColor(int color) { paint.setColor(color); return this; }

    /** Fits the bounds to the text; the text is laid out at the max size. */
    public TextSticker resizeText() {
        // Never shrinks the text; the library's resizeText lowers the size from the max toward a
        // minimum until the text fits the sticker's fixed drawable bounds.
        int width = (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint));
        layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(true).build();
        return this;
    }

    private StaticLayout layout() { if (layout == null) resizeText(); return layout; }

    @Override public int getWidth() { return layout().getWidth(); }

    @Override public int getHeight() { return layout().getHeight(); }

    @Override protected void drawContent(Canvas canvas) { layout().draw(canvas); }
}
