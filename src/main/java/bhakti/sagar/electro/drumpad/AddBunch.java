package bhakti.sagar.electro.drumpad;

import android.app.Activity;
import android.content.Intent;

import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Holds the one interstitial ad of the app and shares the app's store link.
 */
public class AddBunch {
    /**
     * Created on first getInstance and kept for the life of the process, so every activity shares
     * one startAppAd.
     */
    private static AddBunch instance;
    private StartAppAd startAppAd;

    public static AddBunch getInstance() {
        if (instance == null) {
            instance = new AddBunch();
        }
        return instance;
    }

    /**
     * Prepares the interstitial that showAds shows.
     */
    public void init(Activity activity) {
        startAppAd = new StartAppAd(activity);
        startAppAd.loadAd();
    }

    /**
     * Shows the prepared interstitial and loads the next one.
     */
    public void showAds(Activity activity) {
        // init must run first; until then startAppAd is null and this throws NullPointerException.
        startAppAd.showAd();
        // The next ad is loaded right after this one is shown, so the following showAds has one
        // ready.
        startAppAd.loadAd();
    }

    public static void onShareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The link ends in the running package name, so for package bhakti.sagar it ends in
        // "details?id=bhakti.sagar".
        share.putExtra(Intent.EXTRA_TEXT, "Play drums with this app: https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
