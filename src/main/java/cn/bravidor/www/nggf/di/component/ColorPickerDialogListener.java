/*
 * Callbacks for a dialog, keyed by dialogId: dismissal, or a picked color's name and value.
 */
package cn.bravidor.www.nggf.di.component;

public interface ColorPickerDialogListener {
    void onDialogDismissed(int dialogId);

    void onColorSelected(int dialogId, String colorName, String colorValue);
}
