/*
 * Serves two jobs for a WebView hosted in a fragment: file choosing and fullscreen video. A file
 * request stores the WebView's callback and asks the ImagePickerHelper for storage permission. The
 * helper's selected and failed hooks, or onFileChooserResult(), then answer that callback once and
 * clear it. onShowCustomView() moves the page's video view into a black overlay on the activity's
 * decor view in landscape, and onHideCustomView() removes it and returns to portrait.
 */
package app.norbetor;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.imagepicker.ImagePickerHelper;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class FileChooserChromeClient extends BaseWebChromeClient {
    /**
     * The pending WebView request. It is nulled after each answer, so a late result cannot call it
     * a second time.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public Fragment fragment;
    public ImagePickerHelper chromeHelper;

    public FileChooserChromeClient(Fragment fragment) {
        this.fragment = fragment;
        // Anonymous subclass so that picker outcomes reach the callback pending on this client.
        chromeHelper = new ImagePickerHelper(fragment) {
            @Override
            public void onImageSelectFailed() {
                super.onImageSelectFailed();
                if (filePathCallback != null) {
                    // A null value tells the WebView that no file was chosen.
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }

            }
            @Override
            public void onImageSelected(@NonNull Uri uri, @NonNull String imageName) {
                if(filePathCallback != null){
                    // A single pick is wrapped in a one-element array, the form the Uri[] callback
                    // takes.
                    Uri[] uriBean = new Uri[]{uri};
                    filePathCallback.onReceiveValue(uriBean);
                    filePathCallback = null;
                }
            }
        };
    }
    @Override
    public void onFileChooserResult(int resultCode, Intent data) {
        // Nothing is pending, for example after the picker hooks already answered, so the result
        // is dropped.
        if (filePathCallback == null) {
            return;
        }

        Uri[] uriBeans = null;
        // A non-OK result code or a missing intent leaves uriBeans null, which the callback
        // receives as no selection.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // One slot per clip item: three selected files give an array of length 3.
                uriBeans = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uriBeans[i] = item.getUri();
                }
            }
            if (dataString != null)
                uriBeans = new Uri[]{Uri.parse(dataString)};
        }

        filePathCallback.onReceiveValue(uriBeans);
        filePathCallback = null;
    }

    /**
     * Match-parent params used both for the overlay on the decor view and for the video view
     * inside it.
     */
    public FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT);

    public View customView = null;
    public FrameLayout fullscreenContainer = null;
    public IX5WebChromeClient.CustomViewCallback customViewCallback = null;

    public View getCustomView() {
        return customView;
    }

    public void exitFullscreen() {
        // Not in fullscreen, so there is nothing to undo.
        if (customView == null) {
            return;
        }

        try {
            // 还原竖屏
            fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // 还原状态栏
            setFullscreenFlag(true);

            // enterFullscreen() added the overlay straight to the decor view, so it is removed
            // from there.
            FrameLayout decorView = (FrameLayout) fragment.requireActivity().getWindow().getDecorView();
            decorView.removeView(fullscreenContainer);
            fullscreenContainer = null;
            customView = null;
            customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHideCustomView() {
        exitFullscreen();
    }

    @Nullable
    @Override
    public View getVideoLoadingProgressView() {
        // A blank full-size frame is shown while the video loads; -1 is MATCH_PARENT.
        FrameLayout frameLayout = new FrameLayout(fragment.getContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        return frameLayout;
    }

    public final void setFullscreenFlag(boolean show) {
        // The mask is always FLAG_FULLSCREEN, so show=true clears the flag and brings the status
        // bar back, while show=false sets it.
        int flag = show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        try {
            fragment.requireActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void enterFullscreen(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Only one custom view at a time; a second request is dismissed at once through its own
        // callback.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        try {
            // 置全屏横屏
            fragment.requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            fragment.requireActivity().getWindow().getDecorView();
            FrameLayout decorView = (FrameLayout) fragment.requireActivity().getWindow().getDecorView();
            fullscreenContainer = new FullscreenContainer(fragment.getContext());
            // The video view goes into the container first, then the container goes onto the decor
            // view so it covers the whole window.
            fullscreenContainer.addView(view, videoLayoutParams);
            decorView.addView(fullscreenContainer, videoLayoutParams);
            customView = view;
            setFullscreenFlag(false);
            customViewCallback = callback;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // Black container that swallows touches while a video plays fullscreen.
    public static class FullscreenContainer extends FrameLayout {
        public FullscreenContainer(Context context) {
            super(context);

            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(@NonNull MotionEvent evt) {
            return true;
        }

    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        enterFullscreen(view, callback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Replaces any earlier pending callback; the answer comes later from the picker hooks or
        // onFileChooserResult().
        filePathCallback = callback;
        chromeHelper.requestStoragePermission();
        return true;
    }
}
