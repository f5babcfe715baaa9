package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlalor.nft.R;

/**
 * Binding for dialog_result: a ConstraintLayout root and three children looked up by id.
 */
public final class DialogResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView txtPrompt;

  public DialogResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull LottieAnimationView lottieView, @NonNull TextView txtPrompt) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.lottieView = lottieView;
    this.txtPrompt = txtPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link DialogResultBinding} by inflating the '{@code dialog_result.xml}' file found
   * in the {@code layout/} directory.
   */
  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link DialogResultBinding} by inflating the '{@code dialog_result.xml}' file found
   * in the {@code layout/} directory.
   */
  @NonNull
  public static DialogResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's root. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView Root view of this view binding object
   * @return An instance of this view binding object
   */
  @NonNull
  public static DialogResultBinding bind(@NonNull View rootView) {
    // The id of the first missing view is reported in the exception
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id holding the first id
    // that is absent. Success returns from inside the block, so the code after it runs only when a
    // view is missing.
    missingId: {
      // The btnOk field is found under the id but_ok.
      id = R.id.but_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      // If all three children exist but the root is not a ConstraintLayout, the cast throws
      // ClassCastException.
      return new DialogResultBinding((ConstraintLayout) rootView, btnOk, lottieView, txtPrompt);
    }
    // getResourceName returns the full "package:type/entry" form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
