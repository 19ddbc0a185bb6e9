/*
 * Fills the switch field by looking up autoSaveSwitch under the given root; findViewById gives
 * null if the id is absent.
 */
package tech.evralix.statussaverofficalapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import tech.evralix.statussaverofficalapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
  public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.autoSaveSwitch));
  }
}
