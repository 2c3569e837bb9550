/*
 * Sets up EmojiCompat with a downloadable emoji font, and once loading finishes, stores the
 * typeface used to draw emoji in a shared field. initEmoji builds the config, attaches the init
 * callback and then starts init. typeface stays null until that callback finds an emoji span.
 */
package androidx.emoji.text

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.core.provider.FontRequest
import com.lorrizo.buddyglobal.R

object EmojiCompatConfig {
    var typeface: Typeface? = null

    val fontRequest: FontRequest = FontRequest(
        "com.google.android.gms.fonts",
        "com.google.android.gms",
        "Noto Color Emoji Compat",
        R.array.com_google_android_gms_fonts_certs
    )

    fun initEmoji(context: Context) {
        val config = FontRequestEmojiCompatConfig(context, fontRequest)
            .setReplaceAll(true)
            .registerInitCallback(object : EmojiCompat.InitCallback() {
                override fun onInitialized() {
                    super.onInitialized()
                    // A fixed emoji sequence is processed as a probe: with replace-all set, the
                    // result is expected to carry a TypefaceEmojiSpan whose metadata holds the
                    // loaded typeface.
                    val charSequence = EmojiCompat.get().process("\u2764\uFE0F")
                    // If the result is not Spannable or has no such span, typeface keeps its
                    // previous value.
                    if (charSequence is Spannable) {
                        charSequence.getSpans(
                            0,
                            charSequence.length,
                            TypefaceEmojiSpan::class.java
                        ).firstOrNull()?.let {
                            typeface = it.metadata.typeface
                        }
                    }
                }
            })

        // The callback is part of config, so it is already registered when init starts loading the
        // font.
        EmojiCompat.init(config)
    }
}
