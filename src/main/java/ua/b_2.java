package ua;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Material's tab configuration strategy as the app's listeners implement it ([d]). */
public interface b_2 extends TabLayoutMediator.TabConfigurationStrategy {
    void d(TabLayout.Tab tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        d(tab, position);
    }
}
