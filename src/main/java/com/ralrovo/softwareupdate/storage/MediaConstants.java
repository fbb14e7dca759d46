package com.ralrovo.softwareupdate.storage;

/**
 * Integer codes returned by FileUtils.getFileType. The fifteen constants use each value from 1 to
 * 15 once, with TYPE_DEFAULT as 14 and TYPE_FOLDER as 15.
 */
public class MediaConstants {

    public final static int TYPE_DEFAULT = 14;
    public final static int TYPE_IMAGE = 1;
    public final static int TYPE_VIDEO = 2;
    public final static int TYPE_AUDIO = 3;
    public final static int TYPE_APK = 4;
    public final static int TYPE_FOLDER = 15;

    public final static int TYPE_PDF = 5;
    public final static int TYPE_TXT = 6;
    public final static int TYPE_CSV = 7;
    public final static int TYPE_XML = 8;
    public final static int TYPE_ZIP = 9;
    public final static int TYPE_RAR = 10;
    public final static int TYPE_DOC = 11;
    public final static int TYPE_PPT = 12;
    public final static int TYPE_EXCEL = 13;
}
