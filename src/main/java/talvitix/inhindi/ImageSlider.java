package talvitix.inhindi;

import android.support.v7.app.c;

public class ImageSlider extends c {
}
