/*
 * Phone home screen: this activity hosts the content fragments and the bottom menu, and a
 * MenuPresenter drives both through the MenuContact.View callbacks. _init injects and attaches the
 * presenter, asks for the first-level menu in portrait, then offers fingerprint login. A menu pick
 * flows onExChangeSecondeMenu, then the presenter, then showSecondMenu, and for types other than 2
 * on to showCommonDataMenu. The fields currentTreeFirstBean, secondTreeFirstBeans, secondData and
 * flag carry state between those calls. setFragment places fragments in R.id.fl_data_content,
 * hiding the others and switching the bottom menu on or off, and onBackPressed undoes this by hand
 * for several fragment types before falling back to the back stack.
 */
package cn.bravidor.www.nggf.ui.Activity.v2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.bravidor.www.nggf.R;
import cn.bravidor.www.nggf.app.App;
import cn.bravidor.www.nggf.app.Constants;
import cn.bravidor.www.nggf.base.BaseActivity;
import cn.bravidor.www.nggf.base.BaseFragment;
import cn.bravidor.www.nggf.base.contact.MenuContact;
import cn.bravidor.www.nggf.manager.BiometricPromptManager;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.presenter.MenuPresenter;
import cn.bravidor.www.nggf.ui.Activity.FingerActivity;
import cn.bravidor.www.nggf.ui.fragment.DataMainFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.FirstMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.GongShiListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HangQingChooseFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.HotNewListFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.InformationFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.MoveMyDataFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.MyDataFragement;
import cn.bravidor.www.nggf.ui.fragment.v2.PsFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMDataDetailFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SearchMyDataFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SecondMenuFragment;
import cn.bravidor.www.nggf.ui.fragment.v2.SimpleHTMLFragment;
import cn.bravidor.www.nggf.util.ToastUtil;
import cn.bravidor.www.nggf.view.menu.BottomMenuView;
import cn.bravidor.www.nggf.view.treeview.Node;

import com.tencent.android.tpush.XGPushClickedResult;

import java.util.LinkedList;
import java.util.List;

public class HomeActivityPhone extends BaseActivity<MenuPresenter> implements MenuContact.View, BaseActivity.OnDataExChangeFromFragmentListenser {
    /**
     * Bundle key for the first-level menu name passed to SecondMenuFragment from showSecondMenu.
     */
    public static final String BUNDLE_DATA_FIRSTMENUNAME = "firstmenuname";
    private static final String TAG = "HomeActivityPhone";
    /**
     * Bundle key for the data type; the PS path puts 2 under it, showSearchDataMenu always puts 3,
     * and showCommonDataMenu puts whatever type the presenter reports.
     */
    public static final String BUNDLE_DATA_DATATYPE = "datatype";
    /**
     * Bundle key for the string array of search words sent to SearchMenuFragment.
     */
    public static final String BUNDLE_DATA_SEARCHKEY = "keys";
    public static final String HOME_PRESENTER = "mPresent";
    /**
     * Each instance holds its own bottom menu view. setFragment looks it up
     * again before each use.
     */
    private BottomMenuView buttomMenu;
    /**
     * FLAG of the last first-level menu chosen; it starts as "0", so until a menu is picked
     * showCommonDataMenu builds the second menu rather than jumping to a node.
     */
    private String flag = "0";
    private FirstMenuFragment firstMenuFragment = null;
    private SecondMenuFragment secondMenuFragment = null;
    private XGPushClickedResult click = null;
    public static final String BUNDLE_STATUS = "status";
    /**
     * Second-level nodes kept between showSecondMenu and showCommonDataMenu, because the
     * common-data reply arrives in a separate callback.
     */
    private LinkedList<Node> secondTreeFirstBeans;
    /**
     * Set in onExChangeSecondeMenu before the presenter is asked for the menu; showSecondMenu
     * reads its name and passes it to setCommonDataMenu, so it must be set first.
     */
    private TreeFirstBean currentTreeFirstBean;
    /**
     * Arguments for SecondMenuFragment, created in showSecondMenu and completed with the data type
     * in showCommonDataMenu.
     */
    private Bundle secondData;
    /**
     * Created only on Android M or later, inside isOpenfinger.
     */
    private BiometricPromptManager mManager = null;

    @Override
    protected void _init() {
        // Orientation is read once; only a portrait start asks the presenter for the menu, so a
        // landscape or undefined start skips _initMenu.
        int nowOrientation = getResources().getConfiguration().orientation;

        // Injection must come before attachView, because mPresenter is filled by the component.
        getActivityComponent().inject(this);
        mPresenter.attachView(this);
        // The bottom menu starts visible; setFragment later hides it for fragments outside the
        // four menu-level types.
        buttomMenu = (BottomMenuView) findViewById(R.id.buttom_menu);
        buttomMenu.setVisibility(View.VISIBLE);
        ButterKnife.bind(this);

        if (nowOrientation != Configuration.ORIENTATION_LANDSCAPE) {// 竖屏时加载菜单
            if (nowOrientation == Configuration.ORIENTATION_PORTRAIT) {
                mPresenter._initMenu();
            }
        }
        isOpenfinger();
    }

    /**
     * Runs from each _init and does anything only while App.OPEN_FINGER is false. The dialog
     * appears only on Android M or later when hardware is present, at least one fingerprint is
     * enrolled and the keyguard is secure; every other case shows the no_finger toast.
     */
    public void isOpenfinger() {
        if (!App.OPEN_FINGER) {
            // 首先检查指纹辨识硬件

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mManager = BiometricPromptManager.from(this);
                if (mManager.isHardwareDetected() && mManager.hasEnrolledFingerprints() && mManager.isKeyguardSecure()) {
                    showOpenfingerDialog(this);
                    // The change-finger preference is set as soon as the dialog is shown, before
                    // the user answers it.
                    App.getAppComponent().getPreferencesHelper().setChangeFinger(true);
                } else {
                    ToastUtil.showMsg_By_String(this, getResources().getString(R.string.no_finger), Toast.LENGTH_SHORT);
                }
            } else {
                ToastUtil.showMsg_By_String(this, getResources().getString(R.string.no_finger), Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * Builds a two-button dialog: confirming opens FingerActivity, and cancelling only dismisses
     * it.
     */
    private void showOpenfingerDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("指纹登录");
        builder.setMessage("是否选择开通");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setClass(HomeActivityPhone.this, FingerActivity.class);
                startActivity(intent);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * 显示菜单数据
     *
     * @param firstList
     */
    @Override
    public void showMainMeun(List<TreeFirstBean> firstList) {
        // The fragment container is set before the first tab (index 0) is selected with the
        // first-level list.
        buttomMenu.setFragmentLayout(R.id.fl_data_content);//底部菜单栏
        buttomMenu.setFragmentByIndex(0, firstList);
    }

    /**
     * Needs currentTreeFirstBean from onExChangeSecondeMenu. Type 2 builds and shows the second
     * menu at once; every other type stores the nodes and asks for common data, and the work
     * finishes in showCommonDataMenu.
     */
    @Override
    public void showSecondMenu(LinkedList<Node> data, int type) {
        secondData = new Bundle();
        secondData.putString(BUNDLE_DATA_FIRSTMENUNAME, currentTreeFirstBean.getSname());
        if (type == 2) {//PS 直接显示二级菜单，不需要调用getFragment
            secondData.putInt(BUNDLE_DATA_DATATYPE, type);
            secondMenuFragment = SecondMenuFragment.newInstance(secondData);
            secondMenuFragment.setData(data, mPresenter);
            setFragment(secondMenuFragment, false);
            return;
        }
        //其他的都是有常用数据的
        secondTreeFirstBeans = new LinkedList<>();
        secondTreeFirstBeans.addAll(data);
        mPresenter.setCommonDataMenu(currentTreeFirstBean);//触发查询常用数据请求
    }

    /**
     * 展示常用数据（除PS其他的都加载常用列表）
     *
     * @param commond
     * @param dataType
     */
    @Override
    public void showCommonDataMenu(LinkedList<Node> commond, int dataType) {
        // flag comes from the last first-level menu picked in onExChangeSecondeMenu. "1" skips the
        // second menu and opens the first node's fragment directly; with nothing bought under the
        // menu there is no node, and the user gets the not-bought message.
        if (flag.equals("1") && secondTreeFirstBeans.isEmpty()) {
            showErrorMsg(getResources().getString(R.string.toast_error_unbuy));
        } else if (flag.equals("1")) {
            // Example: with flag "1" and nodes [A, B], only A is opened, with status 0 and data
            // type 0.
            mPresenter.getFragment(0, secondTreeFirstBeans.get(0), 0);
        } else {
            // secondData was built in showSecondMenu; only the data type reported with the common
            // data is added here.
            secondData.putInt(BUNDLE_DATA_DATATYPE, dataType);
            secondMenuFragment = SecondMenuFragment.newInstance(secondData);
            secondMenuFragment.setData(secondTreeFirstBeans, mPresenter);
            secondMenuFragment.setCommonData(commond);
            setFragment(secondMenuFragment, false);
        }
    }

    /**
     * Does nothing in this activity, though onSearchMenu still calls it with the search text.
     */
    @Override
    public void showType(String name, int type) {
    }

    @Override
    public void showSearchDataMenu(LinkedList<Node> subNodes, String[] keys) {
        // Search results always use data type 3 and carry the split search words.
        Bundle data = new Bundle();
        data.putInt(BUNDLE_DATA_DATATYPE, 3);
        data.putStringArray(BUNDLE_DATA_SEARCHKEY, keys);
        SearchMenuFragment searchMenuFragment = SearchMenuFragment.newInstance(data);
        searchMenuFragment.setSearchMenuNodes(subNodes);
        setFragment(searchMenuFragment, false);
    }

    /**
     * 显示fragment fragment.getClass().getSimpleName()为标签
     *
     * @param fragment
     * @param addToBackStack
     */
    public void setFragment(BaseFragment fragment, boolean addToBackStack) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // hideFragments commits its own transaction first, before this one shows or adds the
        // target.
        hideFragments(fragment);//隐藏集合中的fragment
        buttomMenu = (BottomMenuView) findViewById(R.id.buttom_menu);
        // Only these four menu-level fragment types keep the bottom menu; every other fragment
        // hides it.
        if ((fragment instanceof FirstMenuFragment) ||
                (fragment instanceof InformationFragment) || (fragment instanceof HangQingChooseFragment) ||
                (fragment instanceof HotNewListFragment)
                ) {
            buttomMenu.setVisibility(View.VISIBLE);
        } else {
            buttomMenu.setVisibility(View.GONE);
        }
        String backStackFragmentName = fragment.getClass().getSimpleName();

        // A new fragment is added with its simple class name as tag. DataMainFragment gets no
        // back-stack entry, so Back never pops it; other fragments get an entry with the same name
        // as the tag.
        if (!fragments.contains(fragment) && !fragment.isAdded()) {//若fragmenmt不在栈内，直接加入
            transaction.add(R.id.fl_data_content, fragment, backStackFragmentName);
            if (!(fragment instanceof DataMainFragment)) {//如果不是数据首页，则加入回退栈
                transaction.addToBackStack(backStackFragmentName);
            }
            transaction.commit();
        } else {//显示fragment
            transaction.show(fragment);
            transaction.commit();
            // An already-added fragment is only shown; DataMainFragment and SearchMenuFragment
            // also rerun _initData.
            if (fragment instanceof DataMainFragment ||
                    fragment instanceof SearchMenuFragment) {
                fragment._initData();
            }
        }
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // Presenter callback; the fragment always goes through setFragment with false for
        // addToBackStack.
        setFragment(fragment, false);
    }

    @Override
    public void onExChangeSecondeMenu(TreeFirstBean treeFirstBean, int index) {

        String id = treeFirstBean.getID();

        // FLAG is stored before branching, and the two news IDs still fall through to setMenu
        // after launching NewsActivity.
        flag = treeFirstBean.getFLAG();
        if (id.equals("m_menu_zx")) {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE_type", 135952);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(this, NewsActivity.class);
            startActivity(intent);
        } else if (id.equals("m_menu_hq")) {
            Bundle bundle = new Bundle();
            bundle.putInt("PAGE_type", 135953);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(this, NewsActivity.class);
            startActivity(intent);
        }
        // Must be stored before setMenu, since showSecondMenu reads its name when the presenter
        // calls back.
        currentTreeFirstBean = treeFirstBean;
        mPresenter.setMenu(treeFirstBean, index);
    }

    @Override
    public void onExChangeData(int status, Node<String> node, int datatype) {
        // The ids are turned into strings by concatenation so equals can compare them with the
        // PS_CHANNEL_ID entries.
        String id = "" + node.get_id();
        String parentId = "" + node.get_parentId();
        Bundle bundle = null;
        // The node matching the first PS channel id opens PsSimpleActivity in news mode; any child
        // of the second one opens it with its own id under "MDC"; all other nodes go to the
        // presenter.
        if (id.equals(Constants.PS_CHANNEL_ID[0])) {
            bundle = new Bundle();
            bundle.putInt("PAGE_type", 4);
            bundle.putInt("dataType", PsFragment.DATATYPE_NEWS);
            Intent intent = new Intent();
            intent.setClass(this, PsSimpleActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (parentId.equals(Constants.PS_CHANNEL_ID[1])) {
            bundle = new Bundle();
            bundle.putString("MDC", id);
            Intent intent = new Intent();
            intent.setClass(this, PsSimpleActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {

            mPresenter.getFragment(status, node, datatype);
        }
    }

    /**
     * 展现frament
     *
     * @param fragmentClass
     * @param addToBackStack
     */
    private void showFragment2(BaseFragment fragmentClass, boolean addToBackStack) {

        // Does nothing when addToBackStack is false. Otherwise a fragment already tagged with this
        // class name is reused: the stack is popped back to its entry, the fragment is shown and
        // its _initData reruns; if none exists, a new one is added with a matching tag and
        // back-stack entry.
        FragmentManager fm = getSupportFragmentManager();
        if (addToBackStack) {//如果加入回退栈
            String backStackFragmentName = fragmentClass.getClass().getSimpleName();
            FragmentTransaction transaction = fm.beginTransaction();
            BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(backStackFragmentName);//在栈内重用
            if (fragment != null) {
                // Flag 0 keeps the named entry; example: with stack [A, B, C] and name B, the
                // stack becomes [A, B].
                boolean isSuccesfulPop = fm.popBackStackImmediate(backStackFragmentName, 0);
                if (!isSuccesfulPop) {
                    Log.e(TAG, "showFragment2: 出栈失败sss" + backStackFragmentName);
                } else {
                    Log.e(TAG, "showFragment2: 出栈成功sss" + backStackFragmentName);
                }
                if (!fragment.isVisible()) {
                    transaction.show(fragment);
                }
                fragment._initData();
                Log.e(TAG, "showFragment2: ");
            } else {
                transaction.add(R.id.fl_data_content, fragmentClass, backStackFragmentName);
                transaction.addToBackStack(backStackFragmentName);
            }
            transaction.commit();
        }
    }

    @Override
    public void onSearchMenu(String keysStr) {
        // Example: "  corn   price " is trimmed and split on runs of whitespace into ["corn",
        // "price"]; blank input only shows a toast.
        if (keysStr.trim().length() > 0) {
            String result = getResources().getString(R.string.searchConditon) + keysStr;
            showType(result, 0);
            String[] keys = keysStr.trim().split("\\s+");//用所有空格截取
            mPresenter.searchMenu(keys);//搜索具体菜单项
        } else {
            ToastUtil.showMsg_By_String(this, getResources().getString(R.string.toast_please_keys), Toast.LENGTH_SHORT);
        }
    }

    /**
     * 隐藏除了指定fragment之外的其他fragment
     *
     * @param fragment
     */
    private void hideFragments(BaseFragment fragment) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every attached fragment except the target is hidden in one transaction, committed here
        // apart from the caller's.
        for (Fragment fg : fragments) {
            if (fg != fragment) {//隐藏其他已添加的fragment
                transaction.hide(fg);
            }
        }
        transaction.commit();
    }

    /**
     * 清除所有的回退栈
     */
    private void clearFragments() {
        // The count is read once; each popBackStackImmediate(null, 0) call removes only the top
        // entry, so count calls empty the stack.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStackImmediate(null, 0);
        }


    }

    /**
     * 处理判断回退栈的情况
     */

    public void setVisibleFragment() {//回退栈有两层时显示第一个fragment
        // Acts only with exactly two back-stack entries. It shows the fragment under the top
        // entry, found by the entry name, since setFragment and showFragment2 use the class name
        // for both entry and tag. Example: with stack [SecondMenuFragment, X], SecondMenuFragment
        // is shown before the caller's super.onBackPressed pops X.
        FragmentManager fm = getSupportFragmentManager();
        int count = fm.getBackStackEntryCount();
        if (count == 2) {
            FragmentManager.BackStackEntry backStackEntry = fm.getBackStackEntryAt(count - 2);//获取上一个fragment
            String backStackFragmentName = backStackEntry.getName();
            Fragment fragment = fm.findFragmentByTag(backStackFragmentName);//在栈内重用

            FragmentTransaction transaction = fm.beginTransaction();
            if ("phone".equals("phone")) {
                if ((fragment instanceof FirstMenuFragment) ||
                        (fragment instanceof InformationFragment) || (fragment instanceof HangQingChooseFragment) ||
                        (fragment instanceof HotNewListFragment)
                        ) {
                    buttomMenu.setVisibility(View.VISIBLE);
                } else {
                    buttomMenu.setVisibility(View.GONE);
                }
            }
            transaction.show(fragment);
            transaction.commit();
        }
    }

    /**
     * 检查是否有datamainfragment,如果有直接返回
     *
     * @return
     */
    private Fragment containsDataFragment() {
        // Returns the first attached DataMainFragment or MoveMyDataFragment in list order, or null
        // if there is none.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment instanceof DataMainFragment || fragment instanceof MoveMyDataFragment) {
                return fragment;
            }
        }
        return null;
    }

    public void doBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The current fragment is taken to be the last one in getFragments().
        int currentFragmentIndex = getSupportFragmentManager().getFragments().size() - 1;
        DataMainFragment dataMainFragment = (DataMainFragment) containsDataFragment();
        BaseFragment subfragment;
        // Three paths. If the data home is visible, it is hidden and another fragment is shown
        // without touching the back stack. For the three data-management fragments, the top one is
        // removed and the one below it is shown. Otherwise the framework's back handling runs
        // after setVisibleFragment.
        if (!(fragments.get(currentFragmentIndex) instanceof SimpleHTMLFragment)//不是HTML页面和公式列表
                && !(fragments.get(currentFragmentIndex) instanceof GongShiListFragment)
                && !(fragments.get(currentFragmentIndex) instanceof MyDataFragement)//不是我的数据
                ) {

            if (dataMainFragment != null && dataMainFragment.isVisible()) {//是数据首页
                int fragmentIndex = fragments.indexOf(dataMainFragment);
                if (fragmentIndex != currentFragmentIndex) {//不是datamainfragment
                    subfragment = (BaseFragment) getSupportFragmentManager().getFragments().get(currentFragmentIndex);
                } else {//就是dataMainFragment,则需要找前一个Fragment
                    // When the data home is itself last, the fragment just below it is shown
                    // instead.
                    subfragment = (BaseFragment) getSupportFragmentManager().getFragments().get(currentFragmentIndex - 1);
                }
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if ("phone".equals("phone")) {
                    if ((subfragment instanceof FirstMenuFragment) ||
                            (subfragment instanceof InformationFragment) || (subfragment instanceof HangQingChooseFragment) ||
                            (subfragment instanceof HotNewListFragment)) {
                        buttomMenu.setVisibility(View.VISIBLE);
                    } else {
                        buttomMenu.setVisibility(View.GONE);
                    }
                }
                transaction.hide(dataMainFragment);
                transaction.show(subfragment);
                transaction.commit();
            } else {//不是数据首页
                if (fragments.get(currentFragmentIndex) instanceof MoveMyDataFragment//资产管理界面、数据查询界面、数据详情界面，直接移除
                        || fragments.get(currentFragmentIndex) instanceof SearchMyDataFragment
                        || fragments.get(currentFragmentIndex) instanceof SearchMDataDetailFragment
                        ) {
                    // The fragment just below the removed one becomes the visible page, and the
                    // bottom menu follows its type.
                    subfragment = (BaseFragment) getSupportFragmentManager().getFragments().get(currentFragmentIndex - 1);
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.remove(fragments.get(currentFragmentIndex));//移除当前fragment
                    if ("phone".equals("phone")) {
                        if ((subfragment instanceof FirstMenuFragment) ||
                                (subfragment instanceof InformationFragment) || (subfragment instanceof HangQingChooseFragment) ||
                                (subfragment instanceof HotNewListFragment)) {
                            buttomMenu.setVisibility(View.VISIBLE);
                        } else {
                            buttomMenu.setVisibility(View.GONE);
                        }
                    }
                    transaction.show(subfragment);//显示前一个fragment
                    transaction.commit();
                } else {
                    setVisibleFragment();
                    super.onBackPressed();
                }
            }
        } else {
            //是HTML页面、公式列表或我的数据
            hideFragments(dataMainFragment);
            // Pops only the top back-stack entry, then shows the data home again and forces
            // portrait if the screen is in landscape.
            getSupportFragmentManager().popBackStackImmediate(null, 0);//让fragment出栈
            getSupportFragmentManager().beginTransaction().show(dataMainFragment).commit();
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only logs the new orientation; the menu loading done in _init is not repeated here.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE://横屏
                Log.i(TAG, "横屏");
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Log.i(TAG, "竖屏");
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_new_phone;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showAllFragemnt() {
        // Resets the content area in one transaction: DataMainFragment is shown, the search,
        // my-data and detail fragments are removed, and every other fragment is hidden.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fg : fragments) {
            if (fg instanceof DataMainFragment) {
                transaction.show(fg);
            } else if (fg instanceof SearchMyDataFragment ||
                    fg instanceof MyDataFragement ||
                    fg instanceof SearchMDataDetailFragment
                    ) {
                transaction.remove(fg);
            } else {
                transaction.hide(fg);
            }
        }
        transaction.commit();
    }

    /**
     * Empty in this activity, so second-menu updates from the presenter are ignored.
     */
    @Override
    public void UpdateSecondMenu(LinkedList<Node> mData, int DataType) {
    }
}
