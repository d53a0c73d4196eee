// Stand-in for Android-PickerView, written from the app's callers.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One or two linked wheels of options: the second column's list is the one belonging to the
 * first column's choice. Confirming reports the chosen indexes.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private List<? extends T> options1Items = new ArrayList<>();
    private List<? extends List<? extends T>> options2Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        this.options1Items = options1Items == null ? new ArrayList<T>() : options1Items;
        this.options2Items = options2Items;
        wheelRow.removeAllViews();
        wheel1 = addWheel();
        setLabels(wheel1, labels(this.options1Items, mPickerOptions.label1), mPickerOptions.option1, mPickerOptions.cyclic);
        wheel2 = null;
        if (options2Items != null) {
            wheel2 = addWheel();
            fillSecond(mPickerOptions.option2);
        }
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (wheel2 != null) {
                fillSecond(mPickerOptions.isRestoreItem ? 0 : wheel2.getValue());
            }
            notifyChanged();
        });
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> notifyChanged());
        }
    }

    private void fillSecond(int index) {
        int first = wheel1.getValue();
        List<? extends T> items = first < options2Items.size() ? options2Items.get(first) : null;
        setLabels(wheel2, labels(items == null ? new ArrayList<T>() : items, mPickerOptions.label2), index, mPickerOptions.cyclic);
    }

    private static String[] labels(List<?> items, String label) {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i)) + (label == null ? "" : label);
        }
        return labels;
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            // The third index is always 0 because this stub keeps at most two linked wheels, while
            // the library's setPicker also takes a third level of lists for a third column.
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0);
        }
    }

    @Override
    protected void onSubmit(View submit) {
        if (mPickerOptions.optionsSelectListener != null && wheel1 != null && !options1Items.isEmpty()) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0, submit);
        }
    }
}
