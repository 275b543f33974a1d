// Stand-in for a Play services type: an account access request.
package common;

public final class AccessRequest {
}
