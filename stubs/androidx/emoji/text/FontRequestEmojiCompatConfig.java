// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (emoji 1.x, not served): an
// EmojiCompat.Config over the served emoji2 FontRequestEmojiCompatConfig, which downloads the emoji
// font named by the FontRequest.
package androidx.emoji.text;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        super(new androidx.emoji2.text.FontRequestEmojiCompatConfig(context, request));
    }
}
