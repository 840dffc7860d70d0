package sc

import com.bridetia.healthapp.realm.entity.Journey

/** The active journey as a screen shows it; null when there is none. */
class JourneyState(val journey: Journey?)
