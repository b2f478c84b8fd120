package app.di

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Holds the activity's creation extras for the retained component. The activity sets them while
 * they are empty and clears them in onDestroy, so a recreated activity installs its own.
 */
class SavedStateHandleHolder(@JvmField var delegate: CreationExtras?)
