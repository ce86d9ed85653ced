/*
 * Animates a view's layout height linearly between two heights, writing the new height on each
 * frame and requesting a layout.
 */
package com.obravo.circuitree;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ResizeAnimation extends Animation{

    View view;
    final int targetHeight;
    int startHeight;

    public ResizeAnimation(View v,int targetHeight,int startHeight) {
        this.view=v;
        this.targetHeight=targetHeight;
        this.startHeight=startHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: start 100, target 300, interpolated time 0.5 gives 200; the cast truncates
        // fractions.
        int newHeight=(int)(startHeight+(targetHeight-startHeight)*interpolatedTime);
        view.getLayoutParams().height=newHeight;
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Reports changing bounds because the height is rewritten every frame.
        return true;
    }
}
