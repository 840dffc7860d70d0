package app.permission

/** The result of asking for one permission. */
enum class PermissionStatus { GRANTED, DENIED, PERMANENTLY_DENIED }
