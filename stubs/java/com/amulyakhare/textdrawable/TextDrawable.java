// Stand-in for textdrawable (com.amulyakhare.textdrawable) (not served here): own small code
// written from the app's calls. A round shape in one colour with the given text drawn centred on it.
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;

import java.util.Locale;

public class TextDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fontSize;
    private final int width;
    private final int height;

    private TextDrawable(Builder builder, Shape shape, String text, int color) {
        super(shape);
        this.text = builder.toUpperCase && text != null ? text.toUpperCase(Locale.getDefault()) : text;
        this.fontSize = builder.fontSize;
        this.width = builder.width;
        this.height = builder.height;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getText() {
        return text;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (text == null || text.isEmpty()) {
            return;
        }
        Rect bounds = getBounds();
        int w = width < 0 ? bounds.width() : width;
        int h = height < 0 ? bounds.height() : height;
        textPaint.setTextSize(fontSize < 0 ? Math.min(w, h) / 2f : fontSize);
        float x = bounds.left + w / 2f;
        // Centre the text box vertically: the baseline sits half the ascent+descent below the middle.
        float y = bounds.top + h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        super.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /** Configuration (between beginConfig and endConfig) and the shape choice, then build. */
    public static class Builder {
        private int textColor = 0xffffffff;
        /**
         * The default font here is Typeface.DEFAULT, unlike the library, whose builder starts with
         * the sans-serif-light font.
         */
        private Typeface font = Typeface.DEFAULT;
        private int fontSize = -1;
        private int width = -1;
        private int height = -1;
        private boolean bold;
        private boolean toUpperCase;
        private Shape shape;

        private Builder() {
        }

        public Builder beginConfig() {
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder useFont(Typeface font) {
            this.font = font;
            return this;
        }

        public Builder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder bold() {
            this.bold = true;
            return this;
        }

        public Builder toUpperCase() {
            this.toUpperCase = true;
            return this;
        }

        public Builder round() {
            this.shape = new OvalShape();
            return this;
        }

        public TextDrawable build(String text, int color) {
            // Without round() this stub still builds an oval, unlike the library, whose builder
            // defaults to a RectShape and so gives a rectangle.
            return new TextDrawable(this, shape != null ? shape : new OvalShape(), text, color);
        }
    }
}
