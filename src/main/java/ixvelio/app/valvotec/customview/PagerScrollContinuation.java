/*
 * Holds the suspended state of AutoScrollAdapter.autoScroll: the pager, the delay, a saved
 * position and count, and the last result and label between suspensions. When resumed, resumeStep
 * records the result, marks the label and re-enters autoScroll, passing this frame along.
 */
package ixvelio.app.valvotec.customview;

import androidx.viewpager2.widget.ViewPager2;

import jh.e_2;

import suspension.SuspendFrame;

public final class PagerScrollContinuation extends SuspendFrame {
   public ViewPager2 pager;
   public long delay;
   public int savedPosition;
   public int savedCount;
   public Object result;
   public int label;
   public final AutoScrollAdapter adapter;

   public PagerScrollContinuation(AutoScrollAdapter adapter, e_2 completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      // OR-ing in the highest bit keeps the lower bits of label intact; for example, label 1
      // becomes Integer.MIN_VALUE | 1.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.autoScroll((ViewPager2)null, 0L, this);
   }
}
