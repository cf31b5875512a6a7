/*
 * Binds a SetTipDialog's title view, amount view, input field, and its negative and positive views
 * by resource id into the dialog's fields, and sends taps on the negative and positive views to
 * the dialog's onViewClicked. bind must run once the dialog's layout exists, because each required
 * lookup throws when its id is absent. The returned unbinder keeps the two clickable views so that
 * unbind can detach their listeners and clear all five fields.
 */
package com.dorronor.waimaibiz.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.R;

public class SetTipDialog$$ViewBinder<T extends SetTipDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Created first so that each clickable view can be stored in it as soon as that view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Here title is a view field on the dialog, found by id R.id.title, not a text value.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_delivery_amount, "field 'tvDeliveryAmount'");
    target.tvDeliveryAmount = finder.castView(view, R.id.tv_delivery_amount, "field 'tvDeliveryAmount'");
    view = finder.findRequiredView(source, R.id.et_add_tip, "field 'etAddTip'");
    target.etAddTip = finder.castView(view, R.id.et_add_tip, "field 'etAddTip'");
    view = finder.findRequiredView(source, R.id.tv_negative, "field 'tvNegative' and method 'onViewClicked'");
    target.tvNegative = finder.castView(view, R.id.tv_negative, "field 'tvNegative'");
    unbinder.tvNegativeView = view;
    // A debouncing listener drops taps that arrive in quick succession, so one double tap gives
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The positive view uses the same onViewClicked as the negative one, and the tapped view is
    // passed through to it.
    view = finder.findRequiredView(source, R.id.tv_positive, "field 'tvPositive' and method 'onViewClicked'");
    target.tvPositive = finder.castView(view, R.id.tv_positive, "field 'tvPositive'");
    unbinder.tvPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return unbinder;
  }

  /**
   * Hook that lets a subclass binder supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SetTipDialog> implements Unbinder {
    private T target;

    View tvNegativeView;

    View tvPositiveView;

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
      target.title = null;
      target.tvDeliveryAmount = null;
      target.etAddTip = null;
      // Each listener is detached through its stored view before the matching field is cleared, so
      // the listeners no longer hold the dialog.
      tvNegativeView.setOnClickListener(null);
      target.tvNegative = null;
      tvPositiveView.setOnClickListener(null);
      target.tvPositive = null;
    }
  }
}
