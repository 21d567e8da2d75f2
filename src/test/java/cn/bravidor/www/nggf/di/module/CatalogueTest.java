package cn.bravidor.www.nggf.di.module;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import cn.bravidor.www.nggf.model.bean.TreeFirstBean;
import cn.bravidor.www.nggf.model.bean.TreeSecondBean;
import cn.bravidor.www.nggf.model.db.GreenDaoHelper;

import com.bravidor.greendao.gen.DaoMaster;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalogue shipped in the assets, opened as DbModule and RxPresenter open it. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void listsFirstLevelMenusAndTheSecondLevelOfOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DbModule module = new DbModule(context);
        DaoMaster master = module.provideReadSession(module.provideReadableDatabase(module.provideDevOpenHelper()));
        GreenDaoHelper helper = module.provideDBhelper(master, master);

        // As RxPresenter does after SystemUtil.upZipFile: the zip's entry lies in the files folder.
        try (ZipInputStream zip = new ZipInputStream(context.getAssets().open("yun_android_sg.zip"))) {
            ZipEntry entry = zip.getNextEntry();
            Files.copy(zip, new File(context.getFilesDir(), entry.getName()).toPath());
        }
        helper.copyDataBase("menu_db", context);
        helper.initdb(new DaoMaster(new DaoMaster.DevOpenHelper(context, "menu_db").getWritableDatabase()).newSession());

        assertEquals("20261201", helper.getTopTreeFirstBean().getCD());
        List<String> first = new ArrayList<>();
        for (TreeFirstBean bean : helper.getAllTreeFirstBeans()) {
            first.add(bean.getSname());
        }
        assertEquals("[钢材数据, 炉料数据, 有色数据, 普氏, 资讯, 行情]", first.toString());
        List<String> second = new ArrayList<>();
        for (TreeSecondBean bean : helper.getAllTreeSecondBeans("A")) {
            second.add(bean.getScode() + " " + bean.getSname());
        }
        assertEquals("[A01 钢材价格, A02 钢材产量]", second.toString());
    }
}
