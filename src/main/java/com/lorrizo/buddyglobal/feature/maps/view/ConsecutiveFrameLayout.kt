package com.lorrizo.buddyglobal.feature.maps.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Header holder inside a ConsecutiveScrollerLayout (detail pages, profile): it wraps its content
 * and scrolls with the list as one block. The detail page swaps the provider's header view in and
 * out of it and reads its height to place the comment list.
 */
class ConsecutiveFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
