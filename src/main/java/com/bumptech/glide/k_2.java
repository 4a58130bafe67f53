/*
 * A generic, cloneable options base that holds one factory, `a`, of type `g_2`, starting from
 * `e_2.c()`. The setters `b`, `e` and `h` each wrap their argument and pass it to `g`. `g` stores
 * the result of `l_2.d` and returns `this` cast to `CHILD`, so calls chain on the concrete
 * subclass type.
 */
package com.bumptech.glide;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.transition.e_2;
import com.bumptech.glide.request.transition.g_2;
import com.bumptech.glide.request.transition.h_2;
import com.bumptech.glide.request.transition.i_2;
import com.bumptech.glide.request.transition.j_2;
import com.bumptech.glide.util.l_2;

/**
 * CHILD is the subclass's own type, so the setters and clone return it without a cast at the call
 * site.
 */
public abstract class k_2<
        CHILD extends k_2<CHILD, TranscodeType>, TranscodeType>
    implements Cloneable {

  private g_2<? super TranscodeType> a =
      e_2.c();

  @Override
  @SuppressWarnings("CheckResult")
  public final CHILD clone() {
    try {
      // Object.clone is shallow, so the copy shares the same factory instance in `a` until a
      // setter replaces it.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // This cannot happen in practice, because the class implements Cloneable.
      throw new RuntimeException(e);
    }
  }

  @NonNull
  public final CHILD b() {
    return g(e_2.c());
  }

  @SuppressWarnings("unchecked")
  final g_2<? super TranscodeType> c() {
    return a;
  }

  @NonNull
  public final CHILD e(int duration) {
    return g(new h_2<>(duration));
  }

  @NonNull
  public final CHILD g(@NonNull g_2<? super TranscodeType> transitionFactory) {
    this.a = l_2.d(transitionFactory);
    return d();
  }

  @NonNull
  public final CHILD h(@NonNull j_2.a_2 animationFactory) {
    return g(new i_2<TranscodeType>(animationFactory));
  }

  private CHILD d() {
    return (CHILD) this;
  }
}
