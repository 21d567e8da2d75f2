/*
 * Reacts to DownloadManager's completion broadcast by looking up the finished download by its id.
 * If the download has a file, it starts a viewer activity for it with the download's MIME type,
 * and it logs when no installed app can open it.
 */
package cn.bravidor.www.nggf.util;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * When a download of the system's DownloadManager is complete, opens the file with an app that
 * can show it.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        // The id is -1 when the extra is missing.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // This is null for a download without a finished file, and nothing is opened then.
        Uri file = manager.getUriForDownloadedFile(id);
        if (file == null) {
            return;
        }
        Intent view = new Intent(Intent.ACTION_VIEW);
        view.setDataAndType(file, manager.getMimeTypeForDownloadedFile(id));
        // A receiver's context has no activity task, so NEW_TASK is needed to start an activity,
        // and the read grant lets the viewer open the content URI.
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            LogUtil.e("DownloadCompleteReceiver", "no app opens " + file);
        }
    }
}
