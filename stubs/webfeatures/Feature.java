// Stand-in for androidx.webkit's ConditionallySupportedFeature (androidx.webkit is not served):
// a plain minimal marker interface.
package webfeatures;

public interface Feature {
}
