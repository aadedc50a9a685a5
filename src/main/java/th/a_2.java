package th;

/**
 * Kotlin's FunctionReferenceImpl for a bound reference, under its shrunk name: c is the bound
 * receiver; the owner, name and signature only describe the function referred to.
 */
public abstract class a_2 {
    public final Object c;
    public final Class owner;
    public final String name;
    public final String signature;

    public a_2(Object receiver, Class owner, String name, String signature) {
        // The receiver is held as given, so it stays reachable as long as this reference does.
        this.c = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
