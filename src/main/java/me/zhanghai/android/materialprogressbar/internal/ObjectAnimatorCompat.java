package me.zhanghai.android.materialprogressbar.internal;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.os.Build;

public class ObjectAnimatorCompat {

    public static ObjectAnimator ofFloat(Object target, String xPropertyName, String yPropertyName,
            Path path) {
        // API 21 and newer use the Lollipop animator. Older releases use the base one, which samples
        // the path into keyframes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return ObjectAnimatorCompatLollipop.ofFloat(target, xPropertyName, yPropertyName, path);
        } else {
            return ObjectAnimatorCompatBase.ofFloat(target, xPropertyName, yPropertyName, path);
        }
    }
}
