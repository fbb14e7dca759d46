/*
 * Handles the result of a multiple-permission request for the storage screen. Each granted entry
 * in the result map starts a load on the Default dispatcher, gives the fragment a fresh item list,
 * loads storage sizes, attaches a new adapter over those items and sets up the graph.
 */
package com.ralrovo.softwareupdate.ui.fragments

import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.RecyclerView

import com.ralrovo.softwareupdate.ui.adapter.StorageInfoAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StorageInfoPermissionCallback(private val fragment: StorageInfoFragment) :
    ActivityResultCallback<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        // The result is read as a permission-to-granted map. The body runs once per granted value,
        // and denied entries do nothing.
        for (isGranted in (result as Map<String, Boolean>).values) {
            if (isGranted) {
                CoroutineScope(Dispatchers.Default).launch {
                    fragment.loadStorageInfoFromPermission(fragment)
                }
                fragment.items = java.util.ArrayList()
                fragment.loadStorageSizes()
                val recyclerView: RecyclerView? = fragment.binding?.recyclerView
                if (recyclerView != null) {
                    // A null context or item list returns from the whole callback, which skips
                    // setupGraph and any remaining entries.
                    val context = fragment.context ?: return
                    val items = fragment.items ?: return
                    recyclerView.adapter = StorageInfoAdapter(context, items)
                }
                fragment.setupGraph()
            }
        }
    }
}
