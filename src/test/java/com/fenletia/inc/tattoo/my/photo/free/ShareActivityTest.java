/*
 * Robolectric tests of ShareActivity started without a picture, each with a fresh activity and its
 * imageView8 frame. Most tests first put text into the frame through the Text dialog with
 * enterText. Colour and Font must refuse until text exists, and the colour picker, font list and
 * seek bar must restyle that text. Touches must drag it, Save and Share must write the frame to a
 * file, and the menu items must start store, share and home actions.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private ShareActivity activity;
    private FrameLayout frame;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ShareActivity.class).setup().get();
        frame = (FrameLayout) activity.findViewById(R.id.imageView8);
    }

    /**
     * Opens the Text dialog and types into its box without pressing a button, so callers can press
     * go or cancel.
     */
    private Dialog textDialog(String text) {
        Screens.click(activity, "Text");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextId)).setText(text);
        return dialog;
    }

    /**
     * Presses go, then idles the main looper so that work posted to the main thread has run before
     * the frame's first child is read as the text.
     */
    private TextView enterText(String text) {
        textDialog(text).findViewById(R.id.goButtonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (TextView) frame.getChildAt(0);
    }

    @Test
    public void textDialogPutsClearsOrLeavesTheText() {
        // Cancel must leave the frame without any child.
        textDialog("Hello").findViewById(R.id.cancelButton).performClick();
        assertEquals(0, frame.getChildCount());

        TextView text = enterText("Hello");
        assertEquals("Hello", text.getText().toString());
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        // Go adds the text in white at size 50.
        assertEquals(50f, text.getTextSize(), 0.01);

        // Empty text removes the view from the frame, while the earlier TextView object is emptied
        // rather than left with the old words.
        enterText("");
        assertEquals(0, frame.getChildCount());
        assertEquals("", text.getText().toString());
    }

    @Test
    public void colourAndFontAskForTextFirst() {
        Screens.click(activity, "Colour");
        assertEquals("Please Enter Text First", ShadowToast.getTextOfLatestToast());
        Screens.click(activity, "Font");
        // Without text, Colour and Font each only show the same toast, two toasts in all.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please Enter Text First", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void colourPickerSetsTheTextColour() {
        TextView text = enterText("Hello");
        Screens.click(activity, "Colour");
        // Pressing the picker's positive button without moving it must give blue, the colour the
        // picker starts on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.BLUE, text.getCurrentTextColor());
    }

    @Test
    public void fontListShowsTheTextInEachFontAndSetsTheTappedOne() {
        TextView text = enterText("Hello");
        Screens.click(activity, "Font");
        ListView fonts = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        // Ten rows, one for each font_array entry. Row 2 shows the entered text in font3.ttf, the
        // asset named by that entry.
        assertEquals(10, fonts.getAdapter().getCount());
        TextView row = (TextView) fonts.getAdapter().getView(2, null, fonts);
        assertEquals("Hello", row.getText().toString());
        assertEquals("font3.ttf", shadowOf(row.getTypeface()).getFontDescription().getFamilyName());

        // Tapping row 2 applies the same font to the text, which stays the frame's first child.
        fonts.performItemClick(row, 2, 2);
        assertEquals("font3.ttf", shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
        assertEquals(text, frame.getChildAt(0));
    }

    @Test
    public void seekBarSetsTheTextSize() {
        TextView text = enterText("Hello");
        ((SeekBar) activity.findViewById(R.id.seekBarButtonId)).setProgress(10);
        // Progress 10 must turn into a text size of 21, not 10.
        assertEquals(21f, text.getTextSize(), 0.01);
    }

    @Test
    public void draggingMovesTheTouchedText() {
        TextView text = enterText("Hello");
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 8, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 200, 150, 0));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) text.getLayoutParams();
        // The down point (12, 8) is kept as the grip inside the text, so a move to (200, 150)
        // gives leftMargin 200 - 12 - 50 = 138 and topMargin 150 - 8 - 50 = 92.
        assertEquals(200 - 12 - 50, params.leftMargin);
        assertEquals(150 - 8 - 50, params.topMargin);

        // After the finger lifts, a drag on an empty part of the frame leaves the text where it is.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 200, 150, 0));
        // A press at (10, 300) misses the text, so the following move must leave its layout params
        // as they were.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 310, 0));
        assertEquals(params, text.getLayoutParams());
    }

    @Test
    public void saveWritesTheFrameAsJpegAndToastsItsPath() {
        enterText("Hello");
        // Save toasts "Image Saved to:" followed by the path, and the path is cut out of the toast
        // to open the file.
        Screens.click(activity, "Save");
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("Image Saved to:"));
        File file = new File(toast.substring("Image Saved to:".length()));
        assertEquals("Tatto Photo", file.getParentFile().getName());
        // The decoded width must equal the frame's, so the whole frame is written.
        assertEquals(frame.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
    }

    @Test
    public void shareSavesWithoutToastAndOffersTheImage() {
        Screens.click(activity, "Share");
        assertEquals(0, ShadowToast.shownToastCount());
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(image.getPath()).isFile());
    }

    @Test
    public void menuOpensStorePagesSharesTheAppAndGoesHome() {
        // More must open the developer's store page and rate_us the app's own page by package
        // name. Share must send plain text ending in that page's link, and home must finish the
        // screen.
        shadowOf(activity).clickMenuItem(R.id.more);
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio",
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(activity).clickMenuItem(R.id.share);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
