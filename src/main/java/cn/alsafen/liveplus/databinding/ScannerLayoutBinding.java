/*
 * Wraps the scanner_layout view tree, whose FrameLayout root holds a scanner view, a surface and a
 * title bar, and exposes them as typed fields. inflate builds the tree and passes it to bind. bind
 * finds scanner, sv and tb_scanner beneath the root in that order; the first one that is absent
 * ends the search and is named in a NullPointerException.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.barcode.ui.ScannerView;

import com.lib.common.view.TitleBar;

public final class ScannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScannerView scanner;

  @NonNull
  public final SurfaceView sv;

  @NonNull
  public final TitleBar tbScanner;

  private ScannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ScannerView scanner,
      @NonNull SurfaceView sv, @NonNull TitleBar tbScanner) {
    this.rootView = rootView;
    this.scanner = scanner;
    this.sv = sv;
    this.tbScanner = tbScanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens below so that bind gets this layout's root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.scanner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.scanner;
      // The generic lookup is cast to ScannerView on assignment, so a view of another class under
      // this id throws ClassCastException before the null check.
      ScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      id = R.id.sv;
      SurfaceView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.tb_scanner;
      TitleBar tbScanner = ViewBindings.findChildViewById(rootView, id);
      if (tbScanner == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new ScannerLayoutBinding((FrameLayout) rootView, scanner, sv, tbScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
