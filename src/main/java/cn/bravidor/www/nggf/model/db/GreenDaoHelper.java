/*
 * Stores and queries a menu tree of first-, second- and fifth-level rows plus common-data and
 * sub-data rows in SQLite through greenDAO, and installs a prebuilt database file into the app's
 * database path. Writes go through writeSession and reads through readSession; the constructor
 * opens them from two DaoMasters, and initdb can later point both at one shared session. Some
 * reads use greenDAO query builders, while others walk raw cursors that fill only selected
 * columns, and several accept caller-written SQL fragments that are appended verbatim.
 * updateTreeFifBean sets the ISBUY flag that getAllTreeFifthBeans and getTreeFifthBeansByDtname
 * filter on, so what those reads return depends on the last flag update or on the ISBUY values
 * inserted with the rows.
 */
package cn.bravidor.www.nggf.model.db;

import android.content.Context;
import android.database.Cursor;

import cn.bravidor.www.nggf.model.bean.CustomDefaultBean;
import cn.bravidor.www.nggf.model.bean.NewCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeCommonDataBean;
import cn.bravidor.www.nggf.model.bean.TreeFifthBean;
import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.bean.TreeSubDataBean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.TypeReference;
import com.bravidor.greendao.gen.CustomDefaultBeanDao;
import com.bravidor.greendao.gen.DaoMaster;
import com.bravidor.greendao.gen.DaoSession;
import com.bravidor.greendao.gen.TreeCommonDataBeanDao;
import com.bravidor.greendao.gen.TreeFifthBeanDao;
import com.bravidor.greendao.gen.TreeFirstBeanDao;
import com.bravidor.greendao.gen.TreeSecondBeanDao;
import com.bravidor.greendao.gen.TreeSubDataBeanDao;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class GreenDaoHelper implements IDbHelper {


    /**
     * Reads use readSession and writes use writeSession; writeDao is kept so clearDb can drop
     * tables on the write database even after initdb swaps the sessions.
     */
    DaoSession readSession;
    DaoSession writeSession;
    DaoMaster writeDao;
    private String status;

    /**
     * Each DaoMaster gets its own new session here, so entities cached by the read session are
     * separate from those written through the write session.
     */
    public GreenDaoHelper(DaoMaster readDao, DaoMaster writeDao) {
        this.readSession = readDao.newSession();
        this.writeSession = writeDao.newSession();
        this.writeDao = writeDao;
    }

    /**
     * insertInTx writes the whole list in one transaction, so a failing row rolls back the batch.
     */
    public void insertFirstMenus(List<TreeFirstBean> datas) {
        writeSession.getTreeFirstBeanDao().insertInTx(datas);
    }

    public void insertSecondMenus(List<TreeSecondBean> datas) {
        writeSession.getTreeSecondBeanDao().insertInTx(datas);
    }

    /**
     * A null list is ignored here, while the other batch inserts pass null straight to greenDAO.
     */
    public void insertFifthBeans(List<TreeFifthBean> datas) {
        if (datas == null) {
            return;
        }
        writeSession.getTreeFifthBeanDao().insertInTx(datas);
    }

    public void insertCommonDatas(List<TreeCommonDataBean> datas) {
        writeSession.getTreeCommonDataBeanDao().insertInTx(datas);
    }

    public void insertSubDatas(List<TreeSubDataBean> datas) {
        writeSession.getTreeSubDataBeanDao().insertInTx(datas);
    }

    /**
     * Plain insert rather than insertOrReplace, so a row whose key already exists makes the insert
     * fail.
     */
    public void insertFirstMenu(TreeFirstBean treeFirstBean) {
        writeSession.getTreeFirstBeanDao().insert(treeFirstBean);
    }

    public void insertSecondMenu(TreeSecondBean secondBean) {
        writeSession.getTreeSecondBeanDao().insert(secondBean);
    }

    public void insertFifthMenu(TreeFifthBean fifthBean) {
        writeSession.getTreeFifthBeanDao().insert(fifthBean);
    }

    public void insertCommonData(TreeCommonDataBean bean) {
        writeSession.getTreeCommonDataBeanDao().insert(bean);
    }

    /**
     * limit(1) makes unique() return whichever row SQLite yields first, since no order is given,
     * or null when the table is empty.
     */
    public TreeFirstBean getTopTreeFirstBean() {
        return readSession.getTreeFirstBeanDao().queryBuilder().limit(1).unique();
    }


    /**
     * Same lookup as the no-argument version, but against the given session instead of
     * readSession.
     */
    public TreeFirstBean getTopTreeFirstBean(DaoSession session) {
        return session.getTreeFirstBeanDao().queryBuilder().limit(1).unique();
    }

    /**
     * Expects at least one row whose SCODE1 matches; with none, get(0) throws instead of returning
     * null.
     */
    public TreeFifthBean getFirstTreeFifthBean(String scode) {
        List<TreeFifthBean> beans = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.Scode1.eq(scode))
                .list();

        TreeFifthBean fifthBean = beans.get(0);
        return fifthBean;
    }

    public List<TreeFifthBean> getSecodeTreeFifthBean(String scode) {
        List<TreeFifthBean> list = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.Scode2.eq(scode)).list();
        return list;
    }

    /**
     * unique() returns null when no row has this ID and throws if more than one does.
     */
    public TreeFifthBean getTreeFifthBean(String ID) {
        return readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.ID.eq(ID)).unique();
    }

    public TreeSubDataBean getSubData(String ID) {
        return readSession.getTreeSubDataBeanDao().queryBuilder().where(TreeSubDataBeanDao.Properties.ID.eq(ID)).unique();
    }

    public TreeCommonDataBean getTreeCommonDataBean(String ID) {
        return readSession.getTreeCommonDataBeanDao().queryBuilder().where(TreeCommonDataBeanDao.Properties.ID.eq(ID)).unique();
    }

    /**
     * Rows with FLAG '4' are left out and the rest come back in ascending SOD order; only the nine
     * listed columns are copied, so other fields keep their defaults.
     */
    public List<TreeFirstBean> getAllTreeFirstBeans() {
        Cursor cursor =

                readSession.getTreeFirstBeanDao().getDatabase().rawQuery("select * from TREE_FIRST_BEAN where 1 and FLAG!='4' order by SOD asc", null);
        List<TreeFirstBean> treeFirstBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            TreeFirstBean firstBean = new TreeFirstBean();
            firstBean.setID(cursor.getString(cursor.getColumnIndex("ID")));
            firstBean.setMcode(cursor.getString(cursor.getColumnIndex("MCODE")));
            firstBean.setSname(cursor.getString(cursor.getColumnIndex("SNAME")));
            firstBean.setScode(cursor.getString(cursor.getColumnIndex("SCODE")));
            firstBean.setSod(cursor.getString(cursor.getColumnIndex("SOD")));
            firstBean.setSdesc(cursor.getString(cursor.getColumnIndex("SDESC")));
            firstBean.setHasleaves(cursor.getString(cursor.getColumnIndex("HASLEAVES")));
            firstBean.setCD(cursor.getString(cursor.getColumnIndex("CD")));
            firstBean.setFLAG(cursor.getString(cursor.getColumnIndex("FLAG")));
            treeFirstBeans.add(firstBean);
        }
        cursor.close();
        return treeFirstBeans;
    }

    public List<TreeSecondBean> getAllTreeSecondBeans(String parentCode) {
        return readSession.getTreeSecondBeanDao().queryBuilder().where(TreeSecondBeanDao.Properties.Mcode.eq(parentCode)).list();
    }

    /**
     * Only rows with ISBUY=1 are returned, which ties this list to the last updateTreeFifBean
     * call; fields outside the nine selected columns stay unset.
     */
    public List<TreeFifthBean> getAllTreeFifthBeans() {
        Cursor cursor =
                readSession.getTreeFifthBeanDao().getDatabase().rawQuery("select ID,SCODE1,SCODE2,SCODE3,SCODE4,SCODE5,TARGET_FLAG_VAR,DTNAME,DTOD from TREE_FIFTH_BEAN where ISBUY=1 ", null);
        List<TreeFifthBean> treeFifthBeen = new ArrayList<>();
        while (cursor.moveToNext()) {
            TreeFifthBean bean = new TreeFifthBean();
            bean.setID(cursor.getString(cursor.getColumnIndex("ID")));
            bean.setScode1(cursor.getString(cursor.getColumnIndex("SCODE1")));
            bean.setScode2(cursor.getString(cursor.getColumnIndex("SCODE2")));
            bean.setScode3(cursor.getString(cursor.getColumnIndex("SCODE3")));
            bean.setScode4(cursor.getString(cursor.getColumnIndex("SCODE4")));
            bean.setScode5(cursor.getString(cursor.getColumnIndex("SCODE5")));
            bean.setTargetFlagVar(cursor.getString(cursor.getColumnIndex("TARGET_FLAG_VAR")));
            bean.setDtname(cursor.getString(cursor.getColumnIndex("DTNAME")));
            bean.setDtod(cursor.getString(cursor.getColumnIndex("DTOD")));
            treeFifthBeen.add(bean);
        }
        cursor.close();
        return treeFifthBeen;
    }

    public List<TreeCommonDataBean> getTreeCommonDatas(String firstMenuID) {
        return readSession.getTreeCommonDataBeanDao().queryBuilder().where(TreeCommonDataBeanDao.Properties.FirstId.eq(firstMenuID)).list();
    }

    /**
     * Resets ISBUY on all fifth-level rows, then marks the rows matching the given codes as bought.
     *
     * @param secondCodes SCODE2 values to mark
     * @param firstCodes  SCODE1 values to mark
     * @param pinzhong    "allpz" for every variety, "0" for none, otherwise a PINZHONG bit mask
     * @param ywtablename not used
     */
    public void updateTreeFifBean(String secondCodes, String firstCodes, String pinzhong, String ywtablename) {
        // Clearing every row first makes each call a full replacement: only rows matched below end
        // up marked, and with pinzhong "0" nothing is marked at all.
        writeSession.getDatabase().execSQL("update TREE_FIFTH_BEAN SET ISBUY='0'");
        String gsTableName = "";
        String dtTableName = "";
        // Codes arrive joined by ',' without outer quotes; "a','b" splits into ["a","b"], and
        // placeholders(2) turns that into "?,?", so each code is bound as a parameter.
        String[] secondArgs = secondCodes.split("','", -1);
        String[] firstArgs = firstCodes.split("','", -1);
        // An empty code string still splits into one empty element, so this check, not the array
        // length, decides whether the IN clause is built.
        if (!secondCodes.equals("")) {
            gsTableName = " and SCODE2 in(" + placeholders(secondArgs.length) + ")";
        }
        if (!firstCodes.equals("")) {
            dtTableName = " and SCODE1 in(" + placeholders(firstArgs.length) + ")";
        }
        // The SCODE2 and SCODE1 updates run separately, so a row is marked when it matches either
        // list.
        if (pinzhong.equals("allpz")) {
            String sql = "";
            if (!gsTableName.equals("")) {
                // "where 1" is always true, which lets every optional filter start with " and".
                sql = "update TREE_FIFTH_BEAN SET ISBUY='1' where 1 " + gsTableName;
                writeSession.getDatabase().execSQL(sql, secondArgs);
            }
            if (!dtTableName.equals("")) {
                sql = "update TREE_FIFTH_BEAN SET ISBUY='1' where 1 " + dtTableName;
                writeSession.getDatabase().execSQL(sql, firstArgs);
            }
        } else if (!pinzhong.equals("0") && !pinzhong.equals("allpz")) {
            String sql = "";
            if (!gsTableName.equals("")) {

                sql = "update TREE_FIFTH_BEAN SET ISBUY='1' where 1 and  PINZHONG & (?)>0 " + gsTableName;
                // The mask goes first because its placeholder comes before the IN list: mask "6"
                // with codes ["a","b"] becomes ["6","a","b"].
                writeSession.getDatabase().execSQL(sql, prependArg(pinzhong, secondArgs));
            }
            if (!dtTableName.equals("")) {

                sql = "update TREE_FIFTH_BEAN SET ISBUY='1' where 1 and  PINZHONG & (?)>0 " + dtTableName;
                writeSession.getDatabase().execSQL(sql, prependArg(pinzhong, firstArgs));
            }

        }

    }

    /**
     * Builds a comma-separated list of count question marks: 3 gives "?,?,?" and 0 gives "".
     */
    private static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
        return sb.toString();
    }

    /**
     * Returns a new array one longer than rest, with first at index 0 and the rest shifted one
     * place right.
     */
    private static Object[] prependArg(String first, String[] rest) {
        Object[] args = new Object[rest.length + 1];
        args[0] = first;
        System.arraycopy(rest, 0, args, 1, rest.length);
        return args;
    }

    /**
     * Turns one common-data row into an ordered list in which, for each slot, a formula-only bean
     * carrying the line title and formula ID comes before the fifth-level row looked up by DTID.
     */
    public List<TreeFifthBean> getTreefifthBeansByCommonData(TreeCommonDataBean dataBean) {
        List<TreeFifthBean> fifthBeans = new ArrayList<>();
        System.out.println("我的数据：" + dataBean.getDTIDJson());
        // A non-empty DTID JSON array takes precedence; the four fixed DTID and formula slots are
        // used only when it is empty.
        if (!dataBean.getDTIDJson().equals("")) {
            JSONArray array = JSON.parseArray(dataBean.getDTIDJson());
            for (int i = 0; i < array.size(); i++) {
                NewCommonDataBean CommonDataBeans = JSON.parseObject(array.getJSONObject(i).toString(), new TypeReference<NewCommonDataBean>() {
                });
                // In the JSON path, ids that are null, "0" or empty are skipped; the fixed-slot
                // branch below skips only null and "0".
                if (CommonDataBeans.getGongshiID() != null && !CommonDataBeans.getGongshiID().equals("0") && !CommonDataBeans.getGongshiID().equals("")) {
                    TreeFifthBean fifthBean = new TreeFifthBean();
                    fifthBean.setTitleLine(CommonDataBeans.getLineTitle());
                    fifthBean.setGongshiID(CommonDataBeans.getGongshiID());
                    fifthBeans.add(fifthBean);
                }
                if (CommonDataBeans.getDTID() != null && !CommonDataBeans.getDTID().equals("0") && !CommonDataBeans.getDTID().equals("")) {
                    // unique() returns null for an ID with no row, and that slot is then dropped
                    // instead of adding null.
                    TreeFifthBean fifthBean = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.ID.eq(CommonDataBeans.getDTID())).unique();
                    if (fifthBean != null) {
                        fifthBeans.add(fifthBean);
                    }
                }
            }
        } else {
            // This array is built but not read; each slot is handled by its own block below.
            String[] dataStr = new String[]{dataBean.getDTID1(), dataBean.getDTID2(), dataBean.getDTID3(), dataBean.getDTID4()};
            if (dataBean.getGongshiID1() != null && !dataBean.getGongshiID1().equals("0")) {
                TreeFifthBean fifthBean = new TreeFifthBean();
                fifthBean.setTitleLine(dataBean.getLineTitle1());
                fifthBean.setGongshiID(dataBean.getGongshiID1());
                fifthBeans.add(fifthBean);
            }
            if (dataBean.getDTID1() != null && !dataBean.getDTID1().equals("0")) {
                TreeFifthBean fifthBean = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.ID.eq(dataBean.getDTID1())).unique();
                if (fifthBean != null) {
                    fifthBeans.add(fifthBean);
                }
            }
            if (dataBean.getGongshiID2() != null && !dataBean.getGongshiID2().equals("0")) {
                TreeFifthBean fifthBean = new TreeFifthBean();
                fifthBean.setTitleLine(dataBean.getLineTitle2());
                fifthBean.setGongshiID(dataBean.getGongshiID2());
                fifthBeans.add(fifthBean);
            }
            if (dataBean.getDTID2() != null && !dataBean.getDTID2().equals("0")) {
                TreeFifthBean fifthBean = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.ID.eq(dataBean.getDTID2())).unique();
                if (fifthBean != null) {
                    fifthBeans.add(fifthBean);
                }
            }
            if (dataBean.getGongshiID3() != null && !dataBean.getGongshiID3().equals("0")) {
                TreeFifthBean fifthBean = new TreeFifthBean();
                fifthBean.setTitleLine(dataBean.getLineTitle3());
                fifthBean.setGongshiID(dataBean.getGongshiID3());
                fifthBeans.add(fifthBean);
            }
            if (dataBean.getDTID3() != null && !dataBean.getDTID3().equals("0")) {
                TreeFifthBean fifthBean = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.ID.eq(dataBean.getDTID3())).unique();
                if (fifthBean != null) {
                    fifthBeans.add(fifthBean);
                }
            }
            if (dataBean.getGongshiID4() != null && !dataBean.getGongshiID4().equals("0")) {
                TreeFifthBean fifthBean = new TreeFifthBean();
                fifthBean.setTitleLine(dataBean.getLineTitle4());
                fifthBean.setGongshiID(dataBean.getGongshiID4());
                fifthBeans.add(fifthBean);
            }
            if (dataBean.getDTID4() != null && !dataBean.getDTID4().equals("0")) {
                TreeFifthBean fifthBean = readSession.getTreeFifthBeanDao().queryBuilder().where(TreeFifthBeanDao.Properties.ID.eq(dataBean.getDTID4())).unique();
                if (fifthBean != null) {
                    fifthBeans.add(fifthBean);
                }
            }
        }
        return fifthBeans;
    }

    /**
     * The name is wrapped in % on both sides, so any substring matches, and % or _ inside sname
     * act as wildcards.
     */
    public List<TreeSubDataBean> getTreeSubDataBeansBySname(String sname) {
        QueryBuilder<TreeSubDataBean> builder = readSession.getTreeSubDataBeanDao().queryBuilder();
        builder.where(TreeSubDataBeanDao.Properties.Sname.like("%" + sname + "%"));
        List<TreeSubDataBean> treeSubDataBeans = builder.list();
        return treeSubDataBeans;
    }

    public List<TreeSubDataBean> getFifIdGroupByCondition(String condition) {
        // condition is raw SQL placed after WHERE and must be a complete expression, since the
        // ordering by msg and then FIFTH_ID is appended to it.
        List<TreeSubDataBean> treeSubDataBeans = readSession.getTreeSubDataBeanDao().queryBuilder().where(new WhereCondition.StringCondition(condition + " ORDER BY msg,FIFTH_ID")).build().list();
        return treeSubDataBeans;
    }

    public List<TreeFifthBean> getTreeFifthBeansByDtname(String condition) {
        // The appended text limits results to ISBUY '1' rows, so condition must be an expression
        // that can be followed by "and".
        return readSession.getTreeFifthBeanDao().queryBuilder().where(new WhereCondition.StringCondition(condition + " and ISBUY=='1' ORDER BY ID ")).build().list();

    }

    public List<TreeSecondBean> getTreeSecondBeasnBySname(String condition) {
        return readSession.getTreeSecondBeanDao().queryBuilder().where(new WhereCondition.StringCondition(condition + " ORDER BY ID ")).build().list();
    }

    public List<TreeFirstBean> getTreeFirstBeansBySname(String condition) {
        // As in getAllTreeFirstBeans, rows with FLAG '4' are excluded, but here the order is by
        // ID.
        return readSession.getTreeFirstBeanDao().queryBuilder().where(new WhereCondition.StringCondition(condition + " and FLAG!='4' ORDER BY ID")).build().list();
    }

    /**
     * Returns every row in ascending Dfod order; no key filter is applied.
     */
    public List<CustomDefaultBean> getCustomDefaultByDfkey() {
        return readSession.getCustomDefaultBeanDao().queryBuilder().orderAsc(CustomDefaultBeanDao.Properties.Dfod).list();
    }

    public TreeSecondBean getTreeSecondBean(String scode) {
        return readSession.getTreeSecondBeanDao().queryBuilder().where(TreeSecondBeanDao.Properties.Scode.eq(scode)).build().unique();
    }

    public TreeFirstBean getTreeFirstBean(String scode) {
        return readSession.getTreeFirstBeanDao().queryBuilder().where(TreeFirstBeanDao.Properties.Scode.eq(scode)).build().unique();
    }

    public List<TreeSubDataBean> getTreeSubDataBeans(String scode1) {
        return readSession.getTreeSubDataBeanDao().queryBuilder().where(TreeSubDataBeanDao.Properties.FifthID.eq(scode1)).list();
    }

    /**
     * scode1 is pasted inside IN(...) unchanged, so it must already be a comma-separated list of
     * quoted values; only four columns are filled, and the elapsed time is logged.
     */
    public List<TreeSubDataBean> getTreeSubDataBeans2(StringBuilder scode1) {
        long start = System.currentTimeMillis();
        System.out.println("---------------------------itt0 = " + itt);
        Cursor cursor = readSession.getTreeSubDataBeanDao().getDatabase().rawQuery("select ID,MSG,SNAME,FIFTH_ID from TREE_SUB_DATA_BEAN where FIFTH_ID in(" + scode1 + ")", null);
        List<TreeSubDataBean> treeSubDataBeans = new ArrayList<>();
        while (cursor.moveToNext()) {
            TreeSubDataBean subDataBean = new TreeSubDataBean();
            subDataBean.setID(cursor.getString(cursor.getColumnIndex("ID")));
            subDataBean.setMsg(cursor.getString(cursor.getColumnIndex("MSG")));
            subDataBean.setSname(cursor.getString(cursor.getColumnIndex("SNAME")));
            subDataBean.setFifthID(cursor.getString(cursor.getColumnIndex("FIFTH_ID")));
            treeSubDataBeans.add(subDataBean);
        }
        cursor.close();
        long end = System.currentTimeMillis();
        System.out.println("++++++++++++++++++++++++++itt0 = " + itt++ + " spent = " + (end - start) / 1000.0);
        return treeSubDataBeans;
    }

    /**
     * Counter shown in the timing logs of getTreeSubDataBeans2; it goes up once per call.
     */
    int itt = 0;

    /**
     * Clears the read session's entity cache, then drops every table that exists on the write
     * database.
     */
    public void clearDb() {
        readSession.clear();
        DaoMaster.dropAllTables(writeDao.getDatabase(), true);
    }

    /**
     * Points reads and writes at the same session; writeDao is not changed, so clearDb still drops
     * tables on the constructor's write database.
     */
    public void initdb(DaoSession session) {
        readSession = session;
        writeSession = session;
    }

    /**
     * Copies menu_db_sg.db from the app's private files into the database path, overwriting any
     * existing file there, then deletes the source file; mkdirs makes sure the databases folder
     * exists.
     */
    public void copyDataBase(String databaseName, Context context) throws IOException {
        long start = System.currentTimeMillis();
        System.out.println("开始写入数据" + start);
        InputStream inputStream = context.openFileInput("menu_db_sg.db");
        File database = context.getDatabasePath(databaseName);
        database.getParentFile().mkdirs();
        OutputStream outputStream = new FileOutputStream(database);
        byte[] buffer = new byte[2048];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
        File file = new File(context.getFilesDir() + "/menu_db_sg.db");
        file.delete();
        long end = System.currentTimeMillis();
        System.out.println("写入数据完成" + end);
    }

    public void copyDataBase(String databaseName, Context context, String flag) throws IOException {
        long start = System.currentTimeMillis();
        System.out.println("开始写入数据" + start);
        InputStream inputStream;
        // Flag "0" reads the archive bundled in assets; any other value reads a copy saved in the
        // app's private files.
        if (flag.equals("0")) {
            inputStream = context.getAssets().open("yun_android_sg.zip");
        } else {
            inputStream = context.openFileInput("yun_android_sg.zip");
        }

        ZipInputStream stream = new ZipInputStream(new BufferedInputStream(inputStream));
        File database = context.getDatabasePath(databaseName);
        database.getParentFile().mkdirs();
        int length;
        byte[] buffer = new byte[2048];
        // Each zip entry reopens and truncates the same database file, so with several entries
        // only the last one's bytes remain.
        while (stream.getNextEntry() != null) {
            FileOutputStream outputStream = new FileOutputStream(database);
            BufferedOutputStream output = new BufferedOutputStream(outputStream, buffer.length);
            //读取Zip中的数据，开始写入到要输出的文件中
            while ((length = stream.read(buffer, 0, buffer.length)) != -1) {
                output.write(buffer, 0, length);
            }
            output.close();
            outputStream.close();
        }
        inputStream.close();
        long end = System.currentTimeMillis();
        System.out.println("写入数据完成" + end);
    }

}
