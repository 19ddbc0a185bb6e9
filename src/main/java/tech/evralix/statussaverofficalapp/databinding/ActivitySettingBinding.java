/*
 * Holds the settings layout's autosave switch and inflates that layout, asking the app's mapper
 * for the concrete binding.
 */
package tech.evralix.statussaverofficalapp.databinding;

import android.view.LayoutInflater;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import tech.evralix.statussaverofficalapp.DataBinderMapperImpl;
import tech.evralix.statussaverofficalapp.R;

/**
 * Data binding of activity_setting; the mapper picks the implementation from the root's tag.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  public final Switch autoSaveSwitch;

  protected ActivitySettingBinding(Object _bindingComponent, android.view.View _root,
      Switch autoSaveSwitch) {
    // It counts 0 local fields; the base keeps only the root.
    super(_bindingComponent, _root, 0);
    this.autoSaveSwitch = autoSaveSwitch;
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so nothing is attached; if the mapper returns null,
    // the cast still passes and null comes back.
    return (ActivitySettingBinding) new DataBinderMapperImpl().getDataBinder(null,
        inflater.inflate(R.layout.activity_setting, null, false), R.layout.activity_setting);
  }
}
