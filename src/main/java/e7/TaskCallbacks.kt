// Stand-in for Google Play services Tasks' callback types under the shrinker's names: only CallbackDispatcher's
// library branches (Firebase Messaging's token tasks) name them; the app never reaches them.
package e7

/** A task (Task). */
interface i_2

/** Told of a finished task (OnSuccessListener / OnCompleteListener). */
interface d_2 { fun i(task: i_2) }

/** Runs after a task (Continuation). */
interface a_2 { fun j(task: i_2): Any }
