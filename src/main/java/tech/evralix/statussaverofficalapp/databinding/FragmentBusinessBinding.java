/*
 * Holds the statuses grid and its empty-message text for fragment_business, inflating that layout
 * and asking the app's mapper for the concrete binding.
 */
package tech.evralix.statussaverofficalapp.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import tech.evralix.statussaverofficalapp.DataBinderMapperImpl;
import tech.evralix.statussaverofficalapp.R;

/**
 * Data binding of fragment_business; the mapper picks the implementation from the root's tag.
 */
public abstract class FragmentBusinessBinding extends ViewDataBinding {
  public final RecyclerView recycleViewStatuses;

  public final TextView textForStatusDefult;

  protected FragmentBusinessBinding(Object _bindingComponent, android.view.View _root,
      RecyclerView recycleViewStatuses, TextView textForStatusDefult) {
    // As with the settings binding, no local fields are counted.
    super(_bindingComponent, _root, 0);
    this.recycleViewStatuses = recycleViewStatuses;
    this.textForStatusDefult = textForStatusDefult;
  }

  public static FragmentBusinessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater returns the parent instead of the layout root, so the
    // mapper would be handed the parent; BusinessFragment passes false.
    return (FragmentBusinessBinding) new DataBinderMapperImpl().getDataBinder(null,
        inflater.inflate(R.layout.fragment_business, root, attachToRoot), R.layout.fragment_business);
  }
}
