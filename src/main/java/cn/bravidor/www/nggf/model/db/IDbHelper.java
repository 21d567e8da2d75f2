/*
 * Declares the storage operations for the menu tree, its common data and its sub data, covering
 * batch and single inserts, lookups by code or ID, queries built from caller-supplied SQL
 * fragments, clearing the tables and installing a prebuilt database.
 */
package cn.bravidor.www.nggf.model.db;

import android.content.Context;

import cn.bravidor.www.nggf.model.bean.CustomDefaultBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;

import java.io.IOException;
import java.util.List;

public interface IDbHelper {

    void insertFirstMenus(List<TreeFirstBean> list);// 插入数据到第一级数据表中

    void insertFifthBeans(List<TreeFifthBean> list);

    void insertSecondMenus(List<TreeSecondBean> list);

    void insertCommonDatas(List<TreeCommonDataBean> datas);

    void insertSubDatas(List<TreeSubDataBean> datas);

    void insertFifthMenu(TreeFifthBean fifthBean);
    void insertCommonData(TreeCommonDataBean bean);
    void insertFirstMenu(TreeFirstBean treeFirstBean);
    void insertSecondMenu(TreeSecondBean secondBean);
    /**
     * Returns one first-level row or null when that table has no rows.
     */
    TreeFirstBean getTopTreeFirstBean();
    TreeFifthBean getFirstTreeFifthBean(String scode);
    List<TreeFifthBean> getSecodeTreeFifthBean(String scode);
    TreeFifthBean getTreeFifthBean(String ID);
    TreeSubDataBean getSubData(String ID);
    TreeCommonDataBean getTreeCommonDataBean(String ID);

    List<TreeFirstBean> getAllTreeFirstBeans();

    List<TreeSecondBean> getAllTreeSecondBeans(String parentCode);

    List<TreeFifthBean> getAllTreeFifthBeans();


    void clearDb();

    List<TreeCommonDataBean> getTreeCommonDatas(String firstMenuID);


    /**
     * The result interleaves formula-only beans with stored fifth-level rows, in slot order.
     */
    List<TreeFifthBean> getTreefifthBeansByCommonData(TreeCommonDataBean dataBean);


    /**
     * Both overloads write the prebuilt database into the path named by srcDb, replacing any file
     * already there.
     */
    void copyDataBase(String srcDb, Context context) throws IOException;
    void copyDataBase(String srcDb, Context context,String flag) throws IOException;


    List<TreeSubDataBean> getTreeSubDataBeansBySname(String s);

    /**
     * The String arguments of these query methods are raw SQL conditions, not plain search values.
     */
    List<TreeSubDataBean> getFifIdGroupByCondition(String where);

    List<TreeFifthBean> getTreeFifthBeansByDtname(String where);


    List<TreeSecondBean> getTreeSecondBeasnBySname(String where);

    List<TreeFirstBean> getTreeFirstBeansBySname(String where);

    List<CustomDefaultBean> getCustomDefaultByDfkey();

    TreeSecondBean getTreeSecondBean(String scode);

    TreeFirstBean getTreeFirstBean(String scode1);

    List<TreeSubDataBean> getTreeSubDataBeans(String scode1);

    /**
     * itemCodes must already be a comma-separated list of quoted values.
     */
    List<TreeSubDataBean> getTreeSubDataBeans2(StringBuilder itemCodes);
}
