package adinternal;

import adapi.AdEventListener;
import adapi.BannerSize;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the ads SDK's ad view manager: it keeps the ad's settings and loads no ad.
 */
public class AdViewDelegate {

    private AdEventListener adListener;
    private BannerSize adSize;
    private String adUnitId;

    public AdEventListener getAdListener() {
        return adListener;
    }

    public BannerSize getAdSize() {
        return adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
    }
}
