// Stand-in for androidx.emoji's TypefaceEmojiSpan (emoji 1.x, not served): the span EmojiCompat.process
// puts on each emoji, measuring and drawing through the served emoji2 span it wraps; getMetadata()
// gives emoji2's EmojiMetadata, whose getTypeface() is the loaded emoji font.
package androidx.emoji.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.emoji2.text.EmojiMetadata;
import androidx.emoji2.text.EmojiSpan;

public class TypefaceEmojiSpan extends ReplacementSpan {

    private final EmojiSpan span;

    TypefaceEmojiSpan(EmojiSpan span) {
        this.span = span;
    }

    public EmojiMetadata getMetadata() {
        return span.getMetadata();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return span.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        span.draw(canvas, text, start, end, x, top, y, bottom, paint);
    }
}
