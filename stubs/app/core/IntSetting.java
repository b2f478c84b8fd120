// Stand-in for the value type the shrinker gave Guava's ImmutableEntry in app.core (no public
// counterpart; its twin app.editor.IntSetting belongs to another group): a plain minimal type, only
// named by ImmutableEntry.
package app.core;

public class IntSetting {
}
