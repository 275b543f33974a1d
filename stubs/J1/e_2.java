// Stand-in for a Play services type: the main thread dispatcher's queue, of a given capacity.
package J1;

public final class e_2 {
    public final int capacity;

    public e_2(int capacity) {
        this.capacity = capacity;
    }
}
