package cn.bravidor.www.nggf.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import cn.bravidor.www.nggf.app.Constants;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * The app's lists: an XRecyclerView with a "back to top" button that shows once the list has
 * scrolled past its first screens.
 */
public class MyRecycleView extends XRecyclerView {

    public interface OnItemClickListenser<T> {
        void onItemClick(View v, int position, T t);
    }

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button while the list is scrolled down by more than its own height. */
    public void setReturnTopView(final ImageButton returnTop) {
        returnTop.setVisibility(View.GONE);
        returnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition(0);
                returnTop.setVisibility(View.GONE);
            }
        });
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                returnTop.setVisibility(getScollYDistance() > getHeight() || firstVisible() > Constants.RETURE_TOP
                        ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** How far the list is scrolled down, in pixels. */
    public int getScollYDistance() {
        return computeVerticalScrollOffset();
    }

    private int firstVisible() {
        return getChildCount() == 0 ? 0 : getChildAdapterPosition(getChildAt(0));
    }
}
