/*
 * Tests that NetworkChecker.isNetworkAvailable reports a network only when a mobile or wifi
 * network is connected. Each case sets up Robolectric's ConnectivityManager shadow so that it
 * holds one network of a given type and state, and then asks the checker.
 */
package talvitix.inhindi;

import static android.net.ConnectivityManager.TYPE_ETHERNET;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static android.net.ConnectivityManager.TYPE_WIFI;
import static android.net.NetworkInfo.State.CONNECTED;
import static android.net.NetworkInfo.State.CONNECTING;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkCheckerTest {

    // with one network of the given type and state, and no mobile or wifi beside it
    private static boolean availableWith(final int type, final NetworkInfo.State state) {
        // The application context returns the same ConnectivityManager on every call, so entries
        // from a previous call are still there; clearing mobile and wifi first keeps one case from
        // carrying over into the next.
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity =
                shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        connectivity.setNetworkInfo(TYPE_MOBILE, null);
        connectivity.setNetworkInfo(TYPE_WIFI, null);
        // State and DetailedState both have CONNECTED and CONNECTING, so the detailed state is
        // looked up by the same name; the other arguments are the type, subtype 0, available true
        // and the state.
        connectivity.setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.valueOf(state.name()), type, 0, true, state));
        return NetworkChecker.isNetworkAvailable(context);
    }

    @Test
    public void onlyAConnectedMobileOrWifiNetworkCounts() {
        assertTrue(availableWith(TYPE_MOBILE, CONNECTED));
        assertTrue(availableWith(TYPE_WIFI, CONNECTED));
        // A mobile network that is only connecting does not count, and neither does a connected
        // ethernet network.
        assertFalse(availableWith(TYPE_MOBILE, CONNECTING));
        assertFalse(availableWith(TYPE_ETHERNET, CONNECTED));
    }
}
