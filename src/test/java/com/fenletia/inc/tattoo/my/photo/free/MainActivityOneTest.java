/*
 * Robolectric tests of MainActivityOne, each building its own activity through open with the data
 * and pos extras that MainActivity sends. They check that the strip of tattoos matches the chosen
 * category. They also run the photo pick round trip through a content stream registered on the
 * shadow resolver. A pasted tattoo is dragged and pinched with hand-built MotionEvents, and Done
 * must hand a JPEG of the view to ShareActivity. Buttons are tapped through Screens by the words
 * they show.
 */
package com.fenletia.inc.tattoo.my.photo.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityOneTest {

    /**
     * Sets the category title under data and its index under pos. setup drives the activity to
     * resumed and visible, so onCreate has already filled the strip and sized the view.
     */
    private MainActivityOne open(int pos, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivityOne.class)
                .putExtra("data", name).putExtra("pos", pos);
        return Robolectric.buildActivity(MainActivityOne.class, intent).setup().get();
    }

    /**
     * Passes only if the strip holds exactly count images and each image was created from a
     * resource whose entry name starts with prefix. This tells one category's set from another
     * without listing ids.
     */
    private static void assertSet(MainActivityOne activity, String prefix, int count) {
        LinearLayout tattoos = (LinearLayout) activity.findViewById(R.id.tattoos);
        assertEquals(count, tattoos.getChildCount());
        for (int i = 0; i < count; i++) {
            Drawable image = ((ImageView) tattoos.getChildAt(i)).getDrawable();
            String name = activity.getResources()
                    .getResourceEntryName(shadowOf(image).getCreatedFromResId());
            assertTrue(name, name.startsWith(prefix));
        }
    }

    @Test
    public void posPicksTheCategorysSet() {
        // Index 10 of sets is Constant.animal, and the action bar title comes straight from the
        // data extra.
        MainActivityOne animal = open(10, "Animal");
        assertEquals("Animal", animal.getSupportActionBar().getTitle());
        assertSet(animal, "animal_", 20);
        // Index 5 is Constant.zodiacsigns and index 2 is Constant.tiger, so 12 and 10 are the
        // expected lengths of those arrays.
        assertSet(open(5, "zodiac Signs"), "zodiac_", 12);
        assertSet(open(2, "Tiger"), "tiger_", 10);
    }

    @Test
    public void pickedPhotoBecomesTheBackground() {
        MainActivityOne activity = open(0, "Bird");
        Screens.click(activity, "Photo");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // Any content Uri works here, as long as the same one is registered on the resolver and
        // returned in the result intent.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // A real 40 by 30 PNG, so BitmapFactory.decodeStream yields a bitmap whose width of 40 can
        // be checked afterwards.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver())
                .registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // receiveResult matches the pick intent to its request code, so onActivityResult sees
        // PICK_PHOTO with RESULT_OK and a Uri.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));

        Bitmap held = ((MyApplication) activity.getApplication()).getBitmap();
        assertEquals(40, held.getWidth());
        // One bitmap must serve both as the one kept on MyApplication and as the one behind the
        // view's background drawable.
        assertSame(held, ((BitmapDrawable) activity.photoSortrView.getBackground()).getBitmap());
    }

    @Test
    public void cancelledPickChangesNothing() {
        MainActivityOne activity = open(0, "Bird");
        Drawable before = activity.photoSortrView.getBackground();
        Screens.click(activity, "Photo");
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // RESULT_CANCELED with null data fails the RESULT_OK check, so neither the application
        // bitmap nor the background changes.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(((MyApplication) activity.getApplication()).getBitmap());
        assertSame(before, activity.photoSortrView.getBackground());
    }

    /**
     * Turns x,y pairs into one MotionEvent with a pointer per pair, with ids 0, 1 and so on. Four
     * values make a two-pointer event, and an odd trailing value is dropped because count is
     * xy.length / 2.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void tappedTattooIsPastedDraggedAndPinched() {
        // Index 7 is Constant.fish, so the strip's child 3 should paste Constant.fish[3].
        MainActivityOne activity = open(7, "Fish");
        PhotoSortrView view = activity.photoSortrView;
        ((LinearLayout) activity.findViewById(R.id.tattoos)).getChildAt(3).performClick();
        assertEquals(1, view.tattoos.size());
        PhotoSortrView.Tattoo tattoo = view.tattoos.get(0);
        assertEquals((int) Constant.fish[3], shadowOf(tattoo.drawable).getCreatedFromResId());
        // addImage places the new tattoo's centre at half the view's width and height.
        assertEquals(view.getWidth() / 2f, tattoo.x, 0);
        float x = tattoo.x, y = tattoo.y;

        // A touch beside the tattoo moves nothing.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        // (5, 5) lies outside the tattoo's bounds around the centre, so ACTION_DOWN leaves nothing
        // selected and the move is ignored.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 60));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 60));
        assertEquals(x, tattoo.x, 0);

        // A press at the centre selects the tattoo. The one-finger move adds (+30, -20) to x and
        // y.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 30, y - 20));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 30, y - 20));
        assertEquals(x + 30, tattoo.x, 0.01);
        assertEquals(y - 20, tattoo.y, 0.01);

        x = tattoo.x;
        y = tattoo.y;
        // Pointer index 1 is packed into the action's upper bits, so getActionMasked gives
        // POINTER_DOWN or POINTER_UP and getActionIndex gives 1.
        int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int secondUp = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x - 10, y));
        view.dispatchTouchEvent(touch(secondDown, x - 10, y, x + 10, y));
        // The fingers start 20 apart and spread to 40, so the scale becomes 1 × 40 / 20 = 2. A
        // two-finger move changes only the scale.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 20, y, x + 20, y));
        // Lifting index 1 re-bases lastX and lastY on finger 0. The final ACTION_UP therefore
        // moves nothing, and x stays where it was.
        view.dispatchTouchEvent(touch(secondUp, x - 20, y, x + 20, y));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x - 20, y));
        assertEquals(2, tattoo.scale, 0.01);
        assertEquals(x, tattoo.x, 0.01);
    }

    @Test
    public void doneHandsThePictureToShareActivity() {
        MainActivityOne activity = open(0, "Bird");
        PhotoSortrView view = activity.photoSortrView;
        // onCreate sized the view as a square whose side is the display width.
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), view.getWidth());
        assertEquals(view.getWidth(), view.getHeight());
        assertSame(view, MySinglton.getInstance().getPhotoSortrView());

        // Done draws the view into tattoo.jpg in the cache directory and starts ShareActivity with
        // that file's Uri as the intent data.
        Screens.click(activity, "Done");
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap picture = BitmapFactory.decodeFile(share.getData().getPath());
        assertEquals(view.getWidth(), picture.getWidth());
        assertEquals(view.getHeight(), picture.getHeight());

        // Opening ShareActivity with that same intent shows the file read back as the frame's
        // background at the view's full width.
        ShareActivity next = Robolectric.buildActivity(ShareActivity.class, share).setup().get();
        FrameLayout frame = (FrameLayout) next.findViewById(R.id.imageView8);
        assertEquals(view.getWidth(), ((BitmapDrawable) frame.getBackground()).getBitmap().getWidth());
    }
}
