package datetime;

import java.time.ZoneId;
import java.time.ZoneOffset;

import kotlinx.datetime.TimeZone;

/**
 * A time zone: a kotlinx-datetime {@link TimeZone}, so it goes wherever one is taken.
 * (Java, to reach the library's constructor.)
 */
public class TimeZoneId extends TimeZone {

    public static final TimeZoneId UTC = new TimeZoneId(ZoneOffset.UTC);

    /** The zone the app stores its dates in: UTC. */
    public static final TimeZoneId DEFAULT_ZONE = UTC;

    public static final Companion Companion = new Companion();

    public TimeZoneId(ZoneId zoneId) {
        super(zoneId);
    }

    /** The system's current default zone. */
    public static TimeZoneId systemDefault() {
        return new TimeZoneId(ZoneId.systemDefault());
    }

    public static final class Companion {
        private Companion() {
        }

        public static TimeZoneId getDefault() {
            return systemDefault();
        }
    }
}
