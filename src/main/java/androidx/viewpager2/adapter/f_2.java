package androidx.viewpager2.adapter;

import androidx.fragment.app.Fragment;

/** ViewPager2's FragmentStateAdapter under its shrunk name. */
public abstract class f_2 extends FragmentStateAdapter {
    public f_2(Fragment fragment) {
        super(fragment);
    }
}
