/*
 * Maps each PlanType ordinal to a switch case number: PRO gets 1 and every other plan keeps 0.
 */
package app.premium;

public abstract class PlanTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[PlanType.values().length];
        try {
            iArr[PlanType.PRO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
