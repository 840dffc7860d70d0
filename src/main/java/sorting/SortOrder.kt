package sorting

/** The sort direction of a realm query. */
typealias SortOrder = io.realm.kotlin.query.Sort
