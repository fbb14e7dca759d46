package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the custom su filter layout. It declares no views.
 */
public final class CustomSuFilterBinding implements ViewBinding {
}
