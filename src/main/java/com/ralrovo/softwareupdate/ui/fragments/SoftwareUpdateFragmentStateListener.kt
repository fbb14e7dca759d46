/*
 * Implements ChangeUI's state listener with an empty callback, so state changes are ignored.
 */
package com.ralrovo.softwareupdate.ui.fragments

import com.ralrovo.softwareupdate.utils.ChangeUI

class SoftwareUpdateFragmentStateListener : ChangeUI.OnCustomStateListener {

    override fun onStateChanged(state: Boolean) {
    }
}
