package com.ralrovo.softwareupdate;

import androidx.databinding.BindingBuildInfo;

/**
 * Carries only the build info annotation and has no members.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
