// Stand-in for a Play services type: a connection listener.
package B;

public interface h_2 {
}
