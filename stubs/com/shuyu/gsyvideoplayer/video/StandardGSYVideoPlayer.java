// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): a VideoView with title, back, play and full-screen buttons.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

/** Nothing is prepared until the play button is tapped (setUpLazy); a tap on the video pauses it. */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final TextView titleView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private String url;
    private boolean prepared;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        int icon = pad * 5;
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(-1, -1, Gravity.CENTER));
        backButton = icon(context, 0, pad);
        addView(backButton, new LayoutParams(icon, icon, Gravity.TOP | Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(icon, pad, pad, pad);
        addView(titleView, new LayoutParams(-1, -2, Gravity.TOP));
        startButton = icon(context, 1, pad);
        startButton.setOnClickListener(v -> start());
        // A tap on the video pauses it at once; the library's standard player shows or hides its
        // control bar with a seek bar instead, and this one has no seek bar.
        videoView.setOnClickListener(v -> pause());
        videoView.setOnCompletionListener(mp -> startButton.setVisibility(VISIBLE));
        addView(startButton, new LayoutParams(icon * 3 / 2, icon * 3 / 2, Gravity.CENTER));
        fullscreenButton = icon(context, 2, pad);
        addView(fullscreenButton, new LayoutParams(icon, icon, Gravity.BOTTOM | Gravity.END));
    }

    private static ImageView icon(Context context, int kind, int pad) {
        ImageView iv = new ImageView(context);
        iv.setPadding(pad, pad, pad, pad);
        iv.setImageDrawable(new IconDrawable(kind));
        return iv;
    }

    /** Keeps url and title; the video is opened on the first start. Cache and headers are not used. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        prepared = false;
        titleView.setText(title);
        return true;
    }

    public void start() {
        if (url == null) {
            return;
        }
        if (!prepared) {
            videoView.setVideoURI(Uri.parse(url));
            prepared = true;
        }
        GSYVideoManager.setCurrent(this);
        videoView.start();
        startButton.setVisibility(GONE);
    }

    private void pause() {
        videoView.pause();
        startButton.setVisibility(VISIBLE);
    }

    /** Stops playback; a later start opens the video again. */
    public void release() {
        videoView.stopPlayback();
        prepared = false;
        startButton.setVisibility(VISIBLE);
    }

    public TextView getTitleTextView() {
        return titleView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** Plays the same video in a full-screen dialog from the current position; its own button or back closes it. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here; the library uses them to decide whether to
        // hide those bars, and it puts its full-screen player into the activity's window rather
        // than a Dialog.
        int position = prepared ? videoView.getCurrentPosition() : 0;
        release();
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setUpLazy(url, false, null, null, titleView.getText().toString());
        full.getFullscreenButton().setOnClickListener(v -> dialog.dismiss());
        full.getBackButton().setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> full.release());
        dialog.setContentView(full);
        dialog.show();
        full.start();
        full.videoView.seekTo(position);
        return full;
    }

    // Settings of the library's list and gesture handling, which this stand-in does not have: accepted.
    public void setPlayTag(String playTag) {
    }

    public void setPlayPosition(int playPosition) {
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** 0 back arrow, 1 play triangle, 2 full-screen corners; white on a translucent circle for play. */
    private static class IconDrawable extends Drawable {
        private final int kind;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IconDrawable(int kind) {
            this.kind = kind;
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(4);
            paint.setStyle(kind == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            float l = b.left, t = b.top, r = b.right, bt = b.bottom, cx = b.exactCenterX(), cy = b.exactCenterY();
            Path path = new Path();
            if (kind == 0) {
                path.moveTo(cx, t);
                path.lineTo(l, cy);
                path.lineTo(cx, bt);
                path.moveTo(l, cy);
                path.lineTo(r, cy);
            } else if (kind == 1) {
                paint.setColor(0x66000000);
                canvas.drawCircle(cx, cy, Math.min(r - l, bt - t) / 2f, paint);
                paint.setColor(Color.WHITE);
                float h = (bt - t) / 4f;
                path.moveTo(cx - h * 0.8f, cy - h);
                path.lineTo(cx + h, cy);
                path.lineTo(cx - h * 0.8f, cy + h);
                path.close();
            } else {
                float k = (r - l) / 3f;
                path.moveTo(l, t + k);
                path.lineTo(l, t);
                path.lineTo(l + k, t);
                path.moveTo(r - k, bt);
                path.lineTo(r, bt);
                path.lineTo(r, bt - k);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
