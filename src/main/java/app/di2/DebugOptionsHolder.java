/*
 * Builds one DependencyModule during class initialization by passing a new module, created with
 * false, to MultiLambda.debugModuleSetup and publishing the result as debugOptions.
 */
package app.di2;

import app.startup.functions.MultiLambda;

import injection.DependencyModule;

public abstract class DebugOptionsHolder {
   public static final DependencyModule debugOptions;

   static {
      MultiLambda setup = MultiLambda.debugModuleSetup;
      DependencyModule options = new DependencyModule(false);
      setup.invoke(options);
      debugOptions = options;
   }
}
