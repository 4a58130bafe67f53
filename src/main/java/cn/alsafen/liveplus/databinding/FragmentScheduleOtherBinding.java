/*
 * Binds the four required children of the schedule "other" layout, whose root is a LinearLayout.
 * inflate builds the layout and passes its root to bind, which checks each id in order and either
 * returns a fully populated instance or throws, naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;

import com.google.android.material.appbar.AppBarLayout;

/**
 * All four public fields are final and non-null, because the only constructor is reached after
 * every lookup in bind has succeeded.
 */
public final class FragmentScheduleOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final NestViewPager vp;

  private FragmentScheduleOtherBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull RecyclerView rcv, @NonNull ViewStub viewStub, @NonNull NestViewPager vp) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.rcv = rcv;
    this.viewStub = viewStub;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attachment happens through addView, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_schedule_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleOtherBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters for diagnostics: if both app_bar_layout and vp are missing, only
      // app_bar_layout is reported.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.vp;
      NestViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the four lookups, so a root of the wrong
      // type passes every check and then fails with ClassCastException.
      return new FragmentScheduleOtherBinding((LinearLayout) rootView, appBarLayout, rcv, viewStub, vp);
    }
    // id still holds the failing lookup's id, which is turned into a readable "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
