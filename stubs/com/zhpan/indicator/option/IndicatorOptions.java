// Stand-in for the zhpan indicator library's IndicatorOptions (io.github.zhpan-god:indicator, not served): the size,
// gap and colours of the page dots of an IndicatorView.
package com.zhpan.indicator.option;

public class IndicatorOptions {
    private float normalSliderWidth;
    private float checkedSliderWidth;
    private float sliderGap;
    private int normalSliderColor;
    private int checkedSliderColor;

    public IndicatorOptions(float sliderWidth, float sliderGap, int normalColor, int checkedColor) {
        normalSliderWidth = sliderWidth;
        checkedSliderWidth = sliderWidth;
        this.sliderGap = sliderGap;
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }
}
