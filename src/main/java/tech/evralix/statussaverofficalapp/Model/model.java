/*
 * Pairs a media URI with a flag that Adapter sets to true once the file has been copied into
 * StatusDownload.
 */
package tech.evralix.statussaverofficalapp.Model;

import android.net.Uri;

public class model {
    private Uri uri;
    private boolean downloadStatus;

    public model(Uri uri, boolean downloadStatus) {
        this.uri = uri;
        this.downloadStatus = downloadStatus;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(boolean downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
