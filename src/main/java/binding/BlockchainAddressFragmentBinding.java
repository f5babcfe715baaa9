/*
 * Binds the blockchain address layout to typed fields for the address text and the copy button.
 * Both inflate overloads build the view tree and end in bind. bind looks each child up under the
 * root and is the one place that reports a missing view.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.fragment_blockchain_address: the user's blockchain address and its copy action.
 */
public final class BlockchainAddressFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView copyButton;

    private BlockchainAddressFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView copyButton) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.copyButton = copyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockchainAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlockchainAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout params. The root is
        // then added by hand, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_blockchain_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlockchainAddressFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so when a view is missing the break leaves id holding that
        // view's id, and the exception names it. With both views missing, the message names
        // txt_blockchain_address, the first one looked up.
        missingId: {
            id = R.id.txt_blockchain_address;
            AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.but_copy;
            AppCompatTextView copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root throws
            // ClassCastException.
            return new BlockchainAddressFragmentBinding((ConstraintLayout) rootView, addressText, copyButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
