package adapi;

import android.content.Context;

/**
 * Stand-in for the ads SDK's ad size: a width and height in dp, given in pixels for a screen.
 */
public final class BannerSize {

    private final int width;
    private final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
