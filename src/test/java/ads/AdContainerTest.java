/*
 * Lays out an AdContainer under Robolectric. It checks that the container centres its visible
 * child at the child's own size. With no visible child, the measured size must come from the set
 * AdSize converted to pixels, or be 0 when no AdSize is set.
 */
package ads;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {

    private static final int ANY = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

    @Test
    public void centresItsFirstVisibleChildOrMeasuresFromTheAdSize() {
        Context context = RuntimeEnvironment.getApplication();
        AdContainer container = new AdContainer(context, null);
        View ad = new View(context);
        ad.setLayoutParams(new ViewGroup.LayoutParams(300, 50));
        container.addView(ad);
        container.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 320, 100);
        // (320 − 300) / 2 = 10 across and (100 − 50) / 2 = 25 down.
        assertEquals(10, ad.getLeft());
        assertEquals(25, ad.getTop());
        assertEquals(300, ad.getWidth());

        ad.setVisibility(View.GONE);
        // UNSPECIFIED specs leave the size to the container; with its only child gone and no
        // AdSize yet, it measures 0 wide.
        container.measure(ANY, ANY);
        assertEquals(0, container.getMeasuredWidth());
        AdSize banner = new AdSize(320, 50);
        container.setAdSize(banner);
        container.measure(ANY, ANY);
        assertEquals(banner.getWidthInPixels(context), container.getMeasuredWidth());
        assertEquals(banner.getHeightInPixels(context), container.getMeasuredHeight());
    }
}
