/*
 * Binds a list of model entries into grid cells inflated from list_items. Each cell shows a Glide
 * thumbnail, a play button for ".mp4" names and a save button. Saving copies the file into the
 * StatusDownload folder and marks its model, after which the button reports "Already Saved". When
 * autosave is on, binding a cell copies any unmarked file on its own. Tapping the thumbnail or the
 * play button opens galleryActivity with the item's URI string, passing DownloadCall along as
 * "isdownload".
 */
package tech.evralix.statussaverofficalapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

import tech.evralix.statussaverofficalapp.Activity.SettingActivity;
import tech.evralix.statussaverofficalapp.Activity.galleryActivity;
import tech.evralix.statussaverofficalapp.Model.model;
import tech.evralix.statussaverofficalapp.R;

public class Adapter extends RecyclerView.Adapter<Adapter.viewHolder> {

    Context context;
    ArrayList<model> list;


    /**
     * This stays false for the two-argument constructor. DownloadFragment passes true to get the
     * tick icon and the "isdownload" extra.
     */
    boolean DownloadCall = false;


    public Adapter(Context context, ArrayList<model> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A field initializer runs as the object is built, so each adapter keeps the value
     * SettingActivity.autoSave had at that moment and ignores later changes.
     */
    boolean autosave = SettingActivity.autoSave;

    public Adapter(Context context, ArrayList<model> list, boolean DownloadCall) {
        this.context = context;
        this.list = list;
        this.DownloadCall = DownloadCall;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_items, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        Glide.with(context).load(list.get(position).getUri()).into(holder.imageView);

        // The suffix test runs on the whole URI string and is case-sensitive, the same test
        // galleryActivity uses to choose video playback.
        if (list.get(position).getUri().toString().endsWith(".mp4")) {
            holder.imageButtonVideo.setVisibility(View.VISIBLE);
        } else {
            holder.imageButtonVideo.setVisibility(View.GONE);
        }


        // The copy happens during binding, so files are saved as their cells scroll into view. A
        // failed copy leaves the flag false, so the copy is tried again on the next bind.
        if (autosave) {
            if (!list.get(position).isDownloadStatus()) {
                createfilefolder();
                String path = list.get(position).getUri().getPath();
                File sourceFile = new File(path);
                String destinationPath = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusDownload");
                File destinationDir = new File(destinationPath);
                try {
                    FileUtils.copyFileToDirectory(sourceFile, destinationDir);
                    list.get(position).setDownloadStatus(true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // DownloadCall is fixed for the adapter's life, so recycled holders never need this icon
        // reset.
        if (DownloadCall) {
            holder.imageButton.setImageResource(R.drawable.ic_tick_download);
        }

        // position is captured when the cell is bound. The click reads the same list entry, since
        // this adapter never reorders or removes entries.
        holder.imageButton.setOnClickListener(view -> {
            if (list.get(position).isDownloadStatus()) {
                Toast.makeText(context, "Already Saved", Toast.LENGTH_SHORT).show();
            } else {
                createfilefolder();
                String path = list.get(position).getUri().getPath();
                File sourceFile = new File(path);
                String destinationPath = (Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusDownload");
                File destinationDir = new File(destinationPath);
                try {
                    // The copy keeps the source file name, so a.jpg becomes StatusDownload/a.jpg.
                    FileUtils.copyFileToDirectory(sourceFile, destinationDir);
                    Toast.makeText(context, "Saved  to StatusDownload", Toast.LENGTH_SHORT).show();
                    // The flag is set only after a successful copy, so a failed save can be
                    // retried by tapping again.
                    list.get(position).setDownloadStatus(true);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Can't please check Permissions Saved or Contact Us", Toast.LENGTH_LONG).show();
                }
            }
        });

        holder.imageView.setOnClickListener(view -> {
            intentGalley(position);
        });
        holder.imageButtonVideo.setOnClickListener(view -> {
            intentGalley(position);
        });

    }

    public void intentGalley(int position) {
        Intent intent = new Intent(context, galleryActivity.class);
        // The URI goes as a string, and galleryActivity parses it back and checks its ".mp4"
        // suffix.
        intent.putExtra("uri", list.get(position).getUri().toString());
        if (DownloadCall) {
            // The extra is omitted otherwise, and galleryActivity then reads it as false.
            intent.putExtra("isdownload", true);
        }
        context.startActivity(intent);
    }

    public void createfilefolder() {
        // mkdir creates only the last folder level, under the external storage root.
        String folder_name = Environment.getExternalStorageDirectory().getAbsolutePath() + "/StatusDownload";
        File f = new File(folder_name);
        if (!f.exists()) {
            f.mkdir();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class viewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageButton imageButton, imageButtonVideo;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageButton = itemView.findViewById(R.id.downloadStatus);
            imageButtonVideo = itemView.findViewById(R.id.imageButtonVideo);
        }
    }
}
