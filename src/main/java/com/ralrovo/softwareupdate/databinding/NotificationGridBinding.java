package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the notification grid layout. It declares no view fields.
 */
public final class NotificationGridBinding implements ViewBinding {
}
