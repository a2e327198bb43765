/*
 * Applies paired enter and exit animations to an activity transition, choosing the pair by an
 * integer type. Forward and back use mirrored pairs for the same type, so a screen opened with
 * type 2 slides back the way it came when it is closed with type 2. Types other than 1, 2 and 3
 * fall back to the horizontal slide of type 0, and a null activity is ignored.
 */
package com.ss.android.newmedia.app;

import android.app.Activity;

import com.ss.android.common.R;
import com.ss.android.newmedia.activity.SSActivity;

public final class ActivityTransitions
{

    /**
     * Animation resource ids read once when the class loads; the methods below only pick among
     * them.
     */
    private static int slideInLeft = R.anim.slide_in_left;
    private static int slideOutRight = R.anim.slide_out_right;
    private static int slideInRight = R.anim.slide_in_right;
    private static int slideOutLeft = R.anim.slide_out_left;
    private static int slideInLeftTop = R.anim.slide_in_left_top;
    private static int slideOutRightBottom = R.anim.slide_out_right_bottom;
    private static int slideInRightBottom = R.anim.slide_in_right_bottom;
    private static int slideOutLeftTop = R.anim.slide_out_left_top;
    private static int slideInFromBottomQuick = R.anim.slide_in_from_bottom_quick;
    private static int slideOutToBottomQuick = R.anim.slide_out_to_bottom_quick;
    private static int halfFadeIn = R.anim.half_fade_in;
    private static int halfFadeOut = R.anim.half_fade_out;

    /**
     * Type 0 and unknown types slide the new screen in from the right; type 1 passes 0 for both
     * animations; type 2 uses the diagonal slides; type 3 slides the new screen up quickly from
     * the bottom while the old one half-fades.
     */
    public static void overrideForwardTransition(Activity activity,
            int aTransitionType)
    {
        if (activity != null)
        {
            int idStartEnterAnimation = 0;
            int idEndExitAnimation = 0;
            switch (aTransitionType)
            {
            case 0:
                idStartEnterAnimation = slideInRight;
                idEndExitAnimation = slideOutLeft;
                break;

            case 1:
                idStartEnterAnimation = 0;
                break;
            case 2:
                idStartEnterAnimation = slideInRightBottom;
                idEndExitAnimation = slideOutLeftTop;
                break;
            case 3:
                idStartEnterAnimation = slideInFromBottomQuick;
                idEndExitAnimation = halfFadeOut;
                break;

            default:
                idStartEnterAnimation = slideInRight;
                idEndExitAnimation = slideOutLeft;
                break;
            }
            // Both branches receive the same id pair; only the method used to apply it differs for
            // SSActivity.
            if (activity instanceof SSActivity)
                ((SSActivity) activity).superOverridePendingTransition(
                        idStartEnterAnimation, idEndExitAnimation);
            else
                activity.overridePendingTransition(idStartEnterAnimation,
                        idEndExitAnimation);
        }
    }

    /**
     * Mirror of the forward mapping: type 0 slides in from the left, and type 3 half-fades the
     * returning screen in while the closing one slides quickly down.
     */
    public static void overrideBackTransition(Activity activity,
            int aTransitionType)
    {
        if (activity != null)
        {
            int idStartEnterAnimation = 0;
            int idEndExitAnimation = 0;
            switch (aTransitionType)
            {
            case 0:
                idStartEnterAnimation = slideInLeft;
                idEndExitAnimation = slideOutRight;
                break;

            case 1:
                idStartEnterAnimation = 0;
                break;

            case 2:
                idStartEnterAnimation = slideInLeftTop;
                idEndExitAnimation = slideOutRightBottom;
                break;
            case 3:
                idStartEnterAnimation = halfFadeIn;
                idEndExitAnimation = slideOutToBottomQuick;
                break;

            default:
                idStartEnterAnimation = slideInLeft;
                idEndExitAnimation = slideOutRight;
                break;
            }
            if (activity instanceof SSActivity)
                ((SSActivity) activity).superOverridePendingTransition(
                        idStartEnterAnimation, idEndExitAnimation);
            else
                activity.overridePendingTransition(idStartEnterAnimation,
                        idEndExitAnimation);
        }
    }

}
