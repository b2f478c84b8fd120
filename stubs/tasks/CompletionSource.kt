// Stand-in name for Play services' TaskCompletionSource (play-services-tasks served): tasks.TaskCompletion.
package tasks

typealias CompletionSource = TaskCompletion
