/*
 * Binds the gift-sent result layout to a typed field for its one button. inflate builds the view
 * tree and passes it to bind. bind looks the button up under the root and throws an exception
 * naming its id when it is absent.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.fragment_gift_finished: the gift-sent result.
 */
public final class GiftFinishedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.but_ok, not under an id that matches the field name.
     */
    @NonNull
    public final AppCompatButton btnBackHome;

    private GiftFinishedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnBackHome) {
        this.rootView = rootView;
        this.btnBackHome = btnBackHome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftFinishedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only gives layout params here. The root is attached by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_gift_finished, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftFinishedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.but_ok;
            AppCompatButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
            if (btnBackHome == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout, otherwise the cast throws
            // ClassCastException.
            return new GiftFinishedBinding((ConstraintLayout) rootView, btnBackHome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
