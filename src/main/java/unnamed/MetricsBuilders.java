package unnamed;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

/**
 * Helper for building various events related to media metrics
 */
public abstract class MetricsBuilders {

    /**
     * Creates and returns a NetworkEvent builder to log network events
     */
    public static NetworkEvent.Builder newNetworkEventBuilder() {
        // The android.media.metrics types exist only from API 31, so calls need an SDK check. Each
        // call returns a new builder.
        return new NetworkEvent.Builder();
    }

    /**
     * Creates and returns a PlaybackErrorEvent builder to log player errors
     */
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    /**
     * Creates and returns a PlaybackMetrics builder to log media output metrics
     */
    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    /**
     * Creates and returns a PlaybackStateEvent builder to log player state
     */
    public static PlaybackStateEvent.Builder newPlaybackStateEventBuilder() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * Creates and returns a TrackChangeEvent builder to log track changes
     */
    public static TrackChangeEvent.Builder newTrackChangeEventBuilder(int type) {
        // The type is fixed at construction and should be one of the TrackChangeEvent TRACK_TYPE_
        // constants.
        return new TrackChangeEvent.Builder(type);
    }

    /**
     * Sets TrackChangeEvent track state to off
     */
    public static void setTrackStateOff(TrackChangeEvent.Builder builder) {
        // These setters modify the builder passed in and return nothing, so calls cannot be
        // chained.
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    /**
     * Sets TrackChangeEvent track state to on
     */
    public static void setTrackStateOn(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    /**
     * Sets the TrackChangeEvent change reason
     */
    public static void setChangeReason(TrackChangeEvent.Builder builder, int reason) {
        // reason is passed through unchecked. The builder expects a TrackChangeEvent
        // TRACK_CHANGE_REASON_ value.
        builder.setTrackChangeReason(reason);
    }

    /**
     * Sets the frame rate of a TrackChangeEvent
     */
    public static void setFrameRate(TrackChangeEvent.Builder builder, float frameRate) {
        builder.setVideoFrameRate(frameRate);
    }
}
