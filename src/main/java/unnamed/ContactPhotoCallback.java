/*
 * Passes Picasso's result for a contact photo load to the ContactImageView listener, reading the
 * listener when the callback fires so a null listener is skipped.
 */
package unnamed;

import com.squareup.picasso.Callback;

class ContactPhotoCallback implements Callback
{
    public final ContactImageView.ContactPhotoLoader loader;

    public ContactPhotoCallback(ContactImageView.ContactPhotoLoader loader)
    {
        this.loader = loader;
    }

    @Override
    public final void onSuccess()
    {
        ContactImageView.ContactImageListener listener = loader.owner.listener;
        if (listener != null)
        {
            listener.onImageLoaded(loader.owner.imageView);
        }
    }

    @Override
    public final void onError(Exception e)
    {

        ContactImageView.ContactImageListener listener = loader.owner.listener;
        if (listener != null)
        {
            listener.onImageMissing();
        }
    }
}
