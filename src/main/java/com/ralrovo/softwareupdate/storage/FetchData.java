/*
 * Collects counts and lists of device files by category on a background thread and reports each
 * result to a listener on the main thread. doInBackground takes one numeric code and runs one or
 * more search methods, which fill the public list fields or the storage-info strings, and it
 * publishes a matching result code after each. onProgressUpdate maps that code back to a field and
 * passes the field's size or text to IProgressUpdate. Most MediaStore searches share the cursor
 * field: each closes the previous cursor before querying, readMediaData reads whichever row that
 * field is on, and onPostExecute closes the last one left open. APK lists come from
 * SearchResultsProvider rather than MediaStore.
 */
package com.ralrovo.softwareupdate.storage;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.FragmentActivity;

import draderel.storageutil.library.StorageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * The Integer input is a search code, the Integer progress value is a result code for
 * onProgressUpdate, and there is no result value; as with any AsyncTask an instance can be
 * executed only once, so each run needs a new FetchData.
 */
public class FetchData extends AsyncTask<Integer, Integer, Void> {

    /**
     * Evaluated once when the class loads; searchApks falls back to "/" if it is null.
     */
    public static final String EXTERNAL_STORAGE_PATH = Environment.getExternalStorageDirectory().getPath(); //sdcard


    public final Context context;
    public final IProgressUpdate progressUpdate;
    /**
     * Set by searchInternalStorage as "used | total#percent", for example "12 GB | 32 GB#37", and
     * passed unchanged with code 12.
     */
    public String internalStorageInfo;
    /**
     * Set by searchExternalStorage as "root@used | total#percent"; it stays null when no secondary
     * root is found or the root does not exist, and code 13 then reports null.
     */
    public String externalStorageInfo;
    /**
     * Each list is replaced by a new one when its search runs, so a reported size reflects only
     * the latest search; elements are MediaData whose title holds the file path and whose path
     * holds a MIME type.
     */
    public ArrayList images;
    public ArrayList audios;
    public ArrayList videos;
    public ArrayList apks;
    public ArrayList documents;
    public ArrayList textFiles;
    public ArrayList archives;
    public ArrayList pdfs;
    public ArrayList downloads;


    /**
     * Unlike the other lists this one is never replaced; each code-7 report appends documents and
     * textFiles again, so a second code-7 report in the same task adds both lists a second time.
     */
    public final ArrayList allDocuments = new ArrayList();

    /**
     * Direct entries of the fixed images folder minus its Sent and Private subfolders; it keeps
     * its previous value when the folder is missing.
     */
    public int whatsappImageCount;

    /**
     * Each array feeds MimeTypeMap lookups by index, and every search runs one MIME-type query per
     * extension and appends the matches.
     */
    public final String[] pdfExtensions = new String[]{"pdf"};
    public final String[] textExtensions = new String[]{"txt", "csv", "xml"};
    public final String[] archiveExtensions = new String[]{"zip", "rar"};
    public final String[] documentExtensions = new String[]{"doc", "docx", "ppt", "pptx", "xls"};
    /**
     * Only index 0 is read, by case 15 of doInBackground.
     */
    public final String[] allExtensions = new String[]{"apk" ,"pdf", "txt", "csv", "xml", "zip", "rar", "doc", "docx", "ppt", "pptx", "xls"};
    /**
     * Written by searchExternalStorage with the result of findExternalStorageRoot, so it may be
     * null.
     */
    public String externalStoragePath;
    /**
     * searchAudio publishes code 2 each time the audio list size reaches a multiple of this, for
     * example after 50, 100 and 150 tracks.
     */
    public final int batchSize = 50;

    /**
     * Shared by the MediaStore searches and readMediaData; each search method closes the previous
     * cursor before replacing it, and whichever cursor is left at the end is closed in
     * onPostExecute.
     */
    public Cursor cursor;

    /**
     * The activity is kept as a plain Context for content resolver, package manager and Formatter
     * calls.
     */
    public FetchData(FragmentActivity context, IProgressUpdate progressUpdate) {
        this.context = context;
        this.progressUpdate = progressUpdate;

        System.out.println("<<<checking FetchData.FetchData() Constructor ");
    }

    /**
     * Picks a storage root other than the primary external directory. Candidates come from the
     * app-specific external dirs when StorageUtil.EMULATED_STORAGE_TARGET is empty, or from that
     * target otherwise, plus each path in StorageUtil.SECONDARY_STORAGE. The method returns the
     * last candidate, in HashSet iteration order, whose path does not contain the default external
     * path, or null when none qualifies.
     */
    public static String findExternalStorageRoot(Context context) {
        String strReturn = null;

        HashSet<String> lResult = new HashSet<>();

        String defaultExternalPath = Environment.getExternalStorageDirectory().getAbsolutePath();

        String storageTarget = StorageUtil.EMULATED_STORAGE_TARGET;

        // Each app files dir is cut just before "Android/data". For example,
        // "/storage/emulated/0/Android/data/pkg/files" becomes "/storage/emulated/0/", which
        // contains the default path and is skipped later, while
        // "/storage/sdcard1/Android/data/pkg/files" gives "/storage/sdcard1/".
        if (TextUtils.isEmpty(storageTarget)) {
            // Derive the storage roots from the app specific external directories
            for (File filesDir : context.getExternalFilesDirs(null)) {
                // getExternalFilesDirs returns null entries for volumes that are not currently
                // available, hence the check.
                if (filesDir != null) {
                    String filesDirPath = filesDir.getAbsolutePath();
                    lResult.add(filesDirPath.substring(0, filesDirPath.indexOf("Android/data")));
                }
            }
        } else {
            // A trailing folder made only of digits, such as "0" in "/storage/emulated/0", is
            // appended to the target; any other last folder yields the bare target.
            String[] folders = Environment.getExternalStorageDirectory().getAbsolutePath().split(File.separator);
            String lastFolder = folders.length > 0 ? folders[folders.length - 1] : "";
            if (TextUtils.isEmpty(lastFolder) || !TextUtils.isDigitsOnly(lastFolder)) {
                lastFolder = "";
            }
            if (TextUtils.isEmpty(lastFolder)) {
                lResult.add(storageTarget);
            } else {
                lResult.add(storageTarget + File.separator + lastFolder);
            }
        }

        // Entries are split on File.pathSeparator (":"), so "/storage/a:/storage/b" adds two
        // candidates, and the set drops duplicates.
        String secondaryStorages = StorageUtil.SECONDARY_STORAGE;
        if (!TextUtils.isEmpty(secondaryStorages)) {
            Collections.addAll(lResult, secondaryStorages.split(File.pathSeparator));
        }

        String[] arrOfResult = lResult.toArray(new String[lResult.size()]);
        // The loop never breaks, so with several qualifying candidates the last one visited wins,
        // and the visiting order is the HashSet's, not the insertion order.
        for (String arrItem : arrOfResult) {
            System.out.println("<<<checking FetchData.searchExternal " + arrItem + " " + defaultExternalPath);
            if (!arrItem.contains(defaultExternalPath)) {
                strReturn = arrItem;
            }
        }
        return strReturn;
    }

    /**
     * Builds a MediaData from the current row of the shared cursor field, so the caller must first
     * move that cursor onto a valid row. Only DATA, stored in title, and MIME_TYPE, stored in
     * path, reach the result; the projection must contain every column read here, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    public final MediaData readMediaData() {
        MediaData deviceMedia = new MediaData();
        long dateAdded = 0;
        String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE));
        deviceMedia.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
        long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));
        dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED));
        long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED));
        deviceMedia.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE));

        System.out.println("<<<checking MainActivity.fetchData.getFileMediaData() " + deviceMedia.path);

        return deviceMedia;
    }

    /**
     * Runs SearchCore for ".apk" over the storage root, then reads NAME and PATH rows back from
     * SearchResultsProvider, newest first by _id. Every row is listed whether or not the package
     * manager can parse the archive; loadApksFromProvider filters those out. A local cursor
     * shadows the field, leaving the shared cursor untouched.
     */
    public final void searchApks() {
        Context context = this.context;

        SearchCore core = new SearchCore(context);
        Uri contentUri = core.contentUri = SearchResultsProvider.CONTENT_URI;
        String query = ".apk";
        core.query = query;

        File root;
        if (EXTERNAL_STORAGE_PATH != null) {
            root = new File(EXTERNAL_STORAGE_PATH);
        } else {
            root = new File("/");
        }

        // Reset the previous results and scan the storage again
        core.resultCount = 0;
        core.context.getContentResolver().delete(core.contentUri, null, null);
        core.root = root;
        core.searchDirectory(root);

        String[] columns = {
                "NAME",
                "PATH",
        };

        // Indexes 0 and 1 below follow the order of columns, NAME then PATH.
        Cursor cursor = context.getContentResolver().query(contentUri, columns, null, null, "_id DESC");

        // The list is replaced only after the scan and query, so until then the previous apks list
        // is still the one reported.
        apks = new ArrayList();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = new MediaData();

            String name = cursor.getString(0);
            deviceMedia.title = cursor.getString(1);
            long dateModified = 0;
            long fileSize = 0;
            // Every row gets the same fixed APK MIME type, not one derived from the file.
            deviceMedia.path = "application/vnd.android.package-archive";

            fileSize = new File(deviceMedia.title).length();
            dateModified = new File(deviceMedia.title).lastModified();

            // getPackageArchiveInfo returns null when the file cannot be parsed as a package, and
            // the row is still added below. Pointing sourceDir and publicSourceDir at the archive
            // path is what lets ApplicationInfo load the label and icon of a package that is not
            // installed.
            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(cursor.getString(1), 0);
            if (info != null) {
                final ApplicationInfo applicationInfo = info.applicationInfo;
                String filePath = deviceMedia.title;
                applicationInfo.sourceDir = filePath;
                applicationInfo.publicSourceDir = filePath;
            }

            apks.add(deviceMedia);
        }
        cursor.close();
    }

    /**
     * Collects archives with two MediaStore file queries, one per MIME type of archiveExtensions
     * ("zip" then "rar"), each newest first by DATE_ADDED, appending both result sets to archives.
     * total is count1 plus count2 and is only logged; the rar cursor stays in the field for the
     * next search or onPostExecute to close.
     */
    public final void searchArchives() {

        ContentResolver contentResolver = context.getContentResolver();
        Uri queryUri = MediaStore.Files.getContentUri("external");
        String[] projection = DataManager.fileProjection;

        archives = new ArrayList();
        // Closing first keeps the previous search's cursor from being left open when the field is
        // overwritten.
        if (cursor != null) cursor.close();

        int count1 = 0;


        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(archiveExtensions[0])};
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";


        cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        System.out.println("<<<checking MainActivity.searchArchives()zip " + cursor.getCount());
        count1 = cursor.getCount();

        while (cursor.moveToNext()) {

            MediaData deviceMedia = readMediaData();
            archives.add(deviceMedia);
        }

        selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        // The zip cursor is closed before the field is reassigned; the selection stays the same
        // and only the argument switches to the second extension.
        cursor.close();
        selectionArgs = new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(archiveExtensions[1])};
        sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";


        cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        System.out.println("<<<checking MainActivity.searchArchives()rar " + cursor.getCount());
        int count2 = cursor.getCount();
        int total = count1 + count2;

        while (cursor.moveToNext()) {

            MediaData deviceMedia = readMediaData();
            archives.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.fetchData.searchArchives()total " + total);
    }

    /**
     * Dispatches on params[0]: codes 1 to 11 and 14 run one search (7 runs documents and text
     * files together), 15 reads the first APK-typed MediaStore row and then lists images, 102
     * computes only storage usage, and any other value runs every search. After each search it
     * publishes the code that onProgressUpdate uses to read that result; calling with no arguments
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final Void doInBackground(Integer... params) {
        System.out.println("<<<checking FetchData.FetchData() doInBackground " + params[0]);
        switch (params[0]) {
            case 1:
                searchImages();
                publishProgress(1);
                break;
            case 2:
                searchAudio();
                publishProgress(2);
                break;
            case 3:
                searchVideos();
                publishProgress(3);
                break;
            case 4:
                searchApks();
                publishProgress(4);
                break;
            case 5:
                searchDocuments();
                publishProgress(5);
                break;
            case 6:
                searchTextFiles();
                publishProgress(6);
                break;
            case 7:
                searchDocuments();
                searchTextFiles();
                publishProgress(7);
                break;
            case 8:
                searchPdfs();
                publishProgress(8);
                break;
            case 9:
                searchWhatsappImages();
                publishProgress(9);
                break;
            case 10:
                searchArchives();
                publishProgress(10);
                break;
            case 11:
                searchDownloads();
                publishProgress(11);
                break;
            // Code 14 lists the APKs already held by the provider without rescanning, while code 4
            // rescans first.
            case 14:
                loadApksFromProvider();
                publishProgress(14);
                break;
            // Reads only the first files row whose MIME type matches "apk", and that MediaData is
            // not kept. onProgressUpdate has no case for code 15, so that report does nothing; the
            // image count follows as code 1.
            case 15:
                ContentResolver contentResolver = context.getContentResolver();
                Uri queryUri = MediaStore.Files.getContentUri("external");
                String[] projection = DataManager.fileProjection;

                String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
                String[] selectionArgs = new String[] {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(allExtensions[0]),
                };

                String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

                cursor = contentResolver.query(
                        queryUri,
                        projection,
                        selection,
                        selectionArgs,
                        sortOrder
                );

                if (cursor.moveToNext()) {
                    readMediaData();
                }
                publishProgress(15);
                searchImages();
                publishProgress(1);
                break;
            case 102:
                searchInternalStorage();
                publishProgress(12);
                searchExternalStorage();
                publishProgress(13);
                break;
            // The call order fixes the report order: storage codes 12 and 13 come first. The
            // provider-backed APK list is reported early as code 14 and replaced at the end by a
            // rescan reported as code 4.
            default:
                searchInternalStorage();
                publishProgress(12);
                searchExternalStorage();
                publishProgress(13);
                searchImages();
                publishProgress(1);
                searchVideos();
                publishProgress(3);
                searchAudio();
                publishProgress(2);
                loadApksFromProvider();
                publishProgress(14);
                searchDocuments();
                searchTextFiles();
                publishProgress(7);
                searchArchives();
                publishProgress(10);
                searchPdfs();
                publishProgress(8);
                searchWhatsappImages();
                publishProgress(9);
                searchDownloads();
                publishProgress(11);
                searchApks();
                publishProgress(4);
                break;
        }
        return null;
    }

    /**
     * Lists audio rows flagged IS_MUSIC, newest first by DATE_ADDED. For each track a second query
     * on the albums table fetches ALBUM_ART for its ALBUM_ID and stores it in mimeType, while
     * title gets DATA and path gets MIME_TYPE. Code 2 is published every batchSize tracks so the
     * listener sees growing counts, and doInBackground publishes it once more at the end.
     */
    public final void searchAudio() {

        Context context = this.context;






        ContentResolver contentResolver = context.getContentResolver();

        Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String[] projection =  DataManager.audioProjection;

        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        String[] selectionArgs = null;
        String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        if (cursor != null) cursor.close();

        cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        audios = new ArrayList();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = new MediaData();
            long id = 0;
            long dateAdded = 0;
            String displayName = "";
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            deviceMedia.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
            String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            deviceMedia.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
            dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
            long dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED));
            displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
            long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
            String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
            deviceMedia.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
            long albumId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM_ID));

            String albumArt = null;
            ContentResolver cr = context.getContentResolver();
            Uri uri = MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
            String selection2 = MediaStore.Audio.Albums._ID + "=?";
            String[] selectionArgs2 = new String[]{
                    Long.toString(albumId)
            };
            // cursor2 is closed right after reading, separately from the shared cursor the loop
            // iterates; when the album has no row, albumArt stays null.
            Cursor cursor2 = cr.query(uri, new String[]{MediaStore.Audio.Albums.ALBUM_ART}, selection2, selectionArgs2, null);

            if (cursor2 != null) {
                if (cursor2.moveToFirst()) {
                    albumArt = cursor2.getString(0);
                }
                cursor2.close();
            }

            deviceMedia.mimeType = albumArt;

            System.out.println("<<<checking MainActivity.fetchData.searchAudio() " + deviceMedia.mimeType);
            audios.add(deviceMedia);

            // Example: with 120 tracks this fires at 50 and 100, and the final 120 is reported by
            // the publishProgress(2) in doInBackground.
            if (audios.size() % batchSize == 0) {
                publishProgress(2);
            }
        }
    }

    /**
     * Queries the files table once per extension in documentExtensions (doc, docx, ppt, pptx, xls)
     * with the same MIME selection and no sort order, so the list holds rows grouped by type in
     * that order. count1 sums the row counts and is only logged, and the xls cursor remains in the
     * shared field.
     */
    public final void searchDocuments() {

        Uri baseUri = MediaStore.Files.getContentUri("external");

        //MediaStore.Files.getContentUri("external") works on any desired extension type (XLS, PPT, PDF, TXT, etc.)
        int count1 = 0;
        Uri searchUri = baseUri;
        documents = new ArrayList();
        String[] projection = DataManager.fileProjection;
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentExtensions[0])};
        if (cursor != null) cursor.close();
        cursor = contentResolver.query(searchUri, projection, selection, selectionArgs, null);
        count1 = cursor.getCount();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = readMediaData();
            documents.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.searchText()doc " + cursor.getCount());
        // Each cursor is closed before the field is reassigned to the next extension's query.
        cursor.close();
        cursor = context.getContentResolver().query(searchUri, projection, selection,
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentExtensions[1])}, null);
        count1 += cursor.getCount();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = readMediaData();
            documents.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.searchText()docx " + cursor.getCount());
        cursor.close();
        cursor = context.getContentResolver().query(searchUri, projection, selection,
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentExtensions[2])}, null);
        count1 += cursor.getCount();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = readMediaData();
            documents.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.searchText()ppt " + cursor.getCount());
        cursor.close();
        cursor = context.getContentResolver().query(searchUri, projection, selection,
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentExtensions[3])}, null);
        count1 += cursor.getCount();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = readMediaData();
            documents.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.searchText()pptx " + cursor.getCount());
        cursor.close();
        cursor = context.getContentResolver().query(searchUri, projection, selection,
                new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(documentExtensions[4])}, null);
        count1 += cursor.getCount();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = readMediaData();
            documents.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.searchText()xls " + cursor.getCount());
        System.out.println("<<<checking MainActivity.fetchData.searchDocs()total " + count1);

    }

    public final void searchDownloads() {
        downloads = new ArrayList();

        String path = null;
        try {
            path = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS).getAbsolutePath().toString();
            File directory = new File(path);
            File[] files = directory.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    MediaData deviceMedia = new MediaData();
                    String name = null;
                    int fileType = FileUtils.getFileType(files[i]);


                    deviceMedia.title = files[i].getAbsolutePath();
                    name = files[i].getName();


                    File file = new File(deviceMedia.title);

                    String extension = FileUtils.getExtension(file);
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                    if (mimeType == null) {
                        mimeType = "*/*";
                    }
                    deviceMedia.path = mimeType;
                    long fileSize = 0;
                    long dateModified = 0;
                    fileSize = new File(deviceMedia.title).length();
                    dateModified = new File(deviceMedia.title).lastModified();

                    // APK file
                    if (fileType == 4) {

                        // Only entries that FileUtils classifies as type 4 are parsed as packages,
                        // and each entry is added whether or not parsing succeeds.
                        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(deviceMedia.title, 0);
                        if (info != null) {
                            final ApplicationInfo applicationInfo = info.applicationInfo;

                            String filePath = deviceMedia.title;

                            applicationInfo.sourceDir = filePath;
                            applicationInfo.publicSourceDir = filePath;
                        }
                    }

                    downloads.add(deviceMedia);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resolves a secondary storage root and, if it exists, stores "root@used | total#percent" in
     * externalStorageInfo. Used space is total minus free space at that path, so 64 GB total with
     * 16 GB free gives 48 GB used and 75 percent. When no root is found or it is missing,
     * externalStorageInfo keeps its earlier value, and exceptions are likewise swallowed.
     */
    public final void searchExternalStorage() {

        Context context = this.context;

        try {


            externalStoragePath = findExternalStorageRoot(context);

            if (externalStoragePath != null) {
                File externalFile = new File(externalStoragePath);



                if (externalFile.exists()) {


                    System.out.println("<<<checking FetchData.searchExternal() exists " + externalStoragePath);

                    long totalMemory = externalFile.getTotalSpace();
                    long availableMemory = externalFile.getFreeSpace();
                    long usedMemory = totalMemory - availableMemory;

                    externalStorageInfo = Formatter.formatFileSize(context, usedMemory) + " | " +
                            Formatter.formatFileSize(context, externalFile.getTotalSpace());

                    // Float division is used: a volume reporting zero total space gives NaN, which
                    // the int cast turns into 0.
                    int percentage = (int) ((float) usedMemory / (float) externalFile.getTotalSpace() * 100);
                    System.out.println("<<<checking MainActivity.fetchData.searchExternal() " + String.valueOf(percentage));
                    externalStorageInfo += "#" + String.valueOf(percentage);

                    // The path is prefixed after the "#percent" suffix, giving the final layout
                    // root@used | total#percent.
                    externalStorageInfo = externalStoragePath + "@" + externalStorageInfo;
                }


            }
        }
        catch (Exception ignored) {}
    }


    /**
     * Lists all MediaStore images newest first by DATE_TAKEN, with title from DATA and path from
     * MIME_TYPE. There is no batching, so the caller reports the count once, and the cursor stays
     * in the shared field.
     */
    public final void searchImages() {

        images = new ArrayList();

        if (cursor != null) cursor.close();
        cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                DataManager.imageProjection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");

        while (cursor.moveToNext()) {
            MediaData deviceMedia = new MediaData();
            long id = 0;
            String displayName = "";
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
            deviceMedia.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            deviceMedia.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));

            images.add(deviceMedia);
        }
    }


    /**
     * Builds "used | total#percent" from the StorageHelper totals, with no path prefix. For
     * example, 32 GB total and 20 GB available gives 12 GB used and 37 percent, because the int
     * cast truncates 37.5; a zero total gives NaN, which becomes 0.
     */
    public final void searchInternalStorage() {

        Context context = this.context;
        File internalFile = new File(EXTERNAL_STORAGE_PATH);

        long totalMemory = StorageHelper.getTotalMemory(context);
        long availableMemory = StorageHelper.getAvailableMemory(context);
        long usedMemory = totalMemory - availableMemory;

        internalStorageInfo = Formatter.formatFileSize(context, usedMemory) + " | " +
                Formatter.formatFileSize(context, totalMemory);

        int percentage = (int) ((float) usedMemory / (float) totalMemory * 100);
        System.out.println("<<<checking MainActivity.fetchData.searchInternal() " + String.valueOf(percentage));
        internalStorageInfo += "#" + String.valueOf(percentage);
    }

    /**
     * Runs a single files query for the MIME type MimeTypeMap gives "pdf", newest first by
     * DATE_ADDED, and reads each row through readMediaData.
     */
    public final void searchPdfs() {

        pdfs = new ArrayList();
        if (cursor != null) cursor.close();

        Uri collection = MediaStore.Files.getContentUri("external");
        String[] projection = DataManager.fileProjection;
        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = new String[] {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(pdfExtensions[0]),
        };
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        cursor = context.getContentResolver().query(
                collection,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        while (cursor.moveToNext()) {
            MediaData deviceMedia = readMediaData();
            pdfs.add(deviceMedia);
        }
    }

    /**
     * Reads the existing rows of SearchResultsProvider without rescanning. Unlike searchApks, a
     * row is added only when getPackageArchiveInfo can parse the file, so unreadable archives are
     * left out; the local cursor leaves the shared field alone.
     */
    public final void loadApksFromProvider() {

        Context context = this.context;


        String[] columns = {
                "NAME",
                "PATH",
        };

        Cursor cursor = context.getContentResolver().query(SearchResultsProvider.CONTENT_URI, columns, null, null, "_id DESC");

        apks = new ArrayList();

        while (cursor.moveToNext()) {
            MediaData deviceMedia = new MediaData();

            String name = cursor.getString(0);
            deviceMedia.title = cursor.getString(1);
            long dateModified = 0;
            long fileSize = 0;
            deviceMedia.path = "application/vnd.android.package-archive";

            fileSize = new File(deviceMedia.title).length();
            dateModified = new File(deviceMedia.title).lastModified();

            PackageInfo info = context.getPackageManager().getPackageArchiveInfo(cursor.getString(1), 0);
            if (info != null) {
                final ApplicationInfo applicationInfo = info.applicationInfo;
                String filePath = deviceMedia.title;
                applicationInfo.sourceDir = filePath;
                applicationInfo.publicSourceDir = filePath;

                apks.add(deviceMedia);
            }
        }
        cursor.close();
    }

    /**
     * Three files queries for the MIME types of txt, csv and xml, with no sort order, append in
     * that order to textFiles. count1 is only logged, and the xml cursor is left in the shared
     * field.
     */
    public final void searchTextFiles() {

        ContentResolver contentResolver = context.getContentResolver();
        Uri queryUri = MediaStore.Files.getContentUri("external");
        String[] projection = DataManager.fileProjection;

        textFiles = new ArrayList();

        int count1 = 0;


        String selection = MediaStore.Files.FileColumns.MIME_TYPE + "=?";
        String[] selectionArgs = new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(textExtensions[0])};
        String sortOrder = null;
        if (cursor != null) cursor.close();


        cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
        );

        System.out.println("<<<checking MainActivity.searchText()plain " + cursor.getCount());
        count1 = cursor.getCount();

        while (cursor.moveToNext()) {

            MediaData deviceMedia = readMediaData();
            textFiles.add(deviceMedia);
        }

        cursor.close();
        cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                new String[] {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(textExtensions[1]),
                },
                sortOrder
        );

        System.out.println("<<<checking MainActivity.searchText()csv " + cursor.getCount());
        count1 += cursor.getCount();

        while (cursor.moveToNext()) {

            MediaData deviceMedia = readMediaData();
            textFiles.add(deviceMedia);
        }

        cursor.close();
        cursor = contentResolver.query(
                queryUri,
                projection,
                selection,
                new String[] {
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(textExtensions[2]),
                },
                sortOrder
        );

        System.out.println("<<<checking MainActivity.searchText()xml " + cursor.getCount());
        count1 += cursor.getCount();

        while (cursor.moveToNext()) {

            MediaData deviceMedia = readMediaData();
            textFiles.add(deviceMedia);
        }

        System.out.println("<<<checking MainActivity.fetchData.searchText()total " + count1);

    }

    /**
     * Works like searchImages against the video table and DataManager.videoProjection, newest
     * first by DATE_TAKEN, and also leaves its cursor in the shared field.
     */
    public final void searchVideos() {
        videos = new ArrayList();
        if (cursor != null) cursor.close();
        cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                DataManager.videoProjection, null, null, MediaStore.Video.Media.DATE_TAKEN + " DESC");
        while (cursor.moveToNext()) {
            MediaData deviceMedia = new MediaData();
            long id = 0;
            String displayName = "";
            id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
            deviceMedia.title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            deviceMedia.path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
            videos.add(deviceMedia);
        }
    }

    /**
     * Counts the direct entries of a fixed images folder under primary external storage. Sent and
     * Private are direct children of that folder, so each one that exists was counted and is
     * subtracted; 120 entries including both gives 118. Nothing changes if the folder is missing
     * or cannot be listed.
     */
    public final void searchWhatsappImages() {

        String imagesPath = Environment.getExternalStorageDirectory().getAbsolutePath().toString() + File.separator
                + "WhatsApp/Media/WhatsApp Images";
        String imagesPathSent = Environment.getExternalStorageDirectory().getAbsolutePath().toString() + File.separator
                + "WhatsApp/Media/WhatsApp Images/Sent";
        String imagesPathPrivate = Environment.getExternalStorageDirectory().getAbsolutePath().toString() + File.separator
                + "WhatsApp/Media/WhatsApp Images/Private";

        System.out.println("<<<checking MainActivity.searchWhatsapp() " + imagesPath);

        File imagesDirectory = new File(imagesPath);

        if (imagesDirectory.exists()) {
            if (imagesDirectory.listFiles() != null) {
                System.out.println("<<<checking MainActivity.fetchData.searchWhatsapp() " + imagesDirectory.listFiles().length);
                // listFiles runs again here, so the count comes from a fresh listing and includes
                // files and subfolders alike.
                whatsappImageCount = imagesDirectory.listFiles().length;
                // don't count the Sent and Private folders
                File imgFilesSent = new File(imagesPathSent);
                File imgFilesPrivate = new File(imagesPathPrivate);
                if (imgFilesSent.exists()) {
                    whatsappImageCount--;
                }
                if (imgFilesPrivate.exists()) {
                    whatsappImageCount--;
                }
            }
        }
    }

    /**
     * Runs on the main thread after doInBackground and closes whichever cursor was last left in
     * the shared field; the lists and info strings stay readable afterwards.
     */
    @Override
    public final void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (cursor != null)
            cursor.close();
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    /**
     * Runs on the main thread for each published code and sends the matching list size or info
     * string to progressUpdate, ignoring code 15 and any code not listed. The list for a code must
     * have been created by its search before the code arrives, or size() throws
     * NullPointerException.
     */
    @Override
    public final void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        switch (values[0]) {
            case 1:
                progressUpdate.updateProgress(values[0], String.valueOf(images.size()));
                break;
            case 2:
                progressUpdate.updateProgress(values[0], String.valueOf(audios.size()));
                break;
            case 3:
                progressUpdate.updateProgress(values[0], String.valueOf(videos.size()));
                break;
            case 4:
                progressUpdate.updateProgress(values[0], String.valueOf(apks.size()));
                break;
            case 5:
                progressUpdate.updateProgress(values[0], String.valueOf(documents.size()));
                break;
            case 6:
                progressUpdate.updateProgress(values[0], String.valueOf(textFiles.size()));
                break;
            case 7:
                allDocuments.addAll(documents);
                allDocuments.addAll(textFiles);
                progressUpdate.updateProgress(values[0], String.valueOf(allDocuments.size()));
                break;
            case 8:
                progressUpdate.updateProgress(values[0], String.valueOf(pdfs.size()));
                break;
            case 9:
                progressUpdate.updateProgress(values[0], String.valueOf(whatsappImageCount));
                break;
            case 10:
                progressUpdate.updateProgress(values[0], String.valueOf(archives.size()));
                break;
            case 11:
                progressUpdate.updateProgress(values[0], String.valueOf(downloads.size()));
                break;
            case 12:
                progressUpdate.updateProgress(values[0], internalStorageInfo);
                break;
            case 13:
                progressUpdate.updateProgress(values[0], externalStorageInfo);
                break;
            // Code 14 is sent only when at least one APK is listed, so an empty result produces no
            // call.
            case 14:
                if (apks.size() > 0) {
                    progressUpdate.updateProgress(values[0], String.valueOf(apks.size()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called from onProgressUpdate on the main thread: position is the result code (1 to 14), and
     * message is a count in decimal text or a storage info string, which can be null for code 13.
     */
    public interface IProgressUpdate {
        void updateProgress(int position, String message);
    }
}
