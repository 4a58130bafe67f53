/*
 * Binds the exam pusher screen layout, whose FrameLayout root holds a close image, a
 * ConstraintLayout container, a number label and a number layout, a SurfaceView preview, a start
 * text and a time text. Both inflate overloads funnel into bind, which finds the seven children by
 * ID in a set order and throws a NullPointerException with the resource name of the first missing
 * one. A returned binding therefore always has every field filled.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaActicityExamPusherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView timeView;

  /**
   * Called only from bind, after all seven lookups have passed.
   */
  private CbaActicityExamPusherBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView numberView, @NonNull LinearLayout numberLayout,
      @NonNull SurfaceView previewView, @NonNull TextView startButton, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.containerLayout = containerLayout;
    this.numberView = numberView;
    this.numberLayout = numberLayout;
    this.previewView = previewView;
    this.startButton = startButton;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActicityExamPusherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActicityExamPusherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout parameters, and addView below performs the
    // optional attach.
    View root = inflater.inflate(R.layout.cba_acticity_exam_pusher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActicityExamPusherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run close, container, number, number_layout, preview_view, start, time; id is
    // updated before each, so a break leaves it on the one that failed.
    missingId: {
      id = R.id.close;
      // The generic lookup takes its type from the variable, so a view of another class with this
      // ID fails with ClassCastException at this assignment.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.number;
      TextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.start;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new CbaActicityExamPusherBinding((FrameLayout) rootView, closeButton, containerLayout,
          numberView, numberLayout, previewView, startButton, timeView);
    }
    // If the preview_view child is removed, the first four lookups succeed and the message reports
    // preview_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
