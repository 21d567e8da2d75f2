/*
 * Shows the detail page of a pushed news item. The fragment is added from onWindowFocusChanged
 * instead of _init, which is left empty. showFragment reads the "hotnews" bundle from the intent
 * and builds a detail URL from the configured base address, the device IMEI, the app GUID and the
 * news id. It then stores that URL with the news fields back into the same bundle and places a
 * NewsDetailHTMLFragment in the hotnews_data container. The tag lookup in onWindowFocusChanged
 * keeps later focus gains from adding another copy.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.ProjectConfig;
import cn.bravidor.www.nggf.base.SimpleActivity;
import cn.bravidor.www.nggf.ui.fragment.v2.NewsDetailHTMLFragment;

/**
 * 热点信息详情activity
 */
public class NotifyNewsActivity extends SimpleActivity {

    @Override
    protected void _init() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotinformation;
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The detail fragment is shown the first time the window gains focus, if not already present.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The tag checked here is the class simple name that showFragment uses as its tag, so the
        // two must stay the same for the guard to work.
        if (hasFocus && getSupportFragmentManager().findFragmentByTag(
                NewsDetailHTMLFragment.class.getSimpleName()) == null) {
            showFragment();
        }
    }

    /**
     * 根据推送的新闻信息拼接详情地址并显示详情页
     */
    public void showFragment() {
        // This bundle is extended in place and handed to the fragment, so the fragment sees the
        // original id, title and date as well as the keys added below.
        Bundle bundle = getIntent().getBundleExtra("hotnews");
        String ID = bundle.getString("id");
        String Title = bundle.getString("title");
        String DateS = bundle.getString("date");
        // For example, an id of 42 gives a URL ending in "&id=42&mode=2". The values are joined as
        // they are, with no encoding.
        String uri = ProjectConfig.GZJBASEURL
                + "news.php?action=GetDcPushMessageHtml" + "&SignCS="
                + App.mDevice.getImei() + "&GUID=" + App.mGUID + "&id=" + ID
                + "&mode=2";
        // "&AppMode=1" is added only to the stored URL; the local uri string does not contain it.
        bundle.putString("url", uri + "&AppMode=1");
        bundle.putBoolean("pingjia", true);
        bundle.putString("newsType", "n");
        // The id, date and title are copied under a second set of key names next to the originals.
        bundle.putString("newsId", ID);
        bundle.putString("newsdate", DateS);
        bundle.putString("newstitle", Title);
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        NewsDetailHTMLFragment baseFragment = NewsDetailHTMLFragment.newInstance(bundle);
        String tag = baseFragment.getClass().getSimpleName();
        transaction.replace(R.id.hotnews_data, baseFragment, tag);
        // Back pops this fragment first, leaving the container empty before the activity closes.
        transaction.addToBackStack(tag);
        transaction.commit();
    }
}
