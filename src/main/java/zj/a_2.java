package zj;

import kotlin.reflect.KClass;

import org.koin.ext.KClassExtKt;

/**
 * Koin's KClass helpers under their shrunk name.
 */
public final class a_2 {
    private a_2() {
    }

    /** KClass.getFullName(): the class's qualified name, as Koin keys definitions by it. */
    public static String a(KClass kClass) {
        return KClassExtKt.getFullName(kClass);
    }
}
