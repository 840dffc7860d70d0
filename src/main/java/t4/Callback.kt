package t4

/** A callback the merged class registers for (no members of its own are called). */
interface Callback
