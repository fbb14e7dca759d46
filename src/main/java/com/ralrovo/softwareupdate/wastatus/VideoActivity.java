/*
 * onCreate reads the path and flags from the intent extras, binds FullscreenVideoLayout and the
 * action layouts, and computes the save folder once through createStoryDirectory. Saving sends a
 * local refresh broadcast, then after 500 ms copies the video with copyFiles, which posts a sticky
 * TagEvent 90888. Deleting goes through showDeleteConfirmation, which removes the MediaStore entry
 * and the file, posts a sticky TagEvent 90999 and finishes. The EventBus subscription lasts from
 * onStart to onStop, and onStop also discards any sticky StickyImageEvent. A new intent recreates
 * the activity, so every field is rebuilt from the fresh extras.
 */
package com.ralrovo.softwareupdate.wastatus;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralrovo.softwareupdate.R;
import com.ralrovo.softwareupdate.base.BaseActivity;

import core.app.common.utils.MediaStoreUtils;
import core.app.common.utils.StickyImageEvent;
import core.app.common.utils.TagEvent;

import ads.core.config.settings.AdConfig;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Plays one video whose path comes from the "video" extra and offers share, save-a-copy and delete
 * actions. It also reacts to sticky TagEvent codes while started.
 */
public class VideoActivity extends BaseActivity{
    /**
     * Shared by all instances; SimpleDateFormat is not thread-safe, and here it is used only from
     * onCreate on the main thread.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy  hh:mm a");
    public FullscreenVideoLayout videoView;
    public File deleteFile;
    public Uri videoUri;
    /**
     * Absolute path of the story folder, set in onCreate and used as the copy target; the folder
     * itself may not exist until the first copy creates it.
     */
    public String destinationDir;
    public ImageView playRandomImage;
    /**
     * Written by createStoryDirectory before scanMediaFile reads it.
     */
    public String statusPath;
    public File storyDir;
    /**
     * From the isdeleteoption extra: true shows the save action and hides delete, false the
     * reverse.
     */
    public boolean deleteOption;
    public String timeDate;
    public String fromPage;
    public SeekBar seekBar;
    public ImageButton fullscreenButton;
    public ImageButton playButton;
    public TextView totalTimeText;
    public TextView elapsedTimeText;
    public LinearLayout adsLayout,bannerAdsLayout,shareLayout,savedLayout,deleteLayout;
    public TextView dateText;
    public ImageView backArrow;

    /**
     * Packs the arguments under the keys onCreate reads: flag as boolean_videogallery, st as
     * timedate, flag2 as boolean_status_gallery and videoPath as video. timedate must be a decimal
     * epoch-millisecond string or null, because onCreate parses it with Long.parseLong.
     */
    public static Intent createIntent(Context context, boolean flag, String st, String videoPath, String fromPage, boolean isdeleteOption, boolean flag2, String fromPageLaunch){
        Intent i = new Intent(context, VideoActivity.class);
        i.putExtra("boolean_videogallery", flag)
                .putExtra("timedate", st)
                .putExtra("video", videoPath)
                .putExtra("fromPageLaunch", fromPageLaunch)
                .putExtra("from_page", fromPage)

                .putExtra("boolean_status_gallery", flag2)

                .putExtra("isdeleteoption", isdeleteOption);
        return i;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i=getIntent();
        // The path is kept as a Uri. Later code uses toString() for sharing and getPath() for copy
        // and delete, and for a plain path such as /x/clip.mp4 both give the same string.
        videoUri = Uri.parse(i.getStringExtra("video"));
        i.getBooleanExtra("boolean_videogallery", false);
        i.getExtras().getBoolean("boolean_auto");
        fromPage=i.getStringExtra("from_page");
        deleteOption = i.getBooleanExtra("isdeleteoption",false);
        i.getStringExtra("fromPageLaunch");

        i.getBooleanExtra("boolean_status_gallery",false);
        // Any non-null from_page value is replaced by the literal from_page_null; a null one stays
        // null.
        if (fromPage!=null){
            fromPage="from_page_null";
        }
        timeDate=(i.getStringExtra("timedate"));
        System.out.println("my date and time "+deleteOption);

        try {
            i.getExtras().getBoolean("isVideoNotificaton");
        }catch (Exception e){

        }


        System.out.println("VideoActivity.onCreate "+videoUri+" "+timeDate);

        // For a video extra of "0", finish() only schedules closing, so the rest of onCreate still
        // runs and builds the layout.
        if(String.valueOf(videoUri).equalsIgnoreCase("0")){
            System.out.println("VideoActivity.onCreate gabDNb"+videoUri+" "+timeDate);
            finish();
        }
        setContentView(R.layout.video_layout_new);
        Toolbar toolbar = findViewById(R.id.toolbar_main_video);
        toolbar.setTitle("Video Stroy");
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);
        dateText=findViewById(R.id.date);
        playRandomImage=findViewById(R.id.play_rendom);
        backArrow=findViewById(R.id.back_arrow);
        videoView = findViewById(R.id.videoview);
        bannerAdsLayout=findViewById(R.id.video_banner_ads_lay);
        new FullscreenVideoLayout(this);
        seekBar =  findViewById(R.id.vcv_seekbar);
        adsLayout=findViewById(R.id.video_banner_ads);
        fullscreenButton =  findViewById(R.id.vcv_img_fullscreen);
        playButton =  findViewById(R.id.vcv_img_play);
        totalTimeText =  findViewById(R.id.vcv_txt_total);
        elapsedTimeText =  findViewById(R.id.vcv_txt_elapsed);
        shareLayout=findViewById(R.id.share_video);
        LinearLayout setStatusLayout=findViewById(R.id.set_status_video);
        savedLayout=findViewById(R.id.saved_video);
        deleteLayout=findViewById(R.id.delete_video);

backArrow.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        finish();
    }
});





        // The banner layout shows only when a network is available and Slave.hasPurchased returns
        // false.
        if (!Utils.isNetworkAvailable(VideoActivity.this) || Slave.hasPurchased(this)) {
            bannerAdsLayout.setVisibility(View.GONE);
        } else {
            bannerAdsLayout.setVisibility(View.VISIBLE);

        }

        videoView.setActivity(this);

        // Besides returning the path, this starts a media scan of the story folder through
        // scanMediaFile.
        destinationDir=createStoryDirectory();

        if(deleteOption){
            savedLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden action keeps its space and the row does
            // not shift.
            deleteLayout.setVisibility(View.INVISIBLE);
        }else {
            savedLayout.setVisibility(View.INVISIBLE);
            deleteLayout.setVisibility(View.VISIBLE);

        }


        // A failure here only shows a toast; the activity stays open and its actions still work.
        try {
            videoView.setVideoURI(videoUri);
        } catch (IOException e) {
            String message = "Hello onCreate catch "+e.getMessage();
            e.printStackTrace();
            Toast.makeText(this, "Unable to play this video", Toast.LENGTH_LONG).show();
        }
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.pause();
                // The authority must match a FileProvider declared in the manifest.
                // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
                // outside that provider's configured paths.
                shareVideo(VideoActivity.this, FileProvider.getUriForFile(VideoActivity.this, getPackageName() + ".fileprovider", new File(videoUri.toString())));
            }
        });
        setStatusLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.pause();

            }
        });
        savedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoUri != null && destinationDir!= null) {


                    // The refresh broadcast goes out first. The copy runs about 500 ms later on
                    // the main thread, through a Handler bound to that thread's looper.
                    sendLocalBroadcast(true);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            copyFiles(videoUri.getPath(), destinationDir);
                        }
                    }, 500);

                }
            }
        });
        if (timeDate!=null){

            // timedate is read as epoch milliseconds. A non-numeric value makes Long.parseLong
            // throw NumberFormatException, which escapes onCreate.
            long dateLong=Long.parseLong(timeDate);
            dateText.setText(dateFormat.format(dateLong));

        }

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                System.out.println("on completion done");
                // completionFlag is a static field of AdConfig, so the value "1" stays set after
                // this activity closes.
                AdConfig.completionFlag = "1";
            }
        });

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                System.out.println("my uri is here delete "+videoUri);
                videoView.pause();
              showDeleteConfirmation();

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 11 with OK closes; 21 with OK asks again to delete; 13 calls videoView.start() on OK
        // and closes on any other result.
        if(requestCode == 11 && resultCode == RESULT_OK)
            finish();
        else if(requestCode == 21 && resultCode == RESULT_OK) {
            showDeleteConfirmation();
        }else if (requestCode==13){
            if(resultCode== RESULT_OK)
                videoView.start();
            else
                finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes before recreate so the new instance reads the new extras from
        // getIntent(); without it, onCreate would load the old video again.
        setIntent(intent);
        recreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("on resume video player");

        // When playback is not running, the play overlay is shown with a click handler that hides
        // it and starts the video. The listener is set again on every resume and replaces the
        // earlier one.
        if (!videoView.isPlaying() && playRandomImage != null) {
                playRandomImage.setVisibility(View.VISIBLE);
                playRandomImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        playRandomImage.setVisibility(View.GONE);
                        videoView.start();
                    }
                });

        }else {
            playRandomImage.setVisibility(View.GONE);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart to onStop only. Because onEvent is sticky, the last posted
        // TagEvent is delivered right after registering.
        EventBus.getDefault().register(this);
    }

    public static void shareVideo(Activity activity, Uri uri){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Download this cool app from https://play.google.com/store/apps/details?id="+activity.getPackageName());
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }


    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Sticky events stay in EventBus until they are removed. Clearing the StickyImageEvent
        // here keeps it from being delivered again to the next subscriber that registers.
        StickyImageEvent stickyEvent = EventBus.getDefault().getStickyEvent(StickyImageEvent.class);
        if(stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread even when the event is posted from it, so
     * views can be touched here. 7070 hides the play overlay, 8080 shows it, and 90888, posted by
     * copyFiles, changes nothing visible. Other tags, such as 90999 from the delete dialog, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED, sticky = true)
    public void onEvent(TagEvent event){

        System.out.println("gasDJas eceedvwdbsv hfGKAHJFS video activity "+event.getTag());

        if ( event.getTag()== 7070){
            playRandomImage.setVisibility(View.GONE);

        }
        if ( event.getTag()== 8080){
            playRandomImage.setVisibility(View.VISIBLE);
        }
        if (event.getTag()==90888){
            event.setTag(90888);

        }

    }

    /**
     * Called from the delete action and from onActivityResult with code 21. Playback stays paused
     * while the dialog is up: No resumes it, and Yes deletes the video and closes the activity on
     * success.
     */
    public final void showDeleteConfirmation() {
        videoView.pause();

        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.delete_image));
        alertDialogBuilder.setMessage(getResources().getString(R.string.photo_delete_msg))
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        deleteFile = new File(videoUri.getPath());
                        // The MediaStore row is removed first. Its result is only logged, so the
                        // file deletion below decides success.
                        boolean deleted = MediaStoreUtils.deleteFromMediaStore(getContentResolver(), new File(videoUri.getPath()));

                        if (deleteFile != null) {
                            System.out.println("delete here on fun "+deleted);
                            // A false delete() still counts as success when the file no longer
                            // exists afterwards.
                            if (!deleteFile.delete() && deleteFile.exists()) {
                                Toast.makeText(VideoActivity.this, "Unable to delete video", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Toast.makeText(VideoActivity.this, getResources().getString(R.string.image_delete), Toast.LENGTH_SHORT).show();
                            // The event is sticky, so a screen that registers later still receives
                            // 90999 as the last TagEvent.
                            EventBus.getDefault().postSticky(new TagEvent(90999L));
                            finish();
                        }

                    }
                })
                .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();

                        videoView.start();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Scans statusPath, which createStoryDirectory assigns before each call here. On completion,
     * the scanned Uri is sent again as an ACTION_MEDIA_SCANNER_SCAN_FILE broadcast.
     */
    public final void scanMediaFile() {
        MediaScannerConnection.scanFile(this, new String[]{statusPath}
                , new String[]{"video/mp4"},
                new MediaScannerConnection.OnScanCompletedListener() {

                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        System.out.println("completed");
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        VideoActivity.this.sendBroadcast(mediaScanIntent);
                    }
                });
    }

    /**
     * Both branches produce the same absolute path under external storage. Only the root folder is
     * made here, since the story folder's parent is that root; the story subfolder itself is
     * created later by copyFile's mkdirs on the first save.
     */
    public final String createStoryDirectory() {
        File rootDir = new File(Environment.getExternalStorageDirectory(),"/Acme Software Update/");
        if (rootDir.exists()) {
            storyDir = new File(rootDir, "WhatsApp story Acme/");
            statusPath = storyDir.getAbsolutePath();
            storyDir.getParentFile().mkdirs();
            scanMediaFile();
        } else {
            rootDir.mkdir();
            storyDir = new File(rootDir, "WhatsApp story Acme/");
            statusPath = storyDir.getAbsolutePath();
            System.out.println("my file saved path "+statusPath);
            scanMediaFile();
        }
        return statusPath;
    }

    /**
     * Missing parent folders are created first. An existing destination is overwritten, because
     * FileOutputStream truncates it before transferFrom copies source.size() bytes from position
     * 0. The toast only reports whether the file name was new.
     */
    public void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
            Toast.makeText(this,getResources().getString(R.string.saved_video_toast),Toast.LENGTH_LONG).show();

        } else {
            Toast.makeText(this,"Video already exist",Toast.LENGTH_LONG).show();
        }



        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }}


    /**
     * A directory is copied recursively into a folder of the same name under the destination. Any
     * exception, including an unreadable directory listing, is logged and reported with a toast.
     */
    public void copyFiles(String sourceDirectoryLocation, String destinationDirectoryLocation){
        try {
            File sourceFile= new File(sourceDirectoryLocation);
            // The copy keeps the source name: /a/clip.mp4 copied into /b/story lands at
            // /b/story/clip.mp4.
            File destFile=new File(destinationDirectoryLocation,sourceFile.getName());
            System.out.println("my video dir "+sourceFile+" "+destFile);
            if (sourceFile.isDirectory()) {
                String files[] = sourceFile.list();
                int filesLength = files.length;
                // Each child is copied into destFile, so the folder structure is mirrored one
                // level per recursive call.
                for (int i = 0; i < filesLength; i++) {
                    String src= new File(sourceFile, files[i]).getPath();
                    String dst=destFile.getPath();
                    copyFiles(src,dst);
                    System.out.println("my video dir if "+src+" "+dst);
                }
            } else {
                copyFile(sourceFile, destFile);

                System.out.println("my video dir else "+sourceFile.getPath()+" "+destFile.getPath());

            }
            // Posted at the end of every call that completes, recursive ones included: a folder
            // with two files posts three times. As a sticky event, only the last one is kept.
            EventBus.getDefault().postSticky(new TagEvent(90888L));


        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, "Unable to save video", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Receivers must listen for action "custom-event-name" and read the boolean "refreshList" extra.
     */
    public final void sendLocalBroadcast(Boolean b) {
        Intent intent = new Intent("custom-event-name");
        // add data
        intent.putExtra("refreshList", b);
        // LocalBroadcastManager delivers only to receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        System.out.println("12345 send the message ");

    }
}
