/*
 * Loads the URL from its arguments into a web view that is created in code and added to a frame
 * container, and shows a title bar when the arguments ask for it. Arguments use the BUNDLE_ key
 * constants; setup runs inside onCreateView after view binding. onDestroyView removes and destroys
 * the web view and clears the reference, and onDetach also destroys it if the reference is still
 * set.
 */
package cn.bravidor.www.nggf.ui.fragment.v2;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.view.webview.Html5Webview;

public class SimpleHTMLFragment extends BaseFragment {
    @BindView(R.id.fl_webview)
    FrameLayout flWebview;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    private Html5Webview webview;

    private static final String TAG = "SimpleHTMLFragment";

    /**
     * Key for the page address read in _initData.
     */
    public static final String BUNDLE_URL="url";
    public static final String BUNDLE_NEEDPINGJIA="pingjia";
    /**
     * Key for a boolean; when true, the title bar is made visible.
     */
    public static final String BUNDLE_SHOW_TITLE="show";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Each call creates a new instance that carries the given arguments.
     */
    public static SimpleHTMLFragment newInstance(Bundle bundle){
        SimpleHTMLFragment fragment=new SimpleHTMLFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_simple_html,null);
        unbinder= ButterKnife.bind(this,view);
        _init();
        return view;
    }
    private void _init(){
        webview=new Html5Webview(getContext());
        // Index 0 places the web view beneath any other children already in the frame.
        flWebview.addView(webview,0);
        _initData();
    }
    @Override
    public void _initData() {
        Bundle bundle=getArguments();
        final String url=bundle.getString(BUNDLE_URL);
        // getBoolean returns false when the key is absent; the bar is only ever made visible here,
        // never hidden.
        boolean isshow=bundle.getBoolean(BUNDLE_SHOW_TITLE);
        if (isshow){
            rlTitle.setVisibility(View.VISIBLE);
        }
        Log.e(TAG, "_initData: "+url );
        webview.loadUrl(url);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The null check skips this when onDestroyView has already released the web view and
        // cleared the field.
        if (webview!=null){
            webview.destroy();
            webview.removeAllViews();
        }

    }

    @Override
    public void onDestroyView() {
        if (webview!=null){
            // The web view is taken out of its container before destroy, and the field is cleared
            // so later lifecycle calls skip it.
            flWebview.removeView(webview);
            webview.destroy();
            webview=null;
        }
        super.onDestroyView();
    }
}
