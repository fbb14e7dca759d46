package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the ask-permission screen. It declares no view fields.
 */
public final class ActivityAskPermissionBinding implements ViewBinding {
}
