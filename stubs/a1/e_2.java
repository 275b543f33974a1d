// Stand-in for a Play services type: an account access request.
package a1;

public final class e_2 {
}
