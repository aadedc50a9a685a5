/*
 * Holds at most one cached instance. create runs an ActionDispatcher(17, this, context) while
 * holding this object's lock, then returns instance. getOrCreate returns the cached instance when
 * it is set and otherwise defers to the superclass.
 */
package app.singleton;

import app.valvotec.runtime.ActionDispatcher;

import checks.NullChecks;

import resolution.CreationContext;

public final class LazySingleton extends Singleton {
   public Object instance;

   @Override
   public final Object create(CreationContext context) {
      ActionDispatcher dispatcher = new ActionDispatcher(17, this, context);
      // The lock makes concurrent create calls run the dispatcher one after another.
      synchronized (this) {
         dispatcher.invoke();
      }

      Object instance = this.instance;
      if (instance == null) {
         // Reached when the dispatcher leaves instance unset.
         throw new IllegalStateException("Single instance created couldn't return value".toString());
      } else {
         return instance;
      }
   }

   @Override
   public final Object getOrCreate(CreationContext context) {
      NullChecks.checkParameter(context, "context");
      Object obj = this.instance;
      if (obj == null) {
         // Nothing is cached here; caching depends on whatever the superclass or dispatcher stores
         // in instance.
         obj = super.getOrCreate(context);
      } else if (obj == null) {
         throw new IllegalStateException("Single instance created couldn't return value".toString());
      }

      return obj;
   }

   protected LazySingleton() {
      super(null);
   }

   /** The single instance of the definition. */
   public LazySingleton(Object definition) {
      super(definition);
   }
}
