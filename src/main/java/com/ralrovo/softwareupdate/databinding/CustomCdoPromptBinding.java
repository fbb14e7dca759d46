package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the custom cdo prompt layout. It declares no views.
 */
public final class CustomCdoPromptBinding implements ViewBinding {
}
