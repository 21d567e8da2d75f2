package cn.bravidor.www.nggf.testing;

import android.provider.Settings;
import android.support.v4.content.FileProvider;

import cn.bravidor.www.nggf.app.App;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric gives every test a new application but keeps static fields; this rule clears those
 * that the app fills once per process, and the dialogs shown, so each test starts as a new process
 * would.
 */
public class Fresh extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        Field component = App.class.getDeclaredField("appComponent");
        component.setAccessible(true);
        component.set(null, null);
        App.mGUID = null;
        App.mDevice = null;
        // App.onCreate read it through the former test's preferences; a new install has none.
        App.MaxLineNum = 0;
        ShadowDialog.reset();
        forgetSingleFragments();
        // FileProvider keeps the folders it shares, which lay in the former test's storage.
        Field shared = FileProvider.class.getDeclaredField("sCache");
        shared.setAccessible(true);
        ((Map<?, ?>) shared.get(null)).clear();
        // A device has an Android ID, which the app sends as SignCS.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f2c3a4b5d6e7f");
    }

    /** The fragments that keep their one instance in a static field, which held a former test's activity. */
    private static void forgetSingleFragments() throws Exception {
        Path classes = Paths.get("target", "classes");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(classes.resolve("cn/bravidor/www/nggf/ui/fragment"))) {
            files = walk.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path file : files) {
            String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
            Class<?> type = Class.forName(name, false, App.class.getClassLoader());
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }
}
