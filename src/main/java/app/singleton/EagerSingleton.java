/*
 * A Singleton with a null definition whose create just returns getOrCreate(context).
 */
package app.singleton;

import resolution.CreationContext;

public final class EagerSingleton extends Singleton {
   @Override
   public final Object create(CreationContext context) {
      return this.getOrCreate(context);
   }

   protected EagerSingleton() {
      super(null);
   }
}
