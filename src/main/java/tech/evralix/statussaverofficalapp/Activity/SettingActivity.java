package tech.evralix.statussaverofficalapp.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tech.evralix.statussaverofficalapp.databinding.ActivitySettingBinding;

/**
 * Settings screen: a switch turns autosave on and off and keeps the choice.
 */
public class SettingActivity extends AppCompatActivity {
    /** Read by each Adapter when it is built. */
    public static boolean autoSave = false;

    static final String AUTO_SAVE = "autoSave";

    ActivitySettingBinding binding;

    /** Where the choice is kept, so that the start can read it back. */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Sets autoSave from the kept choice. */
    public static void loadAutoSave(Context context) {
        autoSave = preferences(context).getBoolean(AUTO_SAVE, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.autoSaveSwitch.setChecked(autoSave);
        binding.autoSaveSwitch.setOnCheckedChangeListener((button, checked) -> {
            autoSave = checked;
            preferences(this).edit().putBoolean(AUTO_SAVE, checked).apply();
        });
    }
}
