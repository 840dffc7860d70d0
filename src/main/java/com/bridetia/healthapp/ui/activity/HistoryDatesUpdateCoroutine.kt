/*
 * Adds each given date to the painter's dates unless it is already there, then redraws the
 * calendar views.
 */
package com.bridetia.healthapp.ui.activity

import com.necer.calendar.NCalendar
import java.time.LocalDate
import painter.MarkCalendarPainter as HistoryPainter

fun HistoryPainter.addHistoryDates(realDays: List<LocalDate>) {
    realDays.forEach { date ->
        if (date !in dates) {
            dates.add(date)
        }
    }
    (calendar as NCalendar).c.notifyAllView()
}
