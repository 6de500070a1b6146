// Stand-in written for this project: the HTTP client wrapper that httpjob uses, on OkHttp 4.
// One shared OkHttpClient; a request's timeout gives a derived client that shares its pool and threads.
package anywheresoftware.b4h.okhttp;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpClientWrapper {
    private static final OkHttpClient client = new OkHttpClient();

    /** A call for the request, not yet started (the URL is checked here). */
    public static Call newCall(OkHttpRequest r) {
        return client.newBuilder().connectTimeout(r.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(r.timeout, TimeUnit.MILLISECONDS).writeTimeout(r.timeout, TimeUnit.MILLISECONDS)
                .build().newCall(r.build());
    }

    /** Method, URL and body are kept until the call is made, so headers and timeout can follow. */
    public static class OkHttpRequest extends AbsObjectWrapper<Request.Builder> {
        private String method, url, contentType;
        private byte[] body;
        private int timeout = 30000;

        private void init(String method, String url, byte[] body) {
            setObject(new Request.Builder());
            this.method = method;
            this.url = url;
            this.body = body;
            contentType = "application/octet-stream";
        }

        public void InitializeGet(String url) {
            init("GET", url, null);
        }

        public void InitializePost2(String url, byte[] data) {
            init("POST", url, data);
        }

        public void InitializePut2(String url, byte[] data) {
            init("PUT", url, data);
        }

        public void InitializeDelete2(String url, byte[] data) {
            init("DELETE", url, data);
        }

        /** Sent as given, e.g. "x-www-form-urlencoded" too. */
        public void SetContentType(String contentType) {
            this.contentType = contentType;
        }

        public void SetHeader(String name, String value) {
            getObject().header(name, value);
        }

        public void setTimeout(int ms) {
            timeout = ms;
        }

        Request build() {
            Request.Builder b = getObject().url(url);
            if (body == null) return b.method(method, null).build();
            return b.header("Content-Type", contentType).method(method, RequestBody.create(body, (MediaType) null)).build();
        }
    }

    /** The reply; its body has already been read by the job. */
    public static class OkHttpResponse extends AbsObjectWrapper<Response> {
        public int getStatusCode() {
            return getObject().code();
        }
    }
}
