package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import adinternal.AdViewDelegate;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import com.google.android.gms.internal.ads.en0;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Container that holds an ad view and sizes it after the requested ad size.
 */
public final class AdContainer extends ViewGroup {

  @NotOnlyInitialized
  private AdViewDelegate adManager;

  protected AdContainer() {
    super(null);
  }

  /**
   * Inflated from a layout; the ad's size, unit id and listener live in the delegate.
   */
  public AdContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.adManager = new AdViewDelegate();
  }

  /**
   * Hands the request to the delegate that loads the ad.
   */
  public void loadAd(AdRequest request) {
    this.adManager.loadAd(request);
  }

  // Centers the first child view inside this container
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {

    // Only the first child is laid out; any others are ignored.
    View child = getChildAt(0);

    if(!isChildInVisible(child)) {

      int measureWidth = child.getMeasuredWidth();
      int measureHeight = child.getMeasuredHeight();

      // The child is centred in this view's own coordinates: a width of 320 and a child of 300
      // give a left of 10. A larger child gets a negative offset and overflows both sides.
      int childLeft = (r - l - measureWidth) / 2;
      int childTop = (b - t - measureHeight) / 2;

      child.layout(childLeft, childTop, childLeft + measureWidth, childTop + measureHeight);
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthSize = 0;
    int heightSize = 0;
    View child = getChildAt(0);
    // With a missing or gone child, the size comes from the requested ad size instead.
    if(isChildInVisible(child)) {
      AdSize adSize = null;
      try {
        adSize = getAdSize();
      } catch (NullPointerException e) {
        en0.e("Unable to retrieve ad size.", e);
      }

      if(adSize != null) {
        final Context context = getContext();
        widthSize = adSize.getWidthInPixels(context);
        heightSize = adSize.getHeightInPixels(context);
      }
    }
    else {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      widthSize = child.getMeasuredWidth();
      heightSize = child.getMeasuredHeight();
    }
    // Sizes never drop below the suggested minimum and are then fitted to the parent's specs.
    widthSize = Math.max(widthSize, getSuggestedMinimumWidth());
    heightSize = Math.max(heightSize, getSuggestedMinimumHeight());
    setMeasuredDimension(resolveSize(widthSize, widthMeasureSpec), resolveSize(heightSize, heightMeasureSpec));
  }

  /**
   * Gets the listener that will be triggered by the events occuring in the ad
   */
  public AdListener getAdListener() {
    return this.adManager.getAdListener();
  }

  /**
   * Gets the ad size set with {@link #setAdSize(AdSize) setAdSize}
   */
  public AdSize getAdSize() {
    return this.adManager.getAdSize();
  }

  /**
   * Gets the ad unit ID
   */
  public String getAdUnitId() {
    return this.adManager.getAdUnitId();
  }

  /**
   * Sets the listener that will be triggered by the events occuring in the ad
   */
  public void setAdListener(AdListener listener) {
    this.adManager.setAdListener(listener);
  }

  /**
   * Sets the ad size
   */
  public void setAdSize(AdSize adRequestedSize) {
    this.adManager.setAdSize(adRequestedSize);
  }

  /**
   * Sets the ad unit ID
   */
  public void setAdUnitId(String adUnitId) {
    this.adManager.setAdUnitId(adUnitId);
  }

  /**
   * Checks whether the child view is missing or gone
   */
  private boolean isChildInVisible(View child) {
    return child == null || child.getVisibility() == View.GONE;
  }

}
