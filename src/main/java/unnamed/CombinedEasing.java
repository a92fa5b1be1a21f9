/*
 * Splits an animation into halves: the ease-in method runs over the first half and the ease-out
 * method over the second, each covering half the change.
 */
package unnamed;

import com.daimajia.easing.BaseEasingMethod;

public class CombinedEasing extends BaseEasingMethod {

    private EaseInMethod firstHalfEasing = new EaseInMethod();
    private EaseOutMethod secondHalfEasing = new EaseOutMethod();

    @Override
    public Float calculate(float currentTime, float startValue, float endValue, float totalTime) {
        // 前半段使用 firstHalfEasing，后半段使用 secondHalfEasing，各占一半的变化量
        if (currentTime < totalTime / 2.0f) {
            return firstHalfEasing.calculate(currentTime * 2.0f, 0f, endValue, totalTime) * 0.5f + startValue;
        } else {
            // The time is shifted back by the total, so for a total of 1000 and a time of 750 the
            // inner easing receives 500.
            return secondHalfEasing.calculate((currentTime * 2.0f - totalTime), 0f, endValue, totalTime) * 0.5f + endValue * 0.5f + startValue;
        }
    }
}
