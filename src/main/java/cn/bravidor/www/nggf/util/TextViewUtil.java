package cn.bravidor.www.nggf.util;

import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Values of input views as requests send them.
 */
public class TextViewUtil {

    /** The typed text without surrounding blanks. */
    public static String getValue(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** 1 when checked, else 0. */
    public static String getChcekBoxValue(CheckBox checkBox) {
        return checkBox.isChecked() ? "1" : "0";
    }
}
