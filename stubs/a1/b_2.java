// Stand-in for a Play services type: a request listener.
package a1;

public interface b_2 {
}
