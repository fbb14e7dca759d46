/*
 * Receives MediaScannerConnection scan-completion callbacks and only prints the resulting content
 * Uri; it ignores the path.
 */
package com.ralrovo.softwareupdate.storage;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    public void onScanCompleted(String path, Uri uri) {
        System.out.println("<<<checking FileUtils.customDelete() " + uri);
    }
}
