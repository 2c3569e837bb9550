/*
 * Sets up the shared crop layout for the banner. The layout is created as a normal ClipViewLayout
 * and then given a custom rectangle of ratio 2. Each setter refits the picture, but the refit does
 * nothing until a picture is set and the view has a size.
 */
package com.lorrizo.buddyglobal.feature.personal.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 背景图裁剪控件: the crop area of the profile banner screen. The same picture handling as
 * {@link ClipViewLayout}, with a full-width {@link #BANNER_ASPECT_RATIO} rectangle as the window.
 */
public class ClipViewBannerLayout extends ClipViewLayout {

    /** Width / height of the profile banner. */
    public static final float BANNER_ASPECT_RATIO = 2f;

    public ClipViewBannerLayout(Context context) {
        this(context, null);
    }

    public ClipViewBannerLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewBannerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The ratio set next is read only for CUSTOM_RECTANGLE, so the type must stay custom. Done
        // in either order, the two calls give the same window.
        setClipType(ClipView.ClipType.CUSTOM_RECTANGLE);
        // For example, with 900 px of available width the window is 900 x 450 px.
        setCropAspectRatio(BANNER_ASPECT_RATIO);
    }
}
