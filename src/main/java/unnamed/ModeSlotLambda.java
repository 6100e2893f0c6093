/*
 * When not skipped, emits one layout node around the stored content lambda and picks the node's
 * modifier and measure policy by the mode byte. Every branch runs the same order: a skip test
 * through O, then the measure policy, key hash, locals and materialized modifier. It then opens
 * the node with c0, runs k or m0, makes four property writes, calls content and closes the node
 * with p(true). Modes 0, 1 and 2 each build their own modifier, and mode 3 has its own policy.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps content in one layout node whose modifier and measure policy depend on mode. Modes 4, 5, 6
 * and every other byte value run the same body, with EmptyModifier.INSTANCE and iz1.f.
 */
public final class ModeSlotLambda implements Function2 {

    /**
     * Selects the branch in invoke. Values outside 0 to 6, including negative bytes, reach
     * default.
     */
    public final byte mode;

    /**
     * The body composed inside the emitted node. invoke always passes it 0 as its changed
     * argument.
     */
    public final Function2 content;

    public ModeSlotLambda(Function2 content, byte mode) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns Unit.INSTANCE and differs only in the modifier and measure policy
        // given to the node. The create, update and close sequence is the same in all of them.
        switch (this.mode) {
            case 0: {
                // obj must be a UiComposer and obj2 a Number. Anything else throws
                // ClassCastException before any node work starts.
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                // O gets bit 0 of changed and whether the low two bits are not 2. For example,
                // changed 2 gives 2 & 3 == 2, so the second argument is false, while changed 0, 1
                // or 3 gives true. If O returns false, control goes to R and this call emits no
                // node.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Mode 0 chain: bw0.y is applied to EmptyModifier with DefaultSpec.b, then d
                    // appends an iq0 built from iz1.r.
                    UiModifier modifier = bw0.y(EmptyModifier.INSTANCE, DefaultSpec.b).d(new iq0(iz1.r));
                    // Every mode except 3 uses this same bk.c(iz1.f, false) policy.
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    // Read before c0 opens the node. It is compared with L() below to decide
                    // whether dp1.t must write it.
                    int keyHash = on.u(composer);
                    // The current composition locals are captured here and stored on the node
                    // through setLocalMap.
                    CompositionLocalMap localMap = composer.l();
                    // setModifier stores this t53.L result, not the raw chain, and the result is
                    // computed before the node opens.
                    UiModifier materialized = t53.L(composer, modifier);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    // c0 opens the node, and on this path each c0 is balanced by the p(true) after
                    // content runs.
                    composer.c0();
                    // When S is true, k creates the node from NodeOps.constructor. Otherwise m0
                    // runs without the factory.
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    // Measure policy and locals go through NodeUpdater.set on every pass, unlike
                    // the key hash, which is guarded.
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    // dp1.t runs when S is true or when L() differs from keyHash. For example,
                    // with S false and L() already equal to keyHash, the write is skipped.
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is the last of the four properties written, right before
                    // content is composed.
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    // Content runs between c0 and p(true), so whatever it emits falls inside this
                    // node.
                    function.invoke(composer, 0);
                    // Closes the node opened by c0, after content has run.
                    composer.p(true);
                } else {
                    // R is the only call on the skipped path, and content is not invoked.
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Same sequence as mode 0, except for the modifier chain.
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Starts from an r21 built with 1.0f and false instead of EmptyModifier, and
                    // uses DefaultSpec.c where mode 0 uses DefaultSpec.b. The iq0 tail is the
                    // same.
                    UiModifier modifier = bw0.y(new r21(1.0f, false), DefaultSpec.c).d(new iq0(iz1.r));
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, modifier);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Same sequence as mode 0, except for where the modifier comes from.
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The whole chain comes from DefaultSpecFactory.a(), with no iq0 appended and
                    // nothing else built on top.
                    UiModifier modifier = DefaultSpecFactory.a();
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, modifier);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Differs from the other branches in both its measure policy and its modifier.
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // This is the only mode using measure policy iz1.l. It uses EmptyModifier.INSTANCE with no
                    // further modifier chain.
                    fc1 measurePolicy = bk.c(iz1.l, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, EmptyModifier.INSTANCE);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // From here on, modes 4, 5, 6 and default pass EmptyModifier.INSTANCE straight to
            // t53.L, with no bw0.y or d chain. They differ from mode 3 only in using iz1.f.
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, EmptyModifier.INSTANCE);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 4.
            case 5: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, EmptyModifier.INSTANCE);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // Same steps as mode 4.
            case 6: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, EmptyModifier.INSTANCE);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
            // All byte values from -128 to -1 and from 7 to 127 land here.
            default: {
                UiComposer composer = (UiComposer) obj;
                int changed = ((Number) obj2).intValue();
                Function2 function = this.content;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    fc1 measurePolicy = bk.c(iz1.f, false);
                    int keyHash = on.u(composer);
                    CompositionLocalMap localMap = composer.l();
                    UiModifier materialized = t53.L(composer, EmptyModifier.INSTANCE);
                    qu.c.getClass();
                    NodeFactory factory = NodeOps.constructor;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.m0();
                    }
                    NodeUpdater.set(NodeOps.setMeasurePolicy, composer, measurePolicy);
                    NodeUpdater.set(NodeOps.setLocalMap, composer, localMap);
                    NodeSetter setKeyHash = NodeOps.setKeyHash;
                    if (composer.S || !Intrinsics.areEqual(composer.L(), keyHash)) {
                        dp1.t(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(NodeOps.setModifier, composer, materialized);
                    function.invoke(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
