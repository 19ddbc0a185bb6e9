/*
 * Shows one status file full screen and lets the user save a copy. onCreate reads the "uri" extra
 * and picks a VideoView with playback controls for ".mp4" names, or a Glide-loaded ImageView for
 * anything else. When the "isdownload" extra is true, the bottom bar and download button are
 * hidden. The download button passes the same URI to downloadFile, which first ensures the
 * MyStorySaverApp folder exists and then copies the file into it. The share menu item only shows a
 * notice.
 */
package tech.evralix.statussaverofficalapp.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import tech.evralix.statussaverofficalapp.R;

public class galleryActivity extends AppCompatActivity {
    Uri myUri;
    String uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the layout inflates with it.
        setTheme(R.style.Theme_StatusSaverOfficalApp);
        setContentView(R.layout.activity_gallery);

        // Adapter.intentGalley fills this key with the item's URI string, and myUri is parsed once
        // here for later use by the download button.
        uri = getIntent().getExtras().getString("uri");
        myUri = Uri.parse(uri);
        // Adapter adds this extra only for the downloads grid, where the file is already saved.
        // Bundle.getBoolean gives false when the extra is absent, so the controls stay visible
        // otherwise.
        if (getIntent().getExtras().getBoolean("isdownload")) {
            findViewById(R.id.bottomAppBar).setVisibility(View.GONE);
            findViewById(R.id.downloadButton).setVisibility(View.GONE);
        }

        VideoView videoView = findViewById(R.id.videoGallery);
        ImageView imageView = findViewById(R.id.imageGallery);

        // This is the same case-sensitive suffix test Adapter uses to show its play button, so a
        // file marked as video there plays as video here.
        if (uri.endsWith(".mp4")) {
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            videoView.setVideoPath(uri);
            // The controller is linked in both directions so that its play, pause and seek buttons
            // act on this VideoView.
            MediaController controller = new MediaController(this);
            videoView.setMediaController(controller);
            controller.setMediaPlayer(videoView);
            videoView.start();
        } else {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(uri).into(imageView);
        }
        findViewById(R.id.downloadButton).setOnClickListener(view -> {
            downloadFile(myUri);
        });
    }
    private void downloadFile(Uri uri) {
        // The folder is created first so that the copy has a destination.
        createfilefolder();
        String path = uri.getPath();
        File sourceFile = new File(path);
        String destinationPath = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyStorySaverApp");
        File destinationDir = new File(destinationPath);
        try {
            // The copy keeps the source file name, so a.jpg lands as MyStorySaverApp/a.jpg.
            FileUtils.copyFileToDirectory(sourceFile, destinationDir);
            Toast.makeText(this, "Saved  to MyStorySaverApp", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Can't please check Permissions Saved or Contact Us", Toast.LENGTH_LONG).show();
        }
    }
    public void createfilefolder() {
        String folder_name = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyStorySaverApp" ;
        File f = new File(folder_name);
        if (!f.exists()) {
            f.mkdir();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.bottom_app_bar, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.shareGallery) {
        Toast.makeText(this, "Available in new version", Toast.LENGTH_LONG).show();
        }
        // This returns true for every item, so all selections count as handled, not only the share
        // item.
        return true;
    }
}
