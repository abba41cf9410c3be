/*
 * Checks that both path animators place a view's x and y on an L-shaped path that runs one unit
 * right and then 199 down.
 */
package me.zhanghai.android.materialprogressbar.internal;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PathAnimTest {
    // the compat (API 35: Lollipop) and base animators move x,y along the path; the base's 201 points hit the corner at 1/200 and the end
    @Test
    public void movesAlongPath() {
        View v = new View(RuntimeEnvironment.getApplication());
        Path p = new Path();
        p.lineTo(1, 0);
        p.lineTo(1, 199);
        for (ObjectAnimator o : new ObjectAnimator[]{ObjectAnimatorCompat.ofFloat(v, "x", "y", p), ObjectAnimatorCompatBase.ofFloat(v, "x", "y", p)}) {
            // A null interpolator makes the animation linear, so the fraction maps straight to
            // distance along the 200-unit path: 0.5 is 100 units, which is 1 along x and 99 down
            // y.
            o.setInterpolator(null);
            float[][] at = {{0, 0, 0}, {.005f, 1, 0}, {.5f, 1, 99}, {1, 1, 199}};
            for (float[] f : at) {
                o.setCurrentFraction(f[0]);
                assertEquals(f[1], v.getX(), 1e-3);
                assertEquals(f[2], v.getY(), 1e-3);
            }
        }
    }
}
