/*
 * Clickable span whose subclasses supply onClick. Underlining follows the underlined field, while
 * the text color is always #1b76d3.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class UnderlineLinkSpan extends ClickableSpan {
    public boolean underlined;

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underlined);
        textPaint.setColor(Color.parseColor("#1b76d3"));
    }
}
