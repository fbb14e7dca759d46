package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notification layout. It declares no view fields.
 */
public final class NotificationBinding implements ViewBinding {
}
