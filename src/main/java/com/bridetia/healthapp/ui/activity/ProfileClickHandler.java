/*
 * Dispatches the profile screen's callbacks on mode, all acting on one ProfileActivity. View
 * clicks in modes 0 to 4 and the default open the user info, settings, journeys, goals and history
 * screens after logging a label. Modes 8 and 9 page the calendar, 10 goes back, 11 opens login and
 * 12 plays a press bounce. Modes 5 to 7 take a Boolean or Long instead. Mode 5 reloads or clears
 * calendar marks by login state and rebuilds the name line. Mode 6 rebuilds the name line and user
 * number, and mode 7 starts a mood-loading coroutine per calendar page.
 */
package com.bridetia.healthapp.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import animation.SpringProperties;
import calendar.CalendarPageView;
import calendar.CalendarView;
import com.necer.painter.CalendarPainter;
import painter.MarkCalendarPainter;

import com.necer.calendar.NCalendar;
import com.bridetia.core.network.entity.ActionInvoker;
import com.bridetia.healthapp.ColorRes;
import com.bridetia.healthapp.StringIds;
import com.bridetia.healthapp.databinding.ActivityProfileBinding;
import com.bridetia.healthapp.manager.UserSession;
import com.bridetia.healthapp.manager.UserSessionCompanion;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.features.ViewUtilsKt;

public final class ProfileClickHandler implements Function1 {
    public final ProfileActivity activity;
    public final int mode;

    /**
     * mode is fixed at construction, so one instance serves one case; any value outside 0 to 12
     * falls to the default branch, which behaves exactly like mode 0.
     */
    public ProfileClickHandler(ProfileActivity profileActivity, int i) {
        this.mode = i;
        this.activity = profileActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProfileActivity profileActivity = this.activity;
        switch (this.mode) {
            case 0:
                View view = (View) obj;
                int i = ProfileActivity.DEFAULT_FLAG;
                com.bumptech.glide.c_2.n0("\u6211\u7684_\u8d44\u6599");
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) UserInfoActivity.class));
                return Unit.INSTANCE;
            case 1:
                View view1 = (View) obj;
                int i1 = ProfileActivity.DEFAULT_FLAG;
                // h0(1) runs before the log and navigation in modes 1 to 4 and 12; mode 10 passes
                // 2 instead, and modes 0, 11 and the default skip it.
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684_\u8bbe\u7f6e");
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) SettingActivity.class));
                return Unit.INSTANCE;
            case 2:
                View view2 = (View) obj;
                int i3 = ProfileActivity.DEFAULT_FLAG;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684_\u65c5\u7a0b");
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) MyJourneysActivity.class));
                return Unit.INSTANCE;
            case 3:
                View view3 = (View) obj;
                int i5 = ProfileActivity.DEFAULT_FLAG;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684_\u76ee\u6807");
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) MyGoalsActivity.class));
                return Unit.INSTANCE;
            case 4:
                View view4 = (View) obj;
                int i7 = ProfileActivity.DEFAULT_FLAG;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684_\u5386\u53f2");
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) GoalHistoryActivity.class));
                return Unit.INSTANCE;
            case 5:
                ((Boolean) obj).getClass();
                int i9 = ProfileActivity.DEFAULT_FLAG;
                UserSessionCompanion session = UserSession.Companion;
                if (session.getSelectionListener().isLoggedIn()) {
                    profileActivity.loadCalendarData();
                } else {
                    // Logged out: drop the calendar marks and redraw the pages
                    CalendarPainter calendarPainter = ((ActivityProfileBinding) profileActivity.getBinding()).calendar.getCalendarPainter();
                    // Marks are cleared only when the painter is a MarkCalendarPainter; other
                    // painters are left alone, but showGuestState still runs.
                    if (calendarPainter instanceof MarkCalendarPainter) {
                        MarkCalendarPainter markPainter = (MarkCalendarPainter) calendarPainter;
                        CopyOnWriteArrayList copyOnWriteArrayList = markPainter.marks;
                        // Both marks and the painter's calendar may be null, so each is checked
                        // before clearing or redrawing.
                        if (copyOnWriteArrayList != null) {
                            copyOnWriteArrayList.clear();
                        }
                        CalendarView calendarView = markPainter.calendar;
                        if (calendarView != null) {
                            ((NCalendar) calendarView).c.notifyAllView();
                        }
                    }
                    profileActivity.showGuestState();
                }
                // The name line is the user name, then a grey span over " <text_and> ", then the
                // pet name, and null names become empty strings. With user "Ann", pet "Rex" and a
                // text_and of "&", it reads "Ann & Rex" with " & " in grey.
                TextView textView = ((ActivityProfileBinding) profileActivity.getBinding()).tvName;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                String userName = session.getSelectionListener().getUserName();
                spannableStringBuilder.append(userName == null ? "" : userName);
                ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(profileActivity, ColorRes.color_989898));
                // start is taken after the user name, so the span begins at the first separator
                // space. Its end is read before the pet name is appended, so the pet name stays
                // uncoloured.
                int start = spannableStringBuilder.length();
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append(profileActivity.getString(StringIds.text_and));
                spannableStringBuilder.append(" ");
                spannableStringBuilder.setSpan(span, start, spannableStringBuilder.length(), 17);
                String petName = session.getSelectionListener().getPetName();
                spannableStringBuilder.append(petName != null ? petName : "");
                // SpannedString copies the builder, so the TextView holds its own snapshot of the
                // spans and text.
                textView.setText(new SpannedString(spannableStringBuilder));
                return Unit.INSTANCE;
            case 6:
                ((Long) obj).longValue();
                int i10 = ProfileActivity.DEFAULT_FLAG;
                // This name-line construction matches mode 5 step for step, so a change to one
                // needs the same change in the other.
                TextView textView2 = ((ActivityProfileBinding) profileActivity.getBinding()).tvName;
                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                UserSessionCompanion session2 = UserSession.Companion;
                String userName2 = session2.getSelectionListener().getUserName();
                spannableStringBuilder2.append(userName2 == null ? "" : userName2);
                ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(profileActivity, ColorRes.color_989898));
                int start2 = spannableStringBuilder2.length();
                spannableStringBuilder2.append(" ");
                spannableStringBuilder2.append(profileActivity.getString(StringIds.text_and));
                spannableStringBuilder2.append(" ");
                spannableStringBuilder2.setSpan(span2, start2, spannableStringBuilder2.length(), 17);
                String petName2 = session2.getSelectionListener().getPetName();
                spannableStringBuilder2.append(petName2 != null ? petName2 : "");
                textView2.setText(new SpannedString(spannableStringBuilder2));
                ((ActivityProfileBinding) profileActivity.getBinding()).tvUserNumber.setText(session2.getSelectionListener().getUserNumber2());
                return Unit.INSTANCE;
            case 7:
                ((Long) obj).getClass();
                int i11 = ProfileActivity.DEFAULT_FLAG;
                // Visits each child currently attached to the calendar's view pager and each
                // LinearLayout's children, launching one MoodCalendarLoadCoroutine per
                // CalendarPageView found.
                int childCount = ((ActivityProfileBinding) profileActivity.getBinding()).calendar.getViewPager().getChildCount();
                for (int i12 = 0; i12 < childCount; i12++) {
                    View childAt = ((ActivityProfileBinding) profileActivity.getBinding()).calendar.getViewPager().getChildAt(i12);
                    if (childAt instanceof LinearLayout) {
                        LinearLayout linearLayout = (LinearLayout) childAt;
                        int childCount2 = linearLayout.getChildCount();
                        for (int i13 = 0; i13 < childCount2; i13++) {
                            View childAt2 = linearLayout.getChildAt(i13);
                            if (childAt2 instanceof CalendarPageView) {
                                com.bumptech.glide.d_2.D(androidx.lifecycle.i1_2.f(profileActivity), new MoodCalendarLoadCoroutine((CalendarPageView) childAt2, profileActivity, null));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                View view5 = (View) obj;
                // Pages the calendar forward through its c field; mode 9 pages backward with
                // toLastPager.
                int i14 = ProfileActivity.DEFAULT_FLAG;
                ((ActivityProfileBinding) profileActivity.getBinding()).calendar.c.toNextPager();
                return Unit.INSTANCE;
            case 9:
                View view6 = (View) obj;
                int i15 = ProfileActivity.DEFAULT_FLAG;
                ((ActivityProfileBinding) profileActivity.getBinding()).calendar.c.toLastPager();
                return Unit.INSTANCE;
            case 10:
                View view7 = (View) obj;
                int i16 = ProfileActivity.DEFAULT_FLAG;
                // The back press is preceded by h0(2), the same pair used by the back handler in
                // ShopOutfitDetailClickHandler.
                androidx.work.g0_2.h0(2);
                profileActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 11:
                View view8 = (View) obj;
                int i18 = ProfileActivity.DEFAULT_FLAG;
                // Opening login skips both h0 and the label log, unlike the other navigation
                // modes.
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) LoginActivity.class));
                return Unit.INSTANCE;
            case 12:
                View view9 = (View) obj;
                int i19 = ProfileActivity.DEFAULT_FLAG;
                androidx.work.g0_2.h0(1);
                com.bumptech.glide.c_2.n0("\u6211\u7684_VIP");
                // Press-bounce on both axes; the second animation runs the follow-up action
                ViewUtilsKt.springAnimateWithDefaults(view9, SpringProperties.SCALE_X, 0.95f, 1.0f, 180, 20, null, 96);
                // Only the Y animation carries the ActionInvoker, so the follow-up fires once
                // rather than once per axis.
                ViewUtilsKt.springAnimateWithDefaults(view9, SpringProperties.SCALE_Y, 0.95f, 1.0f, 180, 20, new ActionInvoker(profileActivity, 10), 32);
                return Unit.INSTANCE;
            default:
                View view10 = (View) obj;
                int i21 = ProfileActivity.DEFAULT_FLAG;
                com.bumptech.glide.c_2.n0("\u6211\u7684_\u8d44\u6599");
                profileActivity.startActivity(new Intent(profileActivity, (Class<?>) UserInfoActivity.class));
                return Unit.INSTANCE;
        }
    }
}
