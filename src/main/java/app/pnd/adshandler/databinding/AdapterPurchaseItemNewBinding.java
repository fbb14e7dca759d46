package app.pnd.adshandler.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Final with no members, so only its ViewBinding type is usable.
 */
public final class AdapterPurchaseItemNewBinding implements ViewBinding {}
