// Stands in for Compose's CompositionLocalMap under another readable name: the runtime's map of locals.
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public final class ScopeValues implements vt1 {
    public final CompositionLocalMap map;

    public ScopeValues(CompositionLocalMap map) {
        this.map = map;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeValues && ((ScopeValues) other).map.equals(map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }
}
