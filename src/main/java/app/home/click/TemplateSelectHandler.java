/*
 * Handles the home fragment's item callbacks, with the argument's type chosen by kind. Kind 0
 * takes a Template, logs the click, and opens it. Kinds 1 and 2 take a category, log it, and open
 * TemplateListActivity with it as "data". Any other kind takes a Boolean and swaps the premium
 * chip image.
 */
package app.home.click;

import android.content.Intent;
import android.widget.ImageView;

import kotlin.Unit;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.HomeTemplateCategory;
import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.home.list.TemplateListActivity;

public final class TemplateSelectHandler extends th.l_2 implements sh.c_2 {
    // 0 opens a template, 1 and 2 open a category, anything else updates the premium chip
    public final int kind;
    public final HomeFragment owner;

    public TemplateSelectHandler(HomeFragment owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 1 logs categoryClick and every other kind logs categoryOpen. Both then start the same
     * list screen with the category under "data".
     */
    public final void selectCategory(HomeTemplateCategory homeTemplateCategory) {
        int kind = this.kind;
        HomeFragment homeFragment = this.owner;
        switch (kind) {
            case 1:
                ka.a_2.o(homeTemplateCategory, "item");
                homeFragment.getAnalytics().categoryClick(homeTemplateCategory.getId()).log();
                // The category must be storable as an Intent extra, since putExtra gets the object
                // itself.
                Intent putExtra = new Intent(homeFragment, (Class<?>) TemplateListActivity.class).putExtra("data", homeTemplateCategory);
                ka.a_2.l(putExtra, "putExtra(...)");
                homeFragment.startActivity(putExtra);
                return;
            default:
                ka.a_2.o(homeTemplateCategory, "item");
                homeFragment.getAnalytics().categoryOpen(homeTemplateCategory.getId()).log();
                Intent putExtra2 = new Intent(homeFragment, (Class<?>) TemplateListActivity.class).putExtra("data", homeTemplateCategory);
                ka.a_2.l(putExtra2, "putExtra(...)");
                homeFragment.startActivity(putExtra2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        HomeFragment homeFragment = this.owner;
        switch (kind) {
            case 0:
                // The cast assumes kind 0 callers pass a Template. Another type throws
                // ClassCastException.
                Template template = (Template) obj;
                ka.a_2.o(template, "item");
                homeFragment.getAnalytics().templateClick(template.getId()).log();
                homeFragment.openTemplate(template);
                return unit;
            case 1:
                selectCategory((HomeTemplateCategory) obj);
                return unit;
            case 2:
                selectCategory((HomeTemplateCategory) obj);
                return unit;
            default:
                // For the default kind, obj must be a Boolean. For example, true shows the premium
                // chip and false shows the not-premium chip.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ImageView view = homeFragment.getPremiumChip();
                // Because the value is already typed as ImageView, this test only filters out
                // null, and then nothing is changed.
                ImageView imageView = view instanceof ImageView ? view : null;
                if (imageView != null) {
                    if (booleanValue) {
                        imageView.setImageResource(R.drawable.im_home_premium_chip);
                    } else {
                        imageView.setImageResource(R.drawable.im_home_not_premium_chip);
                    }
                }
                return unit;
        }
    }
}
