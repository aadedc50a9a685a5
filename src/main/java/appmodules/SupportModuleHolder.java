package appmodules;

import injection.DependencyModule;

/**
 * Holds the module that registers the API service (h4.f_2 id 18), created once when the class first loads.
 */
public abstract class SupportModuleHolder {
   public static final DependencyModule supportModule;

   static {
      DependencyModule module = new DependencyModule(false);
      // supportModule is assigned only after the module is fully registered.
      h4.f_2.v.invoke(module);
      supportModule = module;
   }
}
