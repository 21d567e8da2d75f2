package cn.bravidor.www.nggf.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.shadows.ShadowDownloadManager;

/** The system's download service: it carries out the downloads the app asked for, and tells the app. */
public final class Downloads {
    private Downloads() {
    }

    /** Fetches every download asked for, stores it where it was asked to go, and marks it done. */
    public static void complete(Context context) throws Exception {
        ShadowDownloadManager downloads = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null || shadowOf(request).getStatus() == DownloadManager.STATUS_SUCCESSFUL) {
                continue;
            }
            byte[] body = Http.bytes(shadowOf(request).getUri().toString());
            File file = new File(shadowOf(request).getDestination().getPath());
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), body);
            shadowOf(request).setTotalSize(body.length);
            shadowOf(request).setBytesSoFar(body.length);
            shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        }
        context.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads"), null);
    }
}
