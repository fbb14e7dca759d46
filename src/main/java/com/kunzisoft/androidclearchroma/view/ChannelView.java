/*
 * Shows one color channel as a label, a numeric value and a seek bar, and keeps them in step.
 * updateChannel fills all three from a Channel and installs a seek bar listener. Each progress
 * change is written back into that same Channel object, the value text is re-rendered, and the
 * optional progressListener is notified. The three child views are public fields that must be
 * assigned before updateChannel runs, because the constructor does not create them.
 */
package com.kunzisoft.androidclearchroma.view;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kunzisoft.androidclearchroma.IndicatorMode;
import com.kunzisoft.androidclearchroma.colormode.Channel;

public class ChannelView extends RelativeLayout {

    public TextView labelView;
    public TextView valueView;
    public SeekBar seekBar;
    public Channel channel;
    public IndicatorMode indicatorMode;
    public OnProgressChangedListener progressListener;

    public ChannelView(Context context) {
        super(context);
    }

    /**
     * Precondition: labelView, valueView and seekBar are non-null. Calling again replaces the
     * channel, the mode and the seek bar listener.
     */
    public final void updateChannel(Channel channel, IndicatorMode indicatorMode) {
        this.channel = channel;
        this.indicatorMode = indicatorMode;

        labelView.setText(getContext().getString(this.channel.a));

        final int channelValue = this.channel.e;
        // HEX prints lowercase without a prefix, so 255 shows as "ff"; any other mode shows "255".
        valueView.setText(
                this.indicatorMode == IndicatorMode.HEX ?
                        Integer.toHexString(channelValue) :
                        String.valueOf(channelValue)
        );

        // The max is set before the progress because SeekBar clamps progress to the current max,
        // so the reverse order could cut the value to an older, smaller max.
        seekBar.setMax(this.channel.c);
        seekBar.setProgress(this.channel.e);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // fromUser is ignored, so programmatic setProgress calls also update the channel and
            // notify the listener.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ChannelView.this.channel.e = progress;
                valueView.setText(
                        ChannelView.this.indicatorMode == IndicatorMode.HEX ?
                                Integer.toHexString(progress) :
                                String.valueOf(progress)
                );
                if (progressListener != null)
                    progressListener.onProgressChanged();
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public Channel getChannel() {
        return this.channel;
    }

    public IndicatorMode getIndicatorMode() {
        return this.indicatorMode;
    }

    /**
     * Shortcut that always uses decimal display.
     */
    public void setChannel(Channel channel) {
        updateChannel(channel, IndicatorMode.DECIMAL);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the listener stops callbacks to an owner that may be gone, so it must be set
        // again if the view is re-attached.
        progressListener = null;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged();
    }
}
