/*
 * Drives the save dialog that chart screens open under the tag "sss". save fills in the name, taps
 * OK and waits for the success toast. saveInNewFolder also checks the empty-name refusal, creates
 * a folder through a nested dialog, saves into it, and then checks the tree held by the server.
 */
package cn.bravidor.www.nggf.testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import cn.bravidor.www.nggf.R;

import java.util.Arrays;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dialog that saves a chart to My Data, as the chart screens open it in their fragment manager. */
public final class SaveDialog {
    private SaveDialog() {
    }

    /** Saves the chart under this name, in the top folder. */
    public static void save(Journey journey, FragmentManager host, String name) {
        // journey.dialog waits until the fragment has built its dialog, so the form's views exist
        // here.
        View form = journey.dialog(host, "sss").getView();
        ((EditText) form.findViewById(R.id.et_customName)).setText(name);
        // Clearing toasts stops the wait below from being met by a toast from an earlier save.
        ShadowToast.reset();
        journey.click(form.findViewById(R.id.btn_ok));
        journey.waitFor(() -> "已保存到我的数据".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Refuses an empty name, then saves the chart under this name in a new folder, which the server's tree shows. */
    public static void saveInNewFolder(Journey journey, FragmentManager host, String folder, String name) throws Exception {
        DialogFragment save = journey.dialog(host, "sss");
        View form = save.getView();
        ListView folders = form.findViewById(R.id.expanded_menu);
        // Before a folder is added, the tree lists only the top folder.
        assertEquals(Arrays.asList("我的数据"), Views.rows(folders, R.id.id_treenode_label));
        journey.click(form.findViewById(R.id.btn_ok));
        // Tapping OK with an empty name must give the empty-name toast and leave the form open.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.toast_costom_name_null), ShadowToast.getTextOfLatestToast());

        // Row 0 is the top folder, and it is selected before the add-folder button is tapped.
        journey.click(Views.row(folders, 0).findViewById(R.id.ll_item));
        journey.click(form.findViewById(R.id.addfolder));
        // The folder-name dialog lives in the save dialog's child manager, under the same tag.
        View folderForm = journey.dialog(save.getChildFragmentManager(), "sss").getView();
        ((EditText) folderForm.findViewById(R.id.catalogueName)).setText(folder);
        journey.click(folderForm.findViewById(R.id.btn_ok));
        journey.waitFor(() -> Views.rows(folders, R.id.id_treenode_label).contains(folder));
        // With one folder added, the new folder is expected to be row 1, just below the top
        // folder.
        journey.click(Views.row(folders, 1).findViewById(R.id.ll_item));
        ((EditText) form.findViewById(R.id.et_customName)).setText(name);
        journey.click(form.findViewById(R.id.btn_ok));

        journey.waitFor(() -> "已保存到我的数据".equals(ShadowToast.getTextOfLatestToast()));
        String tree = Backend.myData();
        // Names are Base64-encoded on the server. The first leaf object after the folder must
        // carry the chart name, and [^]]* keeps the match from leaving that leaves array.
        assertTrue(tree, tree.matches(".*\"cataloguename\":\"" + Backend.encoded(folder) + "\".*\"leaves\":\\[\\{[^]]*\"dtname\":\"" + Backend.encoded(name) + "\".*"));
    }
}
