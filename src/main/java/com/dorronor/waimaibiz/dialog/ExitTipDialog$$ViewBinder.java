/*
 * Binds an ExitTipDialog's message view, the container with id ll_tip_message, and its negative
 * and positive views by resource id, and sends taps on the last two to the dialog's onClick. bind
 * must run after the dialog's layout is set, because every lookup here is required and throws when
 * its id is missing. The returned unbinder keeps the two clickable views so that unbind can detach
 * their listeners and null all four fields.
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

public class ExitTipDialog$$ViewBinder<T extends ExitTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that the clickable views can be recorded in it as they are found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tip_message, "field 'tipMessage'");
    target.tipMessage = finder.castView(view, R.id.tip_message, "field 'tipMessage'");
    // The field name and id name differ: tipTipMessage receives the view whose id is
    // ll_tip_message.
    view = finder.findRequiredView(source, R.id.ll_tip_message, "field 'tipTipMessage'");
    target.tipTipMessage = finder.castView(view, R.id.ll_tip_message, "field 'tipTipMessage'");
    view = finder.findRequiredView(source, R.id.tip_negative, "field 'tipNegative' and method 'onClick'");
    target.tipNegative = finder.castView(view, R.id.tip_negative, "field 'tipNegative'");
    unbinder.tipNegativeView = view;
    // Both buttons call the same onClick and pass the tapped view. A debouncing listener drops
    // taps in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_positive, "field 'tipPositive' and method 'onClick'");
    target.tipPositive = finder.castView(view, R.id.tip_positive, "field 'tipPositive'");
    unbinder.tipPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExitTipDialog> implements Unbinder {
    private T target;

    View tipNegativeView;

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
      // Listeners are detached through the stored views before the fields are cleared, so they
      // stop holding the dialog.
      tipNegativeView.setOnClickListener(null);
      target.tipNegative = null;
      tipPositiveView.setOnClickListener(null);
      target.tipPositive = null;
    }
  }
}
