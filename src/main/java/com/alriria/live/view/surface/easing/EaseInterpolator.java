/*
 * Maps a time value, normally from 0 to 1, to eased progress for the chosen Ease curve.
 * interpolate switches on the enum and applies a closed-form formula: power curves with exponents
 * 2 to 5, sine, back, circular, bounce and elastic. The private helpers build the in-out variants
 * by doubling time and joining two half-curves at 0.5, each scaled to half the output range. Input
 * is not clamped, and the back and elastic curves go below 0 or above 1 along the way.
 */
package com.alriria.live.view.surface.easing;

import androidx.annotation.NonNull;

/**
 * 缓动插值函数，包含 elastic 动画
 */
public class EaseInterpolator {
    public static float interpolate(@NonNull Ease easing, float time) {
        // Starts at 1, so an enum constant with no case returns full progress.
        float value = 1;
        switch (easing) {
            case QUAD_IN:
                value = powerIn(time, 2);
                break;
            case QUAD_OUT:
                value = powerOut(time, 2);
                break;
            case QUAD_IN_OUT:
                value = powerInOut(time, 2);
                break;
            case CUBIC_IN:
                value = powerIn(time, 3);
                break;
            case CUBIC_OUT:
                value = powerOut(time, 3);
                break;
            case CUBIC_IN_OUT:
                value = powerInOut(time, 3);
                break;
            case QUART_IN:
                value = powerIn(time, 4);
                break;
            case QUART_OUT:
                value = powerOut(time, 4);
                break;
            case QUART_IN_OUT:
                value = powerInOut(time, 4);
                break;
            case QUINT_IN:
                value = powerIn(time, 5);
                break;
            case QUINT_OUT:
                value = powerOut(time, 5);
                break;
            case QUINT_IN_OUT:
                value = powerInOut(time, 5);
                break;
            case SINE_IN:
                value = (float) (1 - Math.cos(time * Math.PI / 2));
                break;
            case SINE_OUT:
                value = (float) Math.sin(time * Math.PI / 2);
                break;
            case SINE_IN_OUT:
                value = -0.5f * (float) (Math.cos(Math.PI * time) - 1);
                break;
            case BACK_IN:
                // t²(2.7t − 1.7) dips below zero before rising to 1 at t = 1; for example, t = 0.5
                // gives 0.25 × (1.35 − 1.7) = −0.0875.
                value = (float) (time * time * (time * 2.7 - 1.7));
                break;
            case BACK_OUT:
                // Shifting time to t − 1 mirrors BACK_IN, so t = 0 gives 1·(−1) + 1 = 0 and t = 1
                // gives exactly 1.
                time = time - 1;
                value = (float) (time * time * (time * 2.7 + 1.7) + 1);
                break;
            case BACK_IN_OUT:
                value = backInOut(time, 1.7f);
                break;
            case CIRC_IN:
                // A time outside −1..1 makes the square-root argument negative, and the result is
                // NaN.
                value = (float) -(Math.sqrt(1 - time * time) - 1);
                break;
            case CIRC_OUT:
                time = time - 1;
                value = (float) Math.sqrt(1 - time * time);
                break;
            case CIRC_IN_OUT:
                // Doubling time splits the curve at 0.5. The second branch's inline (time = time -
                // 2) moves 1..2 into −1..0, so time 0.5 gives 0.5·(0 + 1) = 0.5.
                time = time * 2;
                value = time < 1f ? (float) (-0.5f * (Math.sqrt(1 - time * time) - 1))
                        : (float) (0.5f * (Math.sqrt(1 - (time = time - 2) * time) + 1));
                break;
            case BOUNCE_IN:
                value = bounceIn(time);
                break;
            case BOUNCE_OUT:
                value = bounceOut(time);
                break;
            case BOUNCE_IN_OUT:
                // Each half of the bounce is fed time rescaled to 0..1 and halved in height, and
                // the second half is raised by 0.5.
                value = time < 0.5f ? 0.5f * bounceIn(time * 2) : 0.5f * bounceOut(time * 2 - 1) + 0.5f;
                break;
            case ELASTIC_IN:
                value = elasticIn(time, 1, 0.3);
                break;
            case ELASTIC_OUT:
                value = elasticOut(time, 1, 0.3);
                break;
            case ELASTIC_IN_OUT:
                value = elasticInOut(time, 1, 0.45);
                break;
        }
        return value;
    }

    private static float bounceIn(float time) {
        // Bounce-in is bounce-out reflected in both time and value.
        return 1 - bounceOut(1 - time);
    }

    private static float elasticIn(float time, double amplitude, double p) {
        float value;

        // The endpoints are returned exactly because the formula alone leaves a small nonzero
        // value at 0, since 2^−10 is not zero.
        if (time == 0 || time == 1)
            value = time;
        else {
            // s is the phase shift of the sine. With amplitude 1, asin(1) = π/2, so s = p/4, which
            // is 0.075 for p = 0.3.
            double s = p / (2.0 * Math.PI) * Math.asin(1 / amplitude);
            // The pre-decrement makes both pow and sin work on time − 1, which lies in −1..0.
            value = (float) -(amplitude * Math.pow(2.0, 10.0F * --time) * Math.sin((time - s) * (2.0 * Math.PI) / p));
        }

        return value;
    }

    private static float elasticInOut(float time, double amplitude, double period) {
        float value;

        // Has no endpoint shortcut. With period 0.45 and amplitude 1, s = 0.1125.
        double s = period / (2.0 * Math.PI) * Math.asin(1 / amplitude);
        time = time * 2;

        // In both branches --time shifts the doubled time down by one: −1..0 in the first half and
        // 0..1 in the second half.
        if (time < 1) {  // 0 .. 0.5
            value = (float) (-0.5f * (amplitude * Math.pow(2.0, 10.0F * --time) * Math.sin((time - s) * (2.0 * Math.PI) / period)));
        } else {        // 0.5 .. 1
            value = (float) (amplitude * Math.pow(2.0, -10.0F * --time) *
                    Math.sin((time - s) * (2.0 * Math.PI) / period) * 0.5f + 1.0);
        }

        return value;
    }

    private static float elasticOut(float time, double amplitude, double p) {
        float value;

        if (time == 0 || time == 1)
            value = time;
        else {
            double s = p / (2.0 * Math.PI) * Math.asin(1 / amplitude);
            value = (float) (amplitude * Math.pow(2.0, -10.0F * time) *
                    Math.sin((time - s) * (2.0 * Math.PI) / p) + 1.0);
        }
        return value;
    }

    private static float powerIn(float t, double p) {
        return (float) Math.pow(t, p);
    }

    private static float powerInOut(float t, double p) {
        float value;

        // Example with p = 2 and t = 0.75: t becomes 1.5 and takes the second branch, giving 1 −
        // 0.5 × 0.5² = 0.875.
        t = t * 2;

        if (t < 1)
            value = (float) (0.5f * Math.pow(t, p));
        else
            value = 1 - (float) (0.5f * Math.abs(Math.pow(2 - t, p)));

        return value;
    }

    private static float powerOut(float t, double p) {
        return 1 - (float) Math.pow(1 - t, p);
    }

    private static float backInOut(float t, float s) {
        float value;
        // The overshoot s is scaled by 1.525, so the 1.7 passed in becomes 2.5925.
        s = (float) (s * 1.525);

        t = t * 2;
        if (t < 1)
            value = 0.5f * (t * t * ((s + 1) * t - s));
        else
            value = 0.5f * ((t -= 2) * t * ((s + 1) * t + s) + 2);

        return value;
    }

    private static float bounceOut(float t) {
        float value;

        // Four parabolas with coefficient 7.5625 = 2.75². Each later segment subtracts its
        // midpoint, so it starts and ends at 1 and dips to 0.75, 0.9375 and 0.984375 in turn.
        if (t < 1 / 2.75)
            value = 7.5625f * t * t;
        else if (t < (2 / 2.75))
            value = 7.5625f * (t -= (1.5 / 2.75)) * t + 0.75f;
        else if (t < (2.5 / 2.75))
            value = 7.5625f * (t -= (2.25 / 2.75)) * t + 0.9375f;
        else
            value = 7.5625f * (t -= (2.625 / 2.75)) * t + 0.984375f;

        return value;
    }
}
