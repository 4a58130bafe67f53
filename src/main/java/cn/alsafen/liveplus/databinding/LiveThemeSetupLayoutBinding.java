/*
 * Binds the theme setup layout, inflated into a caller-supplied parent. It holds typed references
 * to back and background images, three rows each with a label and a value text view, the content
 * container, and the title and submit text. inflate attaches the layout's views to the parent and
 * binds the parent, so getRoot returns that same parent. bind resolves each id in a fixed order,
 * stops at the first missing one with an exception naming it, and otherwise hands all fourteen
 * views to the constructor.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LiveThemeSetupLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent was given to inflate, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView back;

  /**
   * channelLayout, gameLayout and programLayout map to rl_channel, rl_game and rl_program. Each
   * row's label and value text views are bound as separate fields.
   */
  @NonNull
  public final RelativeLayout channelLayout;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout gameLayout;

  @NonNull
  public final RelativeLayout programLayout;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView game;

  @NonNull
  public final TextView labelChannel;

  @NonNull
  public final TextView labelGame;

  @NonNull
  public final TextView labelProgram;

  @NonNull
  public final TextView program;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView bg;

  /**
   * Arguments are matched by position. bind looks up bg second but passes it last, so both orders
   * must be kept in step when views are added.
   */
  private LiveThemeSetupLayoutBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull RelativeLayout channelLayout, @NonNull RelativeLayout content,
      @NonNull RelativeLayout gameLayout, @NonNull RelativeLayout programLayout,
      @NonNull TextView channel, @NonNull TextView game, @NonNull TextView labelChannel,
      @NonNull TextView labelGame, @NonNull TextView labelProgram, @NonNull TextView program,
      @NonNull TextView submit, @NonNull TextView title, @NonNull ImageView bg) {
    this.rootView = rootView;
    this.back = back;
    this.channelLayout = channelLayout;
    this.content = content;
    this.gameLayout = gameLayout;
    this.programLayout = programLayout;
    this.channel = channel;
    this.game = game;
    this.labelChannel = labelChannel;
    this.labelGame = labelGame;
    this.labelProgram = labelProgram;
    this.program = program;
    this.submit = submit;
    this.title = title;
    this.bg = bg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveThemeSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull on parent is not enforced at runtime. This check throws with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views to parent, so parent
    // already holds them when bind runs next. Views the parent held before are searched by bind as
    // well.
    inflater.inflate(R.layout.live_theme_setup_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveThemeSetupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Ids are resolved in alphabetical order of their names. The first null result jumps past the
    // return while id still holds the failing lookup. For example, a layout lacking both
    // label_game and tv_submit reports label_game.
    missingId: {
      // findChildViewById looks only below rootView, so a root without children fails at this
      // first id.
      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.label_channel;
      TextView labelChannel = ViewBindings.findChildViewById(rootView, id);
      if (labelChannel == null) {
        break missingId;
      }

      id = R.id.label_game;
      TextView labelGame = ViewBindings.findChildViewById(rootView, id);
      if (labelGame == null) {
        break missingId;
      }

      id = R.id.label_program;
      TextView labelProgram = ViewBindings.findChildViewById(rootView, id);
      if (labelProgram == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_game;
      RelativeLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.rl_program;
      RelativeLayout programLayout = ViewBindings.findChildViewById(rootView, id);
      if (programLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.tv_game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.tv_program;
      TextView program = ViewBindings.findChildViewById(rootView, id);
      if (program == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // No cast is applied here, unlike the bindings rooted in a specific layout class, so any
      // View that passes bind can serve as root.
      return new LiveThemeSetupLayoutBinding(rootView, back, channelLayout, content, gameLayout,
          programLayout, channel, game, labelChannel, labelGame, labelProgram, program, submit,
          title, bg);
    }
    // The integer id is turned into a readable resource name for the message. A missing view is
    // reported as NullPointerException, not as a dedicated exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
