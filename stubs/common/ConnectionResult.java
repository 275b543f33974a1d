// Stand-in for a Play services type: the result of a failed connection.
package common;

public final class ConnectionResult {
}
