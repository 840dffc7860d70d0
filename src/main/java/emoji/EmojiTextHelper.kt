package emoji

/** AndroidX emoji2's EmojiTextViewHelper under the shrinker's name. */
typealias EmojiTextHelper = androidx.emoji2.viewsintegration.EmojiTextViewHelper
