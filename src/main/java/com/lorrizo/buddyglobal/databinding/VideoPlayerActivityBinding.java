/*
 * Binds the video_player_activity layout, a ConstraintLayout root holding one
 * NormalVideoPlayerView, to typed fields. inflate builds the view and passes it to bind. bind
 * finds the player by id and wraps it with the root. If the player is missing, it throws a
 * NullPointerException that names the id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.video.view.NormalVideoPlayerView;

public final class VideoPlayerActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NormalVideoPlayerView videoPlayer;

    private VideoPlayerActivityBinding(@NonNull ConstraintLayout constraintLayout, @NonNull NormalVideoPlayerView normalVideoPlayerView) {
        this.rootView = constraintLayout;
        this.videoPlayer = normalVideoPlayerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static VideoPlayerActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Layout params come from the parent, but the view is attached only by the addView below
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.video_player_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static VideoPlayerActivityBinding bind(@NonNull View view) {
        // With a single lookup, missingId can only be R.id.videoPlayer. It is still held in a
        // variable so the throw builds the same message as the other bindings.
        int missingId = R.id.videoPlayer;
        NormalVideoPlayerView normalVideoPlayerView = (NormalVideoPlayerView) ViewBindings.findChildViewById(view, R.id.videoPlayer);
        if (normalVideoPlayerView != null) {
            // The root is cast only after the player is found, so a missing player is reported
            // before a wrong root type would fail.
            return new VideoPlayerActivityBinding((ConstraintLayout) view, normalVideoPlayerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
