package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the callrado after-call screen layout. It declares no views.
 */
public final class CallradoAfterCallScreenBinding implements ViewBinding {
}
