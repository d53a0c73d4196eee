// Stand-in for MPAndroidChart, written from the app's callers.
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in keeps only whether it is shown. */
public class Description extends ComponentBase {
}
