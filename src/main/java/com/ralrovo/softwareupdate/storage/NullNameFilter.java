package com.ralrovo.softwareupdate.storage;

import java.io.File;
import java.io.FilenameFilter;

/**
 * A file filter for *.null files.
 */
class NullNameFilter implements FilenameFilter {

    /**
     * The suffix check is case-sensitive: "a.NULL" is rejected, while a name that is exactly
     * ".null" is accepted.
     */
    public boolean accept(File dir, String name) {
        return name.endsWith(".null");
    }
}
