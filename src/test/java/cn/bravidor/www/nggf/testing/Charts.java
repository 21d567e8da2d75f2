package cn.bravidor.www.nggf.testing;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.ui.Activity.v2.HomeActivityPhone;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.view.treeview.Node;

/** The chart screen: the web view that shows the chart, and the chart it was asked for. */
public final class Charts {
    private Charts() {
    }

    public static WebView view(DataMainFragment data) {
        return Views.webPage(data.getView().findViewById(R.id.fl_charrs));
    }

    public static String url(DataMainFragment data) {
        return shadowOf(view(data)).getLastLoadedUrl();
    }

    /** Opens an indicator of the tree, as a tap on it does, and waits for a chart that has it. */
    public static DataMainFragment open(Journey journey, HomeActivityPhone home, Node<String> node) {
        home.onExChangeData(0, node, 0);
        DataMainFragment data = journey.shown(DataMainFragment.class);
        String id = node.get_subDataPosition() > -1 ? node.get_parentId() : node.get_id();
        journey.waitFor(() -> url(data) != null && url(data).contains("\"DTID\":\"" + id + "\""));
        return data;
    }
}
