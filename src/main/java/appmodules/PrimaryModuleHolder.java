package appmodules;

import injection.DependencyModule;

/**
 * Holds the module that registers the notification helper (h4.f_2 id 14), created once when the class first loads.
 */
public abstract class PrimaryModuleHolder {
   public static final DependencyModule primaryModule;

   static {
      DependencyModule module = new DependencyModule(false);
      // The module is filled before it is published, so readers never see it empty.
      h4.f_2.r.invoke(module);
      primaryModule = module;
   }
}
