package com.ralrovo.softwareupdate.utils

/**
 * Keeps the listeners that screens register for changes of the UI state.
 */
class ChangeUI private constructor() {
    private val listeners = ArrayList<OnCustomStateListener>()

    fun addListener(listener: OnCustomStateListener) {
        listeners.add(listener)
    }

    interface OnCustomStateListener {
        fun onStateChanged(state: Boolean)
    }

    companion object {
        private var instance: ChangeUI? = null

        @JvmStatic
        fun getInstance(): ChangeUI? {
            if (instance == null) instance = ChangeUI()
            return instance
        }
    }
}
