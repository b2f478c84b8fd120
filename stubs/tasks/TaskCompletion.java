// Stand-in for Play services' TaskCompletionSource (tasks.TaskCompletion; play-services-tasks
// served): the real class.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletion extends TaskCompletionSource<Object> {
}
