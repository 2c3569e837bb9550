/*
 * Binds the video_player_view_group layout to typed fields for a player control group. The group
 * has a tap area, position and duration texts, a first-frame image, a play button, a seek bar and
 * a VideoPlayerSelectView. inflate builds the tree and calls bind, which finds the seven children
 * by id in order and then builds the binding. The root ConstraintLayout is exposed both through
 * getRoot and as videoViewParent. The first child not found stops binding with a
 * NullPointerException naming its id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.video.view.VideoPlayerSelectView;

public final class VideoPlayerViewGroupBinding implements ViewBinding {

    /**
     * Held as plain View, so bind accepts any view type with this id and performs no cast.
     */
    @NonNull
    public final View clickScreen;

    @NonNull
    public final CustomStrokeTextView currentPosition;

    @NonNull
    public final CustomStrokeTextView duration;

    @NonNull
    public final ImageView firstFrame;

    @NonNull
    public final ImageView playBtn;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final VideoPlayerSelectView videoPlayer;

    /**
     * The same object as rootView; bind passes the single cast root for both fields.
     */
    @NonNull
    public final ConstraintLayout videoViewParent;

    /**
     * The root comes first and again as the last argument. currentPosition and duration share a
     * type, as do firstFrame and playBtn, so the argument order alone decides which view each
     * field gets.
     */
    private VideoPlayerViewGroupBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomStrokeTextView customStrokeTextView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull SeekBar seekBar, @NonNull VideoPlayerSelectView videoPlayerSelectView, @NonNull ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.clickScreen = view;
        this.currentPosition = customStrokeTextView;
        this.duration = customStrokeTextView2;
        this.firstFrame = imageView;
        this.playBtn = imageView2;
        this.seekbar = seekBar;
        this.videoPlayer = videoPlayerSelectView;
        this.videoViewParent = constraintLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoPlayerViewGroupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPlayerViewGroupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params only; attachment is done by the addView below when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.video_player_view_group, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VideoPlayerViewGroupBinding bind(@NonNull View view) {
        // missingId moves forward before each of the seven lookups. For example, if everything
        // through playBtn is found but seekbar is not, missingId holds R.id.seekbar, videoPlayer
        // is never searched, and the message names seekbar.
        int missingId = R.id.clickScreen;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.clickScreen);
        if (findChildViewById != null) {
            missingId = R.id.currentPosition;
            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.currentPosition);
            if (customStrokeTextView != null) {
                missingId = R.id.duration;
                CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.duration);
                if (customStrokeTextView2 != null) {
                    missingId = R.id.firstFrame;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.firstFrame);
                    if (imageView != null) {
                        missingId = R.id.playBtn;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.playBtn);
                        if (imageView2 != null) {
                            missingId = R.id.seekbar;
                            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekbar);
                            if (seekBar != null) {
                                missingId = R.id.videoPlayer;
                                VideoPlayerSelectView videoPlayerSelectView = (VideoPlayerSelectView) ViewBindings.findChildViewById(view, R.id.videoPlayer);
                                if (videoPlayerSelectView != null) {
                                    // Cast once, after every child is found, and passed twice so
                                    // rootView and videoViewParent share one instance. A missing
                                    // child is therefore reported before any ClassCastException
                                    // from the root.
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    return new VideoPlayerViewGroupBinding(constraintLayout, findChildViewById, customStrokeTextView, customStrokeTextView2, imageView, imageView2, seekBar, videoPlayerSelectView, constraintLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup; getResourceName turns missingId into its readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
