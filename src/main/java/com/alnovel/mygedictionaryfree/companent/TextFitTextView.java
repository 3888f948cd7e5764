/*
 * Turns on uniform autosizing in the constructor, stepping from 12 sp to 40 sp by 1 sp.
 * TextViewCompat applies it on API levels whose TextView lacks the call.
 */
package com.alnovel.mygedictionaryfree.companent;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * A text view that shrinks its text until the whole text fits its bounds.
 */
public class TextFitTextView extends AppCompatTextView {

    public TextFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 40, 1, TypedValue.COMPLEX_UNIT_SP);
    }
}
