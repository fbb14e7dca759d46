package com.ralrovo.softwareupdate.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the expandable list view layout. It declares no views.
 */
public final class ExpandablelistviewBinding implements ViewBinding {
}
