// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android, JitPack, not served): the
// app's layouts place a DWebView and use it only as an android.webkit.WebView (settings, clients,
// loadUrl, history, pause/resume, destroy), so this is a WebView with the same constructors. The
// bridge calls (addJavascriptObject, callHandler) are not used by the app and are not kept.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The constructors only call WebView's, so JavaScript stays off, unlike DSBridge's DWebView, which
 * turns it on.
 */
public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
