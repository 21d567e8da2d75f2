/*
 * Finds a showing dialog by a depth-first search of its whole view tree for a TextView whose text
 * contains a given substring; showing is the yes-or-no form of find.
 */
package cn.bravidor.www.nggf.testing;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** What the dialogs on screen say. */
public final class Dialogs {
    private Dialogs() {
    }

    /** The showing dialog with a text containing this, or null. */
    public static Dialog find(String text) {
        // ShadowDialog lists every dialog shown since its last reset, dismissed ones included, so
        // isShowing filters those out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && contains(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    public static boolean showing(String text) {
        return find(text) != null;
    }

    private static boolean contains(View view, String text) {
        // This is a substring match, so "Save" matches a label reading "Saved".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
