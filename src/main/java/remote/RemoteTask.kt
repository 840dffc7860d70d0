// Stand-in for Google Play services' RemoteCall under the shrinker's names: run against the bound client, completing a task.
package remote

interface RemoteTask {
    fun accept(client: Any?, task: Any?)
}

typealias RemoteInvocation = RemoteTask
