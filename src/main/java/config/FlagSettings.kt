package config

/** A settings object made with its flags set: [enabled], [strict], an [extra] value, and its defaults holder. */
class FlagSettings {
    var enabled = false
    var strict = false
    var extra: Any? = null

    inner class DefaultsHolder
}
