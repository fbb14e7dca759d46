package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the splash screen layout. It declares no view fields.
 */
public final class ActivitySplashBinding implements ViewBinding {
}
