/*
 * Binds a fixed list of ten year-picker rows in a RecyclerView. Each row's start year comes from
 * yearlist, keyed by row position, and a missing entry is shown as 0. Type picks the layout: 2
 * hides the end-year text and widens the start picker, while 3 shows both at 0.4 weight with the
 * end year set to start year plus one. The clear button drops that row's entry, and tapping the
 * start picker passes the position and date string to OnItemClickListener, which must be set
 * first. setItemDate and clearData edit the map and refresh, while setYearlist swaps it without
 * refreshing.
 */
package cn.bravidor.www.nggf.ui.adapter.v2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.view.DateView;

import java.util.HashMap;

public class YearChartAdapter extends RecyclerView.Adapter<YearChartAdapter.YearChartHolder> implements View.OnTouchListener, View.OnClickListener{

    private LayoutInflater inflater;
    private Context context;
    /**
     * Only 2 and 3 change the row layout; any other value, including the default 1, leaves the
     * inflated layout unchanged.
     */
    private int Type=1;
    /**
     * Row position mapped to the year value given to DateView.setDate1.
     */
    private HashMap<Integer,Integer> yearlist;

    public YearChartAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        yearlist = new HashMap<>();
    }

    @Override
    public YearChartHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.year_chart_item, parent, false);
        return new YearChartHolder(v);
    }

    @Override
    public void onBindViewHolder(final YearChartHolder yearChartHolder, @SuppressLint("RecyclerView") final int position) {
        // Reset on every bind, because holders are recycled between rows.
        yearChartHolder.start_year.setVisible(0,View.GONE,View.GONE);
        yearChartHolder.start_year.setBackground(R.drawable.textview_bg_gray);
        String end_Year="";
        if(yearlist.get(position)!=null) {
            yearChartHolder.start_year.setDate1(yearlist.get(position));
            // End year is the picker's year text parsed and incremented by one; with no stored
            // year it stays an empty string.
            end_Year= String.valueOf(Integer.parseInt(yearChartHolder.start_year.getYear())+1);
        }
        else{
            yearChartHolder.start_year.setDate1(0);
        }

        if (Type == 2) {
            yearChartHolder.end_year.setVisibility(View.GONE);
            LinearLayout.LayoutParams langp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.8f); // 设置大小
            langp.setMargins(0, 0, 10, 0);
            yearChartHolder.start_year.setLayoutParams(langp);

        }
        else if(Type==3){

            LinearLayout.LayoutParams langp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f); // 设置大小
            langp.setMargins(0, 0, 5, 0);
            yearChartHolder.start_year.setLayoutParams(langp);
            yearChartHolder.end_year.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams langp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.4f); // 设置大小
            langp2.setMargins(0, 0, 10, 0);
            yearChartHolder.end_year.setLayoutParams(langp2);

            yearChartHolder.end_year.setText(end_Year);
        }

        yearChartHolder.btn_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yearChartHolder.start_year.setDate1(0);
                // Removes only the map entry and resets this holder's views; no refresh runs, and
                // position is the one captured at bind time.
                yearlist.remove(position);
                if(Type==3){
                    yearChartHolder.end_year.setText("");
                }
            }
        });
        yearChartHolder.start_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onItemClickListener.OnItemClick(position,yearChartHolder.start_year.getDate());
            }
        });


    }

    /**
     * Switches the layout mode and rebinds every row.
     */
    public void setData(int dateType){

        this.Type =dateType;
        this.notifyDataSetChanged();

    }
    /**
     * Replaces the map reference without notifying, so the caller must refresh for rows to update.
     */
    public void setYearlist(HashMap<Integer, Integer> yearlist){
        this.yearlist=yearlist;
    }

    public void clearData(){
        this.yearlist = new HashMap<>();
        this.notifyDataSetChanged();

    }
    public void setItemDate(int position,int date){
            yearlist.put(position,date);
            this.notifyDataSetChanged();
    }
    /**
     * Returns the live map that binds read from, so changes to it show on the next refresh.
     */
    public HashMap<Integer, Integer> getDate(){
        return yearlist ;
    }

    @Override
    public int getItemCount() {
        // Always ten rows, however many entries the map holds.
        return 10;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onClick(View view) {
    }


    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    public class YearChartHolder extends RecyclerView.ViewHolder {
        private Button btn_clear;
        private DateView start_year ;
        private TextView end_year;

        public YearChartHolder(View itemView) {
            super(itemView);
            btn_clear = (Button)itemView.findViewById(R.id.btn_clear);
            start_year = (DateView)itemView.findViewById(R.id.start_year);
            end_year = (TextView) itemView.findViewById(R.id.end_year);
        }
    }


    public interface OnItemClickListener {
        void OnItemClick(int postion,String item);
    }

    private OnItemClickListener onItemClickListener;


    public void setOnItemClickListener(
            OnItemClickListener mOnItemClickListener) {
        this.onItemClickListener = mOnItemClickListener;
    }
}
