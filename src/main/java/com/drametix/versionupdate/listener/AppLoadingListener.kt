/*
 * An empty interface declaring no methods; implementers inherit nothing.
 */
package com.drametix.versionupdate.listener

interface AppLoadingListener
