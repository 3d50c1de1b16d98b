package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Stand-in for the advanced web view library: a WebView whose pages can pick files. The picker is
 * started from the activity that holds the view, with request code requestCodeFilePicker; the
 * activity hands the result to the waiting callback, the first for a single Uri or the second for
 * several.
 */
public class AdvancedWebView extends WebView {

    public int requestCodeFilePicker = 51426;
    public ValueCallback<Uri> fileUploadCallbackFirst;
    public ValueCallback<Uri[]> fileUploadCallbackSecond;

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                fileUploadCallbackSecond = callback;
                Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
                picker.addCategory(Intent.CATEGORY_OPENABLE);
                picker.setType("*/*");
                picker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, params.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
                ((Activity) getContext()).startActivityForResult(picker, requestCodeFilePicker);
                return true;
            }
        });
    }
}
