/*
 * Finds the bulletin screen's title and text input by id and assigns them to the activity. Clicks
 * on the input, the back view and the commit button all go to the activity's onClick. The unbinder
 * holds those three views, and unbinding removes their listeners and nulls both fields; calling
 * unbind twice throws.
 */
package com.dorronor.waimaibiz.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.wohou.waimaibiz.R;

public class BulletinManagerActivity$$ViewBinder<T extends BulletinManagerActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_name, "field 'titleName'");
    // The input is both a field and a click source, so the same view is cast into etDeclare and
    // also kept as etDeclareView for listener removal.
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.et_declare, "field 'etDeclare' and method 'onClick'");
    target.etDeclare = finder.castView(view, com.dorronor.waimaibiz.R.id.et_declare, "field 'etDeclare'");
    unbinder.etDeclareView = view;
    // onClick has no case for the input's id, so this click does nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back, "method 'onClick'");
    unbinder.titleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.bt_commit, "method 'onClick'");
    unbinder.btCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends BulletinManagerActivity> implements Unbinder {
    private T target;

    View etDeclareView;

    View titleBack;

    View btCommit;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // target is cleared only after unbind(target) returns, so if detaching a listener throws,
      // the bindings still count as live.
      this.target = null;
    }

    protected void unbind(T target) {
      target.titleName = null;
      target.etDeclare = null;

      etDeclareView.setOnClickListener(null);
      titleBack.setOnClickListener(null);
      btCommit.setOnClickListener(null);
    }
  }
}
