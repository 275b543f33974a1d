// Stand-in for a Play services type: the result of a failed connection.
package Y0;

public final class b_2 {
}
