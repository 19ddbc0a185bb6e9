/*
 * Lists the statuses folder under external storage and keeps only .jpg, .png and .mp4 files. It
 * hands them to an Adapter in a three-column grid, and swaps the grid for a message when nothing
 * matches.
 */
package tech.evralix.statussaverofficalapp.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import tech.evralix.statussaverofficalapp.Model.model;
import tech.evralix.statussaverofficalapp.adapter.Adapter;
import tech.evralix.statussaverofficalapp.databinding.FragmentBusinessBinding;

/**
 * Grid of the statuses folder's pictures and videos, three per row.
 */
public class BusinessFragment extends Fragment {

    FragmentBusinessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false, so the layout root comes back and the fragment manager attaches
        // it.
        binding = FragmentBusinessBinding.inflate(inflater, container, false);

        ArrayList<model> list = new ArrayList<>();
        // listFiles returns null when the folder is missing or can't be read, so that case falls
        // through to the empty message instead of failing.
        File[] files = new File(Environment.getExternalStorageDirectory(),
                "WhatsApp Business/Media/.Statuses").listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                // The suffix test is case-sensitive, so "a.JPG" is skipped; grid order follows
                // listFiles, which is unsorted.
                if (name.endsWith(".jpg") || name.endsWith(".png") || name.endsWith(".mp4")) {
                    list.add(new model(Uri.fromFile(file), false));
                }
            }
        }
        if (list.isEmpty()) {
            binding.recycleViewStatuses.setVisibility(View.GONE);
            binding.textForStatusDefult.setVisibility(View.VISIBLE);
        }
        // The Adapter is set even when the list is empty.
        binding.recycleViewStatuses.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recycleViewStatuses.setAdapter(new Adapter(getActivity(), list));
        return binding.getRoot();
    }
}
