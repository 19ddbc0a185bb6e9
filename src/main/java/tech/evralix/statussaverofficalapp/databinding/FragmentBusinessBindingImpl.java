/*
 * Looks up the grid and the message by id under the root and passes them up; either is null if its
 * id is absent from the layout.
 */
package tech.evralix.statussaverofficalapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import tech.evralix.statussaverofficalapp.R;

public class FragmentBusinessBindingImpl extends FragmentBusinessBinding {
  public FragmentBusinessBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, root.findViewById(R.id.recycleViewStatuses),
        root.findViewById(R.id.textForStatusDefult));
  }
}
