// Stand-in for WebKit's asset loader: answers the rest of a matched path, or null for nothing.
package assetloader;

import android.webkit.WebResourceResponse;

public interface PathHandler {
    WebResourceResponse handle(String path);
}
