package convert;

import app.support.AppUtils2;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.TimeZone;

/** The wall-clock time in a zone as an instant (Java callers' name for AppUtils2.toDateTime). */
public final class DateTimeConverter {
    private DateTimeConverter() {}

    public static Instant toDateTime(LocalDateTime dateTime, TimeZone zone) {
        return AppUtils2.INSTANCE.toDateTime(dateTime, zone);
    }
}
