/*
 * Wraps ViewPager so touch swiping can be switched on and off through a flag, and so the current
 * page index can be set by writing ViewPager's private mCurItem field through reflection instead
 * of calling setCurrentItem.
 */
package com.bridetia.core.component.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NineViewPager extends ViewPager {
    private boolean mUserInputEnabled = true;

    public NineViewPager(Context context) {
        super(context);
    }

    public NineViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With input disabled this returns false before the superclass is asked, so the pager
        // neither intercepts touches from its children nor swipes.
        return mUserInputEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mUserInputEnabled && super.onTouchEvent(ev);
    }

    public boolean setDefaultItem(int position) {
        try {
            Field mCurItem = ViewPager.class.getDeclaredField("mCurItem");
            mCurItem.setAccessible(true);
            // Returns true once the write succeeds; if the lookup or the write throws, it prints
            // the stack trace and returns false.
            mCurItem.setInt(this, position);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void setUserInputEnabled(boolean mUserInputEnabled) {
        this.mUserInputEnabled = mUserInputEnabled;
    }
}
