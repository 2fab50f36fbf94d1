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
        return Robolectric.buildActivity(ImageSlider.class, intent).setup().get();
    }

    // a quick horizontal drag over the page, forward (to the left) or back
    private static void swipe(final ImageSlider slider, final boolean forward) {
        long start = SystemClock.uptimeMillis();
        float from = forward ? 250 : 50;
        float step = forward ? -50 : 50;
        slider.imageView.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, from, 200, 0));
        for (int i = 1; i <= 4; i++) {
            int action = i == 4 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            slider.imageView.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, action, from + i * step, 200, 0));
        }
    }

    private static int shownResource(final ImageSlider slider) {
        return shadowOf(slider.imageView.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aSwipeTurnsThePageWithinTheFirstAndTheLast() {
        ImageSlider slider = open(15);
        assertEquals(R.drawable.page15, shownResource(slider));
        swipe(slider, true);
        assertEquals(R.drawable.page16, shownResource(slider));
        swipe(slider, false);
        assertEquals(R.drawable.page15, shownResource(slider));

        ImageSlider last = open(76);
        swipe(last, true);
        assertEquals(R.drawable.page76, shownResource(last));
        ImageSlider first = open(0);
        swipe(first, false);
        assertEquals(R.drawable.page0, shownResource(first));
    }
}
