/*
 * Robolectric tests that open ImageSlider at a page through the same "PARAM_IMAGE" extra, drag
 * across its image view with a three-event touch sequence and read back which drawable resource
 * the view was filled from. Swipes in both directions and at both ends of the page list check that
 * paging moves by exactly one and stays between the first and the last page.
 */
package talvitix.inhindi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderTest {

    private static ImageSlider open(final int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSlider.class).putExtra("PARAM_IMAGE", page);
        // setup() takes the activity through create, start and resume, so onCreate has already
        // shown the first page and attached the touch listener when get() returns it.
        return Robolectric.buildActivity(ImageSlider.class, intent).setup().get();
    }

    // a quick horizontal drag over the page: to the left (dx < 0) turns forward
    private static void swipe(final ImageSlider slider, final float dx) {
        // The three events share this down time and are 20 ms apart, which gives the gesture
        // detector a velocity to compute; y stays at 200, so the vertical velocity is zero and
        // onFling takes the horizontal branch.
        long start = SystemClock.uptimeMillis();
        slider.imageView.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 150, 200, 0));
        slider.imageView.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, 150 + dx / 2, 200, 0));
        slider.imageView.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_UP, 150 + dx, 200, 0));
    }

    private static int shownResource(final ImageSlider slider) {
        // The shadow keeps the resource id the drawable was created from, so it can be compared
        // directly with the R.drawable ids.
        return shadowOf(slider.imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aSwipeTurnsThePageWithinTheFirstAndTheLast() {
        ImageSlider slider = open(15);
        assertEquals(R.drawable.page15, shownResource(slider));
        // A drag of -200 gives a negative velocityX, so showPage receives page + 1 and 15 becomes
        // 16.
        swipe(slider, -200);
        assertEquals(R.drawable.page16, shownResource(slider));
        swipe(slider, 200);
        assertEquals(R.drawable.page15, shownResource(slider));

        ImageSlider last = open(76);
        // 76 is the last index of PAGES, so the requested 77 is clamped back to 76.
        swipe(last, -200);
        assertEquals(R.drawable.page76, shownResource(last));
        ImageSlider first = open(0);
        // 0 - 1 = -1 is clamped up to 0.
        swipe(first, 200);
        assertEquals(R.drawable.page0, shownResource(first));
    }
}
