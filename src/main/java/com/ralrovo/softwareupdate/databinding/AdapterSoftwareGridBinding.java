package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the software grid item layout. It declares no view fields.
 */
public final class AdapterSoftwareGridBinding implements ViewBinding {
}
