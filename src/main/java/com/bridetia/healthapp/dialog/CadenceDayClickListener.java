/*
 * Handles a day click in the custom-repeat dialog by flipping the clicked DayBean's selection and
 * then rebuilding the draft cadence's day list from every selected item, so the list mirrors the
 * adapter after each change. The guard refuses to clear the last remaining day, so the cadence is
 * never left with no days. Kind 0 writes days of month in adapter order, while other kinds write
 * days of week and sort them.
 */
package com.bridetia.healthapp.dialog;

import android.view.View;

import adapter.CadenceDayAdapter;

import com.bridetia.healthapp.realm.entity.Cadence;

import java.util.Iterator;
import java.util.List;

import listener.OnItemClickListener;

/**
 * Day item clicks of {@link GoalRepeatCustomDialog}. Toggles the clicked day unless it is
 * the only one left selected, then rebuilds the cadence's day indexes from the selection.
 * Kind 0 edits the month days; any other kind edits the week days and sorts them.
 */
public final class CadenceDayClickListener implements OnItemClickListener {
    public final int kind;
    public final CadenceDayAdapter adapter;
    public final GoalRepeatCustomDialog dialog;

    public CadenceDayClickListener(CadenceDayAdapter adapter, GoalRepeatCustomDialog dialog, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (kind) {
        case 0: {
            CadenceDayAdapter adapter = this.adapter;
            DayBean dayBean = (DayBean) adapter.items.get(position);
            boolean select = dayBean.select;
            Cadence cadence = dialog.getDraftCadence();
            // The guard reads the size of the cadence list, not the count of selected items; the
            // two agree only while that list was built from this adapter. Example: week list [3]
            // with day 3 selected, clicking day 3 changes nothing, clicking day 5 gives [3, 5].
            if (!select || cadence.getDaysOfMonth().size() != 1) {
                dayBean.select = dayBean.select ^ true;
                adapter.refreshItem(position, 0);
                // Clearing and refilling the whole list, rather than adding or removing one index,
                // keeps duplicates out.
                cadence.getDaysOfMonth().clear();
                for (DayBean dayBean2 : (List<DayBean>) adapter.items) {
                    if (dayBean2.select) {
                        cadence.getDaysOfMonth().add(Integer.valueOf(dayBean2.index));
                    }
                }
            }
            break;
        }
        default: {
            CadenceDayAdapter adapter = this.adapter;
            DayBean dayBean = (DayBean) adapter.items.get(position);
            boolean select = dayBean.select;
            Cadence cadence = dialog.getDraftCadence();
            if (!select || cadence.getDaysOfWeek().size() != 1) {
                dayBean.select = dayBean.select ^ true;
                adapter.refreshItem(position, 0);
                cadence.getDaysOfWeek().clear();
                Iterator iterator = adapter.items.iterator();
                while (iterator.hasNext()) {
                    DayBean dayBean3 = (DayBean) iterator.next();
                    if (dayBean3.select) {
                        cadence.getDaysOfWeek().add(Integer.valueOf(dayBean3.index));
                    }
                }
                java.util.Collections.sort(cadence.getDaysOfWeek());
            }
            break;
        }
        }
    }
}
