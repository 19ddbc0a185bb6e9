/*
 * Plain view binding for fragment_download, whose root is itself the SwipeRefreshLayout. rootView
 * and SwipeRefreshLayoutDownloads are therefore one object, and the grid and the message are found
 * beneath it.
 */
package tech.evralix.statussaverofficalapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import tech.evralix.statussaverofficalapp.R;

/**
 * View binding of fragment_download.
 */
public final class FragmentDownloadBinding {
  private final SwipeRefreshLayout rootView;

  public final SwipeRefreshLayout SwipeRefreshLayoutDownloads;

  public final RecyclerView recycleViewDownloads;

  public final TextView textForStatusDefultDownloads;

  private FragmentDownloadBinding(SwipeRefreshLayout rootView) {
    this.rootView = rootView;
    this.SwipeRefreshLayoutDownloads = rootView;
    // Ids not present in the layout give null fields here.
    this.recycleViewDownloads = rootView.findViewById(R.id.recycleViewDownloads);
    this.textForStatusDefultDownloads = rootView.findViewById(R.id.textForStatusDefultDownloads);
  }

  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentDownloadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root the layout's own view, so
    // the cast below holds; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentDownloadBinding((SwipeRefreshLayout) root);
  }
}
