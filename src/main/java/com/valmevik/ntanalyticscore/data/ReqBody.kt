/*
 * Wraps TrackLog records as the body of a batch upload.
 */
package com.valmevik.ntanalyticscore.data

data class ReqBody(
    val list: List<TrackLog>,
)
