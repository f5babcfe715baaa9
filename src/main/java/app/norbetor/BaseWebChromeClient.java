/*
 * Base WebChromeClient whose file-chooser hooks are empty, giving subclasses such as
 * FileChooserChromeClient methods to override. onShowFileChooser() returns true, which tells the
 * WebView the request has been taken.
 */
package app.norbetor;

import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class BaseWebChromeClient extends WebChromeClient {
    /**
     * Receives an activity result meant for a file chooser; the base ignores it.
     */
    public void onFileChooserResult(int resultCode, Intent data) {
    }

    public static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
    }

    public void openFileChooserWithAcceptType(ValueCallback valueCallback, String acceptType) {
    }

    public void openFileChooserLegacy(ValueCallback<Uri> valueCallback) {

    }
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        return true;
    }

}
