// One DataStore migration step under app.ui2 (runCallbacks folds them): process returns the data
// after the step and registers its clean-up. of(migration) hands on to a real DataMigration:
// migrates only when shouldMigrate says so, and only then registers its cleanUp.
package app.ui2

import androidx.datastore.core.DataMigration

fun interface SuspendedCallback {
    suspend fun process(current: Any?, cleanUps: MutableList<suspend () -> Unit>): Any?

    companion object {
        fun of(migration: DataMigration<Any?>) = SuspendedCallback { current, cleanUps ->
            if (migration.shouldMigrate(current)) {
                cleanUps.add { migration.cleanUp() }
                migration.migrate(current)
            } else {
                current
            }
        }
    }
}
