package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the limit-exceeded prompt layout. It declares no views.
 */
public final class PromptLimitExceedBinding implements ViewBinding {
}
