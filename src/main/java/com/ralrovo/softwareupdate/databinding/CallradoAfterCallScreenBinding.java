/*
 * Wraps a CardView root without looking anything up: clickAppUpdate and getRoot are the same view,
 * and bind throws ClassCastException if the view passed in is not a CardView.
 */
package com.ralrovo.softwareupdate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the callrado after-call screen layout: its root is the update card.
 */
public final class CallradoAfterCallScreenBinding implements ViewBinding {
    @NonNull
    public final CardView clickAppUpdate;

    private CallradoAfterCallScreenBinding(@NonNull CardView rootView) {
        this.clickAppUpdate = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return clickAppUpdate;
    }

    @NonNull
    public static CallradoAfterCallScreenBinding bind(@NonNull View rootView) {
        return new CallradoAfterCallScreenBinding((CardView) rootView);
    }
}
