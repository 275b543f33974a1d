// Stand-in for a Play services type: a request listener.
package common;

public interface RequestListener {
}
