/*
 * Custom LinearLayout that inflates a translation-status row and switches its text and loading
 * icon among three states. Callers drive it through setTranslationStatus, which records the state
 * in translationType, sets the matching string, and either shows the icon with a rotating
 * animation or hides it and clears any animation.
 */
package com.lorrizo.buddyglobal.feature.translation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrizo.baseutil.utils.AnimationUtils
import com.lorrizo.buddyglobal.R
import com.lorrizo.buddyglobal.basecommon.data.TranslationType
import com.lorrizo.buddyglobal.databinding.TranslationCommonLayoutBinding

/**
 * @desc 翻译中帖子common
 */
class TransaltionCommonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Starts at SEE_TRANSLATION, but no text is set on screen until setTranslationStatus is first
     * called.
     */
    var translationType: TranslationType = TranslationType.SEE_TRANSLATION
    private var binding: TranslationCommonLayoutBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this as root attaches the row to this layout and returns this layout,
        // which the binding is built from.
        val view = inflater.inflate(R.layout.translation_common_layout, this)
        binding = TranslationCommonLayoutBinding.bind(view)
    }

    /**
     * 设置翻译状态
     */
    fun setTranslationStatus(type: TranslationType) {
        // The type is stored even for values that reach else, which change nothing on screen.
        translationType = type
        when (type) {
            TranslationType.SEE_TRANSLATION -> {
                binding.tvTranslating?.text = context.getString(R.string.see_translation)
                binding.ivTranslatingIcon?.visibility = View.GONE
                // Clearing stops the rotation started in the TRANSLATING branch.
                binding.ivTranslatingIcon?.clearAnimation()
            }
            TranslationType.TRANSLATING -> {
                binding.tvTranslating?.text = context.getString(R.string.translating)
                binding.ivTranslatingIcon?.visibility = View.VISIBLE
                AnimationUtils.rotateLoading(binding.ivTranslatingIcon)
            }
            TranslationType.SEE_ORIGINAL -> {
                binding.tvTranslating?.text = context.getString(R.string.see_original)
                binding.ivTranslatingIcon?.visibility = View.GONE
                binding.ivTranslatingIcon?.clearAnimation()
            }
            else -> {

            }
        }
    }
}
