package calendar;

import java.time.LocalDate;
import java.util.List;

/** 日历的一页（一个月或一周）：页的初始日期、页内日期与选中日期 */
public interface CalendarView {
    void scrollByOffset(float offsetY);

    void refreshData();

    List<LocalDate> getCurrPageCheckedDateList();

    List<LocalDate> getCurrPagerDateList();

    LocalDate getFirstLocalDate();

    LocalDate getPagerInitDate();

    float getHoldHeight();

    List<CalendarEntity> getMonthData();
}
