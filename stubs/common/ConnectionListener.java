// Stand-in for a Play services type: a connection listener.
package common;

public interface ConnectionListener {
}
