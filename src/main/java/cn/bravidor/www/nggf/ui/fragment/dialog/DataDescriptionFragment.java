package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import cn.bravidor.www.nggf.view.webview.Html5Webview;

/**
 * The data table of a chart on a pad: the page at "dataUrl" in a dialog.
 */
public class DataDescriptionFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Html5Webview webview = new Html5Webview(getContext());
        webview.loadUrl(getArguments().getString("dataUrl"));
        return new AlertDialog.Builder(getActivity()).setView(webview).create();
    }
}
