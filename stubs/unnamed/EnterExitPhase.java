// Stands in for Compose's EnterExitState.
package unnamed;

public enum EnterExitPhase {
    PreEnter, Visible, PostExit
}
