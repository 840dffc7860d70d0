package p1

/** A scheduler the merged class registers as (no members of its own are called). */
interface Scheduler
