/*
 * Builds the circular caller avatar: the photo of the matching contact, an initials drawing, a
 * placeholder, or a spam icon. createView sets the border width for the mode, resolves number,
 * display name and spam state from the Search result or from fallbacks, and applies colors. For a
 * non-spam caller it starts ContactPhotoLoader, which looks up the contact photo off the main
 * thread; on success Picasso loads that photo into the view and ContactPhotoCallback tells the
 * listener, otherwise the listener hears onImageMissing and setUnknownOrInitialsView draws
 * initials or a placeholder. The loader reads the number, displayName, spam and mode fields when
 * it finishes, so a later createView call changes what an earlier, still-running loader shows.
 */
package unnamed;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.android.R;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.search.data_models.Contact;
import com.calldorado.ui.data_models.ColorCustomization;
import com.calldorado.ui.views.CircleImageView;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;
import com.squareup.picasso.Picasso;

public class ContactImageView
{
    public final CircleImageView imageView;
    public final Context context;
    public final ColorCustomization colors;
    /**
     * Optional; every callback checks it for null, and it is read when a callback fires rather
     * than when loading starts.
     */
    public ContactImageListener listener;
    public String displayName = "";
    public String number = "";
    public boolean spam = false;

    // border width
    public final int borderWidthMode4;
    /**
     * Modes 3 and 6 both use this width.
     */
    public final int borderWidthMode3;
    public final int borderWidthMode0;
    public final int borderWidthMode1;
    public final int borderWidthMode5;

    /**
     * Last mode passed to createView; the loader's fallback reads it to size the initials or
     * placeholder.
     */
    public int mode;

    /**
     * Receives the result of a non-spam load: onImageLoaded after Picasso fills the view,
     * onImageMissing when no photo was found or Picasso failed.
     */
    public interface ContactImageListener
    {
        void onImageLoaded(CircleImageView view);

        void onImageMissing();
    }

    public ContactImageView(Context context)
    {
        this.context = context;
        imageView = new CircleImageView(context);
        colors = CalldoradoApplication.p(context).f();

        // These conversions are computed but their results are not kept
        CustomizationUtil.a(42, context);
        CustomizationUtil.a(42, context);
        CustomizationUtil.a(42, context);
        CustomizationUtil.a(42, context);
        CustomizationUtil.a(42, context);

        CustomizationUtil.a(50, context);

        CustomizationUtil.a(1, context);
        borderWidthMode4 = CustomizationUtil.a(2, context);
        borderWidthMode3 = CustomizationUtil.a(2, context);
        borderWidthMode0 = CustomizationUtil.a(2, context);
        borderWidthMode1 = CustomizationUtil.a(1, context);
        borderWidthMode5 = CustomizationUtil.a(1, context);

    }

    /**
     * Creates the contact image for the given search result and aftercall mode.
     *
     * @param result search result of the contact, may be null
     * @param mode1  aftercall mode that decides the border width and sizes
     */
    public final void createView(Search result, int mode1)
    {
        mode = mode1;
        // Set or reset imageview border width
        synchronized (this)
        {
            synchronized (this)
            {
                DebugLog.e("IrG", "createView: " + mode + ", " + number + ", " + displayName);
                // Modes 0, 3, 4 and 6 get the width converted from 2, modes 1 and 5 the width
                // converted from 1; mode 2 and any other value keep whatever border width the view
                // already had.
                switch (mode)
                {
                    case 0:
                        imageView.setBorderWidth(borderWidthMode0);
                        break;
                    case 1:
                        imageView.setBorderWidth(borderWidthMode1);
                        break;
                    case 3:
                        imageView.setBorderWidth(borderWidthMode3);
                        break;
                    case 4:
                        imageView.setBorderWidth(borderWidthMode4);
                        break;
                    case 5:
                        imageView.setBorderWidth(borderWidthMode5);
                        break;
                    case 6:
                        imageView.setBorderWidth(borderWidthMode3);
                        break;
                    default:
                        // nothing
                }
            }
        }

        if (result == null)
        {
            // With no result the number falls back to s().d, or to the unknown caller text when
            // that is empty, and the name is always the unknown caller text.
            if (TextUtils.isEmpty(CalldoradoApplication.p(context).s().d))
            {
                number = CallInfoStrings.getStrings(this.context).unknownCallerText;

            } else
            {
                number = CalldoradoApplication.p(context).s().d;
            }
            displayName = CallInfoStrings.getStrings(this.context).unknownCallerText;
            spam = false;
        } else
        {
            // The number comes from a(), falling back to y() when a() is empty; the name and spam
            // state come from the same result.
            number = result.a();
            spam = result.m();
            if (TextUtils.isEmpty(number))
            {
                number = result.y();
            }
            displayName = result.s(context);
        }

        // When i().o() is true the fill uses b(spam) and the border is b(true) for spam or a()
        // otherwise; when false the fill is g() at alpha 25 out of 255 and the border is b(spam).
        if (CalldoradoApplication.p(context).a.i().o())
        {
            imageView.setFillColor(colors.b(spam));
            if (spam)
            {
                imageView.setBorderColor(colors.b(true));
            } else
            {
                imageView.setBorderColor(colors.a());
            }
        } else
        {
            imageView.setFillColor(ColorUtils.f(colors.g(), 25));
            imageView.setBorderColor(colors.b(spam));
        }

        // when contact has not been found, show the phone number
        if (number == null)
        {
            // result.y() can still leave the number null; s().d is used then, and the value may
            // still be null, which the loader treats as "no lookup".
            number = CalldoradoApplication.p(context).s().d;
        }
        imageView.setVisibility(View.VISIBLE);

        // The spam path never starts the loader, so the listener gets no callback for a spam
        // caller.
        if (spam)
        {
            DebugLog.e("IrG", "createSpamView");
            CustomizationUtil.b(context, 10);
            final int imageTint = CustomizationUtil.a(33, context);
            ViewUtil.p(imageView, 0, imageTint);
            imageView.setBorderOverlay(true);
            // The 5 is passed unconverted and replaces the mode-dependent width set above.
            imageView.setBorderWidth(5);
            imageView.setImageResource(R.drawable.cdo_ic_spam_caller);
        } else
        {
            // Start async task to load contact image
            new ContactPhotoLoader(context, number).execute();
        }
    }


    /**
     * Runs the contact lookup and photo decode in doInBackground and, back on the main thread,
     * either hands the photo URI to Picasso or falls back to the initials view.
     */
    public class ContactPhotoLoader extends AsyncTask<Void, Void, Bitmap>
    {
        public final Context context;
        public final String number;
        /**
         * Set in doInBackground and read in onPostExecute, where Picasso loads from this URI
         * rather than from the decoded bitmap.
         */
        public Uri photoUri;
        public Bitmap photo;
        // Lets the Picasso callback reach the owning view
        public final ContactImageView owner = ContactImageView.this;

        public ContactPhotoLoader(Context context, String number)
        {
            this.context = context;
            this.number = number;
        }

        @Override
        public final Bitmap doInBackground(Void... voids)
        {
            // The permission check and contact lookup use the outer view's context, while the
            // photo stream uses the context given to this loader; createView passes the same one
            // to both.
            Context ownerContext = ContactImageView.this.context;
            // The lookup only runs when READ_CONTACTS is granted and the number is non-empty;
            // otherwise photoUri stays null and null is returned, which sends onPostExecute to the
            // fallback.
            if (PermissionUtils.isPermissionGranted(ownerContext, Manifest.permission.READ_CONTACTS) == true && number != null && !number.isEmpty())
            {
                ContactApi.b();
                ContactApi.c = null;
                Contact contact = ContactApi.b().c(ownerContext, number);

                if (contact != null)
                {
                    photoUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.a);
                } else
                {
                    photoUri = null;
                }
            } else
            {
                photoUri = null;
            }

            if (photoUri != null)
            {
                try (InputStream photoStream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(), photoUri))
                {
                    DebugLog.e("IrG", "context is null? " + (context == null) + ",       Uti is null? " + (photoUri == null));
                    // A contact without a photo gives a null stream and so a null bitmap. Only
                    // SQLiteException and IOException are caught here; any other exception propagates.
                    photo = BitmapFactory.decodeStream(photoStream);
                } catch (SQLiteException | IOException e)
                {
                    // the photo stays unset
                }
            }
            return photo;
        }

        @Override
        public final void onPostExecute(Bitmap bitmap)
        {
            //If spam number don't change the color
            if (spam)
                return;

            // The decoded bitmap only proves a photo exists; Picasso loads the photo again from
            // photoUri, scaled down to fit the size converted from 65 on each side, and
            // onlyScaleDown leaves smaller photos at their own size.
            if (bitmap != null && imageView != null && context != null)
            {
                DebugLog.e("IrG", "Image bmp!=null, we have a contact image");


                Picasso.get()
                        .load(photoUri)
                        .resize(CustomizationUtil.b(context, 65), CustomizationUtil.b(context, 65))
                        .onlyScaleDown()
                        .into(imageView, new ContactPhotoCallback(this));

            } else
            {
                // The listener hears about the missing photo before the initials or placeholder
                // are drawn.
                if (listener != null)
                {
                    listener.onImageMissing();
                }

                DebugLog.e("IrG", "Image not existent on contact, using initals");
                // Here we instantiate and arrange our imageview, then we set its content
                setUnknownOrInitialsView(displayName, mode);
            }
        }
    }

    /**
     * Shows the initials of the contact's name, or a placeholder image if the contact is unknown.
     *
     * @param displayName Display name of the contact
     * @param mode        Aftercall mode - Different modes have different sizes of the view
     */
    private void setUnknownOrInitialsView(String displayName, int mode)
    {
        if (imageView == null)
        {
            return;
        }

        DebugLog.e("IrG", "setUnknownOrInitialsView");
        // Mode 1 uses a small set of sizes: padding from 8, placeholder from 34, font 16 and box
        // 42; every other mode uses padding from 20, placeholder 80, font 26 and box 72.
        int mPadding = CustomizationUtil.b(context, 20);
        int mNoAnswerViewSize;
        int sendInitialSize;
        int initialsSize;
        if (mode == 1)
        {
            mPadding = CustomizationUtil.b(context, 8);
            mNoAnswerViewSize = CustomizationUtil.a(34, context);
            sendInitialSize = 16; // TextSize for the initials when unknown and noanswer
            initialsSize = 42;
        } else
        {
            mNoAnswerViewSize = 80;
            initialsSize = 72;
            sendInitialSize = 26;
        }

        // Here we draw our custom view that contains the unknown person svg image, if we don't
        // have a displayable name for this profile
        View unknownNumberView;
        imageView.setVisibility(View.VISIBLE);

        // Initials are drawn only for a non-blank name that, ignoring case, differs from the
        // unknown caller text, from the no-name text, and from the unknown caller text with all
        // punctuation stripped; everything else gets the placeholder.
        if (displayName != null && !TextUtils.isEmpty(displayName) && TextUtils.getTrimmedLength(displayName) != 0 &&
                !displayName.equalsIgnoreCase(CallInfoStrings.getStrings(context).unknownCallerText) &&
                !displayName.equalsIgnoreCase(CallInfoStrings.getStrings(context).noNameCallerText) &&
                !displayName.equalsIgnoreCase(CallInfoStrings.getStrings(context).unknownCallerText.replaceAll("\\p{P}", "")))
        {

            if (!TextUtils.isEmpty(displayName))
            {
                DebugLog.e("IrG", "Name NOT empty");

                String initial = "";
                String firstname = "";
                String lastname = "";
                // Only the first and last words count, so every pass of the loop gives the same
                // result; for example "Anna Maria Smith" gives firstname "Anna" and lastname
                // ".Smith", and so initials "A.S", while the single word "Anna" gives "A".
                String[] splitName = displayName.split(" ");
                for (int i = 0; i < splitName.length; i++)
                {
                    if (splitName.length == 1)
                    {
                        firstname = splitName[0];
                        lastname = "";
                    } else
                    {
                        firstname = splitName[0];
                        lastname = "." + splitName[splitName.length - 1];
                    }


                }
                DebugLog.e("IrG", "Firstname: " + firstname);
                DebugLog.e("IrG", "Lastname: " + lastname);

                int color;
                // Text color for the initials: g() when i().o() is true, otherwise b(spam).
                if (CalldoradoApplication.p(context).a.i().o())
                {
                    color = colors.g();
                } else
                {
                    color = colors.b(spam);
                }

                initial = (firstname.isEmpty() ? "" : firstname.substring(0, 1)) +
                        (lastname.isEmpty() ? "" : lastname.substring(0, 2));
                // The builder is first filled with defaults, then overwritten: a transparent
                // rectangle of the converted box size with bold text in the chosen color, so the
                // view's fill color shows behind the letters.
                InitialsDrawable.Builder builder = new InitialsDrawable.Builder();
                builder.text = "";
                builder.color = Color.GRAY;
                builder.textColor = Color.WHITE;
                builder.width = -1;
                builder.height = -1;
                builder.shape = new RectShape();
                builder.font = Typeface.create("sans-serif-light", Typeface.NORMAL);
                builder.fontSize = -1;
                builder.bold = false;
                builder.width = CustomizationUtil.a(initialsSize, context);
                builder.height = CustomizationUtil.a(initialsSize, context);
                builder.textColor = color;
                builder.fontSize = CustomizationUtil.a(sendInitialSize, context);
                builder.bold = true;
                builder.shape = new RectShape();
                builder.color = Color.TRANSPARENT;
                builder.text = initial;
                imageView.setImageDrawable(new InitialsDrawable(builder));

                // Set the fill color behind the initials
                if (CalldoradoApplication.p(context).a.i().o())
                {
                    imageView.setFillColor(colors.b(spam));
                } else
                {
                    int colorFromDatabase = colors.g();
                    float[] hsv = new float[3];
                    Color.colorToHSV(colorFromDatabase, hsv);
                    // The brightness is pulled toward full while keeping 20% of its distance from
                    // it; a value of 0.4 becomes 1 - 0.6 * 0.2 = 0.88, with hue and saturation
                    // unchanged.
                    hsv[2] = 1.0f - (1.0f - hsv[2]) * 0.2f; // value component
                    color = Color.HSVToColor(hsv);
                    imageView.setFillColor(color);
                }
            }
        } else
        {
            DebugLog.e("IrG", "Display unknown placeholder image");

            // Mode 5 uses the fixed noanswer drawable in a square view sized from 50; all other
            // modes draw the unknown caller glyph from the SVG font.
            if (mode == 5)
            {
                ImageView imageViewNoanswer = new ImageView(context);
                imageViewNoanswer.setLayoutParams(new ViewGroup.LayoutParams(CustomizationUtil.a(50, context), CustomizationUtil.a(50, context)));
                imageViewNoanswer.setBackground(AppCompatResources.a(context, R.drawable.cdo_ic_noanswer_unknown));
                unknownNumberView = imageViewNoanswer;
            } else
            {
                SvgFontView svgFontIV = new SvgFontView(context, R.font.svg_unknown_caller);
                int colorToUse;

                if (colors.J.i().c0)
                {
                    colorToUse = colors.q[0];
                } else
                {
                    // q[0] is used when J.i().c0 is set, otherwise q[1], which falls back to q[0]
                    // when it is 0.
                    colorToUse = colors.q[1] != 0 ? colors.q[1] : colors.q[0];
                }
                svgFontIV.setColor(colorToUse);
                svgFontIV.setSize(mNoAnswerViewSize);
                svgFontIV.setPadding(mPadding, mPadding, mPadding, mPadding);

                unknownNumberView = svgFontIV;
            }

            int backGroundColor;
            int borderWidth = CustomizationUtil.a(33, context);

            int colorFromDatabase = colors.g();
            float[] hsv = new float[3];
            Color.colorToHSV(colorFromDatabase, hsv);
            hsv[2] = 1.0f - (1.0f - hsv[2]) * 0.2f; // value component
            backGroundColor = Color.HSVToColor(hsv);

            ViewUtil.p(imageView, backGroundColor, borderWidth);

            Bitmap noanswerBitmap = null;

            try
            {
                unknownNumberView.setDrawingCacheEnabled(true);
                // The view is never attached, so it is measured with no limits and laid out at its
                // measured size before its drawing cache can be built.
                unknownNumberView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                unknownNumberView.layout(0, 0, unknownNumberView.getMeasuredWidth(), unknownNumberView.getMeasuredHeight());
                unknownNumberView.buildDrawingCache(true);
                // createBitmap copies the cache, so turning the cache off afterwards leaves the
                // copy intact.
                noanswerBitmap = Bitmap.createBitmap(unknownNumberView.getDrawingCache());

                unknownNumberView.setDrawingCacheEnabled(false);
            } catch (Exception ignored)
            {
            }

            try
            {
                // If rendering failed, the bitmap is still null and setting it clears the image
                // instead of keeping an old one.
                imageView.setImageBitmap(noanswerBitmap);
            } catch (Exception ignored)
            {
            }
        }

    }
}
