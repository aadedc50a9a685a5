/*
 * Immutable value holder for one onboarding page: an int image id, an int title and subtitle, and
 * two colors kept as strings. equals compares all five fields, with the two strings compared
 * through NullChecks.areEqual. hashCode folds the same fields in the same order, so equal items
 * give equal hashes. toString lists every field in declaration order.
 */
package app.onboarding;

import checks.NullChecks;

import text.Strings;

import images.HashUtils;

public final class OnboardingItem {
    public final int imageId;
    public final int title;
    public final int subTitle;
    public final String subTitleColor;
    public final String backgroundColor;

    public OnboardingItem(int imageId, int title, int subTitle, String subTitleColor, String backgroundColor) {
        this.imageId = imageId;
        this.title = title;
        this.subTitle = subTitle;
        this.subTitleColor = subTitleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingItem)) return false;
        OnboardingItem imageId = (OnboardingItem) other;
        if (this.imageId != imageId.imageId) return false;
        if (title != imageId.title) return false;
        if (subTitle != imageId.subTitle) return false;
        if (!NullChecks.areEqual(subTitleColor, imageId.subTitleColor)) return false;
        if (!NullChecks.areEqual(backgroundColor, imageId.backgroundColor)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the imageId hash times 31. Each later call takes the running result and 31
        // to fold in the next field.
        int result = Integer.hashCode(imageId) * 31;
        result = HashUtils.hashInt(title, result, 31);
        result = HashUtils.hashInt(subTitle, result, 31);
        result = HashUtils.hashObject(subTitleColor, result, 31);
        result = backgroundColor.hashCode() + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OnBoardingItem(imageId=");
        sb2.append(imageId);
        sb2.append(", title=");
        sb2.append(title);
        sb2.append(", subTitle=");
        sb2.append(subTitle);
        sb2.append(", subTitleColor=");
        sb2.append(subTitleColor);
        sb2.append(", backgroundColor=");
        // The last field and the closing ")" are passed to Strings.finish to complete the text
        // that began with "OnBoardingItem(imageId=".
        return Strings.finish(sb2, backgroundColor, ")");
    }
}
