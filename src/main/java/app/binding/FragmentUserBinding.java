/*
 * Declares the data-binding contract for the user fragment layout: typed references to its avatar,
 * layout, refresh, list, text and divider views, plus a bindable User variable. The static inflate
 * and bind helpers delegate to ViewDataBinding, which inflates or attaches fragment_user and
 * returns the binding it creates for that layout, cast to this type. Reading the user goes through
 * getUser, while writing it is left abstract, so the concrete subclass decides how a new User
 * reaches the views. When no component is given, DataBindingUtil's default component is used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalor.nft.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.account.User;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat statsLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final LinearLayoutCompat menuLayout;
    @NonNull
    public final LinearLayoutCompat actionLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final RecyclerView toolList;
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView idText;
    @NonNull
    public final AppCompatTextView balanceText;
    @NonNull
    public final AppCompatTextView pointsText;
    @NonNull
    public final AppCompatTextView couponText;
    @NonNull
    public final AppCompatTextView collectionText;
    @NonNull
    public final AppCompatTextView orderCountText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final AppCompatTextView settingsText;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    /**
     * Backing field for the bindable user. It stays null until setUser stores a value, and getUser
     * returns exactly what is held here.
     */
    @Bindable
    public User mUser;

    /**
     * The first three arguments go straight to ViewDataBinding. The view arguments are stored
     * unchecked, so their non-null annotations rely on whoever constructs the binding.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CircleImageView avatarImage, LinearLayoutCompat statsLayout,
                               ConstraintLayout headerLayout, LinearLayoutCompat menuLayout,
                               LinearLayoutCompat actionLayout, SmartRefreshLayout refreshLayout,
                               RecyclerView orderList, RecyclerView toolList, AppCompatTextView nicknameText,
                               AppCompatTextView idText, AppCompatTextView balanceText, AppCompatTextView pointsText,
                               AppCompatTextView couponText, AppCompatTextView collectionText,
                               AppCompatTextView orderCountText, TextView levelText,
                               AppCompatTextView settingsText, TextView logoutText, View dividerTop,
                               View dividerBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.statsLayout = statsLayout;
        this.headerLayout = headerLayout;
        this.menuLayout = menuLayout;
        this.actionLayout = actionLayout;
        this.refreshLayout = refreshLayout;
        this.orderList = orderList;
        this.toolList = toolList;
        this.nicknameText = nicknameText;
        this.idText = idText;
        this.balanceText = balanceText;
        this.pointsText = pointsText;
        this.couponText = couponText;
        this.collectionText = collectionText;
        this.orderCountText = orderCountText;
        this.levelText = levelText;
        this.settingsText = settingsText;
        this.logoutText = logoutText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so this overload and the four-argument one
        // inflate the same layout the same way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // view hierarchy itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUserBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With root null, the layout
        // parameters declared on the layout's top element have no parent to be generated against.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
    }

    public static FragmentUserBinding bindDefault(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build for the already inflated
        // view. The cast is needed because that call returns the general ViewDataBinding type.
        return (FragmentUserBinding) ViewDataBinding.bind(component, view, R.layout.fragment_user);
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Abstract, so pushing a new user into the views is up to the subclass; the annotation allows
     * null.
     */
    public abstract void setUser(@Nullable User user);
}
