// Stand-in (stubs/) for materialprogressbar's API 21+ path animator (framework ObjectAnimator).
package me.zhanghai.android.materialprogressbar.a;

import android.animation.ObjectAnimator;
import android.graphics.Path;

class c {
    static ObjectAnimator a(Object target, String xPropertyName, String yPropertyName, Path path) {
        return ObjectAnimator.ofFloat(target, xPropertyName, yPropertyName, path);
    }
}
