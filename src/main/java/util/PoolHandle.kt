package util

/** The object pool a lazily made loader draws from. */
interface PoolHandle
