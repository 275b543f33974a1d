// Stand-in for WebKit's asset loader: serves a path from the app's assets with its mime type.
package assetloader;

import android.content.Context;
import android.webkit.WebResourceResponse;

import java.io.IOException;
import java.net.URLConnection;

public final class AssetsPathHandler implements PathHandler {
    public final Context context;

    public AssetsPathHandler(Context context) {
        this.context = context;
    }

    @Override
    public WebResourceResponse handle(String path) {
        try {
            return new WebResourceResponse(URLConnection.guessContentTypeFromName(path), null,
                    context.getAssets().open(path));
        } catch (IOException missing) {
            return null;
        }
    }
}
