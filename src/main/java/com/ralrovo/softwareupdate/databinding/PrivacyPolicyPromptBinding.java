package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the privacy policy prompt layout. It declares no views.
 */
public final class PrivacyPolicyPromptBinding implements ViewBinding {
}
