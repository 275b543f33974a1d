// Stand-in for WebKit's asset loader: ties a host and a path prefix to the handler that serves them.
package assetloader;

import android.net.Uri;

public final class PathMatcher {
    public final String host;
    public final String prefix;
    public final PathHandler handler;

    public PathMatcher(String host, String prefix, PathHandler handler) {
        this.host = host;
        this.prefix = prefix;
        this.handler = handler;
    }

    /** The path after the prefix when the URL is on this host under the prefix, else null. */
    public String match(Uri url) {
        String path = url.getPath();
        // Unlike WebKit's matcher, the scheme is never checked here, so an http, https or any
        // other URL on this host under the prefix matches.
        if (!host.equals(url.getHost()) || path == null || !path.startsWith(prefix)) {
            return null;
        }
        return path.substring(prefix.length());
    }
}
