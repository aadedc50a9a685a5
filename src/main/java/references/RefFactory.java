package references;

/** Kotlin's ReflectionFactory (th.z_2) under the name callers use. */
public class RefFactory extends th.z_2 {
}
