/*
 * Binds a LiveTipDialog's message view, the container with id ll_tip_message, and its negative and
 * positive views by resource id. Only the positive view gets a click listener, which forwards taps
 * to the dialog's onClick. bind must run after the dialog's layout is set, because each required
 * lookup throws when its id is absent. The returned unbinder keeps just the positive view,
 * detaches its listener and clears all four fields.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class LiveTipDialog$$ViewBinder<T extends LiveTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the positive view can be stored in it once found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tip_message, "field 'tipMessage'");
    target.tipMessage = finder.castView(view, R.id.tip_message, "field 'tipMessage'");
    view = finder.findRequiredView(source, R.id.ll_tip_message, "field 'tipTipMessage'");
    target.tipTipMessage = finder.castView(view, R.id.ll_tip_message, "field 'tipTipMessage'");
    // The negative view is bound only as a field; this binder sets no listener on it.
    view = finder.findRequiredView(source, R.id.tip_negative, "field 'tipNegative'");
    target.tipNegative = finder.castView(view, R.id.tip_negative, "field 'tipNegative'");
    view = finder.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = finder.castView(view, R.id.tip_positive, "field 'tipPositive'");
    unbinder.tipPositiveView = view;
    // A debouncing listener ignores taps in quick succession, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LiveTipDialog> implements Unbinder {
    private T target;

    /**
     * Only one view is kept, because the positive view is the only one given a listener here.
     */
    View tipPositiveView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tipMessage = null;
      target.tipTipMessage = null;
      target.tipNegative = null;
      // The listener is removed before the field is nulled, so it no longer holds the dialog.
      tipPositiveView.setOnClickListener(null);
      target.tipPositive = null;
    }
  }
}
