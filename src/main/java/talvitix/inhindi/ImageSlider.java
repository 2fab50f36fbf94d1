package talvitix.inhindi;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Page reader: shows one page at a time, starting at the index that MainActivity passes as
 * "PARAM_IMAGE". A horizontal swipe turns to the next or the previous page.
 */
public class ImageSlider extends Activity {
    // the pages in order; MainActivity's topics start at indices 0 to 76
    static final int[] PAGES = {
            R.drawable.page0, R.drawable.page1, R.drawable.page2, R.drawable.page3, R.drawable.page4, R.drawable.page5,
            R.drawable.page6, R.drawable.page7, R.drawable.page8, R.drawable.page9, R.drawable.page10, R.drawable.page11,
            R.drawable.page12, R.drawable.page13, R.drawable.page14, R.drawable.page15, R.drawable.page16, R.drawable.page17,
            R.drawable.page18, R.drawable.page19, R.drawable.page20, R.drawable.page21, R.drawable.page22, R.drawable.page23,
            R.drawable.page24, R.drawable.page25, R.drawable.page26, R.drawable.page27, R.drawable.page28, R.drawable.page29,
            R.drawable.page30, R.drawable.page31, R.drawable.page32, R.drawable.page33, R.drawable.page34, R.drawable.page35,
            R.drawable.page36, R.drawable.page37, R.drawable.page38, R.drawable.page39, R.drawable.page40, R.drawable.page41,
            R.drawable.page42, R.drawable.page43, R.drawable.page44, R.drawable.page45, R.drawable.page46, R.drawable.page47,
            R.drawable.page48, R.drawable.page49, R.drawable.page50, R.drawable.page51, R.drawable.page52, R.drawable.page53,
            R.drawable.page54, R.drawable.page55, R.drawable.page56, R.drawable.page57, R.drawable.page58, R.drawable.page59,
            R.drawable.page60, R.drawable.page61, R.drawable.page62, R.drawable.page63, R.drawable.page64, R.drawable.page65,
            R.drawable.page66, R.drawable.page67, R.drawable.page68, R.drawable.page69, R.drawable.page70, R.drawable.page71,
            R.drawable.page72, R.drawable.page73, R.drawable.page74, R.drawable.page75, R.drawable.page76
    };
    ImageView imageView;
    int page;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(imageView);
        showPage(getIntent().getIntExtra("PARAM_IMAGE", 0));

        final GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(final MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                // a swipe to the left brings the next page, one to the right the previous page
                showPage(velocityX < 0 ? page + 1 : page - 1);
                return true;
            }
        });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
    }

    // shows the page at index, kept between the first and the last page
    final void showPage(final int index) {
        page = Math.max(0, Math.min(PAGES.length - 1, index));
        imageView.setImageResource(PAGES[page]);
    }
}
