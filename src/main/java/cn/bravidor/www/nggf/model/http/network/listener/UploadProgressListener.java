/*
 * Callback that receives an upload's total content count and the count written so far.
 */
package cn.bravidor.www.nggf.model.http.network.listener;

/**
 * 文件上传监听接口
 */

public interface UploadProgressListener {
    void onProgress(long contentCount,long writedCount);
}
