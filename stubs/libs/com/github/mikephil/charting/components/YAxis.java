// Stand-in for MPAndroidChart, written from the app's callers.
package com.github.mikephil.charting.components;

/** A vertical axis (the left one draws its labels). */
public class YAxis extends AxisBase {
}
