package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the custom permission prompt layout. It declares no views.
 */
public final class CustomPermissionPromptBinding implements ViewBinding {
}
