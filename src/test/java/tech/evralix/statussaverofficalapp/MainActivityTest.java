/*
 * Drives MainActivity under Robolectric against files written to external storage. It covers the
 * statuses grid and its filter, the play button, the save button and its toasts, autosave applied
 * on the next start, the downloads grid from the menu, Back, and refresh. Each test writes its
 * files before start(), because the grid reads the folder only when it is built.
 */
package tech.evralix.statussaverofficalapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.lang.reflect.Field;

import org.apache.commons.io.FileUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tech.evralix.statussaverofficalapp.Activity.SettingActivity;
import tech.evralix.statussaverofficalapp.Activity.galleryActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity;

    /** Makes a file under external storage: in the statuses folder unless a folder is given. */
    public static File file(String name) throws Exception {
        // A name with a slash is taken from the storage root, so "StatusDownload/x.jpg" lands
        // there, while "a.jpg" lands in WhatsApp Business/Media/.Statuses.
        File file = new File(Environment.getExternalStorageDirectory(),
                name.contains("/") ? name : "WhatsApp Business/Media/.Statuses/" + name);
        // The file holds its own name as text; FileUtils makes any missing parent folders.
        FileUtils.writeStringToFile(file, name, "UTF-8");
        return file;
    }

    static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "StatusDownload/" + name);
    }

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The fragment commit is posted, so the main looper is run until idle before the grid can
        // be found.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void menu(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView grid(int gridId) {
        return activity.findViewById(gridId);
    }

    View cell(int gridId, int position, int viewId) {
        // Throws if no holder is laid out at that position, since findViewHolderForAdapterPosition
        // then returns null.
        return grid(gridId).findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    @Test
    public void startShowsStatusesThreeToARowAndOpensAVideo() throws Exception {
        file("a.jpg");
        file("b.png");
        File video = file("c.mp4");
        // notes.txt shows that other suffixes are skipped: four files give three cells.
        file("notes.txt");
        start();

        assertEquals(3, grid(R.id.recycleViewStatuses).getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid(R.id.recycleViewStatuses).getLayoutManager()).getSpanCount());
        int videos = 0;
        // Cell order follows the folder listing, so every cell is checked, and exactly one play
        // button, the .mp4's, must be visible.
        for (int i = 0; i < 3; i++) {
            View play = cell(R.id.recycleViewStatuses, i, R.id.imageButtonVideo);
            if (play.getVisibility() == View.VISIBLE) {
                videos++;
                play.performClick();
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(galleryActivity.class.getName(), intent.getComponent().getClassName());
                assertEquals(Uri.fromFile(video).toString(), intent.getStringExtra("uri"));
            }
        }
        assertEquals(1, videos);
    }

    @Test
    public void startWithoutStatusesShowsTheMessage() {
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textForStatusDefult).getVisibility());
        assertEquals(View.GONE, grid(R.id.recycleViewStatuses).getVisibility());
        // Starting must not create the statuses folder when it is absent.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "WhatsApp Business").exists());
    }

    @Test
    public void saveButtonCopiesIntoStatusDownloadOnce() throws Exception {
        file("a.jpg");
        start();
        View save = cell(R.id.recycleViewStatuses, 0, R.id.downloadStatus);
        save.performClick();
        assertEquals("Saved  to StatusDownload", ShadowToast.getTextOfLatestToast());
        assertTrue(saved("a.jpg").exists());
        // A second click on the same cell must not copy again, and the toast says so.
        save.performClick();
        assertEquals("Already Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSaveShowsThePermissionsMessage() throws Exception {
        File status = file("a.jpg");
        start();
        // The file is deleted after start, so the cell still exists but the copy fails.
        status.delete();
        cell(R.id.recycleViewStatuses, 0, R.id.downloadStatus).performClick();
        assertEquals("Can't please check Permissions Saved or Contact Us", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autosaveChosenInSettingsCopiesStatusesAfterARestart() throws Exception {
        file("a.jpg");
        // The click must leave autoSave true, and the listener keeps the choice in preferences.
        Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.autoSaveSwitch).performClick();
        assertTrue(SettingActivity.autoSave);

        // Clearing the static leaves only the kept choice, so a copy on start proves MainActivity
        // reloads it before the grid is built.
        SettingActivity.autoSave = false; // as in a new process
        start();
        assertTrue(saved("a.jpg").exists());
    }

    @Test
    public void menuOpensDownloadsWithTicksAndSettings() throws Exception {
        file("StatusDownload/x.jpg");
        file("StatusDownload/y.mp4");
        // z.txt is skipped, so three files give two cells.
        file("StatusDownload/z.txt");
        start();

        menu(R.id.downloads);
        assertEquals(2, grid(R.id.recycleViewDownloads).getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            ImageButton tick = (ImageButton) cell(R.id.recycleViewDownloads, i, R.id.downloadStatus);
            // Each downloaded cell's button must show the tick drawable.
            assertEquals(R.drawable.ic_tick_download, shadowOf(tick.getDrawable()).getCreatedFromResId());
        }
        // Downloads went on the back stack, so Back brings the statuses grid back instead of
        // leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(grid(R.id.recycleViewStatuses));

        menu(R.id.settings);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refreshAfterAnEmptyDownloadsFolderShowsTheNewFiles() throws Exception {
        start();
        menu(R.id.downloads);
        // Opening downloads with no folder must create StatusDownload and show the empty message.
        assertTrue(saved("").isDirectory());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textForStatusDefultDownloads).getVisibility());

        file("StatusDownload/x.png");
        // Reads SwipeRefreshLayout's private mListener by reflection and calls onRefresh directly;
        // if that field is renamed, getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.SwipeRefreshLayoutDownloads))).onRefresh();
        // After the refresh, the grid must reappear and the message hide, with the one new file
        // listed.
        assertEquals(View.VISIBLE, grid(R.id.recycleViewDownloads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textForStatusDefultDownloads).getVisibility());
        assertEquals(1, grid(R.id.recycleViewDownloads).getAdapter().getItemCount());
    }
}
