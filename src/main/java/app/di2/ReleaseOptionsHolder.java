/*
 * Builds one DependencyModule during class initialization by passing a new module, created with
 * false, to MultiLambda.releaseModuleSetup and publishing the result as releaseOptions.
 */
package app.di2;

import app.startup.functions.MultiLambda;

import injection.DependencyModule;

public abstract class ReleaseOptionsHolder {
   public static final DependencyModule releaseOptions;

   static {
      MultiLambda setup = MultiLambda.releaseModuleSetup;
      DependencyModule options = new DependencyModule(false);
      setup.invoke(options);
      releaseOptions = options;
   }
}
