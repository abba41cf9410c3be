/*
 * Builds an ObjectAnimator that moves a target along a Path by driving two float properties at
 * once. ofFloat samples the path into parallel x and y arrays through calculateXYValues. It then
 * wraps each array in a PropertyValuesHolder, so both properties step through the same keyframes
 * together.
 */
package me.zhanghai.android.materialprogressbar.internal;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PathMeasure;

class ObjectAnimatorCompatBase {

    public static ObjectAnimator ofFloat(Object target, String xPropertyName, String yPropertyName,
            Path path) {
        // 201 samples give 200 equal steps, so the first point is the path's start and the last
        // point is its end.
        int pathPointCount = 201;
        float[] xPoints = new float[pathPointCount];
        float[] yPoints = new float[pathPointCount];
        calculateXYValues(path, xPoints, yPoints);
        PropertyValuesHolder xPropertyValues = PropertyValuesHolder.ofFloat(xPropertyName,
                xPoints);
        PropertyValuesHolder yPropertyValues = PropertyValuesHolder.ofFloat(yPropertyName,
                yPoints);
        return ObjectAnimator.ofPropertyValuesHolder(target, xPropertyValues, yPropertyValues);
    }

    private static void calculateXYValues(Path path, float[] xPoints, float[] yPoints) {
        // Passing false for forceClosed measures the path as drawn, without joining its end back
        // to its start.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        int pathPointCount = xPoints.length;
        float[] pathPoint = new float[2];
        for (int i = 0; i < pathPointCount; i++) {
            // For example, with length 100 and 201 points, i = 50 gives distance 25. Dividing by
            // count - 1 makes the last sample land exactly at the path's end.
            float distance = pathLength * i / (pathPointCount - 1);
            pathMeasure.getPosTan(distance, pathPoint, null);
            xPoints[i] = pathPoint[0];
            yPoints[i] = pathPoint[1];
        }
    }
}
