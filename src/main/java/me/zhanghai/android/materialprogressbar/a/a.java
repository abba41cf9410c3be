package me.zhanghai.android.materialprogressbar.a;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.os.Build;

public class a {

    public static ObjectAnimator a(Object target, String xPropertyName, String yPropertyName,
            Path path) {
        // API 21 and newer go to c. Older releases use b, which samples the path into keyframes.
        if (Build.VERSION.SDK_INT >= 21) {
            return c.a(target, xPropertyName, yPropertyName, path);
        } else {
            return b.a(target, xPropertyName, yPropertyName, path);
        }
    }
}
