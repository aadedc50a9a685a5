package functions;

/** Kotlin's Lambda base class under the name some callers use (see lambdas.LambdaBase). */
public abstract class Lambda extends lambdas.LambdaBase {
    public Lambda(int arity) {
        // arity is passed unchanged to lambdas.LambdaBase.
        super(arity);
    }
}
