/*
 * Robolectric tests of galleryActivity, started with the file's URI string in "uri" and the
 * "isdownload" flag. They check that pictures and videos go to different views and that the save
 * and bottom-bar controls hide when opened from downloads. They also check that saving copies into
 * MyStorySaverApp with a toast, and that the share item answers with a toast.
 */
package tech.evralix.statussaverofficalapp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tech.evralix.statussaverofficalapp.MainActivityTest.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.VideoView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import tech.evralix.statussaverofficalapp.R;

@RunWith(RobolectricTestRunner.class)
public class galleryActivityTest {

    /**
     * setup runs create, start and resume, so the returned activity has its views filled from the
     * intent.
     */
    static galleryActivity open(File file, boolean isdownload) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), galleryActivity.class)
                .putExtra("uri", Uri.fromFile(file).toString()).putExtra("isdownload", isdownload);
        return Robolectric.buildActivity(galleryActivity.class, intent).setup().get();
    }

    static int visibility(galleryActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void pictureShowsWithSaveControlsUnlessOpenedFromDownloads() throws Exception {
        // file() writes into the statuses folder, as in MainActivityTest.
        galleryActivity activity = open(file("a.jpg"), false);
        assertEquals(View.VISIBLE, visibility(activity, R.id.imageGallery));
        assertEquals(View.GONE, visibility(activity, R.id.videoGallery));
        assertEquals(View.VISIBLE, visibility(activity, R.id.downloadButton));

        // The second open passes isdownload true, and both controls are expected gone.
        activity = open(file("b.png"), true);
        assertEquals(View.GONE, visibility(activity, R.id.bottomAppBar));
        assertEquals(View.GONE, visibility(activity, R.id.downloadButton));
    }

    @Test
    public void videoPlaysInTheVideoView() throws Exception {
        File video = file("c.mp4");
        galleryActivity activity = open(video, false);
        VideoView videoView = activity.findViewById(R.id.videoGallery);
        assertEquals(View.VISIBLE, videoView.getVisibility());
        assertEquals(View.GONE, visibility(activity, R.id.imageGallery));
        // The shadow records the path the view was given, which must equal the URI string from the
        // intent; START shows that playback was started.
        assertEquals(Uri.fromFile(video).toString(), shadowOf(videoView).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
    }

    @Test
    public void saveCopiesIntoMyStorySaverAppOrSaysItFailed() throws Exception {
        File picture = file("a.jpg");
        galleryActivity activity = open(picture, false);
        activity.findViewById(R.id.downloadButton).performClick();
        assertEquals("Saved  to MyStorySaverApp", ShadowToast.getTextOfLatestToast());
        // The copy keeps the source file's name under MyStorySaverApp in external storage.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MyStorySaverApp/a.jpg").exists());

        // Deleting the source after the first save makes the second click fail, which must show
        // the permissions toast rather than throw.
        picture.delete();
        activity.findViewById(R.id.downloadButton).performClick();
        assertEquals("Can't please check Permissions Saved or Contact Us", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAnswersAvailableInNewVersion() throws Exception {
        galleryActivity activity = open(file("a.jpg"), false);
        // clickMenuItem calls the activity's item handler with that id.
        shadowOf(activity).clickMenuItem(R.id.shareGallery);
        assertEquals("Available in new version", ShadowToast.getTextOfLatestToast());
    }
}
