package com.artifex.mupdfdemo;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for MuPDF's viewer activity (com.artifex.mupdfdemo, built from source, not served by
 * any registry). A PDF renderer is not rebuilt: the screen shows which file it was given.
 */
public class MuPDFActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getData() == null ? "" : getIntent().getData().toString());
        setContentView(text);
    }
}
