/*
 * Builds one row per color slot. Each row shows a name, a color swatch, spinners for line width
 * and line type, and a highlight checkbox. setDatas takes the colors from ColorBean.getCustomColor
 * and the names from a list, and parses saved line settings from a JSON array string into
 * linesetting maps. onBindViewHolder restores each row from those maps. The spinner choices live
 * only in the row views, so the bound holder for each position is kept in allViews, and
 * getLineSetting reads the current choices back from those holders into a new JSON array string.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.manager.ColorPanelView;
import cn.bravidor.www.nggf.model.bean.ColorBean;
import cn.bravidor.www.nggf.util.ColorUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ColorLeftAdapter extends RecyclerView.Adapter<ColorLeftAdapter.ColorHolder> implements View.OnTouchListener,View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    private List<String> DtNames;
    private List<Map<String,String>> linesetting = new ArrayList<Map<String,String>>();
    /**
     * Position whose radio button is checked at bind time; a row click or setChangeColor changes
     * it.
     */
    private int selectPosition = 0;//选择的颜色的位置 上次选过用什么颜色
    private OnItemClickListener onItemClickListener;
    private List<String> linetype = new ArrayList<>();
    private List<String> linewidth = new ArrayList<>();
    private String  linestr="";
    private int [] colors;
    private String selectColor;
    private static final int TAG_HODLER = R.id.tag_holder;
    HashMap<String, Boolean> states = new HashMap<>();
    /**
     * Indexed by adapter position; each slot holds the holder currently bound there, or null.
     */
    private List<ColorHolder> allViews;

    public ColorLeftAdapter(Context context){
        this.context=context;
        inflater = LayoutInflater.from(context);
        allViews = new ArrayList<>();
    }

    @Override
    public ColorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_color, parent, false);
        return new ColorHolder(rootView);
    }

    @Override
    public void onBindViewHolder(final ColorHolder holder, final int possition) {
        // One-based number used only in the fallback row label, so the row at possition 0 gets
        // suffix 1.
        int position =  possition + 1;
        // Each bind gives both spinners fresh adapters and resets their tags to "0", which marks
        // "no choice" and which getLineSetting writes out as an empty string.
        initline_type(holder.linetype);
        initline_width(holder.linewidth);
        holder.linewidth.setTag("0");//标志着 第几个
        holder.linetype.setTag("0");
        if (possition == selectPosition)
            holder.checkbox_color.setChecked(true);
        else
            holder.checkbox_color.setChecked(false);
        holder.lineheight.setChecked(false);
        if(DtNames!=null&&DtNames.size()>possition){
            // A recycled holder may still sit in its old slot, so that slot is cleared first and
            // one holder never stands for two positions. The list is then padded with nulls up to
            // possition before the holder is stored. Example: allViews of size 2 and possition 4
            // adds two nulls, then appends the holder at index 4.
            int oldIndex = allViews.indexOf(holder);
            if (oldIndex >= 0) {
                allViews.set(oldIndex, null);
            }
            while (allViews.size() < possition) {
                allViews.add(null);
            }
            if (allViews.size() <= possition){
                allViews.add(holder);
            }else {
                allViews.set(possition, holder);
            }
            holder.checkbox_color.setText(DtNames.get(possition));
            // Saved values are keys of Constants.LineStyleWidth and LineStyleType. The key is kept
            // as the spinner tag, and the index of its display name in the spinner list selects
            // the entry. A linestylelight value of "1" checks the highlight box.
            if(linesetting!=null&&linesetting.size()>possition){
                Map<String, String>map = linesetting.get(possition);
                if (map.get("linestylewidth")!=null&&!map.get("linestylewidth").equals("")){//初始化线宽
                    holder.linewidth.setTag(map.get("linestylewidth"));
                    holder.linewidth.setSelection(linewidth.indexOf(Constants.LineStyleWidth.get(map.get("linestylewidth"))));
                }
                if (map.get("linestyletype")!=null&&!map.get("linestyletype").equals("")){//线的形状
                    holder.linetype.setTag(map.get("linestyletype"));
                    holder.linetype.setSelection(linetype.indexOf(Constants.LineStyleType.get(map.get("linestyletype"))));
                }
                if (map.get("linestylelight")!=null&&map.get("linestylelight").equals("1")){
                    holder.lineheight.setChecked(true);
                }
            }
        }else {
            // Reached when names are missing or fewer than possition + 1, so the label is a fixed
            // prefix followed by the one-based position.
            holder.checkbox_color.setText("图列"+position);
        }
        // The row count comes from colors, so rows without a name still get a swatch.
        holder.cpv_color_panel.setColor(colors[possition]);
        holder.cpv_color_panel.setColor(colors[possition]);
        holder.ll_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before selectPosition changes, so it still sees the old
                // selection. Other rows' radio buttons change only when they are bound again.
                onItemClickListener.OnItemClickListener(possition);//选择哪个颜色
                selectPosition = possition; // 选中了哪个数据
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkbox_color:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts the color array built by setDatas, which therefore has to run before the list is
        // laid out.
        return colors.length;
    }

    /**
     * Splits custom_rgb on commas and sizes colors to the larger of the name count and the color
     * count, filling any slot without a color string with ColorUtil.RGB("#ffffff"). Example: three
     * names and two color strings give three colors, the third being that fill value. An empty
     * custom_rgb leaves the previous colors in place.
     */
    public void setDatas(ColorBean model,List<String> list, String lineidth){
        this.DtNames =list;
        String custom_rgb = model.getCustomColor();
        String [] colors_str = custom_rgb.split(",");
        if(colors_str!=null&&!custom_rgb.equals("")){
            int unit = 0;
            int size = 0;
            if(list.size()>colors_str.length){
                size = list.size();
            }else {
                size = colors_str.length;
            }
            colors = new int[size+unit];
            for(int i = 0; i< size; i++){
                if(colors_str.length>i+unit){
                    String str = colors_str[i+unit];
                    colors[i] = ColorUtil.RGB(str);
                }else {
                    colors[i] = ColorUtil.RGB("#ffffff");
                }
            }
        }
        // The settings are reset before parsing so the maps from an earlier data set do not carry
        // over.
        linesetting = new ArrayList<>();
        setLinesetting1(lineidth);
    }
    /**
     * Each JSON object becomes a map of the three linestyle fields. Entries overwrite existing
     * maps by index or are appended. When called directly it merges into the current list and does
     * not refresh the rows.
     */
    public void setLinesetting(String linesettings){
        if(linesettings!=null&&!linesettings.equals("")&&!linesettings.equals("[]")){
            JSONArray jsonarray=JSON.parseArray(linesettings);
            for (int i=0;i<jsonarray.size();i++){
                JSONObject jsonobject = (JSONObject) jsonarray.get(i);
                Map<String,String> map = new HashMap<String,String>();
                map.put("linestylewidth",(String)jsonobject.get("linestylewidth"));
                map.put("linestylelight",(String)jsonobject.get("linestylelight"));
                map.put("linestyletype",(String)jsonobject.get("linestyletype"));
                if(linesetting.size()>0&&linesetting.size()>i){
                    linesetting.set(i,map);
                }else {
                    linesetting.add(map);
                }
            }
        }
    }
    /**
     * A null, empty or "[]" string clears all settings. Either way the rows are refreshed so
     * bindings reflect the new maps.
     */
    public void setLinesetting1(String linesettings){
        if(linesettings!=null&&!linesettings.equals("")&&!linesettings.equals("[]")){
            setLinesetting(linesettings);
        }else{
            linesetting = new ArrayList<Map<String, String>>();
        }
        notifyDataSetChanged();
    }

    //设置线对应的属性值
    public  String getLineSetting() throws UnsupportedEncodingException, JSONException {
        // Returns "1" when no row has been bound yet. Otherwise it emits one object per name
        // holding the width and type tags ("0" written as ""), the highlight as "1" or "0", and
        // the name under DateStr. A name whose row has no bound holder yields an empty object:
        // with names A and B and only A bound, the second element is {}.
        org.json.JSONArray jsonArray = new org.json.JSONArray();
        if (allViews==null||allViews.size()<=0)
            return "1";
        for(int i=0;i<DtNames.size();i++){
         org.json.JSONObject jsonobject = new org.json.JSONObject();
            ColorHolder holder = i < allViews.size() ? allViews.get(i) : null;
            if (holder!=null&&holder.linewidth!=null
                    &&holder.lineheight!=null&&holder.linetype!=null
                    ) {
                jsonobject.put("linestylewidth", holder.linewidth.getTag().equals("0") ? "" : holder.linewidth.getTag());
                jsonobject.put("linestylelight", holder.lineheight.isChecked() ? "1" : "0");
                jsonobject.put("linestyletype", holder.linetype.getTag().equals("0") ? "" : holder.linetype.getTag());
                jsonobject.put("DateStr",DtNames.get(i));
            }else {
                Log.d("tag","崩L溃了");
            }
            jsonArray.put(jsonobject);
        }
        return jsonArray.toString();
    }

    /**
     * Returns the list's own toString of the parsed maps, not JSON.
     */
    public String getline(){return linesetting.toString();}

    /**
     * selectPosition must be a valid index into colors. The color goes through hex encoding and
     * back through ColorUtil. There is no notify here, so the caller refreshes the rows.
     */
    public void setChangeColor(int selectPosition,int color){
        this.selectPosition = selectPosition;
        colors[selectPosition]= ColorUtil.RGB(ColorUtil.toHexEncoding(color));
    }

    class ColorHolder extends RecyclerView.ViewHolder{
        private RadioButton checkbox_color;
        private ColorPanelView cpv_color_panel;
        private LinearLayout ll_color;
        private Spinner linetype,linewidth;
        private CheckBox lineheight;
        public ColorHolder(View itemView) {
            super(itemView);
            checkbox_color = itemView.findViewById(R.id.checkbox_color);
            cpv_color_panel = itemView.findViewById(R.id.cpv_color_panel);
            ll_color = itemView.findViewById(R.id.ll_color);
            linetype = itemView.findViewById(R.id.sp_line);
            linewidth = itemView.findViewById(R.id.sp_width);
            lineheight = itemView.findViewById(R.id.btn_gl);
        }
    }

    /**
     * Rebuilds the type list from Constants on every bind. On selection, it scans every
     * LineStyleType key for one whose display name matches and stores that key as the spinner's
     * tag; the last match wins, and no match stores "".
     */
    private void initline_type(final Spinner LineType) {
        // The field holds a copy of the shared Constants list, so _initSp's placeholder stays out
        // of that list.
        linetype = Constants.LineStyleTypeList == null ? null : new ArrayList<String>(Constants.LineStyleTypeList);
        _initSp(LineType,linetype);
        LineType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String name = linetype.get(pos);
                Object tag = "";
                for(Object key:Constants.LineStyleType.keySet()){
                    if (Constants.LineStyleType.get(key).equals(name)) {
                        tag = key;
                    }
                }
                LineType.setTag(tag);
            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void initline_width(final Spinner LineWidth) {
        // Same flow as for line type, but using LineStyleWidthList and the LineStyleWidth map.
        linewidth= Constants.LineStyleWidthList == null ? null : new ArrayList<String>(Constants.LineStyleWidthList);
        _initSp(LineWidth, linewidth);
        LineWidth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                String name = linewidth.get(pos);
                Object tag = "";
                for(Object key:Constants.LineStyleWidth.keySet()){
                    if (Constants.LineStyleWidth.get(key).equals(name)) {
                        tag = key;
                    }
                }
                 LineWidth.setTag(tag);
            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * A null list leaves the spinner as it was. An empty list gets a single placeholder entry and
     * the spinner is disabled; otherwise the spinner is re-enabled. The adapter is built on the
     * App component's context.
     */
    private void _initSp(Spinner spinner, List<String> list) {
        if(list!=null){
            if(list.size()==0){
                list.add("暂无");
                spinner.setEnabled(false);
            }else{
                spinner.setEnabled(true);
            }
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(App.getAppComponent().getContext(),
                    R.layout.item_spinner, list);
            areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            spinner.setAdapter(areaAdapter);
        }
    }

    public interface OnItemClickListener{
        /**
         * Receives the position of the row whose color area was clicked.
         */
        void OnItemClickListener(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event to the view's normal handling.
        return false;
    }
}
