/*
 * Keeps an expanded flag and an int hint for a view that implements ExpandableWidget, writes both
 * to a Bundle and reads them back, and after restoring an expanded state asks an enclosing
 * CoordinatorLayout to re-run its dependency callbacks for that view.
 */
package app.behavior;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.expandable.ExpandableWidget;

public final class ExpandableHelper {
  public boolean expanded = false;
  public final View view;
  public int componentIdHint = 0;

  /**
   * The widget must itself be a View, or this cast throws ClassCastException.
   */
  public ExpandableHelper(ExpandableWidget expandableWidget) {
    this.view = (View) expandableWidget;
  }

  public void restoreState(Bundle bundle) {
    expanded = bundle.getBoolean("expanded", false);
    componentIdHint = bundle.getInt("expandedComponentIdHint", 0);
    if (expanded) {
      dispatchDependentViews();
    }
  }

  public Bundle saveState() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("expanded", expanded);
    bundle.putInt("expandedComponentIdHint", componentIdHint);
    return bundle;
  }

  public void setComponentIdHint(int componentIdHint) {
    this.componentIdHint = componentIdHint;
  }

  public boolean isExpanded() {
    return expanded;
  }

  public int getComponentIdHint() {
    return componentIdHint;
  }

  public void dispatchDependentViews() {
    // Only a direct CoordinatorLayout parent is told; any other parent, or none, leaves this a
    // no-op.
    ViewParent parent = view.getParent();
    if (parent instanceof CoordinatorLayout) {
      ((CoordinatorLayout) parent).dispatchDependentViewsChanged(view);
    }
  }
}
