// Stands in for foundation's MutatePriority.
package unnamed;

public enum RunPriority {
    Default, UserInput, PreventUserInput
}
