/*
 * A wheel view whose items are a consecutive run of integers built from two bounds.
 */
package com.bridetia.core.component.views.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Orders the bounds first, so argument order does not matter: setNumberRange(5, 2) fills the
     * wheel with 2, 3, 4, 5, and equal bounds give a single item.
     */
    public final void setNumberRange(int min, int max) {
        int minValue = Math.min(min, max);
        int maxValue = Math.max(min, max);

        List newDataList = new ArrayList<>(maxValue-minValue);
        for (int i = minValue; i <= maxValue; i++) {
            newDataList.add(i);
        }
        super.setData(newDataList);
    }


}
