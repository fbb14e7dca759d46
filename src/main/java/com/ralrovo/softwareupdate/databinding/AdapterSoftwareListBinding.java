package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the software list item layout. It declares no view fields.
 */
public final class AdapterSoftwareListBinding implements ViewBinding {
}
