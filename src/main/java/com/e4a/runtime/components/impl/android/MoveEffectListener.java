/*
 * Bridges an animation's end callback to the owning component's 移动特效完毕. Start and repeat callbacks
 * are ignored, so a repeating animation reports only when it finally ends.
 */
package com.e4a.runtime.components.impl.android;

import android.view.animation.Animation;

/**
 * Raises 移动特效完毕 on the component when its move effect ends.
 */
class MoveEffectListener implements Animation.AnimationListener {

    final BaseViewComponent owner;

    MoveEffectListener(BaseViewComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.移动特效完毕();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
