// Stand-in for a Play services type: the main thread dispatcher's queue, of a given capacity.
package common;

public final class DispatchQueue {
    public final int capacity;

    public DispatchQueue(int capacity) {
        this.capacity = capacity;
    }
}
