/*
 * Shows a list of 29 topic titles and, on a tap, starts ImageSlider at a fixed image index chosen
 * for that row. Around the list it requests a banner ad and a native ad when a network is
 * connected, and an interstitial that is reloaded after each close. A six-second CountDownTimer
 * loops to show the interstitial when one is loaded; it is started in onCreate, cancelled in
 * onPause and restarted in onResume. Back presses also show the interstitial when it is ready, and
 * the options menu offers a share action.
 */
package talvitix.inhindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends Activity {
    /**
     * Assigned in onCreate, so showInterstitialAd must not run before it; the close listener
     * reloads it so the timer and back handling can show it again.
     */
    InterstitialAd interstitialAd;
    /**
     * Null until onCreate builds it, which is why onPause and onResume check for null before
     * cancelling or starting.
     */
    CountDownTimer interstitialTimer = null;
    ListView listView;

    // about to launch image slider
    public final void openSlider(final int imageIndex) {
        // The index travels under the key "PARAM_IMAGE", which the receiving activity must read
        // with the same key.
        Intent sliderIntent = new Intent(this, ImageSlider.class);
        sliderIntent.putExtra("PARAM_IMAGE", imageIndex);
        startActivity(sliderIntent);
    }

    // interstitial ad show method, only when an ad is loaded
    public final void showInterstitialAd() {
        // Skipped when no ad is ready, for example while a load is still pending or after it
        // failed, so the call just returns.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, and the interstitial is requested afterwards, only if
        // one has finished loading.
        super.onBackPressed();
        showInterstitialAd();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // interstitial ad initialization
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        // The first request goes out before the listener is attached; the listener only reacts to
        // closes, so this load is unaffected. After each close a new request is made so a later
        // timer finish or back press has an ad ready.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                // Load the next interstitial.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The banner is requested only when mobile or wifi reports connected; any exception from
        // the request is logged under a debug tag rather than stopping onCreate.
        if (NetworkChecker.isNetworkAvailable(getApplicationContext())) {
            AdView adView = findViewById(R.id.adViewf);
            try {
                adView.loadAd(new AdRequest.Builder().build());
            } catch (Exception ex) {
                Log.d("My AD ERROR", String.valueOf(ex));
            }
        }

        NativeExpressAdView nativeExpressAdView = findViewById(R.id.native_pageadsview);
        if (NetworkChecker.isNetworkAvailable(this)) {
            // With a connection the native ad loads only when the isAdVisible resource is true; if
            // it is false the view keeps the visibility set in the layout. Without a connection it
            // is hidden.
            if (getResources().getBoolean(R.bool.isAdVisible)) {
                nativeExpressAdView.loadAd(new AdRequest.Builder().build());
                nativeExpressAdView.setVisibility(View.VISIBLE);
            }
        } else {
            nativeExpressAdView.setVisibility(View.GONE);
        }

        // shows an interstitial every six seconds, then restarts itself
        interstitialTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
            }

            @Override
            public final void onFinish() {
                showInterstitialAd();
                // Restarting from onFinish makes the countdown loop: show at 6 s, restart, show at
                // 12 s, and so on until onPause cancels it. onTick is empty, so the one-second
                // ticks do nothing.
                interstitialTimer.start();
            }
        };
        // The first countdown starts here; onResume, which follows onCreate, cancels and restarts
        // it, so the first ad attempt comes six seconds after resume.
        interstitialTimer.start();

        // The 29 titles are shown in array order, so a title's index in the array is the position
        // value the click listener receives.
        listView = findViewById(R.id.list);

        listView.setAdapter(new ArrayAdapter<>(MainActivity.this, android.R.layout.simple_list_item_1, new String[]{
                "\u0905\u0932\u094d\u0932\u093e\u0939 \u0915\u0947 \u092c\u0928\u094d\u0926\u094b \u0915\u0947 \u0939\u094d\u0915\u094d\u0915",
                "\u0907\u0938\u094d\u0932\u093e\u092e \u0915\u0940 \u092c\u0941\u0928\u093f\u092f\u093e\u0926",
                "\u092a\u093e\u0901\u091a \u0915\u0932\u093f\u092e\u093e",
                "\u0935\u0941\u091c\u0941 \u0915\u093e \u0924\u0930\u0940\u0915\u093e",
                "\u0928\u092e\u093e\u091c \u0915\u093f \u0936\u0930\u094d\u0924\u0947",
                "\u0928\u092e\u093e\u091c \u092a\u0922\u0928\u0947 \u0938\u0947 \u092a\u0939\u0932\u0947 \u0915\u093f \u0936\u0930\u094d\u0924\u0947",
                "\u0928\u092e\u093e\u091c \u0914\u0930 \u0935\u0915\u094d\u0924",
                "\u0905\u091c\u093e\u0928 \u0914\u0930 \u0928\u092e\u093e\u091c",
                "\u0928\u092e\u093e\u091c \u091c\u092e\u093e\u0905\u0924 \u0915\u0947 \u0938\u093e\u0925",
                "\u0928\u092e\u093e\u091c \u0915\u0940 \u092c\u093e\u0926 \u0915\u0940 \u0926\u0941\u0906",
                "\u0935\u093f\u0924\u094d\u0930 \u0915\u093f \u0928\u092e\u093e\u091c",
                "\u0924\u0930\u093e\u0935\u093f\u0939 \u0915\u093f \u0928\u092e\u093e\u091c",
                "\u091c\u0941\u092e\u0947 \u0915\u0940 \u0928\u092e\u093e\u091c\u093c",
                "\u092e\u0941\u0938\u093e\u095e\u093f\u0930 \u0915\u0940 \u0928\u092e\u093e\u091c",
                "\u092c\u0940\u092e\u093e\u0930 \u0915\u0940 \u0928\u092e\u093e\u091c",
                "\u0930\u094b\u091c\u093e \u0930\u0916\u0928\u0947 \u0915\u093f \u0928\u0940\u092f\u0924",
                "\u0930\u094b\u091c\u093e \u0916\u094b\u0932\u0928\u0947 \u0915\u0940 \u0926\u0941\u0906",
                "\u0928\u092f\u093e \u091a\u093e\u0901\u0926 \u0926\u0947\u0916\u0928\u0947 \u0915\u0940 \u0926\u0941\u0906",
                "\u0926\u094b\u0928\u094b \u0908\u0926\u094b \u0915\u093f \u0928\u092e\u093e\u091c",
                "\u0908\u0926 \u0915\u0940 \u0928\u092e\u093e\u091c \u0915\u093e \u0924\u0930\u0940\u0915\u093e",
                "\u091c\u0928\u093e\u0928\u0947 \u0915\u093f \u0928\u092e\u093e\u091c",
                "\u092b\u093c\u091c\u094d\u0930 \u0915\u093f\u0938\u0947 \u0915\u0939\u0924\u0947 \u0939\u0948",
                "\u0935\u093e\u091c\u093f\u092c \u0915\u093f\u0938\u0915\u094b \u0915\u0939\u0924\u0947 \u0939\u0947",
                "\u0938\u0941\u0928\u094d\u0928\u0924 \u0915\u093f\u0938\u0915\u094b \u0915\u0939\u0924\u0947 \u0939\u0947",
                "\u0939\u0930\u093e\u092e \u0915\u093f\u0938\u0915\u094b \u0915\u0939\u0924\u0947 \u0939\u0948",
                "\u0916\u093e\u0928\u0947 \u0915\u093e \u0906\u0926\u093e\u092c",
                "\u092a\u0940\u0928\u0947 \u0915\u093e \u0906\u0926\u093e\u092c",
                "\u095e\u091c\u093e\u0907\u0932\u0947 \u0915\u0941\u0930\u0906\u0928 \u092e\u091c\u0940\u0926",
                "\u0906\u0926\u093e\u092c\u0947 \u0924\u093f\u0932\u093e\u0935\u0924 \u0915\u0941\u0930\u0906\u0928 \u092a\u093e\u0915"
        }));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {

                // Maps list position to a starting image index; for example position 3 opens index
                // 15 and position 9 opens 42. Some neighbours share an index: positions 4 and 5
                // both open 16, 14 and 15 open 54, 22 and 23 open 68. The cases cover 0 through
                // 28, one per title, so every row opens the slider.
                switch (position) {

                    case 0:
                        openSlider(0);
                        break;
                    case 1:
                        openSlider(3);
                        break;
                    case 2:
                        openSlider(4);
                        break;
                    case 3:
                        openSlider(15);
                        break;
                    case 4:
                        openSlider(16);
                        break;
                    case 5:
                        openSlider(16);
                        break;

                    case 6:
                        openSlider(17);
                        break;
                    case 7:
                        openSlider(18);
                        break;

                    case 8:
                        openSlider(24);
                        break;
                    case 9:
                        openSlider(42);
                        break;
                    case 10:
                        openSlider(46);
                        break;
                    case 11:
                        openSlider(49);
                        break;
                    case 12:
                        openSlider(52);
                        break;
                    case 13:
                        openSlider(53);
                        break;
                    case 14:
                        openSlider(54);
                        break;
                    case 15:
                        openSlider(54);
                        break;
                    case 16:
                        openSlider(55);
                        break;
                    case 17:
                        openSlider(56);
                        break;
                    case 18:
                        openSlider(57);
                        break;
                    case 19:
                        openSlider(59);
                        break;
                    case 20:
                        openSlider(61);
                        break;
                    case 21:
                        openSlider(67);
                        break;
                    case 22:
                        openSlider(68);
                        break;
                    case 23:
                        openSlider(68);
                        break;
                    case 24:
                        openSlider(70);
                        break;
                    case 25:
                        openSlider(71);
                        break;
                    case 26:
                        openSlider(73);
                        break;
                    case 27:
                        openSlider(75);
                        break;
                    case 28:
                        openSlider(76);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the m2 item is handled: it builds a plain-text send intent with an empty subject
        // and the app name followed by the store link, and wraps it in a chooser titled with the
        // app name.
        if (item.getItemId() == R.id.m2) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=talvitix.inhindi");
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)));
        }
        // The superclass result is returned for every item, including m2 after the share chooser
        // starts.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // interstitial timer cancelling
        if (interstitialTimer != null) {
            // Cancelling stops the show-and-restart loop while the activity is not in the
            // foreground, so the timer shows no interstitial then.
            interstitialTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // interstitial timer restarting after a pause, cancelled first so only one countdown runs
        if (interstitialTimer != null) {
            interstitialTimer.cancel();
            interstitialTimer.start();
        }
    }
}
