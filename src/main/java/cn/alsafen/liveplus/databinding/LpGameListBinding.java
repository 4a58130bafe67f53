/*
 * Binds the lp_game_list layout, a RelativeLayout that holds the list, the notice area, a refresh
 * container and a ViewStub. inflate hands the new root to bind, which looks up 7 required children
 * and casts the root. It then builds the binding or throws NullPointerException naming the first
 * missing id. The root is exposed both through getRoot() and as gameListRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NoticeView;
import cn.alsafen.liveplus.view.SuspendListView;

import com.lib.common.view.refresh.PtrLayout;

public final class LpGameListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final SuspendListView gameList;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final CardView gameListCard;

  /**
   * Same object as getRoot(); bind casts rootView for both arguments.
   */
  @NonNull
  public final RelativeLayout gameListRoot;

  @NonNull
  public final TextView todayText;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final PtrLayout refreshLayout;

  /**
   * Holds the stub as found at bind time. Because bind requires it, bind must run before the stub
   * is inflated, since an inflated ViewStub removes itself from its parent.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private; only bind calls it, after every child was found. Arguments are positional, so their
   * order must match the call in bind.
   */
  private LpGameListBinding(@NonNull RelativeLayout rootView, @NonNull SuspendListView gameList,
      @NonNull LinearLayout llNotice, @NonNull CardView lpGameListRl,
      @NonNull RelativeLayout lpGameListRoot, @NonNull TextView lpGameToday,
      @NonNull NoticeView noticeView, @NonNull PtrLayout ptrLayout, @NonNull ViewStub viewStub) {
    this.rootLayout = rootView;
    this.gameList = gameList;
    this.noticeLayout = llNotice;
    this.gameListCard = lpGameListRl;
    this.gameListRoot = lpGameListRoot;
    this.todayText = lpGameToday;
    this.noticeView = noticeView;
    this.refreshLayout = ptrLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LpGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the list root rather than the parent, which bind requires;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.lp_game_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException in addView before
    // binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which missing id is reported. Each assignment casts implicitly, so a
   * view of the wrong class under an id throws ClassCastException instead.
   */
  @NonNull
  public static LpGameListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.game_list;
      SuspendListView gameList = ViewBindings.findChildViewById(rootView, id);
      if (gameList == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.lp_game_list_rl;
      CardView lpGameListRl = ViewBindings.findChildViewById(rootView, id);
      if (lpGameListRl == null) {
        break missingId;
      }

      // Runs between lookups: a non-RelativeLayout root throws ClassCastException here only after
      // game_list, ll_notice and lp_game_list_rl were found.
      RelativeLayout lpGameListRoot = (RelativeLayout) rootView;

      id = R.id.lp_game_today;
      TextView lpGameToday = ViewBindings.findChildViewById(rootView, id);
      if (lpGameToday == null) {
        break missingId;
      }

      id = R.id.notice_view;
      NoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new LpGameListBinding((RelativeLayout) rootView, gameList, llNotice, lpGameListRl,
          lpGameListRoot, lpGameToday, noticeView, ptrLayout, viewStub);
    }
    // id still holds the resource id of the lookup that failed, for example R.id.ptr_layout when
    // only the refresh container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
