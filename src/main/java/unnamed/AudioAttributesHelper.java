/*
 * Passes the spatialization behavior value to the builder unchanged; the builder is changed in
 * place and not returned.
 */
package unnamed;

import android.media.AudioAttributes;

abstract public class AudioAttributesHelper {
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int spatialization) {
        builder.setSpatializationBehavior(spatialization);
    }

}
