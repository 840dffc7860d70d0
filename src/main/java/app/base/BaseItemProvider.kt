package app.base

import base.BaseMultiItemAdapter

/** A multi-type list adapter over any items (each a MultiItemEntity): [BaseMultiItemAdapter] for the Java adapters that extend it raw. */
abstract class BaseItemProvider : BaseMultiItemAdapter<Any?>()
