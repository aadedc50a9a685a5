package appmodules;

import injection.DependencyModule;

/**
 * Holds the module that registers storage, config and the repositories (h4.f_2 id 17), created once when the class first loads.
 */
public abstract class SecondaryModuleHolder {
   public static final DependencyModule secondaryModule;

   static {
      DependencyModule module = new DependencyModule(false);
      // Registration happens inside the static block, so secondaryModule is never seen unfilled.
      h4.f_2.u.invoke(module);
      secondaryModule = module;
   }
}
