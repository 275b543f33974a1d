/*
 * Abstract holder whose static initializer builds a set backed by a WeakHashMap.
 */
package app.core;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class TrackedSets {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
