/*
 * Packs many small factories into one two-argument function class whose behaviour is chosen by an
 * integer index fixed at construction. Indices 0 to 21 take a resolution scope and definition
 * parameters, check both, resolve any constructor dependencies from that scope and return a new
 * object: storage and repository objects, an HTTP service proxy, or a view model. Index 22
 * compares two strings ignoring case, and every other index, including 23, draws a back-arrow icon
 * in Compose. The static block creates one shared instance per index and exposes each through a
 * public static field, so callers hand those fields over wherever such a function is expected.
 */
package app.di2;

import api.ApiService;

import app.garravio.CutoutViewModel;

import app.valvotec.base.EventViewModel;

import app.billing.ContextConfig;
import app.billing.ImageConstants;
import app.billing.ImageStorage;
import billing.LocalImageRepository;
import media.MediaRepository;
import app.billing.StorageHolder;

import callbacks.MenuCallback;

import checks.NullChecks;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import dialog.ImageDialogViewModel;

import graphics.ColorValues;

import app.home.click.CameraViewModel;
import app.home.click.HomeTemplateViewModel;

import http.RestClient;
import http.RuntimePlatform;

import images.ImageListViewModel;
import images.SavedImagesViewModel;

import injection.DependencyModule;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import functions.ArityLambda;
import jvm.ClassReferences;

import startup.OnboardingViewModel;

import params.DefinitionParameters;

import premium.SubscriptionViewModel;

import proxy.ServiceInvocationHandler;


import background.removal.BackgroundRemover;

import app.removebg.EditorViewModel;

import resolution.ResolutionScope;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.repository.SubscriptionRepository;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.GraphicShapeViewModel;
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock.StockViewModel;
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel;
import ixvelio.app.valvotec.screen.removebg.crop.CropViewModel;

/**
 * All behaviour lives in invoke, and the branch it takes depends only on index, so one method body
 * serves all twenty-four published instances.
 */
public final class DefinitionFactory extends ArityLambda implements MenuCallback {
   /**
    * Twenty-four shared instances, one per index 0 to 23, all assigned in the static block at the
    * end of the class; the object each one yields is decided by its index in invoke, so check the
    * case number rather than the field name when tracing what a field builds.
    */
   public static final DefinitionFactory apiClientSingleton;
   public static final DefinitionFactory emptyStateSingleton;
   public static final DefinitionFactory repositorySingleton;
   public static final DefinitionFactory apiProxySingleton;
   public static final DefinitionFactory sessionViewModel;
   public static final DefinitionFactory homeViewModel;
   public static final DefinitionFactory cropViewModel;
   public static final DefinitionFactory authViewModel;
   public static final DefinitionFactory profileViewModel;
   public static final DefinitionFactory mediaViewModel;
   public static final DefinitionFactory insertGraphicViewModel;
   public static final DefinitionFactory stockViewModel;
   public static final DefinitionFactory splashViewModel;
   public static final DefinitionFactory subscriptionViewModel;
   public static final DefinitionFactory paywallViewModel;
   public static final DefinitionFactory editorViewModel;
   public static final DefinitionFactory settingsViewModel;
   public static final DefinitionFactory pickerViewModel;
   public static final DefinitionFactory onboardingViewModel;
   public static final DefinitionFactory billingViewModel;
   public static final DefinitionFactory rateViewModel;
   public static final DefinitionFactory tutorialViewModel;
   public static final DefinitionFactory caseInsensitiveComparator;
   public static final DefinitionFactory composeIconDefinition;
   /**
    * Selects the switch branch in invoke; it is final and set once by the constructor, so an
    * instance never changes role.
    */
   private final int index;

   public DefinitionFactory(int index) {
      // Passes 2 to ArityLambda, matching the two arguments that invoke accepts.
      super(2);
      this.index = index;
   }

   /**
    * Callers must pass arguments of the types the chosen branch casts to; a mismatched type fails
    * with a ClassCastException before any check runs.
    */
   @Override
   public final Object invoke(Object first, Object second) {
        // Case order in the source does not matter: case 22 sits between 3 and 4, and any index
        // without a case falls to default.
        switch (index) {
        // Index 0 builds a StorageHolder around the ImageStorage resolved from the same scope; the
        // two parameter checks run first, so a null scope or parameters object stops before any
        // lookup.
        case 0: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$single");
            NullChecks.checkParameter(parameters, "it");
            // Each resolve call here and below passes null for its first and third arguments and
            // identifies the dependency only by its class reference.
            return new StorageHolder((ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null));
        }
   
        // Index 1 needs no dependencies; it still checks both arguments but only returns a new
        // ImageConstants.
        case 1:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$single");
            NullChecks.checkParameter(parameters, "it");
            return new ImageConstants();
        }
   
        // Index 2 builds a LocalImageRepository from the Android Application and the resolved
        // ImageStorage.
        case 2: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$single");
            NullChecks.checkParameter(parameters, "it");
            // The Application is taken from the underlying Koin scope through Koin's
            // androidApplication extension, so this branch requires an Android context registered
            // with Koin.
            return new LocalImageRepository(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope), (ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null));
        }
   
        // Index 3 returns an ApiService implemented by a dynamic proxy backed by the RestClient
        // resolved from the scope.
        case 3: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$single");
            NullChecks.checkParameter(parameters, "it");
            RestClient client = (RestClient)scope.resolve(null, ClassReferences.classOf(RestClient.class), null);
            DependencyModule debugOptions = DebugOptionsHolder.debugOptions;

            // Validates the service interface, then builds a proxy that dispatches its calls to the client
            if (!ApiService.class.isInterface()) {
                // Raised when ApiService is a class rather than an interface, since
                // Proxy.newProxyInstance can only implement interfaces.
                throw new IllegalArgumentException("API declarations must be interfaces.");
            } else {
                // Breadth-first walk over ApiService and every interface it extends, directly or
                // indirectly, starting with ApiService itself.
                ArrayDeque pending = new ArrayDeque(1);
                pending.add(ApiService.class);
   
                while (!pending.isEmpty()) {
                    Class current = (Class)pending.removeFirst();
                    // Any generic interface in the hierarchy aborts creation; for example, if
                    // ApiService extended a Base<T>, Base would be dequeued with one type
                    // parameter and the message would read that type parameters are unsupported on
                    // Base, which is an interface of ApiService.
                    if (current.getTypeParameters().length > 0) {
                        StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                        message.append(current.getName());
                        // The extra clause is added only for a super-interface, so a generic
                        // ApiService itself gets the shorter message.
                        if (current != ApiService.class) {
                            message.append(" which is an interface of ");
                            message.append(ApiService.class.getName());
                        }
                        throw new IllegalArgumentException(message.toString());
                    }
   
                    // Super-interfaces are queued only after their child has passed the check, so
                    // the walk stops at the first generic interface found.
                    Collections.addAll(pending, current.getInterfaces());
                }
   
                // With the client's validateEagerly flag set, each abstract method is passed to
                // loadServiceMethod here, before the proxy exists; otherwise this loop is skipped
                // entirely.
                if (client.validateEagerly) {
                    RuntimePlatform platform = RuntimePlatform.current;
                    // getDeclaredMethods lists only methods declared on ApiService itself, so
                    // methods inherited from super-interfaces are not loaded in this loop.
                    Method[] methods = ApiService.class.getDeclaredMethods();
                    int count = methods.length;
                    for(int position = 0; position < count; ++position) {
                        Method method = methods[position];
                        boolean isNonAbstractMethod = false;
                        // Default methods are skipped only when the platform reports
                        // default-method support; on a platform without it a default method falls
                        // through to the static test and, not being static, is loaded like an
                        // abstract one.
                        if(platform.supportsDefaultMethods && method.isDefault()) {
                            isNonAbstractMethod = true;
                        } else if(Modifier.isStatic(method.getModifiers())) {
                            isNonAbstractMethod = true;
                        }

                        if (!isNonAbstractMethod) {
                            client.loadServiceMethod(method);
                        }
                    }
                }
   
                // Every call made on the returned object is routed by the JDK proxy mechanism to a
                // ServiceInvocationHandler built around the same client.
                Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class}, new ServiceInvocationHandler(client));
                NullChecks.checkExpression(service, "create(...)");
                return (ApiService)service;
            }
        }
   
        // Index 22 ignores the scope convention and acts as a string comparator; both strings must
        // be non-null.
        case 22: {
            String left = (String)first;
            String right = (String)second;
            NullChecks.checkNotNull(left);
            NullChecks.checkNotNull(right);
            // Returns a boxed int: for "apple" and "Banana" the first characters fold to 'a' and
            // 'b', giving 97 minus 98, which is -1, so "apple" sorts first regardless of case.
            return left.compareToIgnoreCase(right);
        }
   
        // Indices 4 to 21 each build one view model; both arguments are checked under the label
        // for view-model definitions, and the parameters object is never read beyond that check.
        case 4: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new EditorViewModel((StorageHolder)scope.resolve(null, ClassReferences.classOf(StorageHolder.class), null));
        }
   
        // Index 5 resolves ImageStorage, ApiService and StorageHolder in that order; all three
        // lookups finish before the constructor runs, so a failure in any one means no
        // CutoutViewModel is created.
        case 5: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new CutoutViewModel(
                    (ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null),
                    (ApiService)scope.resolve(
                            null, ClassReferences.classOf(ApiService.class), null),
                            (StorageHolder)scope.resolve(null, ClassReferences.classOf(StorageHolder.class), null));
        }

        // Index 6 builds a CropViewModel from the resolved ImageStorage and StorageHolder.
        case 6: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new CropViewModel(
                    (ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null),
                    (StorageHolder)scope.resolve(null, ClassReferences.classOf(StorageHolder.class), null));
        }

        // Index 7 builds an ImageListViewModel from the resolved ImageStorage.
        case 7: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new ImageListViewModel(
                    (ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null));
        }

        // Index 8 is the only branch that resolves LocalImageRepository, the object index 2
        // produces.
        case 8: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new SavedImagesViewModel(
                    (LocalImageRepository)scope.resolve(null, ClassReferences.classOf(LocalImageRepository.class), null));
        }

        // Index 9 builds an ImageDialogViewModel from the resolved ImageStorage.
        case 9: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new ImageDialogViewModel(
                    (ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null));
        }

        // Index 10 has no dependencies and returns a fresh InsertLayerViewModel on every call.
        case 10:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new insertlayer.InsertLayerViewModel();
        }
   
        // Index 11 builds a GraphicShapeViewModel from the ApiService that index 3 produces.
        case 11:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new GraphicShapeViewModel(
                    (ApiService)scope.resolve(
                            null, ClassReferences.classOf(ApiService.class), null));
        }
   
        // Index 12 is the only branch that resolves ContextConfig, passing it to a StockViewModel.
        case 12:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new StockViewModel(
                    (ContextConfig)scope.resolve(
                            null, ClassReferences.classOf(ContextConfig.class), null));
        }
   
        // Index 13 has no dependencies and returns a fresh EventViewModel.
        case 13:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new EventViewModel();
        }
   
        // Index 14 resolves ImageStorage before SubscriptionRepository to build a CameraViewModel.
        case 14:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new CameraViewModel(
                    (ImageStorage)scope.resolve(
                            null, ClassReferences.classOf(ImageStorage.class), null),
                    (SubscriptionRepository)scope.resolve(null, ClassReferences.classOf(SubscriptionRepository.class), null));
        }
   
        // Index 15 builds a HomeTemplateViewModel from the resolved ImageStorage.
        case 15:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new HomeTemplateViewModel(
                    (ImageStorage)scope.resolve(
                            null, ClassReferences.classOf(ImageStorage.class), null));
        }
   
        // Index 16 resolves ImageStorage, ApiService and ImageConstants, in that order, for a
        // BackgroundRemover.
        case 16:{
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new BackgroundRemover(
                    (ImageStorage)scope.resolve(
                            null, ClassReferences.classOf(ImageStorage.class), null),
                    (ApiService)scope.resolve(null, ClassReferences.classOf(ApiService.class), null),
                    (ImageConstants)scope.resolve(null, ClassReferences.classOf(ImageConstants.class), null));
        }
   
        // Index 17 uses the premium package's SubscriptionViewModel, which differs from the
        // same-named classes built by indices 19 and 20.
        case 17: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new SubscriptionViewModel(
                    (SubscriptionRepository)scope.resolve(
                            null, ClassReferences.classOf(SubscriptionRepository.class), null),
                    (ApiService)scope.resolve(null, ClassReferences.classOf(ApiService.class), null));
        }
        // Index 18 resolves MediaRepository before ImageStorage to build an ImagePickerViewModel.
        case 18: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new ImagePickerViewModel(
                    (MediaRepository)scope.resolve(null, ClassReferences.classOf(MediaRepository.class), null),
                    (ImageStorage)scope.resolve(null, ClassReferences.classOf(ImageStorage.class), null));
        }
   
        // Fully qualified because app.settings.SubscriptionViewModel shares its simple name with
        // the imported premium class.
        case 19: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new app.settings.SubscriptionViewModel(
                    (SubscriptionRepository)scope.resolve(
                            null, ClassReferences.classOf(SubscriptionRepository.class), null));
        }
   
        // Fully qualified for the same reason; this is the app.dialog variant, likewise built from
        // the resolved SubscriptionRepository alone.
        case 20: {
            ResolutionScope scope = (ResolutionScope)first;
            DefinitionParameters parameters = (DefinitionParameters)second;
            NullChecks.checkParameter(scope, "$this$viewModel");
            NullChecks.checkParameter(parameters, "it");
            return new app.dialog.SubscriptionViewModel(
                    (SubscriptionRepository)scope.resolve(
                            null, ClassReferences.classOf(SubscriptionRepository.class), null));
        }
   
        // Index 21 has no dependencies and returns a fresh OnboardingViewModel.
        case 21: {
           ResolutionScope scope = (ResolutionScope)first;
           DefinitionParameters parameters = (DefinitionParameters)second;
           NullChecks.checkParameter(scope, "$this$viewModel");
           NullChecks.checkParameter(parameters, "it");
           return new OnboardingViewModel();
        }

        // Reached by index 23 and any other index without a case; here the first argument must be
        // a Composer and the second a Number carrying Compose change flags.
        default:
           // Back arrow icon content
           Composer composer = (Composer)first;
           Composer composerImpl;
           // Masking the flags with 11 keeps bits 0, 1 and 3; only when the result is exactly 2
           // may the group be skipped, and then only if the composer reports it is skipping. For
           // example, flags 2 give 2 and can skip, while flags 3 give 3 and always draw.
           if ((((Number)second).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
              // Skipping jumps past this group's content, so nothing is drawn on this pass.
              composerImpl.skipToGroupEnd();
           } else {
              androidx.compose.material3.e_2.a(com.bumptech.glide.e_2.C(R.drawable.ic_back_white_24dp, composer), "", null, ColorValues.defaultTint, composer, 3128, 4);
           }

           // Both paths return Unit.INSTANCE, so callers always receive the same value from this
           // branch.
           return Unit.INSTANCE;

        }

   }

   static {
      // Each index matches its field's position in the declarations above, from 0 for the first
      // through 23 for the last.
      apiClientSingleton = new DefinitionFactory(0);
      emptyStateSingleton = new DefinitionFactory(1);
      repositorySingleton = new DefinitionFactory(2);
      apiProxySingleton = new DefinitionFactory(3);
      sessionViewModel = new DefinitionFactory(4);
      homeViewModel = new DefinitionFactory(5);
      cropViewModel = new DefinitionFactory(6);
      authViewModel = new DefinitionFactory(7);
      profileViewModel = new DefinitionFactory(8);
      mediaViewModel = new DefinitionFactory(9);
      insertGraphicViewModel = new DefinitionFactory(10);
      stockViewModel = new DefinitionFactory(11);
      splashViewModel = new DefinitionFactory(12);
      subscriptionViewModel = new DefinitionFactory(13);
      paywallViewModel = new DefinitionFactory(14);
      editorViewModel = new DefinitionFactory(15);
      settingsViewModel = new DefinitionFactory(16);
      pickerViewModel = new DefinitionFactory(17);
      onboardingViewModel = new DefinitionFactory(18);
      billingViewModel = new DefinitionFactory(19);
      rateViewModel = new DefinitionFactory(20);
      tutorialViewModel = new DefinitionFactory(21);
      caseInsensitiveComparator = new DefinitionFactory(22);
      // Index 23 has no case of its own, so this instance always runs the default icon branch.
      composeIconDefinition = new DefinitionFactory(23);
   }
}
