package ga;

import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import java.time.LocalDate;
import java.time.Month;

/** The calendar's page/date change listener as the app's listeners implement it ([g]). */
public interface a_2 extends OnCalendarChangedListener {
    void g(int year, Month month, LocalDate date, DateChangeBehavior behavior);

    @Override
    default void onCalendarChange(int year, Month month, LocalDate localDate, DateChangeBehavior behavior) {
        g(year, month, localDate, behavior);
    }
}
