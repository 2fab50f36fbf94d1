/*
 * Robolectric tests of what MainActivity shows and starts: the topic list and its title, the
 * intent a row tap starts, the share chooser, and ad requests and interstitial timing. The ad
 * classes in this build only write log lines under the tag "Ads", so the ad checks count those
 * lines instead of looking at views. Log counts accumulate within a test, so a later assertion
 * also counts lines from activities created earlier in the same test.
 */
package talvitix.inhindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    // how often the ad stand-ins logged this message
    private static long logged(final String message) {
        // Only exact message matches are counted.
        return ShadowLog.getLogsForTag("Ads").stream().filter(item -> item.msg.equals(message)).count();
    }

    @Test
    public void startShowsTheTopicsUnderTheAppName() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        assertEquals(29, list.getAdapter().getCount());
        assertEquals("\u092a\u093e\u0901\u091a \u0915\u0932\u093f\u092e\u093e", list.getAdapter().getItem(2));
        assertEquals("Hindi Topics", activity.getActionBar().getTitle());
    }

    @Test
    public void aTapOpensTheSliderAtTheTopicsFirstPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = activity.findViewById(R.id.list);
        // Each pair is {row, expected PARAM_IMAGE}; the last row, 28, has to open page 76, the
        // last index of ImageSlider.PAGES.
        int[][] rowToPage = {{0, 0}, {3, 15}, {28, 76}};
        for (int[] pair : rowToPage) {
            list.performItemClick(null, pair[0], pair[0]);
            // getNextStartedActivity removes the intent it returns, so each loop pass reads the
            // intent that its own click started.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(ImageSlider.class.getName(), started.getComponent().getClassName());
            assertEquals(pair[1], started.getIntExtra("PARAM_IMAGE", -1));
        }
    }

    @Test
    public void shareSendsTheAppNameAndStoreLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.m2));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Hindi Topics\nhttps://play.google.com/store/apps/details?id=talvitix.inhindi",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void adsAreRequestedOnlineAndTheNativeAdIsGoneOffline() {
        MainActivity online = Robolectric.setupActivity(MainActivity.class);
        // StandInAdView.loadAd logs "<simple class name> requested", so each count is the number
        // of loadAd calls on views of that class.
        assertEquals(1, logged("AdView requested"));
        assertEquals(1, logged("NativeExpressAdView requested"));
        assertEquals(View.VISIBLE, online.findViewById(R.id.native_pageadsview).getVisibility());

        // Without a mobile network entry, the next activity starts offline; the counts staying at
        // 1 afterwards show that it requested neither ad.
        shadowOf(online.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        MainActivity offline = Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, logged("AdView requested"));
        assertEquals(1, logged("NativeExpressAdView requested"));
        assertEquals(View.GONE, offline.findViewById(R.id.native_pageadsview).getVisibility());
    }

    @Test
    public void theInterstitialShowsEverySixSecondsAndOnBack() {
        // InterstitialAd.show logs "InterstitialAd " + its ad unit id + " shown", so this text
        // only matches if the activity set that unit id.
        String shown = "InterstitialAd interstitial-stand-in shown";
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // loadAd only sets the loaded flag, so this holds only if the activity loaded an
        // interstitial during setup.
        assertTrue(activity.interstitialAd.isLoaded());

        idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(1, logged(shown));
        // show() clears the flag before calling onAdClosed, so seeing it set again means the close
        // handler loaded a new ad.
        assertTrue("the next one is loaded when it closes", activity.interstitialAd.isLoaded());
        idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("the timer started again", 2, logged(shown));

        // No clock time passes here, so the third line has to come from the back press itself.
        activity.onBackPressed();
        assertEquals(3, logged(shown));

        controller.pause();
        // Twelve seconds cover two six-second periods; the count staying at 3 shows that no timer
        // fires while the activity is paused.
        idleMainLooper(12, TimeUnit.SECONDS);
        assertEquals(3, logged(shown));

        controller.resume();
        idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("the timer runs again after a resume", 4, logged(shown));
    }
}
