/*
 * Built from XML only; the constructor inflates view_mean_group straight into this LinearLayout,
 * so that layout's views become its own children.
 */
package app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alnovel.mygedictionaryfree.R;

/**
 * One word-class group on the detail screen; its meanings go into ll_means_1.
 */
public class MeanGroupView extends LinearLayout {

    public MeanGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_mean_group, this);
    }
}
