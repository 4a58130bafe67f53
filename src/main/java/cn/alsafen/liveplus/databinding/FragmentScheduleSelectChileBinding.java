/*
 * Binds the select-chile schedule layout, a FrameLayout root with one RecyclerView and one
 * ViewStub. inflate builds the layout and passes its root to bind, which resolves both children in
 * order and throws naming the first missing id, otherwise it constructs the binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

/**
 * Both public fields are guaranteed non-null because the constructor is reached only after both
 * lookups succeed.
 */
public final class FragmentScheduleSelectChileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcvRecord;

  @NonNull
  public final ViewStub viewStub;

  private FragmentScheduleSelectChileBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rcvRecord,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.rcvRecord = rcvRecord;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleSelectChileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleSelectChileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; with attachToParent true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_schedule_select_chile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleSelectChileBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // If rcv_record and view_stub are both absent, the break happens here and only rcv_record is
      // named.
      id = R.id.rcv_record;
      RecyclerView rcvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecord == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast to FrameLayout is unchecked, so a root of another type fails here with
      // ClassCastException.
      return new FragmentScheduleSelectChileBinding((FrameLayout) rootView, rcvRecord, viewStub);
    }
    // id holds the lookup that failed, and getResourceName turns it into a "package:id/name"
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
