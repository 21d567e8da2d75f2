/*
 * Callback that receives a download's read count, its content length and whether it is done.
 */
package cn.bravidor.www.nggf.model.http.network.download;

public interface DownloadListener {
    void download(long readCount,long contentLength,boolean done);
}
