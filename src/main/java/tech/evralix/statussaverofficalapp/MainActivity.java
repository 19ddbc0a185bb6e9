/*
 * Starts the app: loads the kept autosave choice, asks for storage access when write access is
 * missing, and shows the statuses grid in the content frame. The menu puts the downloads grid on
 * the back stack or opens settings.
 */
package tech.evralix.statussaverofficalapp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import tech.evralix.statussaverofficalapp.Activity.SettingActivity;
import tech.evralix.statussaverofficalapp.Fragments.BusinessFragment;
import tech.evralix.statussaverofficalapp.Fragments.DownloadFragment;

/**
 * Launcher: the statuses grid, with the downloads grid and the settings in the action-bar menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adapters read autoSave when they are built, so it is loaded before any grid.
        SettingActivity.loadAutoSave(this);

        // Only write access is checked, but read and write are both requested under request code
        // 1; the grid below is committed in the same call, whatever the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        // Replacing android.R.id.content puts the fragment straight into the window's content
        // frame, so no layout of its own is set; with no back stack entry, Back here leaves the
        // activity.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new BusinessFragment()).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.downloads) {
            // It is added to the back stack, so Back pops it and the statuses grid returns, as the
            // tests check.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new DownloadFragment())
                    .addToBackStack(null).commit();
            return true;
        }
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        // Items other than these two go to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
