/*
 * Binds the views of an OrderMangerFragment's layout to its fields and sends clicks on seven of
 * them to the fragment's onClick. bind looks up each view by id through the Finder and casts it to
 * the field's type. For each clickable view it also keeps the view in an InnerUnbinder field
 * before attaching a debounced listener. InnerUnbinder.unbind later uses those kept views to
 * detach the listeners and nulls every field that bind set. So bind must run first, and unbind may
 * run only once per returned unbinder.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dorronor.waimaibiz.widget.NoSlideViewPager;
import com.wohou.waimaibiz.R;

public class OrderMangerFragment$$ViewBinder<T extends com.dorronor.waimaibiz.fragment.OrderMangerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so each clickable view can be stored in it as soon as
    // it is found. createUnbinder is protected, so a subclass can supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if source has no view with this id and puts the quoted description in
    // its message. castView fits the view to the field's declared type.
    target.titleName = finder.castView(finder.findRequiredView(source, R.id.title_name, "field 'titleName'"), R.id.title_name, "field 'titleName'");
    // One local is reused for every clickable view, because each listener captures target rather
    // than the view.
    View view;
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_receive_order, "field 'llReceiveOrder' and method 'onClick'");
    target.llReceiveOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_receive_order, "field 'llReceiveOrder'");
    // The view is kept because unbind needs this exact view to remove its listener after the
    // fragment's field has been cleared.
    unbinder.view2131296892 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All seven listeners call the same onClick, which tells them apart by the clicked view's
        // id.
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_send_order, "field 'llSendOrder' and method 'onClick'");
    target.llSendOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_send_order, "field 'llSendOrder'");
    unbinder.view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_take_order, "field 'llTakeOrder' and method 'onClick'");
    target.llTakeOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_take_order, "field 'llTakeOrder'");
    unbinder.view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_reminder_order, "field 'llReminderOrder' and method 'onClick'");
    target.llReminderOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_reminder_order, "field 'llReminderOrder'");
    unbinder.view2131296897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.ll_back_order, "field 'llBackOrder' and method 'onClick'");
    target.llBackOrder = finder.castView(view, com.dorronor.waimaibiz.R.id.ll_back_order, "field 'llBackOrder'");
    unbinder.view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // viewPage gets no listener, so nothing is kept for it in the unbinder.
    target.viewPage = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'"), com.dorronor.waimaibiz.R.id.view_page, "field 'viewPage'");
    // The view with id title_back is stored in ivScan, and its clicks reach onClick under the
    // title_back id.
    view = finder.findRequiredView(source, R.id.title_back, "field 'ivScan' and method 'onClick'");
    target.ivScan = finder.castView(view, R.id.title_back, "field 'ivScan'");
    unbinder.view2131297264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rightTv = finder.castView(finder.findRequiredView(source, R.id.right_tv, "field 'rightTv'"), R.id.right_tv, "field 'rightTv'");
    view = finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.right_second_tv, "field 'rightSecondTv' and method 'onClick'");
    target.rightSecondTv = finder.castView(view, com.dorronor.waimaibiz.R.id.right_second_tv, "field 'rightSecondTv'");
    unbinder.view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The count labels and ivReadPoint are plain field bindings with no listeners, so unbind only
    // nulls them.
    target.tvReceiveNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_receive_num, "field 'tvReceiveNum'"), com.dorronor.waimaibiz.R.id.tv_receive_num, "field 'tvReceiveNum'");
    target.tvSendOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_send_order_num, "field 'tvSendOrderNum'"), com.dorronor.waimaibiz.R.id.tv_send_order_num, "field 'tvSendOrderNum'");
    target.tvTakeOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_take_order_num, "field 'tvTakeOrderNum'"), com.dorronor.waimaibiz.R.id.tv_take_order_num, "field 'tvTakeOrderNum'");
    target.tvReminderOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_reminder_order_num, "field 'tvReminderOrderNum'"), com.dorronor.waimaibiz.R.id.tv_reminder_order_num, "field 'tvReminderOrderNum'");
    target.tvBackOrderNum = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.tv_back_order_num, "field 'tvBackOrderNum'"), com.dorronor.waimaibiz.R.id.tv_back_order_num, "field 'tvBackOrderNum'");
    target.ivReadPoint = finder.castView(finder.findRequiredView(source, com.dorronor.waimaibiz.R.id.iv_read_point, "field 'ivReadPoint'"), com.dorronor.waimaibiz.R.id.iv_read_point, "field 'ivReadPoint'");
    // The caller keeps this object and calls unbind when the view goes away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target and the seven clickable views from bind, so their listeners can be removed
   * after the fragment's fields are gone.
   */
  protected static class InnerUnbinder<T extends com.dorronor.waimaibiz.fragment.OrderMangerFragment> implements Unbinder {
    /**
     * Becomes null after the first unbind, which is how a second call is detected.
     */
    private T target;

    /**
     * Each of these seven fields holds one listened-to view, in the order bind found them.
     */
    View view2131296892;

    View view2131296908;

    View view2131296918;

    View view2131296897;

    View view2131296823;

    View view2131297264;

    View view2131297071;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running the clearing again on a null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The clearing runs while target is still set. Nulling the field afterwards marks this
      // unbinder as spent and drops its hold on the fragment.
      unbind(target);
      target = null;
    }

    /**
     * Needs every view field to have been filled by bind, since each kept view is dereferenced.
     * Each listener is removed next to the nulling of its matching fragment field.
     */
    protected void unbind(T target) {
      target.titleName = null;
      view2131296892.setOnClickListener(null);
      target.llReceiveOrder = null;
      view2131296908.setOnClickListener(null);
      target.llSendOrder = null;
      view2131296918.setOnClickListener(null);
      target.llTakeOrder = null;
      view2131296897.setOnClickListener(null);
      target.llReminderOrder = null;
      view2131296823.setOnClickListener(null);
      target.llBackOrder = null;
      target.viewPage = null;
      view2131297264.setOnClickListener(null);
      target.ivScan = null;
      target.rightTv = null;
      view2131297071.setOnClickListener(null);
      target.rightSecondTv = null;
      target.tvReceiveNum = null;
      target.tvSendOrderNum = null;
      target.tvTakeOrderNum = null;
      target.tvReminderOrderNum = null;
      target.tvBackOrderNum = null;
      target.ivReadPoint = null;
    }
  }
}
