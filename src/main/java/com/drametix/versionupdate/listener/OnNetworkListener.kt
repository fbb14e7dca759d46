/*
 * Single callback receiving an untyped response object, possibly null.
 */
package com.drametix.versionupdate.listener

interface OnNetworkListener {

    fun onSuccess(response: Any?)


}
