// Stand-in for androidx.emoji (emoji 1.x, not served): EmojiCompat as used by the tree's own
// androidx.emoji.text.EmojiCompatConfig, handing on to the served emoji2 EmojiCompat. init() starts
// emoji2 with the wrapped emoji2 config and registers the callbacks on it; process() runs emoji2 and
// gives back its emoji spans as androidx.emoji.text.TypefaceEmojiSpan.
package androidx.emoji.text;

import android.text.Spannable;
import android.text.SpannableString;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private final androidx.emoji2.text.EmojiCompat delegate;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat delegate) {
        this.delegate = delegate;
    }

    public static EmojiCompat init(Config config) {
        androidx.emoji2.text.EmojiCompat emoji2 = androidx.emoji2.text.EmojiCompat.init(config.delegate);
        // Unlike emoji 1.x, where only the first init builds the instance and later calls return
        // it with their config and callbacks ignored, every call here makes a new wrapper,
        // replaces instance and registers this config's callbacks.
        EmojiCompat compat = new EmojiCompat(emoji2);
        instance = compat;
        // Registered on the running instance, so they also fire when emoji2 was already set up
        // (e.g. by its startup initializer) and this config was not the one used.
        for (final InitCallback callback : config.callbacks) {
            emoji2.registerInitCallback(new androidx.emoji2.text.EmojiCompat.InitCallback() {
                @Override
                public void onInitialized() {
                    callback.onInitialized();
                }

                @Override
                public void onFailed(Throwable throwable) {
                    callback.onFailed(throwable);
                }
            });
        }
        return compat;
    }

    public static EmojiCompat get() {
        EmojiCompat compat = instance;
        if (compat == null) {
            throw new IllegalStateException("EmojiCompat is not initialized. Please call EmojiCompat.init() first");
        }
        return compat;
    }

    /** Adds emoji spans to charSequence; the spans found are TypefaceEmojiSpan. */
    public CharSequence process(CharSequence charSequence) {
        CharSequence result = delegate.process(charSequence);
        if (!(result instanceof Spannable)) {
            return result;
        }
        Spannable spannable = (Spannable) result;
        androidx.emoji2.text.EmojiSpan[] spans =
                spannable.getSpans(0, spannable.length(), androidx.emoji2.text.EmojiSpan.class);
        if (spans.length == 0) {
            return result;
        }
        if (result == charSequence) {
            // Leave the caller's own text alone.
            spannable = new SpannableString(result);
        }
        for (androidx.emoji2.text.EmojiSpan span : spans) {
            int start = spannable.getSpanStart(span);
            int end = spannable.getSpanEnd(span);
            int flags = spannable.getSpanFlags(span);
            spannable.removeSpan(span);
            spannable.setSpan(new TypefaceEmojiSpan(span), start, end, flags);
        }
        return spannable;
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }

    /** Wraps an emoji2 config; the builder calls return this config. */
    public abstract static class Config {
        final androidx.emoji2.text.EmojiCompat.Config delegate;
        final List<InitCallback> callbacks = new ArrayList<>();

        protected Config(androidx.emoji2.text.EmojiCompat.Config delegate) {
            this.delegate = delegate;
        }

        public Config setReplaceAll(boolean replaceAll) {
            delegate.setReplaceAll(replaceAll);
            return this;
        }

        public Config registerInitCallback(InitCallback initCallback) {
            // emoji 1.x keeps these callbacks in a set, so one registered twice fires once; this
            // list keeps duplicates, so it fires twice.
            callbacks.add(initCallback);
            return this;
        }
    }
}
