// Stand-in for Realm Kotlin's log configuration under its shrinker names: m_2.a(level) (RealmLog.setLevel), g (LogLevel).
package pc

enum class g { ALL, TRACE, DEBUG, INFO, WARN, ERROR, WTF, NONE }

object m_2 {
    @JvmStatic var level: g = g.WARN
        private set
    @JvmStatic fun a(level: g) { this.level = level }
}
