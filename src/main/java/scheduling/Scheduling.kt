// Stand-in for Google datatransport's scheduler config (SchedulerConfig, its ConfigValue and Flag) under the
// shrinker's names: built by the library branch of app.wrapper.TaggedHolder only.
package scheduling

import priority.EventPriority
import time.TimeSource

enum class DeviceCondition { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

class BackoffConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<DeviceCondition>)

class SchedulerSettings(val clock: TimeSource, val values: Map<EventPriority, BackoffConfig>)
