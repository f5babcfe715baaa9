/*
 * Builds the binding for the release calendar layout. inflate creates the view tree detached,
 * attaches it to the parent only on request, and passes the root to bind. bind looks up three
 * children by id, storing two of them under names that differ from their ids, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlalor.nft.R;

/**
 * View binding for R.layout.layout_release_calendar: the release calendar list with its state toggle.
 */
public final class FragmentReleaseCalendarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by the iv_release_flag id.
     */
    @NonNull
    public final AppCompatImageView btnToggle;

    /**
     * Found by the rv_list id.
     */
    @NonNull
    public final RecyclerView rvCalendar;

    @NonNull
    public final AppCompatImageView ivSupport;

    /**
     * Private, so bind is the only way to build one.
     */
    private FragmentReleaseCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnToggle, @NonNull RecyclerView rvCalendar, @NonNull AppCompatImageView ivSupport) {
        this.rootView = rootView;
        this.btnToggle = btnToggle;
        this.rvCalendar = rvCalendar;
        this.ivSupport = ivSupport;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReleaseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReleaseCalendarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates layout_release_calendar detached; it is attached afterwards only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_release_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReleaseCalendarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are checked in this order, so when several are missing the message names
            // iv_release_flag first, then rv_list, then iv_support.
            id = R.id.iv_release_flag;
            AppCompatImageView btnToggle = ViewBindings.findChildViewById(rootView, id);
            if (btnToggle == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
            if (rvCalendar == null) {
                break missingId;
            }

            id = R.id.iv_support;
            AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
            if (ivSupport == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a ConstraintLayout.
            return new FragmentReleaseCalendarBinding((ConstraintLayout) rootView, btnToggle, rvCalendar, ivSupport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
