// Stand-in for the B4A runtime's WebViewWrapper: only the type is used.
package anywheresoftware.b4a.objects;

public class WebViewWrapper extends ViewWrapper<android.webkit.WebView> {
}
