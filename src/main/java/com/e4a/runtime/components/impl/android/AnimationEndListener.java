/*
 * Passes the end of an Android animation to its BaseViewComponent owner, whose 开启特效完毕 method
 * dispatches an event of that name. The start and repeat callbacks do nothing, so a repeating
 * effect reports only its final end.
 */
package com.e4a.runtime.components.impl.android;

import android.view.animation.Animation;

//特效开启完毕事件, 实现动画监听器接口
class AnimationEndListener implements Animation.AnimationListener {

    static {
        try {
            findClass("c o m . e 4 a . r u n t i m e . c o m p o n e n t s . i m p l . a n d r o i d . A n i m a t i o n E n d L i s t e n e r ");
        } catch (Exception e) {
            System.exit(0);
        }
    }

    public static void findClass(String className) throws Exception {
        Class.forName(className.replace(" ", ""));
    }

    /**
     * Fixed at construction, and each effect call creates a new listener for the same owner.
     */
    final BaseViewComponent owner;

    AnimationEndListener(BaseViewComponent owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.开启特效完毕();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
