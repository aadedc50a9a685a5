/*
 * Builds one DependencyModule during class initialization by passing a new module, created with
 * false, to MultiLambda.defaultModuleSetup and publishing the result as defaultOptions.
 */
package app.di2;

import app.startup.functions.MultiLambda;

import injection.DependencyModule;

public abstract class DefaultOptionsHolder {
   public static final DependencyModule defaultOptions;

   static {
      MultiLambda setup = MultiLambda.defaultModuleSetup;
      DependencyModule options = new DependencyModule(false);
      setup.invoke(options);
      defaultOptions = options;
   }
}
