/*
 * Binds the lp_apply_listview layout, a RelativeLayout root holding a ListView, a PtrLayout, a
 * TitleBar and a ViewStub. inflate builds the view tree without attaching it, adds it to the
 * parent when asked, and hands it to bind. bind finds each child by id. It either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;
import com.lib.common.view.refresh.PtrLayout;

public final class LpApplyListviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView dynamicLv;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewStub viewStub;

  private LpApplyListviewBinding(@NonNull RelativeLayout rootView, @NonNull ListView dynamicLv,
      @NonNull PtrLayout ptrLayout, @NonNull TitleBar titleBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.dynamicLv = dynamicLv;
    this.ptrLayout = ptrLayout;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpApplyListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpApplyListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView does the attaching rather
    // than the inflater.
    View root = inflater.inflate(R.layout.lp_apply_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpApplyListviewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.dynamic_lv;
      ListView dynamicLv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLv == null) {
        break missingId;
      }

      // The ptrLayout field is looked up under the id ptrlayotu, so the layout must declare that
      // exact id for binding to succeed.
      id = R.id.ptrlayotu;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // The ViewStub is held as found; inflating a ViewStub removes it from the hierarchy, and
      // this reference keeps pointing at the stub itself.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new LpApplyListviewBinding((RelativeLayout) rootView, dynamicLv, ptrLayout, titleBar,
          viewStub);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
