/*
 * Robolectric tests drive the address screens against a stub API server: the list, the add and
 * edit forms, and the dialogs for making an address the default and for deleting one. Each test
 * starts an activity through AppHost and runs its controller for some milliseconds so requests and
 * UI updates settle. It then reads the list back as text through shown and compares it with the
 * expected rows. Screens read whatever state the server holds, so changes made on one screen show
 * up on the next within a test.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.AppHost;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressActivity;
import com.solrovex.yjsx.mvp.ui.function.addr.edit.EditAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiStub;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Started in setUp and stopped in tearDown, so each test runs against a server that is up only
     * for that test.
     */
    private ApiStub server;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startServer();
        AppHost.run(AppHost.launch(), 3000); // a first start: the splash fills the area table the address form reads
        AppHost.login("13800000001", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The text of each address row, as the list shows it. */
    static String shown(Activity a) {
        ListView lv = AppHost.refreshList(a);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            // Rows that lack the name view are skipped, which lets the loop run over every adapter
            // position, headers and footers included. Each kept row becomes "name|address|default
            // label" followed by a newline.
            if (row.findViewById(R.id.list_item_tv) == null) continue;
            sb.append(((TextView) row.findViewById(R.id.list_item_tv)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.list_item_tv3)).getText()).append('|')
                    .append(((TextView) row.findViewById(R.id.list_item_tv4)).getText()).append('\n');
        }
        return sb.toString();
    }

    /**
     * Maps a data index to an adapter position by adding the header count; with one header, index
     * 0 becomes position 1. The adapter builds a fresh view for that position.
     */
    static View row(Activity a, int index) {
        ListView lv = AppHost.refreshList(a);
        return lv.getAdapter().getView(index + lv.getHeaderViewsCount(), null, lv);
    }

    /**
     * Sets the text directly rather than simulating key presses. The id must name an EditText in
     * that activity, or the cast throws.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addThenEditThenMakeDefaultThenDelete() throws Exception {
        // Before any change, the list holds only the server's seeded default address.
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        Activity list = AppHost.run(c, 1000);
        assertEquals("晋行者|山西省太原市小店区 长治路1号|默认地址\n", shown(list));

        // Submit on the list opens the add form. run returns whichever activity is now on top,
        // hence the instanceof check.
        list.findViewById(R.id.submit).performClick();
        Activity add = AppHost.run(c, 1000);
        assertTrue(add instanceof AddAddressActivity);
        assertEquals("小店区", ((TextView) add.findViewById(R.id.text_country)).getText().toString());
        // Submitting the empty form is refused with a toast about the first missing field, and no
        // request is made.
        add.findViewById(R.id.submit).performClick();
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(add, R.id.edit_name, "新用户");
        type(add, R.id.edit_mobile, "13900000009");
        type(add, R.id.edit_code, "中山路");
        type(add, R.id.edit_address, "8号");
        add.findViewById(R.id.submit).performClick();
        list = AppHost.run(c, 1500);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(list instanceof AddressListActivity);
        // The new address is listed first and is not the default. The expected string pins the
        // exact region text the new row shows, which is written differently from the seeded row's.
        assertEquals("新用户|山西太原小店区 中山路8号|设为默认\n晋行者|山西省太原市小店区 长治路1号|默认地址\n", shown(list));

        // tv6 on the first row opens the edit form for the address just added, prefilled with its
        // street.
        row(list, 0).findViewById(R.id.list_item_tv6).performClick();
        Activity edit = AppHost.run(c, 1000);
        assertTrue(edit instanceof EditAddressActivity);
        assertEquals("中山路", ((EditText) edit.findViewById(R.id.edit_code)).getText().toString());
        // A three-digit phone is refused with a toast before anything is sent.
        type(edit, R.id.edit_mobile, "139");
        edit.findViewById(R.id.submit).performClick();
        assertEquals("请输入有效的电话", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.edit_mobile, "13900000009");
        type(edit, R.id.edit_code, "延安路");
        edit.findViewById(R.id.submit).performClick();
        list = AppHost.run(c, 1500);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新用户|山西太原小店区 延安路8号|设为默认\n晋行者|山西省太原市小店区 长治路1号|默认地址\n", shown(list));

        // A second controller opens a fresh list. From here on, that controller is run after each
        // dialog is confirmed.
        ActivityController<?> again = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        list = AppHost.run(again, 1000);
        // Clicking a row's body asks in a dialog whether to make it the default. Confirming swaps
        // the default labels of the two rows.
        row(list, 0).findViewById(R.id.list_linearLayout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(again, 1000);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新用户|山西太原小店区 延安路8号|默认地址\n晋行者|山西省太原市小店区 长治路1号|设为默认\n", shown(list));

        // tv5 on the second row deletes it once the dialog is confirmed, leaving only the new
        // address.
        row(list, 1).findViewById(R.id.list_item_tv5).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.android_dialog_yes).performClick();
        AppHost.run(again, 1000);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新用户|山西太原小店区 延安路8号|默认地址\n", shown(list));
    }

    /** Picks the named place in the area list the form's city or county field opens. */
    private static void pick(Activity form, int field, String name) {
        form.findViewById(field).performClick();
        ListView places = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        for (int i = 0; i < places.getCount(); i++)
            if (name.equals(((BaseCityEntity) places.getItemAtPosition(i)).getAreaName())) places.performItemClick(null, i, i);
    }

    /** A county the form offers from the app's area table (大同市 云冈区) is saved and listed with its names. */
    @Test
    public void anAddressInACountyOfTheFormsPickerShowsItsNames() throws Exception {
        ActivityController<?> c = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class));
        AppHost.run(c, 1000).findViewById(R.id.submit).performClick();
        Activity add = AppHost.run(c, 1000);
        pick(add, R.id.text_city, "大同市");
        // A short run lets the chosen city load its counties before the county field is opened.
        AppHost.run(c, 300);
        pick(add, R.id.text_country, "云冈区");
        assertEquals("云冈区", ((TextView) add.findViewById(R.id.text_country)).getText().toString());
        type(add, R.id.edit_name, "新用户");
        type(add, R.id.edit_mobile, "13900000009");
        type(add, R.id.edit_code, "云冈路");
        type(add, R.id.edit_address, "1号");
        add.findViewById(R.id.submit).performClick();
        Activity list = AppHost.run(c, 1500);
        // The lookbehind split keeps each newline with its row, so element 0 is "first row\n".
        // Only the new first row is compared, and the seeded rows after it are ignored.
        assertEquals("新用户|山西大同云冈区 云冈路1号|设为默认\n", shown(list).split("(?<=\n)")[0]);
    }
}
