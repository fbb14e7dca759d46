/*
 * Holds optional, mutable size and percent texts for a storage entry.
 */
package com.ralrovo.softwareupdate.model

data class StorageModel(var size: String? = null, var percent: String? = null) {
}
