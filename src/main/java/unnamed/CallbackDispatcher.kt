/*
 * Routes several unrelated callback interfaces to a single target object, cast to the type each
 * callback expects. Where one interface serves more than one target, the kind field chooses the
 * branch. Activity results go to a details screen or a storage screen, and the three-argument read
 * goes to an input stream or a random-access file. Each cast assumes the constructor received the
 * matching target, and a mismatch throws ClassCastException when the callback fires.
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.os.Environment
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.tasks.OnFailureListener
import com.ralrovo.softwareupdate.engine.TransLaunchFullAdsActivity
import com.ralrovo.softwareupdate.ui.activities.AppDetailsActivity
import com.ralrovo.softwareupdate.ui.adapter.StorageInfoAdapter
import com.ralrovo.softwareupdate.ui.fragments.CameraInfoFragment
import com.ralrovo.softwareupdate.ui.fragments.StorageInfoFragment
import engine.app.listener.AppFullAdsCloseListner
import engine.app.remote_config.FirebaseConfig
import java.io.InputStream
import java.io.RandomAccessFile
import java.net.URL
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.function.IOTriFunction

class CallbackDispatcher(
    val target: Any,
    val kind: Int
) :
    ActivityResultCallback<ActivityResult>,
    TabLayoutMediator.TabConfigurationStrategy,
    IOSupplier<Any?>,
    IOTriFunction<Any?, Any?, Any?, Any?>,
    OnCompleteListener<Any?>,
    OnFailureListener,
    AppFullAdsCloseListner {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                val activity = target as AppDetailsActivity
                // Only an OK result closes the details screen, and a cancelled result leaves it
                // open.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
            else -> {
                val fragment = target as StorageInfoFragment
                // Storage is reloaded only when all-files access is held, which needs API 30 or
                // later; otherwise nothing changes and no toast is shown.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    // The list is replaced before loadStorageSizes, so the adapter below is
                    // built from the list as it stands after loading.
                    fragment.items = ArrayList()
                    fragment.loadStorageSizes()
                    val recyclerView = fragment.binding?.recyclerView
                    if (recyclerView != null) {
                        // A detached fragment or a null list returns from onActivityResult at
                        // once, skipping setupGraph and the toast.
                        val context = fragment.context ?: return
                        val list = fragment.items ?: return
                        recyclerView.adapter = StorageInfoAdapter(context, list)
                    }
                    // Runs even when the binding has no recycler view.
                    fragment.setupGraph()
                    Toast.makeText(fragment.mContext, "Permission Granted", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Opens a new stream from the URL, which the caller must close.
     */
    override fun get(): Any? {
        return when (kind) {
            else -> (target as URL).openStream()
        }
    }
    /**
     * finish() only schedules the activity's end, so openMainActivity still runs on this instance.
     */
    override fun onAdClosed() {
        val activity = target as TransLaunchFullAdsActivity
        activity.finish()
        activity.openMainActivity()
    }
    override fun onComplete(task: Task<Any?>) {
        val config = target as FirebaseConfig
        if (task.isSuccessful) {
            // The cast throws if the task produced anything other than a Boolean.
            val result = task.result as Boolean
            if (result) {
                // The fetched value is read but not used.
                config.remoteConfig.getString("dashboard_view_type")
            }
        }
    }
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as CameraInfoFragment
        // Position 0 gets the rear camera label and 1 the front; any other position gets an empty
        // label.
        tab.setText(
            when (position) {
                0 -> fragment.getString(com.ralrovo.softwareupdate.R.string.rear_camera)
                1 -> fragment.getString(com.ralrovo.softwareupdate.R.string.front_camera)
                else -> ""
            }
        )
    }
    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }
    /**
     * Kind 15 reads from an input stream and any other kind from a random-access file; both return
     * the number of bytes read, or -1 at end of data.
     */
    override fun apply(t: Any?, u: Any?, v: Any?): Any? {
        val bytes = t as ByteArray
        val offset = u as Int
        val length = v as Int
        return when (kind) {
            15 -> (target as InputStream).read(bytes, offset, length)
            else -> (target as RandomAccessFile).read(bytes, offset, length)
        }
    }
}
