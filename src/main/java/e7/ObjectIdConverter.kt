package e7

import java.util.concurrent.Executor

/** A converter that runs its work on [executor]; [kind] picks what it converts. */
class ObjectIdConverter(val executor: Executor, val kind: Int)
