/*
 * Built from XML only; the constructor inflates view_mean_item into this LinearLayout, making that
 * layout's views its direct children.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnovel.mygedictionaryfree.R;

/**
 * One meaning on the detail screen: its text and its speak button.
 */
public class MeanItemView extends LinearLayout {

    public MeanItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_mean_item, this);
    }
}
