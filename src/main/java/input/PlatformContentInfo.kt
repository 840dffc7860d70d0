package input

/** AndroidX InputContentInfoCompat's API 25+ holder is the platform's InputContentInfo. */
typealias PlatformContentInfo = android.view.inputmethod.InputContentInfo
