/*
 * Immutable cache key for one font request, built from family, weight, style, synthesis and an
 * optional resource-loader key. equals compares all five fields, using null-tolerant checks for
 * the object fields. hashCode folds in the same fields, so two requests built from equal parts
 * find the same cache entry.
 */
package app.font;

import checks.NullChecks;
import images.HashUtils;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;
    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        FontFamily otherFamily = typefaceRequest.fontFamily;
        if (!NullChecks.areEqual(this.fontFamily, otherFamily)) {
            return false;
        }
        if (!NullChecks.areEqual(this.fontWeight, typefaceRequest.fontWeight)) {
            return false;
        }
        int defaultStyle = FontStyle.DEFAULT;
        // Style and synthesis are compared as raw int codes.
        if (!(this.fontStyle == typefaceRequest.fontStyle)) {
            return false;
        }
        if (!(this.fontSynthesis == typefaceRequest.fontSynthesis)) {
            return false;
        }
        return NullChecks.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }
    @Override
    public final int hashCode() {
        int keyHash;
        FontFamily family = this.fontFamily;
        // Hashing starts from the family and the numeric weight, before HashUtils folds in style
        // and then synthesis. For example, a null family with weight 400 gives (0 * 31 + 400) * 31
        // = 12400.
        int hashCode = ((family == null ? 0 : family.hashCode()) * 31 + this.fontWeight.getWeight()) * 31;
        int styleHash = HashUtils.hashInt(this.fontStyle, hashCode, 31);
        int synthesisHash = HashUtils.hashInt(this.fontSynthesis, styleHash, 31);
        Object cacheKey = this.resourceLoaderCacheKey;
        // A null resource-loader key adds 0; otherwise its own hash is added, not multiplied, as
        // the last step.
        if (cacheKey != null) {
            keyHash = cacheKey.hashCode();
        } else {
            keyHash = 0;
        }
        return synthesisHash + keyHash;
    }
    @Override
    public final String toString() {
        // Style and synthesis print through their describe helpers rather than as raw ints.
        StringBuilder builder = new StringBuilder("TypefaceRequest(fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(FontStyle.describe(this.fontStyle));
        builder.append(", fontSynthesis=");
        builder.append(FontSynthesis.describe(this.fontSynthesis));
        builder.append(", resourceLoaderCacheKey=");
        builder.append(this.resourceLoaderCacheKey);
        builder.append(')');
        return builder.toString();
    }
}
