package app.settings;

import delegates.SettingDelegate;

import coroutines.Resumable;

import suspendbase.ResumableBase;

public final class SuspendResultContinuation extends ResumableBase {
   public Object result;
   public int label;
   public final SettingDelegate delegate;

   public SuspendResultContinuation(SettingDelegate delegate, Resumable completion) {
      this.delegate = delegate;
      super(completion);
   }

   @Override
   public final Object resumeStep(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumed call so the delegate's state machine
      // continues instead of restarting.
      label |= Integer.MIN_VALUE;
      return delegate.delegate(null, this);
   }
}
