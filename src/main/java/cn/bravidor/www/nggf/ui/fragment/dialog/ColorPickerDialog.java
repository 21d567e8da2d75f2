/*
 * Shows an alert dialog where the user edits a comma-separated list of colors and a line setting,
 * then reports both to a ColorPickerDialogListener. The Builder packs the options into the
 * fragment arguments, and onCreateDialog reads them back, builds the picker view, sets up the left
 * list adapter and seeds the picker with the first custom color or the builder's color. Tapping a
 * left-list item stores its index in selectColor, and each later onColorChanged rewrites that
 * entry of customColor and pushes the color into the adapter. The positive button reads the
 * adapter's line setting and sends it with customColor. The neutral button, rewired in onStart,
 * clears the line setting without closing the dialog, and every dismissal calls onDialogDismissed.
 */
package cn.bravidor.www.nggf.ui.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.di.component.ColorPickerDialogListener;
import cn.bravidor.www.nggf.di.qualifier.ColorShape;
import cn.bravidor.www.nggf.manager.ColorPickerView;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.ui.adapter.v2.ColorLeftAdapter;
import cn.bravidor.www.nggf.util.ColorUtil;
import cn.bravidor.www.nggf.view.RecyclerViewDividerItemDecoration;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import me.shihao.library.XRadioGroup;

import org.apache.commons.lang3.ArrayUtils;
import org.json.JSONException;

/**
 * 颜色选择界面
 */
public class ColorPickerDialog extends DialogFragment implements View.OnTouchListener, ColorPickerView.OnColorChangedListener, TextWatcher, View.OnClickListener {

    /**
     * Default preset array the Builder starts with; create() stores whichever presets were set
     * under ARG_PRESETS.
     */
    public static final int[] MATERIAL_COLORS = new int[]{
            -769226, -1499549, -54125, -6543440, -10011977, -12627531,
            -14575885, -16537100, -16728876, -16738680, -11751600, -7617718,
            -3285959, -5317, -16121, -26624, -8825528, -10453621, -6381922
    };
    private static final String TAG = "ColorPickerDialog";
    private static final String ARG_COLOR_1 = "color1";
    private static final String ARG_ID = "id";
    private static final String ARG_SHOW_COLOR_SHADES = "showColorShades";
    private static final String ARG_DIALOG_TITLE = "dialogTitle";
    private static final String ARG_SELECTED_BUTTON_TEXT = "selectedButtonText";
    private static final String ARG_PRESETS_BUTTON_TEXT = "presetsButtonText";
    private static final String ARG_CUSTOM_BUTTON_TEXT = "customButtonText";
    private static final String ARG_TYPE = "dialogType";
    private static final String ARG_PRESETS = "presets";
    private static final String ARG_ALPHA = "alpha";
    private static final String ARG_ALLOW_CUSTOM = "allowCustom";
    private static final String ARG_ALLOW_PRESETS = "allowPresets";
    private static final String ARG_COLOR_SHAPE = "colorShape";
    private static final String ARG_COLOR_BEAN = "colorBean";
    private static final String LINETITLE = "dtnames";
    private static final String LINESETTING = "linesetting";
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_PRESETS = 1;
    boolean showAlphaSlider;
    boolean showColorShades;
    /**
     * Index into the comma-separated customColor list that the next picker change overwrites; it
     * is set by tapping a left-list item and stays 0 until then.
     */
    int selectColor = 0;

    int colorShape;
    ColorPickerDialogListener colorPickerDialogListener;

    int dialogId;
    @ColorInt
    int initialColor;

    ColorPickerView colorPicker;

    int dialogType;
    FrameLayout rootView;
    private ColorBean colorBean;
    private List<String> LineTitle;
    private String linesetting;
    /**
     * Working copy of the comma-separated color list, loaded from colorBean and rewritten on every
     * picker change; the positive button sends it as it stands.
     */
    String customColor = "";
    private int customButtonStringRes;
    private int presetsButtonStringRes;
    /**
     * Line setting read from the adapter on confirm; it keeps its previous value, empty at first,
     * if reading it throws.
     */
    String chartExtLineStyle = "";

    XRadioGroup colorRadioGroup;
    XRecyclerView color_radio_list;
    private ColorLeftAdapter colorLeftAdapter;

    private RecyclerViewDividerItemDecoration leftDecoration;
    private LinearLayoutManager leftLayoutManager;


    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A listener set through setColorPickerDialogListener before attach wins; the activity is
        // used only when none was set, and if neither applies the field stays null.
        if (colorPickerDialogListener == null) {
            if (activity instanceof ColorPickerDialogListener) {
                colorPickerDialogListener = (ColorPickerDialogListener) activity;
            }
        }
    }

    /**
     * Needs arguments from Builder.create() with a non-null ColorBean, because its custom color
     * string is read without a null check. On recreation the views are rebuilt from the arguments
     * again.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //颜色选择器界面初始化设置
        dialogId = getArguments().getInt(ARG_ID);
        showAlphaSlider = getArguments().getBoolean(ARG_ALPHA);
        showColorShades = getArguments().getBoolean(ARG_SHOW_COLOR_SHADES);
        colorShape = getArguments().getInt(ARG_COLOR_SHAPE);
        colorBean = (ColorBean) getArguments().getSerializable(ARG_COLOR_BEAN);
        LineTitle = getArguments().getStringArrayList(LINETITLE);
        linesetting = getArguments().getString(LINESETTING);
        //接收从选色器界面传过来的Bean
        customColor = colorBean.getCustomColor();
        initialColor = getArguments().getInt(ARG_COLOR_1);
        // customColor is a comma-separated color list. "".split(",") yields one empty element, so
        // the isEmpty check is what leaves initialColor at the builder's color when there are no custom colors.
        // Otherwise, only the first entry becomes the picker's starting color.
        String[] colorSplitArray1 = customColor.split(",");
        //等于从图表配色界面跳转过来（有自定义色）
        if (colorSplitArray1 != null && !customColor.isEmpty()) {
            initialColor = ColorUtil.RGB(colorSplitArray1[0]);
        }
        // The saved dialog type is used only when the fragment is being restored; a fresh dialog
        // takes the builder value.
        if (savedInstanceState == null) {
            dialogType = getArguments().getInt(ARG_TYPE);
        } else {
            dialogType = savedInstanceState.getInt(ARG_TYPE);
        }
        rootView = new FrameLayout(getActivity());
        // createPickerView assigns colorPicker and color_radio_list, so it has to run before the
        // adapter set-up and the setColor call that follow.
        rootView.addView(createPickerView());

        //左侧列表适配器初始化
        _initLeftAdapter();

        //初始化颜色选择器默认颜色
        colorPicker.setColor(initialColor, true);


        // A zero resource id means no label was supplied, so the default select label is used.
        int selectedButtonText = getArguments().getInt(ARG_SELECTED_BUTTON_TEXT);
        if (selectedButtonText == 0) {
            selectedButtonText = R.string.cpv_select;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity()).setView(rootView)
                //点击确定之后，数据返回色彩配置界面
                .setPositiveButton(selectedButtonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // getLineSetting may throw encoding or JSON errors; they are only printed,
                        // and the callback still fires with the last stored setting.
                        try {
                            //点击确定，返回设定好的参数
                            chartExtLineStyle = colorLeftAdapter.getLineSetting();
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // customColor already holds every edit made through onColorChanged, so it
                        // is passed on without further conversion.
                        colorPickerDialogListener.onColorSelected(dialogId, customColor, chartExtLineStyle);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // onDismiss reports the dismissal to the listener.
                    }
                });

        // A zero title id leaves the dialog without a title.
        int dialogTitle = getArguments().getInt(ARG_DIALOG_TITLE);
        if (dialogTitle != 0) {
            b.setTitle(dialogTitle);
        }
        presetsButtonStringRes = getArguments().getInt(ARG_PRESETS_BUTTON_TEXT);
        customButtonStringRes = getArguments().getInt(ARG_CUSTOM_BUTTON_TEXT);
        // Passing a null listener still creates the neutral button; onStart attaches the real
        // handler to the Button itself, which keeps a press from closing the dialog.
        b.setNeutralButton("重置", null);
        return b.create();
    }

    /**
     * 重置色彩配置
     */
    private void resetLineSetting() {
        // Clears only the adapter's line setting by passing an empty string; the color list is
        // left untouched.
        colorLeftAdapter.setLinesetting1("");
    }


    /**
     * dialog添加布局
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void _initLeftAdapter() {


        // getContext on a framework Fragment needs API 23, which matches the RequiresApi mark on
        // this method.
        colorLeftAdapter = new ColorLeftAdapter(getContext());

        color_radio_list.setRefreshProgressStyle(22);
        color_radio_list.setLoadingMoreProgressStyle(7);

        leftLayoutManager = new LinearLayoutManager(getActivity());
        leftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        leftDecoration = new RecyclerViewDividerItemDecoration(getActivity(), 0);
        color_radio_list.addItemDecoration(leftDecoration);
        color_radio_list.setLayoutManager(leftLayoutManager);
        color_radio_list.setAdapter(colorLeftAdapter);
        color_radio_list.setRefreshProgressStyle(22);
        // Pull-to-refresh and load-more are both turned off, so the XRecyclerView acts as a plain
        // list.
        color_radio_list.setLoadingMoreEnabled(false);
        color_radio_list.setPullRefreshEnabled(false);

        // Gives the adapter the bean, the line titles and the incoming line setting before any
        // click or color change can reach it.
        colorLeftAdapter.setDatas(colorBean, LineTitle, linesetting);

        //颜色选择器界面左侧条目点击事件
        colorLeftAdapter.setOnItemClickListener(new ColorLeftAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int color) {
                // The value passed here is used by onColorChanged as an index into customColor's
                // entries, so it must be below their count or that write throws.
                selectColor = color;
                try {
                    String lineSettings = colorLeftAdapter.getLineSetting();
                    // The current line setting is written back to the adapter unless it equals
                    // "1"; errors while reading it are only printed.
                    if (!lineSettings.equals("1")) {
                        colorLeftAdapter.setLinesetting1(lineSettings);
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog buttons exist only after the dialog is shown, so the neutral button is looked up
        // here rather than in onCreateDialog.
        AlertDialog d = (AlertDialog) getDialog();
        // Clearing these two flags lets the soft keyboard serve views in the dialog, and the
        // state-visible mode asks for it on open.
        d.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        d.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Stretches the dialog to the full window width while its height follows the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button test = d.getButton(DialogInterface.BUTTON_NEUTRAL);
        LinearLayout.LayoutParams buttonLP = (LinearLayout.LayoutParams) test.getLayoutParams();
        // The neutral button is pushed right by a left margin of display width minus 500 pixels;
        // on a 1080-pixel-wide display that margin is 580 pixels.
        buttonLP.gravity = Gravity.RIGHT;
        buttonLP.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        //左，上，右，下
        //getWindowManager().getDefaultDisplay().getWidth() 获取屏幕宽度
        buttonLP.setMargins(this.getDialog().getWindow().getWindowManager().getDefaultDisplay().getWidth() - 500, 0, 0, 0);
        test.setLayoutParams(buttonLP);

        if (test != null) {
            // Setting the Button's own OnClickListener replaces AlertDialog's handler, so a reset
            // press calls resetLineSetting and leaves the dialog open.
            test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetLineSetting();
                }
            });
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, so when the user confirms, the listener gets onDialogDismissed
        // after onColorSelected; a listener must be present by then.
        colorPickerDialogListener.onDialogDismissed(dialogId);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both values are saved, but onCreateDialog reads back only the type and takes the color
        // from the arguments and colorBean again.
        outState.putInt(ARG_COLOR_1, initialColor);
        outState.putInt(ARG_TYPE, dialogType);
        super.onSaveInstanceState(outState);
    }

    //    在show前调用setListener方法替代Activity
    public void setColorPickerDialogListener(ColorPickerDialogListener colorPickerDialogListener){
        // Whatever is set here replaces the current listener; onAttach falls back to the activity
        // only while this field is still null.
        this.colorPickerDialogListener = colorPickerDialogListener;
    }

    /**
     * Create {@link ColorPickerView} for use in the dialog.
     *
     * @return {@link View}
     */
    View createPickerView() {
        // Inflates the picker layout, caches the picker, radio group and list views in fields, and
        // wires the touch and color-change callbacks to this fragment. The comparison of two
        // different literals is false, so the phone layout is inflated.
        View v;
        //初始化右侧ColorPicker色盘界面
        if ("phone".equals("pad")) {
            v = View.inflate(getActivity(), R.layout.cpv_dialog_color_picker_pad, null);
        } else {
            //phone需要加载的布局
            v = View.inflate(getActivity(), R.layout.cpv_dialog_color_picker, null);
        }
        colorPicker = v.findViewById(R.id.cpv_color_picker_view);
        colorRadioGroup = v.findViewById(R.id.color_radioGroup);

        color_radio_list = v.findViewById(R.id.color_radio_list);

        try {
            TypedValue typedValue = new TypedValue();
            getActivity().obtainStyledAttributes(typedValue.data, new int[]{android.R.attr.textColorPrimary}).recycle();
        } catch (Exception ignored) {
        }
        // Alpha slider visibility comes from ARG_ALPHA, read in onCreateDialog before this method
        // runs.
        colorPicker.setAlphaSliderVisible(showAlphaSlider);
        changeColor(v);
        // onTouch returns false, so touches on the root view are not consumed.
        v.setOnTouchListener(this);
        // From here on each picker change goes through onColorChanged and edits customColor.
        colorPicker.setOnColorChangedListener(this);
        return v;
    }

    public static final int ALPHA_THRESHOLD = 165;

    protected void changeColor(View v) {
        // The radio group listener does nothing when the checked item changes.
        colorRadioGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
            }
        });
    }

    @Override
    public void onColorChanged(int newColor) {
        //颜色选择器当新颜色被选择之后会走此方法
        String[] colorSplitArray = customColor.split(",");
        // Splitting on each change keeps customColor as the only store of the list; an empty list
        // splits into one empty entry, so index 0 turns it into a one-color list.
        colorSplitArray[selectColor] = ColorUtil.toHexEncoding(newColor);
        // The second argument of ArrayUtils.toString is only the text returned for a null array;
        // the result is brace-wrapped and comma-joined, so with "c0,c1,c2", selectColor 1 and new
        // hex h it gives "{c0,h,c2}".
        customColor = ArrayUtils.toString(colorSplitArray, ",");
        // Dropping the first and last characters strips the braces, which leaves "c0,h,c2" in the
        // trace above.
        customColor = customColor.substring(1, customColor.length() - 1);
        // The adapter gets the same index and the int color, so the left list shows the change.
        colorLeftAdapter.setChangeColor(selectColor, newColor);
        try {
            String lineSettings = colorLeftAdapter.getLineSetting();
            // As with an item click, the adapter's line setting is written back unless it is "1",
            // keeping it in step with the new color.
            if (!lineSettings.equals("1")) {
                colorLeftAdapter.setLinesetting1(lineSettings);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Collects options with defaults and packs them into a Bundle, so the system can recreate the
     * fragment from its arguments.
     */
    public static final class Builder {
        @StringRes
        int dialogTitle = R.string.cpv_default_title;
        @StringRes
        int presetsButtonText = R.string.cpv_presets;
        @StringRes
        int customButtonText = R.string.cpv_custom;
        @StringRes
        int selectedButtonText = R.string.cpv_select;
        @DialogType
        int dialogType = TYPE_PRESETS;
        int[] presets = MATERIAL_COLORS;
        @ColorInt
        int initialColor = Color.BLACK;
        int dialogId = 0;
        boolean showAlphaSlider = false;
        boolean allowPresets = true;
        boolean allowCustom = true;
        boolean showColorShades = true;
        List<String> LineTitle = new ArrayList<>();
        String linesetting = "";
        @ColorShape
        int colorShape = 1;
        /**
         * Null until setColor1 is called, and onCreateDialog reads it without a null check, so
         * setColor1 has to come before create().
         */
        ColorBean colorBean;

        Builder() {

        }

        public Builder setDialogTitle(@StringRes int dialogTitle) {
            this.dialogTitle = dialogTitle;
            return this;
        }

        public Builder setDialogType(@DialogType int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder setPresets(@NonNull int[] presets) {
            this.presets = presets;
            return this;
        }

        public Builder setColor(@ColorInt int color, int id, int custom_id, int custom, int custom_n) {
            this.initialColor = color;
            return this;
        }

        /**
         * Supplies the bean, line titles and line setting the dialog needs; dtnames must be an
         * ArrayList because create() casts it before storing.
         */
        public Builder setColor1(ColorBean colorBean, List<String> dtnames, String linesetting) {
            this.colorBean = colorBean;
            this.LineTitle = dtnames;
            this.linesetting = linesetting;
            return this;
        }

        public Builder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setShowAlphaSlider(boolean showAlphaSlider) {
            this.showAlphaSlider = showAlphaSlider;
            return this;
        }

        public Builder setAllowPresets(boolean allowPresets) {
            this.allowPresets = allowPresets;
            return this;
        }

        public Builder setColorShape(@ColorShape int colorShape) {
            this.colorShape = colorShape;
            return this;
        }

        /**
         * Each builder field is written under its ARG_ key, and onCreateDialog reads the values
         * back using the same keys.
         */
        public ColorPickerDialog create() {
            ColorPickerDialog dialog = new ColorPickerDialog();

            Bundle args = new Bundle();

            args.putInt(ARG_ID, dialogId);

            args.putInt(ARG_TYPE, dialogType);
            args.putInt(ARG_COLOR_1, initialColor);
            args.putIntArray(ARG_PRESETS, presets);

            args.putBoolean(ARG_ALPHA, showAlphaSlider);
            args.putBoolean(ARG_ALLOW_CUSTOM, allowCustom);
            args.putBoolean(ARG_ALLOW_PRESETS, allowPresets);

            args.putInt(ARG_DIALOG_TITLE, dialogTitle);
            args.putBoolean(ARG_SHOW_COLOR_SHADES, showColorShades);
            args.putInt(ARG_COLOR_SHAPE, colorShape);
            args.putInt(ARG_PRESETS_BUTTON_TEXT, presetsButtonText);
            args.putInt(ARG_CUSTOM_BUTTON_TEXT, customButtonText);
            args.putInt(ARG_SELECTED_BUTTON_TEXT, selectedButtonText);
            args.putSerializable(ARG_COLOR_BEAN, colorBean);
            // This cast throws ClassCastException if setColor1 was given a List that is not an
            // ArrayList; the default value is an ArrayList.
            args.putStringArrayList(LINETITLE, (ArrayList<String>) LineTitle);
            args.putString(LINESETTING, linesetting);
            dialog.setArguments(args);
            return dialog;
        }

        public void show(Activity activity) {
            // Uses the activity's framework fragment manager, matching the
            // android.app.DialogFragment base class.
            create().show(activity.getFragmentManager(), "color-picker-dialog");
        }
    }

    /**
     * Limits dialogType values to TYPE_CUSTOM or TYPE_PRESETS for lint checks.
     */
    @IntDef({TYPE_CUSTOM, TYPE_PRESETS})
    public @interface DialogType {

    }

}
