// Stand-in for Google Play services' TaskCompletionSource under the shrinker's names (TaskResultSource, TaskSource):
// only the library branches of the app's merged classes (app.wrapper) hold one.
package tasks

class TaskResultSource {
    val task = PendingTask()
}

typealias TaskSource = TaskResultSource
