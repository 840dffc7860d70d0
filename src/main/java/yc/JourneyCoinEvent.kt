package yc

/** Coins earned for journey [journeyId]. */
data class JourneyCoinEvent(val journeyId: Int, val coins: Int)
