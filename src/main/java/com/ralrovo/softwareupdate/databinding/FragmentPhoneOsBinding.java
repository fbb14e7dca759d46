/*
 * Groups one MaterialButton, the included ads binding and seven AppCompatTextViews into final
 * fields. It performs no lookups and is not a ViewBinding, so it has no root and no bind method.
 */
package com.ralrovo.softwareupdate.databinding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

/**
 * Views of layout/fragment_phone_os.xml. PhoneOsFragment looks the views up itself and builds
 * this holder through the public constructor.
 */
public final class FragmentPhoneOsBinding {
  public final MaterialButton btnUpdate;

  public final LayoutAdsWithButtonBinding llAds;

  public final AppCompatTextView tvAndroidVersion;

  public final AppCompatTextView tvApiLevel;

  public final AppCompatTextView tvBuildID;

  public final AppCompatTextView tvBuildTime;

  public final AppCompatTextView tvFingerprint;

  public final AppCompatTextView tvVersion;

  public final AppCompatTextView tvVersionName;

  /**
   * Stores each argument as given, with no null checks. Seven parameters share the
   * AppCompatTextView type, so two swapped arguments still compile and point fields at the wrong
   * views.
   */
  public FragmentPhoneOsBinding(MaterialButton btnUpdate, LayoutAdsWithButtonBinding llAds,
      AppCompatTextView tvAndroidVersion, AppCompatTextView tvApiLevel,
      AppCompatTextView tvBuildID, AppCompatTextView tvBuildTime,
      AppCompatTextView tvFingerprint, AppCompatTextView tvVersion,
      AppCompatTextView tvVersionName) {
    this.btnUpdate = btnUpdate;
    this.llAds = llAds;
    this.tvAndroidVersion = tvAndroidVersion;
    this.tvApiLevel = tvApiLevel;
    this.tvBuildID = tvBuildID;
    this.tvBuildTime = tvBuildTime;
    this.tvFingerprint = tvFingerprint;
    this.tvVersion = tvVersion;
    this.tvVersionName = tvVersionName;
  }
}
