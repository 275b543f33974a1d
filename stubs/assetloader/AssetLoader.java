// Stand-in for WebKit's asset loader: serves the URLs that its matchers take, and nothing else.
package assetloader;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.List;

public final class AssetLoader {
    public final List<PathMatcher> matchers;

    public AssetLoader(List<PathMatcher> matchers) {
        this.matchers = matchers;
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        for (PathMatcher matcher : matchers) {
            String path = matcher.match(url);
            if (path != null) {
                // Null here ends the search; WebViewAssetLoader tries later matchers.
                return matcher.handler.handle(path);
            }
        }
        return null;
    }
}
