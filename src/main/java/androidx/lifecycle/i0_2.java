package androidx.lifecycle;

/**
 * MutableLiveData under its shrunk name: f is setValue.
 */
public class i0_2 extends MutableLiveData<Object> {
    public i0_2() {
        super();
    }

    public i0_2(Object value) {
        super(value);
    }

    /** setValue */
    public void f(Object value) {
        // setValue must run on the main thread. Use postValue from other threads.
        setValue(value);
    }
}
