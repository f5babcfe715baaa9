/*
 * View binding for a banner layout whose root is itself the only view, a RoundedImageView. bind
 * therefore performs no child lookups: it casts the root and stores it in both root and image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlalor.nft.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * ViewBinding for {@code item_round_banner.xml}
 */
public final class ItemRoundBannerBinding implements ViewBinding {
  @NonNull
  public final RoundedImageView root;

  @NonNull
  public final RoundedImageView image;

  public ItemRoundBannerBinding(@NonNull RoundedImageView root, @NonNull RoundedImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_round_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoundBannerBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw a ClassCastException.
    RoundedImageView imageView = (RoundedImageView) rootView;

    // root and image refer to the same object, so a change made through either field affects the
    // one view.
    return new ItemRoundBannerBinding(imageView, imageView);
  }
}
