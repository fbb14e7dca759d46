/*
 * Returns the lowest volume index the device allows for the music stream.
 */
package unnamed;

import android.media.AudioManager;

/**
 * Helper methods for audio volumes.
 */
public abstract class AudioVolumes {
    public static int minStreamVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
