package t5

/** Stand-in for Google datatransport's Function under the shrinker's name: only CallbackDispatcher's library branches name it. */
interface b_2 { fun apply(input: Any?): Any }
