package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class LayoutInfoConsumer(
    val channel: Channel<WindowLayoutInfo>
) : Consumer<WindowLayoutInfo> {

    /**
     * Hands each layout update to the channel (trySend: dropped if the channel is full or closed).
     */
    override fun accept(info: WindowLayoutInfo) {
        channel.trySend(info)
    }
}
