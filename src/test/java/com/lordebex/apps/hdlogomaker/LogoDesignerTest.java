/*
 * Robolectric tests that drive LogoDesigner through its buttons, dialogs and touch events. They
 * check the logo area, the dialogs' state, started activities, toasts and saved files. Each test
 * starts from a freshly set-up designer with Util's static font fields cleared, since they would
 * otherwise carry over between tests. click and tap idle the main looper afterwards so that posted
 * work finishes before the assertions. touch does not idle, so the drag tests can send several
 * events in a row.
 */
package com.lordebex.apps.hdlogomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lordebex.apps.hdlogomaker.colorpicker.ColorPicker;
import com.lordebex.apps.hdlogomaker.horizontallistview.HorizontalListView;
import com.lordebex.apps.hdlogomaker.logotabs.Logos;
import com.lordebex.apps.hdlogomaker.stickerview.StickerImageView;
import com.lordebex.apps.hdlogomaker.stickerview.StickerTextView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LogoDesignerTest {
    /**
     * Folder, relative to a storage root, where saved logos are looked for; it is the same folder
     * MyGallery reads.
     */
    private static final String PICTURES = "pictures/Logo Maker";

    private LogoDesigner designer;
    private RelativeLayout logoArea;

    @Before
    public void openDesigner() {
        // The font test expects FONTPOS to be null until one of its taps picks a font.
        Util.FONTPOS = null;
        Util.typeface = null;
        designer = Robolectric.buildActivity(LogoDesigner.class).setup().get();
        logoArea = (RelativeLayout) designer.findViewById(R.id.logoArea);
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, so the follow-up work of a click is done
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time, event time and meta state are all 0; each call sends one event and recycles
        // it after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    private static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    private Dialog openTextDialog() {
        click(designer.findViewById(R.id.addtextBtn));
        return ShadowDialog.getLatestDialog();
    }

    private StickerTextView addText(String text) {
        Dialog dialog = openTextDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(text);
        click(dialog.findViewById(R.id.tickBtn));
        // The new sticker is taken to be the last child of the logo area.
        return (StickerTextView) logoArea.getChildAt(logoArea.getChildCount() - 1);
    }

    private int background() {
        // Assumes the background is a ColorDrawable, which setBackgroundColor and a plain colour
        // background leave in place.
        return ((ColorDrawable) logoArea.getBackground()).getColor();
    }

    private static File[] saved(String root) {
        // Returns null when the folder does not exist, which the permission test uses to show that
        // nothing was written.
        return new File(root, PICTURES).listFiles();
    }

    @Test
    public void resetYesClearsTheLogoAreaAndNoKeepsIt() {
        addText("Logo");
        logoArea.setBackgroundColor(Color.RED);
        click(designer.findViewById(R.id.resetBtn));
        // The negative button keeps the text sticker and the red background; the positive button
        // below removes every child and turns the background white again.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(1, logoArea.getChildCount());
        assertEquals(Color.RED, background());

        click(designer.findViewById(R.id.resetBtn));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, logoArea.getChildCount());
        assertEquals(Color.WHITE, background());
    }

    @Test
    public void textDialogButtonsShowTheirPageAndMarkOnlyThemselves() {
        Dialog dialog = openTextDialog();
        ViewFlipper flipper = (ViewFlipper) dialog.findViewById(R.id.viewFlipper);
        int[] buttons = {R.id.writeTextBtn, R.id.textColorBtn, R.id.setFontBtn};
        int[] plain = {R.drawable.text_btn_2, R.drawable.colors_btn_2, R.drawable.fonts_btn_2};
        int[] pressed = {R.drawable.text_btn_2_press, R.drawable.colors_btn_2_press,
                R.drawable.fonts_btn_2_press};
        // Pages are visited in the order 1, 2, 0, so each button is checked after another page was
        // showing.
        for (int page : new int[]{1, 2, 0}) {
            click(dialog.findViewById(buttons[page]));
            assertEquals(page, flipper.getDisplayedChild());
            // For every page, only the clicked button may show its pressed drawable, and the other
            // two must show their plain one.
            for (int i = 0; i < buttons.length; i++) {
                ImageView button = (ImageView) dialog.findViewById(buttons[i]);
                assertEquals(i == page ? pressed[i] : plain[i],
                        shadowOf(button.getDrawable()).getCreatedFromResId());
            }
        }
    }

    @Test
    public void textFontAndLogoButtonsOpenTheirScreenOnlineWhenTheAdIsNotDisplayed() {
        // adAvailable is a static flag, so it is set back in finally, and later tests see ads
        // again.
        StartAppAd.adAvailable = false;
        try {
            Dialog dialog = openTextDialog();
            assertTrue(dialog.isShowing());
            click(dialog.findViewById(R.id.setFontBtn));
            // Page 2 of the flipper is the font page.
            assertEquals(2, ((ViewFlipper) dialog.findViewById(R.id.viewFlipper)).getDisplayedChild());
            click(designer.findViewById(R.id.logoBtn));
            // The logo button must still start Logos for a result when no ad is displayed.
            assertEquals(Logos.class.getName(), shadowOf(designer).getNextStartedActivityForResult()
                    .intent.getComponent().getClassName());
        } finally {
            StartAppAd.adAvailable = true;
        }
    }

    @Test
    public void addTextTickAddsAColouredStickerEmptyTextAddsNothingCrossCloses() {
        Dialog dialog = openTextDialog();
        // An empty text is refused with a toast, and the dialog stays open with no sticker added.
        click(dialog.findViewById(R.id.tickBtn));
        assertEquals("Enter some text", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logoArea.getChildCount());
        assertTrue(dialog.isShowing());

        click(dialog.findViewById(R.id.textColorBtn));
        ColorPicker picker = (ColorPicker) dialog.findViewById(R.id.colorPicker);
        // A third across and a quarter down maps to hue 120, saturation 0.5 and value 1 in
        // ColorPicker.colorAt; the sticker must carry whatever colour the picker holds.
        tap(picker, picker.getWidth() / 3f, picker.getHeight() / 4f);
        ((EditText) dialog.findViewById(R.id.editText)).setText("Logo");
        click(dialog.findViewById(R.id.tickBtn));
        StickerTextView sticker = (StickerTextView) logoArea.getChildAt(0);
        assertEquals("Logo", sticker.getText().toString());
        assertEquals(picker.getColor(), sticker.getCurrentTextColor());
        assertFalse(dialog.isShowing());

        Dialog next = openTextDialog();
        // The cross button closes the dialog without adding a sticker, so the count stays at 1.
        click(next.findViewById(R.id.crossBtn));
        assertFalse(next.isShowing());
        assertEquals(1, logoArea.getChildCount());
    }

    @Test
    public void eachTouchOfTheTextPickerColoursThePreview() {
        Dialog dialog = openTextDialog();
        click(dialog.findViewById(R.id.textColorBtn));
        ColorPicker picker = (ColorPicker) dialog.findViewById(R.id.colorPicker);
        TextView preview = (TextView) dialog.findViewById(R.id.previewTextview);
        // (10,10) gives a colour close to white at the red end, and the opposite corner gives one
        // close to black at the other red end, so the two preview colours must differ.
        tap(picker, 10, 10);
        int first = preview.getCurrentTextColor();
        assertEquals(picker.getColor(), first);
        tap(picker, picker.getWidth() - 10, picker.getHeight() - 10);
        assertEquals(picker.getColor(), preview.getCurrentTextColor());
        assertNotEquals(first, preview.getCurrentTextColor());
    }

    @Test
    public void backgroundConfirmTakesThePickedColourAndCancelKeepsIt() {
        click(designer.findViewById(R.id.colorPickerBtn));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ColorPicker picker = (ColorPicker) dialog.findViewById(R.id.colorPicker);
        // Half across and a third down maps to hue 180, saturation 2/3 and value 1, a colour that
        // is not white, which the last assertion needs.
        tap(picker, picker.getWidth() / 2f, picker.getHeight() / 3f);
        // Cancel closes the dialog and leaves the background white.
        click(dialog.findViewById(R.id.cancelBtn));
        assertFalse(dialog.isShowing());
        assertEquals(Color.WHITE, background());

        click(designer.findViewById(R.id.colorPickerBtn));
        dialog = ShadowDialog.getLatestDialog();
        picker = (ColorPicker) dialog.findViewById(R.id.colorPicker);
        tap(picker, picker.getWidth() / 2f, picker.getHeight() / 3f);
        click(dialog.findViewById(R.id.confirmBtn));
        assertEquals(picker.getColor(), background());
        assertNotEquals(Color.WHITE, background());
    }

    @Test
    public void fontPageTapPicksTheFontUnderTheFingerAndADragOnlyScrolls() {
        Dialog dialog = openTextDialog();
        click(dialog.findViewById(R.id.setFontBtn));
        HorizontalListView fonts = (HorizontalListView) dialog.findViewById(R.id.hlv);
        TextView preview = (TextView) dialog.findViewById(R.id.previewTextview);
        // One child per font, all built at once by HorizontalListView.setAdapter.
        assertEquals(35, fonts.getChildCount());

        float y = fonts.getHeight() / 2f;
        // The 50px move from 150 to 100 passes the touch slop, so the row scrolls by 50 and then
        // by 90 more, clamped to maxScroll. Because dragging stayed true, the up event clicks
        // nothing.
        touch(fonts, MotionEvent.ACTION_DOWN, 150, y);
        touch(fonts, MotionEvent.ACTION_MOVE, 100, y);
        touch(fonts, MotionEvent.ACTION_MOVE, 10, y);
        touch(fonts, MotionEvent.ACTION_UP, 10, y);
        idle();
        assertTrue(fonts.getScrollX() > 0);
        assertNull(Util.FONTPOS);

        View third = fonts.getChildAt(2);
        // Subtracts scrollX to turn the third child's centre back into view coordinates, because
        // HorizontalListView adds scrollX before it looks up the child.
        tap(fonts, (third.getLeft() + third.getRight()) / 2f - fonts.getScrollX(), y);
        // The child at index 2 must select the font file whose name ends in 3.
        assertEquals("fonts/font_3.otf", Util.FONTPOS);
        assertNotNull(Util.typeface);
        assertSame(Util.typeface, preview.getTypeface());
    }

    @Test
    public void dragMovesAStickerByTheDragDistance() {
        StickerTextView sticker = addText("Logo");
        float x = sticker.getX();
        float y = sticker.getY();
        // Grabbed at (5,5) and moved to (35,25), so StickerDrag shifts the view by 30 in x and 20
        // in y.
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_MOVE, 35, 25);
        touch(sticker, MotionEvent.ACTION_UP, 35, 25);
        assertEquals(x + 30, sticker.getX(), 0.01);
        assertEquals(y + 20, sticker.getY(), 0.01);
    }

    @Test
    public void addLogoPicksFromLogosAndPutsTheImageOnTheLogoArea() {
        click(designer.findViewById(R.id.logoBtn));
        // Request code 1 is the code the designer uses when it asks Logos for a logo.
        ShadowActivity.IntentForResult request = shadowOf(designer).getNextStartedActivityForResult();
        assertEquals(Logos.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(1, request.requestCode);

        // A result code of 0 with no data must add nothing to the logo area.
        shadowOf(designer).receiveResult(request.intent, 0, null);
        assertEquals(0, logoArea.getChildCount());

        Logos logos = Robolectric.buildActivity(Logos.class, request.intent).setup().get();
        GridView grid = (GridView) logos.findViewById(R.id.sad_gridview);
        // Clicking the first cell of the first tab's grid makes Logos finish with
        // RESULT_FIRST_USER and the asset path in the LOGOINDEX extra.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertTrue(logos.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(logos).getResultCode());
        Intent result = shadowOf(logos).getResultIntent();
        assertEquals("Animal/animal_1.png", result.getStringExtra("LOGOINDEX"));

        shadowOf(designer).receiveResult(request.intent, Activity.RESULT_FIRST_USER, result);
        StickerImageView sticker = (StickerImageView) logoArea.getChildAt(0);
        Bitmap image = ((BitmapDrawable) sticker.getDrawable()).getBitmap();
        // The logo decoded from that asset is 96 pixels wide.
        assertEquals(96, image.getWidth());
    }

    @Test
    public void saveWithoutPermissionAsksForItAndWritesNothing() {
        click(designer.findViewById(R.id.saveBtn));
        // Without granted storage permissions, save asks for write and read access with request
        // code 100, and the folder is never created.
        ShadowActivity.PermissionsRequest request = shadowOf(designer).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        assertNull(saved(designer.getFilesDir().toString()));
    }

    @Test
    public void saveWritesAJpegUnderFilesUnmountedAndUnderExternalStorageMounted() {
        // Once permission is granted and no external storage is mounted, the JPEG goes under the
        // files dir with an upper-case .JPEG suffix.
        shadowOf(designer.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(designer.findViewById(R.id.saveBtn));
        assertEquals(1, saved(designer.getFilesDir().toString()).length);
        assertTrue(saved(designer.getFilesDir().toString())[0].getName().endsWith(".JPEG"));
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());

        // The designer reads the storage root once, as the process starts; this run's root is a
        // new one.
        String external = Environment.getExternalStorageDirectory().toString();
        ReflectionHelpers.setStaticField(LogoDesigner.class, "extStorageDirectory", external);
        // Mounting external storage sends the next save to the external root instead of the files
        // dir.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Clears the first save's toast, so the last assertion sees only the second save's
        // message.
        ShadowToast.reset();
        click(designer.findViewById(R.id.saveBtn));
        assertEquals(1, saved(external).length);
        assertEquals("Successfully saved", ShadowToast.getTextOfLatestToast());
    }
}
