/*
 * Shows one image file whose path arrives in the intent, with an optional date and time header,
 * and lets the user share it, send it to one fixed messaging package, save a copy to external
 * storage, or delete it. createIntent writes the extras that onCreate reads, and onNewIntent swaps
 * the intent and recreates the screen so onCreate reads them again. Save and delete post a sticky
 * TagEvent, and a sticky TagEvent with tag 111111 finishes this screen. ImagePrefs carries the
 * save flag, the deleted flag, the image path and the auto-background flag. All permission
 * requests share code 12345, which onRequestPermissionsResult handles.
 */
package com.ralrovo.softwareupdate.wastatus;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.allenxuan.xuanyihuang.xuanimageview.XuanImageView;
import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.base.BaseActivity;
import com.squareup.picasso.Picasso;

import core.app.common.utils.ImagePrefs;
import core.app.common.utils.MediaStoreUtils;
import core.app.common.utils.StickyImageEvent;
import core.app.common.utils.TagEvent;

import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditImageActivity extends BaseActivity {

    /**
     * Epoch milliseconds as a decimal string from the "isDate" extra; when null the date and time
     * header is left unset.
     */
    public String photoDate;
    public TextView dateView;
    public TextView timeView;

    public LinearLayout adsBanner;

    public XuanImageView editImageView;
    public RelativeLayout editContainer;
    public LinearLayout bannerAds;

    public LinearLayout shareButton;
    public LinearLayout savedButton;
    public LinearLayout deleteButton;
    public LinearLayout waStatusButton;
    public ImageView backArrow;
    public Animation buttonAnimation;

    /**
     * Local file path from the "edit_image" extra. It is used to display, share, save and delete
     * the image, and its suffix picks the filename tag in saveDrawingToFile.
     */
    public String editImagePath;
    /**
     * Set by saveImage and saveDrawingToFile before any write, so it holds the intended path even
     * when the write was skipped; scanMedia, refreshMedia and onKeyDown read it.
     */
    public String savedPath;
    public File outputFile;

    /**
     * Preference-backed state; onCreate clears the deleted and save flags and stores the
     * auto-background flag.
     */
    public ImagePrefs imageState;

    public boolean autoBackground;
    /**
     * Both flags steer onKeyDown's back handling, and both are cleared there after each back
     * press.
     */
    public boolean imageEdited = false;
    public boolean sharePending = false;
    /**
     * When true the save button is shown and the delete button hidden; when false it is the
     * reverse.
     */
    public boolean deleteOptionEnabled;
    public File imageToDelete;

    /**
     * Binds the views, decides banner visibility, resets the image flags, reads the extras and
     * loads the image. It then wires the send button here and the other buttons in setupListeners,
     * which needs the buttons found above.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editimageactivity);


        editImageView = (XuanImageView) findViewById(R.id.edit_image);
        timeView = (TextView) findViewById(R.id.time_layout);
        dateView = (TextView) findViewById(R.id.date_priview);

        backArrow = (ImageView) findViewById(R.id.back_arrow);
        editContainer = (RelativeLayout) findViewById(R.id.relativeeditimage);
        adsBanner = (LinearLayout) findViewById(R.id.adsbanner);
        waStatusButton = (LinearLayout) findViewById(R.id.wastatus_button);
        bannerAds = (LinearLayout) findViewById(R.id.bannerads);

        savedButton = (LinearLayout) findViewById(R.id.saved_button);
        deleteButton = (LinearLayout) findViewById(R.id.delete_button);

        // The banner is shown only when a network is available and Slave reports no purchase;
        // otherwise it is removed from layout.
        if (Utils.isNetworkAvailable(this) && !Slave.hasPurchased(this)) {
            bannerAds.setVisibility(View.VISIBLE);
        } else {
            bannerAds.setVisibility(View.GONE);
        }

        //initialize default boolean variables
        autoBackground = false;

        //initialize image state prefs
        imageState = new ImagePrefs(this);
        // Cleared on every creation, so the flags left by a previous image do not carry over to
        // this one.
        imageState.setImageDeleted(false);
        imageState.setSaveFlag(false);

        editImageView.setDoubleTapScaleRunnableDelay(100);

        Intent i = getIntent();
        boolean fromHome = i.getBooleanExtra("boolean_auto", false);
        photoDate = i.getStringExtra("isDate");
        System.out.println("imageedit boolean auto "+photoDate);

        // Both header fields parse the same string. For example "86400000" shows 02/01/1970 and
        // 00:00 in a UTC zone, while a non-numeric value throws out of onCreate.
        if(photoDate != null) {
            String time = formatTime(photoDate);
            dateView.setText(formatDate(Long.parseLong(photoDate)));
            timeView.setText(time);

        }
        Bundle extras = i.getExtras();
        // Without extras no image is loaded and editImagePath stays null.
        if (extras != null) {
            editImagePath = extras.getString("edit_image");
            autoBackground = i.getExtras().getBoolean("boolean_auto_bg");
            System.out.println("my loggg herere 1234512345 "+autoBackground);

            String fromImageEditPage = i.getStringExtra("from_page");
            boolean fromInstaEditPage = i.getBooleanExtra("from_insta_page", false);
            boolean isStatusOrGallery = i.getBooleanExtra("boolean_status_gallery", false);
            deleteOptionEnabled = i.getBooleanExtra("isdeleteoption", false);
            imageState.setAutoBackground(autoBackground);

            Uri imgUri = Uri.parse("file://" + editImagePath);
            Picasso.get()
                    .load(imgUri)
                    .into(editImageView);

        }

        if (deleteOptionEnabled) {
            deleteButton.setVisibility(View.GONE);
            savedButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            savedButton.setVisibility(View.GONE);
        }


        // Any exception from building or starting the send intent, such as no activity for the
        // target package, is reduced to a toast.
        waStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String imagePath = "file://" + editImagePath;
                    sendToWhatsApp(imagePath);
                } catch (Exception e) {
                    Toast.makeText(EditImageActivity.this, "No App found to handle action", Toast.LENGTH_SHORT).show();
                }
            }
        });


        setupListeners();
    }

    /**
     * setIntent must come before recreate, or the recreated onCreate would read the old extras.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        recreate();
    }

    /**
     * The share and delete buttons share one Animation instance, and each click replaces its
     * listener, so the listener set by the latest click is the one whose onAnimationEnd runs.
     */
    public final void setupListeners() {
        buttonAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.edit_page_button_anim);


        savedButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveImage(editImagePath);
            }
        });

        // The share button is looked up here rather than in onCreate; the other buttons must
        // already be bound when this runs.
        shareButton = (LinearLayout) findViewById(R.id.share_button);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Records that a share was requested, which onKeyDown reads to decide whether
                    // the earlier shared file is removed.
                    sharePending = true;
                    v.startAnimation(buttonAnimation);
                    buttonAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {  //after animation ends
                            // If the image was edited, the rendered container is written to a new
                            // file and that path is stored with the save flag before sharing.
                            // Otherwise the original file is shared. The FileProvider authority is
                            // the package name plus ".fileprovider" and must match a declared
                            // provider, or getUriForFile throws.
                            if (imageEdited) {
                                String editImagePathNew = saveDrawingToFile();

                                imageState.setSaveFlag(true);
                                imageState.setImagePath(editImagePathNew);

                                shareImage(EditImageActivity.this, FileProvider.getUriForFile(EditImageActivity.this, getPackageName() + ".fileprovider", new File(editImagePathNew)));

                            } else {
                                shareImage(EditImageActivity.this, FileProvider.getUriForFile(EditImageActivity.this, getPackageName() + ".fileprovider", new File(editImagePath)));

                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Confirmation is shown only after the press animation ends.
                v.startAnimation(buttonAnimation);
                buttonAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {  //after animation ends
                        showDeleteDialog();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });

        // Finishes directly, bypassing the edited-image handling in onKeyDown.
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * A result for request code 147 closes this screen only when it is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 147) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Copies the image at file_path into a timestamped file "<millis>.jpg" in a subfolder of the
     * app folder on external storage. mkdirs on the parent creates both levels, so the two
     * branches differ only in the extra mkdir. On success it scans the file, posts the sticky
     * event and shows a toast.
     */
    public final void saveImage(String file_path) {
        Bitmap source = null;
        boolean saved = false;
        String filename = System.currentTimeMillis() + ".jpg";
        File storagePath = new File(Environment.getExternalStorageDirectory(), "/Acme Updater/");
        if (storagePath.exists()) {
            outputFile = new File(storagePath, "WhatsApp story Acme/" + filename);
            savedPath = outputFile.getAbsolutePath();
            outputFile.getParentFile().mkdirs();
        } else {
            storagePath.mkdir();
            outputFile = new File(storagePath, "WhatsApp story Acme/" + filename);
            savedPath = outputFile.getAbsolutePath();
            outputFile.getParentFile().mkdirs();
        }
        // decodeFile reports failure by returning null, so the fallback runs only if it throws.
        // The fallback parses the path as a drawable resource id and decodes with
        // inJustDecodeBounds set.
        try {
            source = BitmapFactory.decodeFile(file_path);
        } catch (Exception e) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            int drawableId = Integer.parseInt(file_path);
            source = BitmapFactory.decodeResource(getResources(), drawableId, options);
        }

        // Without read permission the copy is skipped and permissions are requested with code
        // 12345. The save is not retried after a grant, and the event and toast below are skipped.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 12345);

        } else {
            {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(outputFile);
                    // saved becomes true only when compress reports success. Any exception leaves
                    // it false, so the scan, event and toast are skipped. PNG encoding ignores the
                    // quality argument, and the data is PNG despite the .jpg name.
                    saved = source.compress(Bitmap.CompressFormat.PNG, 100, fos);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    {
                        try {
                            if(fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        if (saved) {
            // scanMedia reads the savedPath field rather than taking a parameter.
            scanMedia();
            // Posted sticky, so a subscriber registering later still receives it. showDeleteDialog
            // posts the same tag.
            EventBus.getDefault().postSticky(new TagEvent(90999L));
            Toast.makeText(this, getResources().getString(R.string.save_image_toast), Toast.LENGTH_SHORT).show();
        }
    }

    public final void sendToWhatsApp(String editImagePathFinal) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setPackage("com.whatsapp");
        i.putExtra(Intent.EXTRA_STREAM, Uri.parse(editImagePathFinal));
        i.setType("image/jpeg");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(i);
    }

    /**
     * Registering here and unregistering in onStop keep the pair balanced, since EventBus throws
     * when the same subscriber registers twice.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Because it is sticky, a TagEvent posted before onStart is delivered on registration. The tag
     * is changed before finishing, so the same sticky instance does not close this screen again on
     * a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onEvent(TagEvent e) {
        if (e.getTag() == 111111L) {
            e.setTag(111110L);
            finish();
        }
    }

    /**
     * Removes any sticky StickyImageEvent so it is not delivered again to the next subscriber that
     * registers.
     */
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        StickyImageEvent pe = EventBus.getDefault().getStickyEvent(StickyImageEvent.class);
        if (pe != null) {
            EventBus.getDefault().removeStickyEvent(pe);
        }
    }

    /**
     * Code 12345 comes from saveImage, from saveDrawingToFile and from this dialog's own retry.
     * The retry asks only for the storage permissions, and declining closes the screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AlertDialog.Builder alertDialog = null;
        if (requestCode == 12345) {
            // An empty result array, as returned when the request is interrupted, counts as
            // denial. Only the storage permissions' results are checked.
            boolean storageDenied = grantResults.length <= 0;
            // The loop is bounded by both arrays. For permissions [CAMERA, WRITE, READ] with
            // results [denied, granted, granted], storageDenied stays false and no dialog appears.
            for (int k = 0; k < grantResults.length && k < permissions.length; k++) {
                if (!Manifest.permission.CAMERA.equals(permissions[k]) && grantResults[k] != PackageManager.PERMISSION_GRANTED) {
                    storageDenied = true;
                }
            }
            if (storageDenied) {
                alertDialog = new AlertDialog.Builder(EditImageActivity.this);
                // Setting Dialog Title
                alertDialog.setTitle(getResources().getString(R.string.permission_title));
                // Setting Dialog Message
                alertDialog.setMessage(getResources().getString(R.string.wait_for_permission))
                        .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(EditImageActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 12345);

                            }
                        })
                        .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                finish();
                            }
                        });
                AlertDialog alert = alertDialog.create();
                alert.show();
            }
        }
    }

    /**
     * The confirm button deletes the file at editImagePath. Only a successful delete sets the
     * deleted flag, posts the sticky event, shows the toast and finishes; if the delete fails the
     * dialog closes and the screen stays open.
     */
    public final void showDeleteDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(EditImageActivity.this);
        // Setting Dialog Title
        alertDialog.setTitle(getResources().getString(R.string.delete_image));
        // Setting Dialog Message
        alertDialog.setMessage(getResources().getString(R.string.photo_delete_msg))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        imageToDelete = new File(editImagePath);
                        if (imageToDelete.delete()) {
                            imageState.setImageDeleted(true);
                            EventBus.getDefault().postSticky(new TagEvent(90999L));
                            Toast.makeText(EditImageActivity.this, getResources().getString(R.string.delete_image), Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                    }
                });
        AlertDialog alert = alertDialog.create();
        alert.show();

    }

    /**
     * The back key is handled here without calling super. With an edit it re-renders the image and
     * stores the new path instead of finishing; with no edit it finishes. Any other key goes to
     * super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (imageEdited && sharePending) {
                System.out.println("rotate images");

                // The path stored in prefs is the earlier shared render. It is removed from the
                // media store and, only if that succeeds, deleted from disk, before
                // saveDrawingToFile overwrites savedPath.
                File deleteToRotateOriginal = new File(imageState.getImagePath());
                System.out.println("on destroy called edit image 2");

                boolean isTrue = MediaStoreUtils.deleteFromMediaStore(getContentResolver(), new File(imageState.getImagePath()));
                System.out.println("on destroy called edit image 3 " + isTrue);

                if (isTrue) {
                    System.out.println("on destroy called edit image 4");

                    imageState.setImageDeleted(true);
                    deleteToRotateOriginal.delete();
                    System.out.println("on destroy called edit image 5 " + deleteToRotateOriginal.isDirectory());
                }

                // The returned path is ignored; savedPath is read instead, and it is set even when
                // the write was skipped for lack of permission.
                saveDrawingToFile();

                imageState.setImagePath(savedPath);
                System.out.println("rotate images " + imageState.getImagePath());
                resetSaveFlag();

            } else if (imageEdited && !sharePending) {
                saveDrawingToFile();
                imageState.setImagePath(savedPath);
                System.out.println("rotate images " + imageState.getImagePath());
                resetSaveFlag();

            } else {
                finish();
            }

            imageEdited = false;
            sharePending = false;
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void shareImage(Activity activity, Uri uri) {

        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(android.content.Intent.EXTRA_TEXT, "Download this cool app from " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());

        i.setType("image/*");
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(i, "Share Image"));
    }

    /**
     * Renders editContainer to a new file in the app folder and returns its path. The suffix picks
     * the tag, so ".../abcinsta.jpg" gives "<millis>insta.jpg". Any other suffix leaves filename
     * null, the File constructor then throws NullPointerException, and the outer catch returns
     * null.
     */
    public final String saveDrawingToFile() {
        try {
            String filename = null;

            if (editImagePath.endsWith("insta.jpg")) {
                filename = System.currentTimeMillis() + "insta" + ".jpg";
            } else if (editImagePath.endsWith("fb.jpg")) {
                filename = System.currentTimeMillis() + "fb" + ".jpg";
            } else if (editImagePath.endsWith("tum.jpg")) {
                filename = System.currentTimeMillis() + "tum" + ".jpg";
            } else if (editImagePath.endsWith("like.jpg")) {
                filename = System.currentTimeMillis() + "like" + ".jpg";
            } else if (editImagePath.endsWith("pin.jpg")) {
                filename = System.currentTimeMillis() + "pin" + ".jpg";
            }
            File storagePath = new File(Environment.getExternalStorageDirectory(), "/Acme Updater");

            System.out.println("edit save file path 1 "+storagePath);
            if (storagePath.exists()) {
                outputFile = new File(storagePath, filename);
                savedPath = outputFile.getAbsolutePath();
                System.out.println("edit save file path 2 "+savedPath);
                outputFile.getParentFile().mkdirs();
            } else {
                storagePath.mkdir();
                outputFile = new File(storagePath, filename);
                savedPath = outputFile.getAbsolutePath();
                System.out.println("edit save file path 3 "+savedPath);
            }

            // The drawing cache holds the container as drawn on screen, so the saved image is the
            // composed view rather than the source file.
            editContainer.buildDrawingCache();
            Bitmap source = editContainer.getDrawingCache();

            Bitmap b = Bitmap.createBitmap(source);

            System.out.println("edit save file path 4 "+b);

            // Without read permission the request is made and nothing is written, yet savedPath is
            // still returned.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 12345);
            } else {
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(outputFile);
                    b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // The scan is requested while the stream is still open; the finally block
                    // closes it afterwards.
                    refreshMedia();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    {
                        try {
                            if(fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            return savedPath;
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * Clears the save flag that the share path sets; onKeyDown calls it after each re-render.
     */
    public final void resetSaveFlag() {
        imageState.setSaveFlag(false);

    }

    /**
     * Passing null MIME types lets the scanner infer the type from the file extension of
     * savedPath.
     */
    public final void scanMedia() {
        MediaScannerConnection.scanFile(EditImageActivity.this, new String[]{savedPath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        Log.i("ExternalStorage", "-> uri=" + uri);
                    }
                });
    }

    /**
     * Same scan of savedPath as scanMedia, with extra console output in the callback;
     * saveDrawingToFile uses this one.
     */
    public final void refreshMedia() {
        MediaScannerConnection.scanFile(EditImageActivity.this, new String[]{savedPath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        Log.i("ExternalStorage", "Scanned " + path + ":");
                        System.out.println("here is refresh path "+path);
                        Log.i("ExternalStorage", "-> uri=" + uri);
                        System.out.println("here is refreshing uri "+uri);
                    }
                });
    }


    /**
     * Formats in the default locale and time zone, e.g. 0 gives 01/01/1970 in a UTC zone.
     */
    public String formatDate(long timeStamp) {
        Date date = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String localTime = sdf.format(date);
        return localTime;
    }

    /**
     * Gives 24-hour "HH:mm" text in the default time zone; a non-numeric string throws
     * NumberFormatException.
     */
    public static String formatTime(String timeInMillis) {
        String timeIn24Hours = android.text.format.DateFormat.format("HH:mm", Long.parseLong(timeInMillis)).toString();
        return timeIn24Hours;
    }

    /**
     * fromHome is written under two keys, and onCreate stores only "boolean_auto_bg" in prefs.
     * "boolean_auto", read by onCreate, is not set here, so it reads false.
     */
    public static Intent createIntent(Context mContext, boolean fromHome, String editImagePath, String fromImageEditPage, String pauseDateValue, boolean deleteOption, boolean dateList) {
        Intent returnIntent = new Intent(mContext, EditImageActivity.class);
        returnIntent.putExtra("edit_image", editImagePath);
        returnIntent.putExtra("boolean_auto_bg", fromHome);
        returnIntent.putExtra("boolean_status_gallery", dateList);

        returnIntent.putExtra("from_page", fromImageEditPage);
        returnIntent.putExtra("from_insta_page", fromHome);
        returnIntent.putExtra("isDate", pauseDateValue);
        returnIntent.putExtra("isdeleteoption", deleteOption);

        return returnIntent;
    }
}
