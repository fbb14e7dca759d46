package com.ralrovo.softwareupdate.storage;

import java.io.File;
import java.io.FileFilter;

/**
 * A file filter for visible files (not hidden files).
 */
class VisibleFileFilter implements FileFilter {

    /**
     * On Android a file whose name starts with a dot counts as hidden.
     */
    public boolean accept(File f) {
        return !f.isHidden();
    }
}
