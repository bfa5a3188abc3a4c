/*
 * Checks the dialog calls on the launched activity's eventHandler, cast to 类, from start to
 * finish. Each call must show an AlertDialog of type TYPE_APPLICATION_OVERLAY that is not
 * cancelable. Each button press must raise one event on dialogApi carrying the caller's tag and
 * the button index or the chosen values. Answers logs every event in order, so a test can drive
 * several dialogs and compare one list at the end. The last test instead registers 类 itself on
 * dialogApi and checks the single table it raises.
 */
package com.quarerel;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.哈希表;
import com.e4a.runtime.events.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J02: the main form's seven overlay dialogs, their events, and the form's forwarding of an answer. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /** Hears every dialog event of the form's dialog component. */
    public static class Answers {
        public final List<String> seen = new ArrayList<String>();
        public Object d;

        Answers(Object dialogs) {
            d = dialogs;
            // These names must match the handler methods below after the "d$" prefix. The
            // parameters show what each event carries; for example, 信息框4被单击 adds the checkbox
            // state.
            for (String e : new String[] {"信息框被单击", "信息框2被单击", "信息框3被单击", "信息框4被单击",
                    "单选对话框被单击", "多选对话框被单击", "输入框被单击"}) EventDispatcher.register(this, "d", e);
        }

        public void d$信息框被单击(String tag) { seen.add(tag); }
        public void d$信息框2被单击(String tag, int i) { seen.add(tag + " " + i); }
        public void d$信息框3被单击(String tag, int i) { seen.add(tag + " " + i); }
        public void d$信息框4被单击(String tag, int i, boolean checked) { seen.add(tag + " " + i + " " + checked); }
        public void d$单选对话框被单击(String tag, String item) { seen.add(tag + " " + item); }
        public void d$多选对话框被单击(String tag, String items) { seen.add(tag + " " + items); }
        public void d$输入框被单击(String tag, boolean ok, String text) { seen.add(tag + " " + ok + " " + text); }
    }

    /** Hears what EventForwarder raises on the main window. */
    public static class Forwarded {
        /**
         * Each forwarded event appends its table, so a tag that is not forwarded leaves no entry.
         */
        public final List<哈希表> tables = new ArrayList<哈希表>();
        public Object w;

        public void w$ask(哈希表 t) { tables.add(t); }
        public void w$decodeString11(哈希表 t) { tables.add(t); }
    }

    /**
     * Launches with an empty argument, which must happen before dialogApi or any dialog call is
     * used.
     */
    static 类 form() {
        StartTest.launch("");
        return (类) mainActivity.eventHandler;
    }

    /** The dialog just shown: an overlay that only its buttons close, with the given title. */
    static AlertDialog shown(String title) {
        // Idling first lets a dialog posted to the main looper appear before it is looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, d.getWindow().getAttributes().type);
        assertFalse(Shadows.shadowOf(d).isCancelable());
        assertEquals(title, Shadows.shadowOf(d).getTitle().toString());
        return d;
    }

    static void buttons(AlertDialog d, String... texts) {
        // Labels map to the positive, negative and neutral buttons in that order, so a single
        // label is checked on the positive button.
        int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
        for (int i = 0; i < texts.length; i++) assertEquals(texts[i], d.getButton(which[i]).getText().toString());
    }

    /**
     * Clicks, idles so the resulting event is delivered, and then requires that the press closed
     * the dialog.
     */
    static void press(AlertDialog d, int which) {
        d.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(d.isShowing());
    }

    @Test
    public void messageDialogsShowTheirTextAndEachButtonRaisesItsIndex() {
        类 form = form();
        Answers answers = new Answers(form.dialogApi);

        form.showConfirm("one", "T1", "M1", "OK");
        AlertDialog d = shown("T1");
        assertEquals("M1", Shadows.shadowOf(d).getMessage().toString());
        buttons(d, "OK");
        press(d, BUTTON_POSITIVE);

        // Indexes follow positive 0, negative 1 and neutral 2, as the expected list shows.
        for (int which : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
            form.showTwoButtons("two", "T2", "M2", "Yes", "No");
            d = shown("T2");
            assertEquals("M2", Shadows.shadowOf(d).getMessage().toString());
            buttons(d, "Yes", "No");
            press(d, which);
        }
        for (int which : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL}) {
            form.showThreeButtons("three", "T3", "M3", "A", "B", "C");
            d = shown("T3");
            assertEquals("M3", Shadows.shadowOf(d).getMessage().toString());
            buttons(d, "A", "B", "C");
            press(d, which);
        }
        for (int which : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
            form.showCheckBoxDialog("box", "T4", "M4", "remember", "OK", "Cancel", true);
            d = shown("T4");
            LinearLayout body = (LinearLayout) Shadows.shadowOf(d).getView();
            assertEquals("M4", ((TextView) body.getChildAt(0)).getText().toString());
            CheckBox box = (CheckBox) body.getChildAt(1);
            assertEquals("remember", box.getText().toString());
            assertTrue(box.isChecked());
            buttons(d, "OK", "Cancel");
            // The box starts checked. Clicking it before OK makes that answer report false, while
            // Cancel reports it still true, giving "box 0 false" and "box 1 true".
            if (which == BUTTON_POSITIVE) box.performClick();
            press(d, which);
        }
        assertEquals(List.of("one", "two 0", "two 1", "three 0", "three 1", "three 2", "box 0 false", "box 1 true"),
                answers.seen);
    }

    @Test
    public void inputDialogHonoursTheInputTypeAndReportsTextOrCancel() {
        类 form = form();
        Answers answers = new Answers(form.dialogApi);

        form.showInput("in", "Name", "preset");
        AlertDialog d = shown("Name");
        EditText edit = (EditText) Shadows.shadowOf(d).getView();
        // The default input is multi-line text. After setInputType(2) below, the field becomes
        // TYPE_CLASS_PHONE.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, edit.getInputType());
        assertEquals("preset", edit.getText().toString());
        buttons(d, "确定", "取消");
        press(d, BUTTON_NEGATIVE);

        form.setInputType(2);
        form.showInput("in", "Phone", "");
        d = shown("Phone");
        edit = (EditText) Shadows.shadowOf(d).getView();
        assertEquals(InputType.TYPE_CLASS_PHONE, edit.getInputType());
        edit.setText("555 12");
        press(d, BUTTON_POSITIVE);

        // Cancel reports false with an empty string rather than the preset text, and OK reports
        // the edited text.
        assertEquals(List.of("in false ", "in true 555 12"), answers.seen);
    }

    @Test
    public void choiceDialogsReadItemsAndFlagsFromJson() {
        类 form = form();
        Answers answers = new Answers(form.dialogApi);
        String items = "{\"decodeString47\":[\"red\",\"green\",\"blue\"]}";
        // Each JSON object holds one array indexed like the items. Here positions 1 and 2 carry
        // the same non-empty flag and are shown checked, while the empty entry at 0 is not.
        String flags = "{\"decodeString48\":[\"\",\"decodeString49\",\"decodeString49\"]}";

        for (int step = 0; step < 3; step++) {
            form.showSingleChoice("one", "Pick", items, flags);
            AlertDialog d = shown("Pick");
            assertEquals(List.of("red", "green", "blue"), Arrays.asList(Shadows.shadowOf(d).getItems()));
            // Single choice starts on the first flagged item, position 1, even though two items
            // are flagged.
            assertEquals(1, d.getListView().getCheckedItemPosition());
            buttons(d, "确定", "取消");
            // Step 0 accepts the preset green, step 1 switches to blue before OK, and step 2
            // cancels, which reports an empty item.
            if (step == 1) Shadows.shadowOf(d).clickOnItem(2);
            press(d, step == 2 ? BUTTON_NEGATIVE : BUTTON_POSITIVE);
        }
        for (int which : new int[] {BUTTON_POSITIVE, BUTTON_NEGATIVE}) {
            form.showMultiChoice("many", "Some", items, flags);
            AlertDialog d = shown("Some");
            assertEquals(List.of("red", "green", "blue"), Arrays.asList(Shadows.shadowOf(d).getItems()));
            assertTrue(d.getListView().isItemChecked(1) && d.getListView().isItemChecked(2));
            assertFalse(d.getListView().isItemChecked(0));
            // Clicking items 0 and 2 toggles them, leaving red and green checked. OK reports these
            // joined by a newline, and Cancel reports an empty string.
            Shadows.shadowOf(d).clickOnItem(0);
            Shadows.shadowOf(d).clickOnItem(2);
            press(d, which);
        }
        // With every flag empty, single choice falls back to position 0, so OK reports red.
        form.showSingleChoice("none", "Pick", items, "{\"decodeString48\":[\"\",\"\",\"\"]}");
        AlertDialog d = shown("Pick");
        assertEquals(0, d.getListView().getCheckedItemPosition());
        press(d, BUTTON_POSITIVE);
        assertEquals(List.of("one green", "one blue", "one ", "many red\ngreen", "many ", "none red"), answers.seen);
    }

    @Test
    public void formForwardsAnAnswerTableAndDropsTheMarkerTag() {
        类 form = form();
        // 类$创建完毕 is called directly before 类 registers for the two-button event on its own
        // dialogApi.
        form.类$创建完毕();
        EventDispatcher.register(form, "dialogApi", "信息框2被单击");
        Forwarded forwarded = new Forwarded();
        forwarded.w = form;
        EventDispatcher.register(forwarded, "w", "ask");
        EventDispatcher.register(forwarded, "w", "decodeString11");

        // The "ask" tag answered with the negative button must yield exactly one table holding
        // index 1 and the tag. The "decodeString11" tag must raise nothing, so the table count
        // stays at 1.
        form.showTwoButtons("ask", "T", "M", "Yes", "No");
        press(shown("T"), BUTTON_NEGATIVE);
        form.showTwoButtons("decodeString11", "T", "M", "Yes", "No");
        press(shown("T"), BUTTON_POSITIVE);

        assertEquals(1, forwarded.tables.size());
        哈希表 table = forwarded.tables.get(0);
        assertEquals(1, table.getEntry("decodeString12").intValue());
        assertEquals("ask", table.getEntry("decodeString13").stringValue());
    }
}
