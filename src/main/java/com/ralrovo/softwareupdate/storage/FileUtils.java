/*
 * Sorts files into MediaConstants type codes and orders file lists. getFileType first checks
 * whether the path is a directory, then checks the MIME type guessed from the name, then checks
 * the extension. FileNameComparator puts directories first and sorts by name ignoring case.
 * FileExtensionComparator sorts by the text that getExtension returns and falls back to
 * FileNameComparator when the extensions are equal. The class also declares callback interfaces,
 * an AsyncTask subclass and two IOException subclasses that have no members.
 */
package com.ralrovo.softwareupdate.storage;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Comparator;

public class FileUtils {

    static {
        new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "WhatsApp");
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Screenshots");
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "facebook");
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + "Instagram");
    }

    public interface ScanCallback {
        void onScanFinished();
    }
    /**
     * Returns the text after the last dot in the name. For example, "a.tar.gz" gives "gz",
     * ".bashrc" gives "bashrc", "file." gives "", and a name with no dot gives "".
     */
    public static String getExtension(File file) {
        String extension;
        String s = file.getName();
        if (s.contains(".")) {
            extension = s.substring(s.lastIndexOf('.') + 1);
        } else {
            extension = "";
        }
        return extension;
    }

    /**
     * Returns the first code that matches. The order is: directory, then a MIME type starting with
     * "image", "video" or "audio", then exact extension matches, then TYPE_DEFAULT.
     */
    public static int getFileType(File file) {
        String myType = "";
        String path = file.getAbsolutePath();
        // When the path has no dot, lastIndexOf returns -1 and substring(0) returns the whole
        // path. That matches no extension, so the result falls through to TYPE_DEFAULT.
        myType = path.substring(path.lastIndexOf(".") + 1);

        String mime = URLConnection.guessContentTypeFromName(file.getAbsolutePath());
        int type;

        // The directory test comes first, so a folder named "pics.jpg" gets TYPE_FOLDER and never
        // TYPE_IMAGE.
        if (file.isDirectory()) {
            type = MediaConstants.TYPE_FOLDER;
        } else if (mime != null && mime.indexOf("image") == 0) {
            type = MediaConstants.TYPE_IMAGE;
        } else if (mime != null && mime.indexOf("video") == 0) {
            type = MediaConstants.TYPE_VIDEO;
        } else if (mime != null && mime.indexOf("audio") == 0) {
            type = MediaConstants.TYPE_AUDIO;
        } else if (myType.equals("pdf")) {
            type = MediaConstants.TYPE_PDF;
        } else if (myType.equals("apk")) {
            type = MediaConstants.TYPE_APK;
        } else if (myType.equals("xls")) {
            type = MediaConstants.TYPE_EXCEL;
        } else if (myType.equals("doc") || myType.equals("docx")) {
            type = MediaConstants.TYPE_DOC;
        } else if (myType.equals("ppt") || myType.equals("pptx")) {
            type = MediaConstants.TYPE_PPT;
        } else if (myType.equals("txt")) {
            type = MediaConstants.TYPE_TXT;
        } else if (myType.equals("xml")) {
            type = MediaConstants.TYPE_XML;
        } else if (myType.equals("csv")) {
            type = MediaConstants.TYPE_CSV;
        } else if (myType.equals("zip")) {
            type = MediaConstants.TYPE_ZIP;
        } else if (myType.equals("rar")) {
            type = MediaConstants.TYPE_RAR;
        } else {
            type = MediaConstants.TYPE_DEFAULT;
        }
        return type;
    }


    public static class DeleteAsyncTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            throw null;
        }

        @Override
        public Integer doInBackground(final Void... params) {
            throw null;
        }

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);
            throw null;
        }
    }
    public interface deleteCallback {
    }

    /**
     * Puts directories before plain files and orders names within each group ignoring case.
     */
    public static class FileNameComparator implements Comparator<File> {

        public int compare(File arg0, File arg1) {
            // When exactly one of the two is a directory, the directory sorts first. For example,
            // a folder "b" compared with a file "A.txt" returns -1.
            if (arg0.isDirectory() || arg1.isDirectory()) {
                if (arg0.isDirectory() == arg1.isDirectory()) {
                    return arg0.getName().compareToIgnoreCase(arg1.getName());
                }
                if (arg0.isDirectory()) {
                    return -1;
                }
                return 1;
            }
            return arg0.getName().compareToIgnoreCase(arg1.getName());
        }
    }

    /**
     * Sorts mainly by extension, ignoring case. A file with no extension ("") sorts before "pdf".
     */
    public static class FileExtensionComparator extends FileNameComparator {

        public int compare(File arg0, File arg1) {
            String extension0 = getExtension(arg0);
            String extension1 = getExtension(arg1);
            // Extensions are compared with case-sensitive equals, so "TXT" and "txt" skip the name
            // tie-break and compare as 0 on the next line.
            if (extension0.equals(extension1)) {
                return super.compare(arg0, arg1);
            }
            return extension0.compareToIgnoreCase(extension1);
        }
    }

    public static class DirectoryNotEmptyException extends IOException {

    }

    public static class FileAlreadyExistsException extends IOException {

    }


}
