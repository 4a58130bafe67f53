package com.alriria.live.view.atlas;

import android.animation.AnimatorListenerAdapter;

/**
 * Animator listener whose callbacks all do nothing until overridden.
 */
public class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
