/*
 * Receives stream volume level changes and call state changes.
 */
package unnamed;

public interface CallVolumeListener
{
	void onVolumeChanged(int stream, int volumeLevel);

	void onCallStateChanged(int state);
}
