/*
 * Model for one row in a card list: title, body text, a numeric type code, a style and a listener.
 * It also holds up to three icon frames that are built only on request. applyIconForType maps the
 * type code to a drawable through the app's CardIcons and hands it to setLargeIcon. Type 440
 * instead builds a gradient call icon in place. setSmallIcon and setAlternativeIcon build 30-size
 * SVG font icons. Every icon frame stays null until its builder runs, so code that displays the
 * item must check for null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

public class CardListItem {

    /**
     * Null until setAlternativeIcon runs.
     */
    public FrameLayout alternativeIconLayout = null;
    public CardListItemListener listener;
    public String title;
    public String bodyText;
    /**
     * Drives the icon choice in applyIconForType and forces a white tint in setLargeIcon when it
     * equals 370.
     */
    public int type;
    public FrameLayout smallIconLayout = null;
    public CardStyle cardStyle;
    public String label;
    public View view;
    /**
     * Set by setLargeIcon or the 440 branch of applyIconForType; it stays null, or keeps an
     * earlier frame, if setLargeIcon fails before the assignment.
     */
    public FrameLayout largeIconLayout = null;

    /**
     * Leaves title and bodyText null and type at 0; type 0 hits the default branch of
     * applyIconForType, so no icon is built.
     */
    public CardListItem() {
    }

    /**
     * Builds largeIconLayout from a drawable id with two marker values. With -2 it draws a
     * back-arrow SVG rotated 180 degrees at size 30, tinted with the app color. With -1 it builds
     * the frame but hides it. Any other id becomes a tinted ImageView at size 50 and is shown. Any
     * exception is logged as a warning and the current frame, if any, is hidden.
     */
    public final void setLargeIcon(int iconResource, Context context) {
        DebugLog.debug("CardListItem", "setIconLarge() iconResource = " + iconResource);
        // -1 and -2 are markers, not resource ids, so they have no entry name
        if (iconResource != -1 && iconResource != -2) {
            String entryName = context.getResources().getResourceEntryName(iconResource);
            DebugLog.debug("CardListItem", "setIconLarge() iconResource = " + entryName);
        }

        try {
            FrameLayout largeIconLayout = new FrameLayout(context);
            View view = null;
            // Size 50 for normal icons and 30 for the -2 arrow; the same value goes through
            // CustomizationUtil.b for both width and height.
            int size = 50;
            if (iconResource == -2)
                size = 30;
            int scaledSize = size;

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                    CustomizationUtil.b(context, scaledSize), CustomizationUtil.b(context, scaledSize));


            if (iconResource == -2) {
                SvgFontView closeView = new SvgFontView(context, R.font.back_arrow);
                view = closeView;
                closeView.setColor(CalldoradoApplication.p(context).f().c(context));
                int padding = CustomizationUtil.b(context, 7);
                // Padding on left, top and bottom but none on the right.
                largeIconLayout.setPadding(padding, padding, 0, padding);
                view.setRotation(180);
            } else {
                ImageView img = new ImageView(context);
                view = img;
                img.setImageResource(iconResource);
                try {
                    // Type 370 gets a white tint and every other type the app color. A failure
                    // while tinting is swallowed below, so the image still shows, just untinted.
                    if (this.type == 370) {
                        ViewUtil.c(img.getDrawable(), Color.WHITE);
                    } else {
                        ViewUtil.c(img.getDrawable(), CalldoradoApplication.p(context).f().c(context));
                    }

                } catch (Exception e) {

                }
            }
            view.setLayoutParams(imageParams);
            largeIconLayout.addView(view);
            // Stored before the visibility is set, so the -1 case still leaves a non-null frame,
            // only marked GONE.
            this.largeIconLayout = largeIconLayout;

            if (iconResource == -1) {
                largeIconLayout.setVisibility(View.GONE);
                DebugLog.debug("CardListItem", "setIconLarge() iconResource = GONE");
            } else {
                largeIconLayout.setVisibility(View.VISIBLE);
                DebugLog.debug("CardListItem", "setIconLarge() iconResource = VISIBLE");
            }
        } catch (Exception e) {
            DebugLog.warn("CardListItem", "Failed to add icon");
            // The local frame from the try block is out of scope here, so this is the field. It
            // holds the new frame if the failure came after the assignment, otherwise whatever an
            // earlier call stored, or null.
            if (largeIconLayout != null) {
                largeIconLayout.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    public CardListItem(String title, String bodyText, int type) {
        this.title = title;
        this.bodyText = bodyText;
        this.type = type;
    }

    /**
     * Types 321 and 400 always use the fixed re-arrow drawable, and 440 builds its icon without
     * setLargeIcon. Every other listed type asks CardIcons for the drawable id. Unlisted types
     * return without touching largeIconLayout.
     */
    public final void applyIconForType(Context context) {
        CardIcons ux = CalldoradoApplication.p(context).k();
        switch (this.type) {
            case 300:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType300),
                        context);
                return;
            case 320:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType320),
                        context);
                return;
            case 321:
                setLargeIcon(R.drawable.cdo_ic_re_arrow, context);
                return;
            case 340:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType340),
                        context);
                return;
            case 350:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType350),
                        context);
                return;
            case 370:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType370),
                        context);
                return;
            case 390:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType390),
                        context);
                return;
            case 400:
                setLargeIcon(R.drawable.cdo_ic_re_arrow, context);
                return;
            case 430:
                Log.d("CardListItem", "setLargeIconLayout: SETTING IT");
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType430),
                        context);
                return;
            case 440:
                DebugLog.debug("CardListItem", "setIconLargeCenterSmall()");

                // A 40 by 40 frame holding a gradient background with a white call glyph, padded
                // by CustomizationUtil.a(5, context) on each side.
                FrameLayout iconLayout = new FrameLayout(context);
                FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(
                        CustomizationUtil.b(context, 40),
                        CustomizationUtil.b(context, 40));

                int i = CustomizationUtil.a(5, context);

                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                textViewParams.gravity = Gravity.CENTER;

                SvgFontView callIcon = new SvgFontView(context, R.font.call);
                callIcon.setTextColor(Color.WHITE);
                callIcon.setSize(40);
                callIcon.setPadding(i, i, i, i);
                callIcon.setGravity(Gravity.CENTER);

                int size = CustomizationUtil.a(50, context);
                GradientDrawable gradientDrawable = new GradientDrawable(
                        GradientDrawable.Orientation.TL_BR, new int[]{
                        Color.parseColor("#C5F2B5"),
                        Color.parseColor("#5CEC27")});
                // Eight values give the x and y radius for each of the four corners, all equal
                // here.
                gradientDrawable.setCornerRadii(new float[]{size, size, size, size, size, size, size, size});

                RelativeLayout iconBackground = new RelativeLayout(context);
                iconLayoutParams.gravity = Gravity.CENTER;
                iconBackground.setLayoutParams(iconLayoutParams);

                iconBackground.setBackgroundDrawable(gradientDrawable);

                iconBackground.addView(callIcon);
                iconLayout.addView(iconBackground, textViewParams);

                // setLargeIcon is not used on this path, so no marker handling applies and the
                // frame keeps its default visibility.
                this.largeIconLayout = iconLayout;
                return;
            case 450:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType450),
                        context);
                return;
            case 460:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType460),
                        context);
                return;
            case 480:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType480),
                        context);
                return;
            case 510:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType510),
                        context);
                return;
            case 520:
                setLargeIcon(
                        ux.getDrawableId(ux.iconForType520),
                        context);
                return;
            case 670:
                setLargeIcon(ux.getDrawableId(ux.iconForType670), context);
                return;
            default:
                return;
        }
    }

    /**
     * Only stores the listener and style; nothing in this class reads them.
     */
    public final void bind(CardListItemListener instance, CardStyle style) {
        this.listener = instance;
        this.cardStyle = style;
    }

    /**
     * The argument is a font resource for SvgFontView, not a drawable id. Each call builds a new
     * frame and replaces any earlier small icon.
     */
    public final void setSmallIcon(int i, Context context) {
        FrameLayout imageFrame = new FrameLayout(context);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                CustomizationUtil.b(context, 30), CustomizationUtil.b(context, 30));

        SvgFontView icon = new SvgFontView(context, i);
        icon.setSize(30);
        icon.setGravity(Gravity.CENTER);
        icon.setColor(Color.BLACK);

        imageFrame.addView(icon, imageParams);
        this.smallIconLayout = imageFrame;
    }

    /**
     * Built the same way as setSmallIcon but stored in alternativeIconLayout.
     */
    public final void setAlternativeIcon(int resource, Context context) {
        FrameLayout adIconFrame = new FrameLayout(context);
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
                CustomizationUtil.b(context, 30), CustomizationUtil.b(context, 30));

        SvgFontView adIcon = new SvgFontView(context, resource);
        adIcon.setSize(30);
        adIcon.setGravity(Gravity.CENTER);
        adIcon.setColor(Color.BLACK);

        adIconFrame.addView(adIcon, imageParams);
        this.alternativeIconLayout = adIconFrame;
    }

    /**
     * Only title, bodyText and type come from the item; icon, hasBanner, bannerImage and rating
     * are fixed text. For example, new CardListItem("A", "B", 300) gives CardListItem{icon=null,
     * title='A', bodyText='B', type=300, hasBanner=false, bannerImage=null, rating=-1}.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardListItem{icon=");
        sb.append((Object) null);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', bodyText='");
        sb.append(this.bodyText);
        sb.append("', type=");
        sb.append(this.type);
        sb.append(", hasBanner=");
        sb.append(false);
        sb.append(", bannerImage=");
        sb.append((Object) null);
        sb.append(", rating=");
        sb.append(-1);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Both callbacks receive the item itself, so one listener can serve many items and tell them
     * apart.
     */
    public interface CardListItemListener {
        void onPrimaryAction(CardListItem cardListItem);

        void onSecondaryAction(CardListItem cardListItem);
    }

    public enum CardStyle {
        CARD,
        SMALL_ICON, LARGE_ICON, FEATURE, ALTERNATIVE
    }
}
