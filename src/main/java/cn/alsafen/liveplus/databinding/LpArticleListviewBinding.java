/*
 * Binds the lp_article_listview layout, a FrameLayout root with a ListView, a PtrLayout and a
 * ViewStub. inflate creates the tree unattached, adds it to the parent on request, and passes it
 * to bind, which looks up the three children by id in order. A binding is returned only when all
 * three are found. Otherwise a NullPointerException names the first absent id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.refresh.PtrLayout;

public final class LpArticleListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView dynamicLv;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final ViewStub viewStub;

  private LpArticleListviewBinding(@NonNull FrameLayout rootView, @NonNull ListView dynamicLv,
      @NonNull PtrLayout ptrLayout, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.dynamicLv = dynamicLv;
    this.ptrLayout = ptrLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpArticleListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpArticleListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lp_article_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpArticleListviewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    // Each id is stored before its lookup, so after a break it names the failed view. If ptrlayout
    // is missing, dynamic_lv was found and the message names ptrlayout.
    missingId: {
      id = R.id.dynamic_lv;
      ListView dynamicLv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLv == null) {
        break missingId;
      }

      id = R.id.ptrlayout;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new LpArticleListviewBinding((FrameLayout) rootView, dynamicLv, ptrLayout, viewStub);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
