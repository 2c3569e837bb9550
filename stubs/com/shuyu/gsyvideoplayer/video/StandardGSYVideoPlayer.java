// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served; the
// library plays through ijkplayer's native code). A FrameLayout that inflates getLayoutId() (or builds
// a plain default layout), finds the library's view ids by name (surface_container, thumb, start,
// layout_top, layout_bottom, progress, current, total, bottom_progressbar, back, fullscreen, title,
// loading) and plays setUp's url with android.media.MediaPlayer on a TextureView in surface_container.
// Keeps the members the app calls or overrides: states, setUp/startPlayLogic, pause/resume/seek/release,
// progress and event callbacks, the changeUiTo* steps, control hiding, and the touch hooks (taps show
// the controls, a double tap pauses/resumes, a drag seeks/changes volume/brightness if allowed).
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected Context mContext;
    protected int mCurrentState = -1;
    protected String mUrl = "";
    protected String mTitle = "";

    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ViewGroup mTextureViewContainer;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;

    /** Set by touchSurfaceMoveFullLogic: what the current drag changes. */
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;
    protected float mDownX;
    protected boolean mIsTouchWiget = true;
    protected boolean mIsTouchWigetFull = true;
    protected boolean mRotateViewAuto = true;
    protected int mDismissControlTime = 2500;
    protected Drawable mDialogProgressBarDrawable;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private Surface surface;
    private boolean prepared;
    private int bufferPercent;
    private GSYSampleCallBack videoAllCallBack;
    private GSYVideoProgressListener progressListener;
    private boolean fullFlag;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && prepared && mCurrentState == CURRENT_STATE_PLAYING) {
                updateProgress();
                uiHandler.postDelayed(this, 300);
            }
        }
    };

    private final Runnable dismissControlTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                    && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
                hideAllWidget();
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        this.fullFlag = fullFlag != null && fullFlag;
        init(context);
    }

    /** Layout of the player's views; 0 builds the default one. */
    public int getLayoutId() {
        // The library's StandardGSYVideoPlayer returns its own standard layout here rather than 0.
        // The built-in layout this stub builds has no top bar, title, back, fullscreen, loading or
        // bottom progress views, so those fields stay null and every changeUiTo step skips them.
        return 0;
    }

    protected void init(Context context) {
        mContext = context;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        } else {
            buildDefaultLayout(context);
        }
        mTextureViewContainer = find("surface_container", ViewGroup.class);
        mThumbImageViewLayout = find("thumb", ViewGroup.class);
        mStartButton = find("start", View.class);
        mLoadingProgressBar = find("loading", View.class);
        mTopContainer = find("layout_top", ViewGroup.class);
        mBottomContainer = find("layout_bottom", ViewGroup.class);
        mProgressBar = find("progress", SeekBar.class);
        mBottomProgressBar = find("bottom_progressbar", ProgressBar.class);
        mCurrentTimeTextView = find("current", TextView.class);
        mTotalTimeTextView = find("total", TextView.class);
        mTitleTextView = find("title", TextView.class);
        mBackButton = find("back", ImageView.class);
        mFullscreenButton = find("fullscreen", ImageView.class);
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mCurrentTimeTextView != null) {
                        mCurrentTimeTextView.setText(CommonUtil.stringForTime(getDuration() * progress / 100));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    uiHandler.removeCallbacks(dismissControlTask);
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekTo(getDuration() * seekBar.getProgress() / 100);
                    startDismissControlViewTimer();
                }
            });
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        final GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle();
                return true;
            }
        });
        mTextureViewContainer.setOnTouchListener(new OnTouchListener() {
            private float downX;
            private float downY;
            private long downPosition;
            private boolean moving;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                boolean allowed = fullFlag ? mIsTouchWigetFull : mIsTouchWiget;
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        mDownX = downX;
                        downY = event.getY();
                        downPosition = getCurrentPositionWhenPlaying();
                        moving = false;
                        mChangePosition = false;
                        mChangeVolume = false;
                        mBrightness = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getX() - downX;
                        float dy = event.getY() - downY;
                        if (!allowed) {
                            break;
                        }
                        if (!moving && (Math.abs(dx) > 40 || Math.abs(dy) > 40)) {
                            moving = true;
                            touchSurfaceMoveFullLogic(Math.abs(dx), Math.abs(dy));
                        }
                        if (moving) {
                            touchSurfaceMove(dx, dy, downPosition);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (moving && mChangePosition && allowed) {
                            long target = downPosition + (long) ((event.getX() - downX) / Math.max(1, getWidth()) * getDuration());
                            seekTo(Math.max(0, Math.min(getDuration(), target)));
                        }
                        moving = false;
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        changeUiToNormal();
    }

    /** The view with the library's id name, if it is there and of the expected kind. */
    private <V extends View> V find(String idName, Class<V> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    private void buildDefaultLayout(Context context) {
        float d = context.getResources().getDisplayMetrics().density;
        RelativeLayout root = new RelativeLayout(context);
        root.setBackgroundColor(Color.BLACK);
        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        FrameLayout surfaceContainer = new FrameLayout(context);
        surfaceContainer.setId(idFor("surface_container"));
        root.addView(surfaceContainer, new RelativeLayout.LayoutParams(-1, -1));

        RelativeLayout thumb = new RelativeLayout(context);
        thumb.setId(idFor("thumb"));
        root.addView(thumb, new RelativeLayout.LayoutParams(-1, -1));

        ImageView start = new ImageView(context);
        start.setId(idFor("start"));
        start.setImageResource(android.R.drawable.ic_media_play);
        RelativeLayout.LayoutParams startLp = new RelativeLayout.LayoutParams((int) (56 * d), (int) (56 * d));
        startLp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(start, startLp);

        LinearLayout bottom = new LinearLayout(context);
        bottom.setId(idFor("layout_bottom"));
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        RelativeLayout.LayoutParams bottomLp = new RelativeLayout.LayoutParams(-1, (int) (40 * d));
        bottomLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(bottom, bottomLp);
        TextView current = new TextView(context);
        current.setId(idFor("current"));
        current.setTextColor(Color.WHITE);
        bottom.addView(current);
        SeekBar progress = new SeekBar(context);
        progress.setId(idFor("progress"));
        bottom.addView(progress, new LinearLayout.LayoutParams(0, -2, 1f));
        TextView total = new TextView(context);
        total.setId(idFor("total"));
        total.setTextColor(Color.WHITE);
        bottom.addView(total);
    }

    private int idFor(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    // ---- set-up and playback ------------------------------------------------------------------

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The library can cache the video while it plays when cacheWithPlay is true; this stub
        // ignores that flag and only streams the url through MediaPlayer.
        releasePlayer();
        mUrl = url == null ? "" : url;
        mTitle = title == null ? "" : title;
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        if (mCurrentState != CURRENT_STATE_NORMAL) {
            mCurrentState = CURRENT_STATE_NORMAL;
            changeUiToNormal();
        }
        return true;
    }

    public void startPlayLogic() {
        if (mUrl.isEmpty()) {
            return;
        }
        releasePlayer();
        GSYVideoManager.setCurrent(this);
        if (videoAllCallBack != null) {
            videoAllCallBack.onStartPrepared(mUrl, mTitle);
        }
        addTextureView();
        mediaPlayer = PlayerFactory.getPlayManager().createMediaPlayer();
        prepared = false;
        bufferPercent = 0;
        try {
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            mediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (surface != null) {
                    mp.setSurface(surface);
                }
                mp.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onPrepared(mUrl, mTitle);
                }
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (videoAllCallBack != null) {
                    videoAllCallBack.onAutoComplete(mUrl, mTitle);
                }
            });
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                onPlayError();
                return true;
            });
            mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mCurrentState == CURRENT_STATE_PLAYING) {
                    setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END
                        && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    setStateAndUi(CURRENT_STATE_PLAYING);
                }
                return false;
            });
            setStateAndUi(CURRENT_STATE_PREPAREING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onPlayError();
        }
    }

    private void onPlayError() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (videoAllCallBack != null) {
            videoAllCallBack.onPlayError(mUrl, mTitle);
        }
    }

    private void addTextureView() {
        if (textureView != null && textureView.getParent() == mTextureViewContainer) {
            return;
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
                surface = new Surface(st);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(null);
                }
                if (surface != null) {
                    surface.release();
                    surface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mTextureViewContainer.removeAllViews();
        mTextureViewContainer.addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    private void releasePlayer() {
        uiHandler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            prepared = false;
            try {
                mp.reset();
            } catch (IllegalStateException ignored) {
                // already released
            }
            mp.release();
        }
    }

    public void onVideoPause() {
        if (mediaPlayer != null && prepared && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mediaPlayer.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** seek: kept for the call; the paused player resumes where it stopped. */
    public void onVideoResume(boolean seek) {
        if (mediaPlayer != null && prepared && mCurrentState == CURRENT_STATE_PAUSE) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops and frees the media player. */
    public void release() {
        releasePlayer();
        GSYVideoManager.clearCurrent(this);
        if (mTextureViewContainer != null) {
            mTextureViewContainer.removeAllViews();
        }
        textureView = null;
    }

    /** Back to the state before setUp's video was started. */
    public void onVideoReset() {
        releasePlayer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    public long getCurrentPositionWhenPlaying() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? Math.max(0, mediaPlayer.getDuration()) : 0;
    }

    private void updateProgress() {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (mProgressBar != null && !mProgressBar.isPressed()) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(bufferPercent);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(bufferPercent);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
        }
        if (progressListener != null) {
            progressListener.onProgress(progress, bufferPercent, position, duration);
        }
    }

    // ---- options ------------------------------------------------------------------------------

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.videoAllCallBack = callBack;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        this.progressListener = listener;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.mRotateViewAuto = rotateViewAuto;
    }

    public boolean isRotateViewAuto() {
        return mRotateViewAuto;
    }

    /** Whether drags on the video change position/volume/brightness (normal size). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        this.mIsTouchWiget = isTouchWiget;
    }

    /** Same, in full screen. */
    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        this.mIsTouchWigetFull = isTouchWigetFull;
    }

    /** Milliseconds without touch after which the controls hide while playing. */
    public void setDismissControlTime(int dismissControlTime) {
        this.mDismissControlTime = dismissControlTime;
    }

    public void setDialogProgressBar(Drawable drawable) {
        // Only stored, never drawn: this stub shows no dialog during a seek drag, unlike the
        // library, which shows this drawable in the seek dialog it opens then.
        this.mDialogProgressBarDrawable = drawable;
    }

    public void setBottomShowProgressBarDrawable(Drawable drawable, Drawable thumb) {
        if (mProgressBar != null) {
            if (drawable != null) {
                mProgressBar.setProgressDrawable(drawable);
            }
            if (thumb != null) {
                mProgressBar.setThumb(thumb);
            }
        }
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.removeAllViews();
            mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public ImageView getBackButton() {
        // Null unless the layout from getLayoutId has a view with the id name back. The library's
        // own layout always has one, and a fullscreen one as well.
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // ---- UI steps -----------------------------------------------------------------------------

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        uiHandler.removeCallbacks(progressTask);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                uiHandler.post(progressTask);
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_PAUSE:
                changeUiToPauseShow();
                uiHandler.removeCallbacks(dismissControlTask);
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                changeUiToCompleteShow();
                uiHandler.removeCallbacks(dismissControlTask);
                break;
            case CURRENT_STATE_ERROR:
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR
                || mCurrentState == -1 || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startPlayLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    protected void onClickUiToggle() {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == VISIBLE;
        if (shown && mCurrentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingClear();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            changeUiToPlayingShow();
            startDismissControlViewTimer();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (shown) {
                changeUiToPauseClear();
            } else {
                changeUiToPauseShow();
            }
        }
    }

    protected void startDismissControlViewTimer() {
        uiHandler.removeCallbacks(dismissControlTask);
        uiHandler.postDelayed(dismissControlTask, mDismissControlTime);
    }

    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    protected void changeUiToNormal() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPlayingClear() {
        hideAllWidget();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToPlayingBufferingShow() {
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void changeUiToPauseShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToPauseClear() {
        hideAllWidget();
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    protected void changeUiToCompleteShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void changeUiToError() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    // ---- touch hooks --------------------------------------------------------------------------

    /** A drag started: a mostly horizontal one changes the position, a vertical one the volume
     *  (right half) or the brightness (left half). */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX >= absDeltaY) {
            mChangePosition = mCurrentState != CURRENT_STATE_ERROR;
        } else {
            mBrightness = mDownX < getWidth() / 2f;
            mChangeVolume = !mBrightness;
        }
    }

    private void touchSurfaceMove(float dx, float dy, long downPosition) {
        // The library shows a dialog for each kind of drag (seek, volume, brightness); this stub
        // shows none, so a seek drag only changes the current-time text, and the seek itself waits
        // for the finger to lift.
        if (mChangePosition) {
            long target = downPosition + (long) (dx / Math.max(1, getWidth()) * getDuration());
            if (mCurrentTimeTextView != null) {
                mCurrentTimeTextView.setText(CommonUtil.stringForTime(Math.max(0, Math.min(getDuration(), target))));
            }
        } else if (mChangeVolume) {
            AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int step = (int) (-dy * 3 * max / Math.max(1, getHeight()));
                int volume = Math.max(0, Math.min(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + step));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            }
        } else if (mBrightness) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                float base = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                lp.screenBrightness = Math.max(0.01f, Math.min(1f, base - dy / Math.max(1, getHeight())));
                activity.getWindow().setAttributes(lp);
            }
        }
    }

    /** Double tap: pause or resume. */
    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
        }
    }

    /** Asked before playing on a mobile network; this stand-in plays without asking. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    @Override
    protected void onDetachedFromWindow() {
        uiHandler.removeCallbacks(progressTask);
        uiHandler.removeCallbacks(dismissControlTask);
        super.onDetachedFromWindow();
    }
}
