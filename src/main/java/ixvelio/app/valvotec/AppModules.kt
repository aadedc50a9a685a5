package ixvelio.app.valvotec

import app.di2.DebugOptionsHolder
import app.di2.DefaultOptionsHolder
import app.di2.ReleaseOptionsHolder
import appmodules.PrimaryModuleHolder
import appmodules.SecondaryModuleHolder
import appmodules.SupportModuleHolder
import org.koin.dsl.module

/*
 * The Koin modules startKoin loads, made from the modules the holders build (h4.f_2 ids 14 to 19).
 */

/** The notification helper, the HTTP client, Gson, Retrofit, the network clock and the API service. */
val registry = module {
    // Loading registry loads all four included modules along with it.
    includes(
        PrimaryModuleHolder.primaryModule.module,
        ReleaseOptionsHolder.releaseOptions.module,
        DefaultOptionsHolder.defaultOptions.module,
        SupportModuleHolder.supportModule.module
    )
}

/** Storage, the remote config and the repositories. */
val splash = module {
    // Wraps one holder's module so startKoin can load it under this name.
    includes(SecondaryModuleHolder.secondaryModule.module)
}

/** The screens' view models. */
val editor = module {
    // Wraps one holder's module so startKoin can load it under this name.
    includes(DebugOptionsHolder.debugOptions.module)
}
