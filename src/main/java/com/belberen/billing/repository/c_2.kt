package com.belberen.billing.repository

/** The shrunk name some screens still use for [MultiListener]. */
typealias c_2 = MultiListener
