// Stand-in for androidx.emoji's EmojiAppCompatTextView (emoji 1.x, not served), named by
// EmojiPopupBinding and its layout. The served AppCompatTextView (appcompat 1.6) already runs its
// text through emoji2's EmojiCompat, so the view is that class under the old name.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EmojiAppCompatTextView extends AppCompatTextView {

    public EmojiAppCompatTextView(Context context) {
        super(context);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiAppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
