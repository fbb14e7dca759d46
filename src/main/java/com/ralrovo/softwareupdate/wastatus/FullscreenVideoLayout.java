package com.ralrovo.softwareupdate.wastatus;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * The status video player: a video view filling the layout, played, paused and watched by
 * VideoActivity.
 */
public class FullscreenVideoLayout extends FrameLayout {
    private final VideoView videoView;
    private Activity activity;

    public FullscreenVideoLayout(Context context) {
        this(context, null);
    }

    public FullscreenVideoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The screen the player lives in. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** Loads a video given as a file path or a file URI; start() plays it. */
    public void setVideoURI(Uri uri) throws IOException {
        if ((uri.getScheme() == null || "file".equals(uri.getScheme())) && !new File(uri.getPath()).isFile()) {
            throw new FileNotFoundException(uri.getPath());
        }
        videoView.setVideoURI(uri);
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(listener);
    }

    public void start() {
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }
}
