// Stand-in for Lottie's DefaultLottieNetworkFetchResult under an invented name (PrintControlHandler's library kind only).
package app.bridge;

import java.net.HttpURLConnection;

public final class HttpConnection {
    public final HttpURLConnection connection;

    public HttpConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
