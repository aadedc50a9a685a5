/*
 * A continuation passed to SettingDelegate.delegate. When resumed, it saves the incoming result,
 * sets the sign bit of label, and calls delegate again with itself as the continuation.
 */
package app.settings;

import delegates.SettingDelegate;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SettingDelegate delegate;

   public SuspendResultContinuation(SettingDelegate delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return delegate.delegate(null, this);
   }
}
