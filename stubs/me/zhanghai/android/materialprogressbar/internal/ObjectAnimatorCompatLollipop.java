// Stand-in (stubs/) for materialprogressbar's API 21+ path animator (framework ObjectAnimator).
package me.zhanghai.android.materialprogressbar.internal;

import android.animation.ObjectAnimator;
import android.graphics.Path;

class ObjectAnimatorCompatLollipop {
    static ObjectAnimator ofFloat(Object target, String xPropertyName, String yPropertyName, Path path) {
        return ObjectAnimator.ofFloat(target, xPropertyName, yPropertyName, path);
    }
}
