package helpers;

import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

/**
 * Shared helpers (shrunk into one class).
 */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    /** Koin's indexKey: the key a definition is registered under, from its type, qualifier and scope. */
    public static String mappingKey(KClass type, Qualifier qualifier, Qualifier scopeQualifier) {
        // The same type under different qualifiers gives different keys, so a lookup must pass the
        // same qualifier.
        return BeanDefinitionKt.indexKey(type, qualifier, scopeQualifier);
    }
}
