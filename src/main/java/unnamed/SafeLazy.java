/*
 * Computes a value from initializer on first demand and publishes it with a compare-and-set.
 * Concurrent callers may each run initializer, but all of them see the single stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SafeLazy implements t21, Serializable {

    public volatile Function0 initializer;

    // Accessed by name through valueUpdater.
    public volatile Object f;

    public static final AtomicReferenceFieldUpdater valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "f");

    public SafeLazy(Function0 initializer) {
        this.initializer = initializer;
        // f starts as the sentinel yx0.F, and getValue treats any other value as final.
        this.f = yx0.F;
    }

    @Override
    public final Object getValue() {
        Object value = this.f;
        yx0 uninitialized = yx0.F;
        if (value != uninitialized) {
            return value;
        }
        Function0 initializer = this.initializer;
        if (initializer != null) {
            Object computed = initializer.invoke();
            AtomicReferenceFieldUpdater updater = valueUpdater;
            do {
                if (updater.compareAndSet(this, uninitialized, computed)) {
                    this.initializer = null;
                    return computed;
                }
            } while (updater.get(this) == uninitialized);
        }
        return this.f;
    }

    public final String toString() {
        // toString never triggers initialization: until a value is stored, it returns the fixed
        // message.
        return this.f != yx0.F ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
