package calendarlistener

/** Marks a listener of the profile calendar's page and selection changes (see views.CalendarPageListener, CalendarSelectListener). */
interface CalendarChangeListener
