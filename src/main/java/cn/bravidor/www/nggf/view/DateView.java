/*
 * A horizontal row of three text views that hold a year, a month and a day, whose parts can be
 * set, cleared, hidden and read back as dash-joined strings. The three children are inflated once
 * during construction, and every other method writes to or reads from them. A click listener set
 * on the row is passed to each of the three parts instead of being set on the row itself.
 */
package cn.bravidor.www.nggf.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bravidor.www.nggf.R;

public class DateView extends LinearLayout {
    private static final String TAG = "DateView";
    private TextView    tv_Ydate;//年
    private TextView    tv_Mdate;//月
    private TextView    tv_Ddate;//日
    private TextView    tv_line; //分隔符
    private LayoutInflater inflater;
    private OnClickListener listener;
    public static final int DATE_TYPE_CURRENT = 1;
    public static final int DATE_TYPE_LASTYEAR = 2;

    public DateView(Context context) {
        super(context);
        _init(context);
    }

    public DateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        _init(context);
    }

    private void _init(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        inflater = LayoutInflater.from(context);
        _initChild();
    }

    public void setDateStyle(){
        // Gives month and day a width of 0 and a weight of 0.2 each. Alongside the year's weight
        // of 1, each gets one seventh of the free width and the year gets five sevenths. The
        // month's 10 px right margin is taken out first, and until this method is called, month
        // and day keep the layout params from inflation.
        LayoutParams params_Ymonth = new LayoutParams(0,LayoutParams.MATCH_PARENT,0.2f);
        params_Ymonth.setMargins(0,0,10,0);
        tv_Mdate.setLayoutParams(params_Ymonth);
        tv_Mdate.setBackground(getResources().getDrawable(R.drawable.textview_bg_gray));

        LayoutParams params_Yday = new LayoutParams(0,LayoutParams.MATCH_PARENT,0.2f);
        tv_Ddate.setLayoutParams(params_Yday);
        tv_Ddate.setBackground(getResources().getDrawable(R.drawable.textview_bg_gray));
    }


    private void _initChild() {
        // A width of 0 with weight 1 lets the year take the space left over after month and day
        // are measured; only the year gets these params.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        // the build is a phone build, so the pad layout is never chosen
        if ("phone".equals("pad")) {
            tv_Ydate = (TextView) inflater.inflate(R.layout.item_date_view, this,false);
            tv_Mdate = (TextView) inflater.inflate(R.layout.item_date_view, this,false);
            tv_Ddate = (TextView) inflater.inflate(R.layout.item_date_view, this,false);
        } else {
            tv_Ydate = (TextView) inflater.inflate(R.layout.item_date_view_phone, this,false);
            tv_Mdate = (TextView) inflater.inflate(R.layout.item_date_view_phone, this,false);
            tv_Ddate = (TextView) inflater.inflate(R.layout.item_date_view_phone, this,false);
        }

        // Placeholder values shown until setDate or setDate1 replaces them.
        tv_Ydate.setText("2017");
        tv_Mdate.setText("07");
        tv_Ddate.setText("07");

        // Month and day are added without params, so they keep the layout params created when they
        // were inflated against this row.
        addView(tv_Ydate,params);
        addView(tv_Mdate);
        addView(tv_Ddate);
    }

    public String getDate(){
        // Returns the texts exactly as shown, so after setDate1(0) clears all three parts it
        // returns "--".
        return tv_Ydate.getText() + "-" + tv_Mdate.getText() + "-" + tv_Ddate.getText();
    }

    public String getMDate(){
        return tv_Mdate.getText() + "-" + tv_Ddate.getText();
    }

    public String getYear(){
        // Concatenating with "" turns the CharSequence into a String.
        return tv_Ydate.getText()+"";
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The row itself gets no listener. The same listener is set on each part, so the view
        // passed to onClick is the year, month or day view that was clicked.
        listener = l;
        tv_Ydate.setOnClickListener(listener);
        tv_Mdate.setOnClickListener(listener);
        tv_Ddate.setOnClickListener(listener);
    }

    public void setDate(int year, int month, int day) {
        // Numbers are written without zero padding, so a month of 7 shows as "7", unlike the "07"
        // placeholders, and getDate joins the parts unpadded.
        tv_Ydate.setText(year + "");
        tv_Mdate.setText(month + "");
        tv_Ddate.setText(day + "");

    }
    public void setDate1(int year) {

        // A year of 0 or less clears the year text. Month and day are cleared in both cases, so
        // getMDate then returns "-".
        if (year > 0){
            tv_Ydate.setText(year + "");
        }else {
            tv_Ydate.setText("");
        }
        tv_Mdate.setText("" );
        tv_Ddate.setText("" );
    }

    public void setVisible(int y,int m,int d){
        // Each argument goes straight to setVisibility, so each part takes View.VISIBLE, INVISIBLE
        // or GONE.
        tv_Ydate.setVisibility(y);
        tv_Mdate.setVisibility(m);
        tv_Ddate.setVisibility(d);
    }

    public void setBackground(int resId){
        // Only the year view's background changes. This int overload is separate from
        // View.setBackground(Drawable), which still applies to the whole row.
        tv_Ydate.setBackgroundResource(resId);
    }

}
