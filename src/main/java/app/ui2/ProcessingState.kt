package app.ui2

/**
 * State of a video processing run shown by the editor: IdleRewardState (idle), InProgressRewardState
 * (phase and progress), ErrorRewardState (cancelled) and ErrorState (failed with a message).
 */
abstract class ProcessingState
