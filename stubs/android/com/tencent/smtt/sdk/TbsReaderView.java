package com.tencent.smtt.sdk;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the X5 document reader view (Tencent TBS SDK, not served by any registry). A
 * document renderer is not rebuilt: this view only tells which formats it accepts, and the caller
 * hands the file on to a viewer.
 */
public class TbsReaderView extends FrameLayout {

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }

    private static final List<String> FORMATS = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");

    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** True when the reader accepts files of this extension. */
    public boolean preOpen(String fileExtension, boolean downloadPlugin) {
        return fileExtension != null && FORMATS.contains(fileExtension.toLowerCase());
    }

    public void onStop() {
    }
}
