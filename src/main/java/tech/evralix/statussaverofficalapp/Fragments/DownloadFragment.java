/*
 * Shows the saved files in the StatusDownload folder on external storage as a three-column grid.
 * onCreateView inflates the binding and calls getData, which scans the folder into list and
 * switches between the grid and the empty-state text. It then attaches an Adapter created with
 * DownloadCall set to true, so each cell shows a tick and the gallery hides its save controls.
 * Pull-to-refresh repeats the scan with a fresh list and adapter. The lifecycle overrides after
 * onCreateView only log.
 */
package tech.evralix.statussaverofficalapp.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.io.File;
import java.util.ArrayList;

import tech.evralix.statussaverofficalapp.Model.model;
import tech.evralix.statussaverofficalapp.adapter.Adapter;
import tech.evralix.statussaverofficalapp.databinding.FragmentDownloadBinding;

public class DownloadFragment extends Fragment {

    /**
     * These are the argument keys that newInstance writes and onCreate reads back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    ArrayList<model> list;
    FragmentDownloadBinding binding;
    public DownloadFragment() {
        // Required empty public constructor
    }


    /**
     * The values travel in the arguments Bundle rather than through the constructor, because the
     * framework recreates fragments through the empty constructor and then restores the arguments.
     */
    public static DownloadFragment newInstance(String param1, String param2) {
        DownloadFragment fragment = new DownloadFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The binding must exist before getData runs, because getData sets the visibility of the
        // grid and the empty text.
        binding = FragmentDownloadBinding.inflate(inflater, container, false);
        list = new ArrayList<>();

        getData();

        binding.SwipeRefreshLayoutDownloads.setOnRefreshListener(()->{
            // getData appends to list, so refilling the old list would show every file twice. A
            // new Adapter is needed because the old one still holds the previous list.
            list = new ArrayList<>();
            getData();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            binding.recycleViewDownloads.setLayoutManager(gridLayoutManager);
            Adapter adapter = new Adapter(getActivity(), list, true);
            binding.recycleViewDownloads.setAdapter(adapter);
            // Without this call the refresh spinner would keep turning after the grid is rebuilt.
            binding.SwipeRefreshLayoutDownloads.setRefreshing(false);
        });
        // The Adapter and GridLayoutManager need a Context, so the grid is attached only while the
        // fragment has an activity.
        if (getActivity() != null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
            binding.recycleViewDownloads.setLayoutManager(gridLayoutManager);
            Adapter adapter = new Adapter(getActivity(), list, true);
            binding.recycleViewDownloads.setAdapter(adapter);
        }

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback only writes a log line under the tag "ALEX".
        Log.i("ALEX", "onStartDownloads");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("ALEX", "onResumeDownloads");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("ALEX", "onPauseDownloads");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("ALEX", "onStopDownloads");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ALEX", "onDestroyDownloads");
    }


    public void getData() {
        // mkdirs also creates missing parent folders, so the scan below has an existing folder to
        // list.
        File direct = new File(Environment.getExternalStorageDirectory(), "StatusDownload");
        if (!direct.exists()) {
            direct.mkdirs();
            Log.d("TAG", "MAKING FILE LEVEL");
        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusDownload";

        File directory = new File(path);
        File[] files = directory.listFiles();
        File file = null;
        // listFiles() returns null when the folder can't be read
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                file = files[i];
                // The match is on the file URI string and is case-sensitive: "a.jpg" is kept,
                // while "a.JPG" and "a.txt" are skipped. Every kept entry starts with
                // downloadStatus false.
                if (Uri.fromFile(file).toString().endsWith(".jpg") || Uri.fromFile(file).toString().endsWith(".png") || Uri.fromFile(file).toString().endsWith(".mp4"))
                    list.add(new model(Uri.fromFile(file), false));
            }
        }
        // file is the last entry listed of any type, so the empty message shows only when the
        // folder has no entries at all. A folder holding only other files keeps the grid visible,
        // and a refresh that finds entries shows the grid again.
        if (file == null) {
            binding.recycleViewDownloads.setVisibility(View.GONE);
            binding.textForStatusDefultDownloads.setVisibility(View.VISIBLE);
        } else {
            binding.recycleViewDownloads.setVisibility(View.VISIBLE);
            binding.textForStatusDefultDownloads.setVisibility(View.GONE);
        }
    }
}
