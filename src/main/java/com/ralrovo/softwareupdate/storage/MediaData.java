/*
 * Serializable holder for a media item's path, title and MIME type strings.
 */
package com.ralrovo.softwareupdate.storage;

import java.io.Serializable;

public class MediaData implements Serializable {
    public String path;
    public String title;
    public String mimeType;
}
