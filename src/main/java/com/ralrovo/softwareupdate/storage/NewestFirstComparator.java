package com.ralrovo.softwareupdate.storage;

import java.io.File;
import java.util.Comparator;

/**
 * Compares files according to the date they were last modified. Files are ordered from newest to oldest.
 */
class NewestFirstComparator implements Comparator {

    public int compare(Object f1, Object f2) {
        // Only the sign of the long difference is returned, so no narrowing cast to int can flip
        // the order.
        long result = ((File) f1).lastModified() - ((File) f2).lastModified();
        if (result > 0) {
            return -1;
        } else if (result < 0) {
            return 1;
        } else {
            return 0;
        }
    }
}
