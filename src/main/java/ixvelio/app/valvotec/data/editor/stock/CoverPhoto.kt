/*
 * Maps one stock photo record from JSON, with its size, timestamps, descriptions, image links and
 * like data; every field is nullable, so a key absent from the response leaves that field null.
 */
package ixvelio.app.valvotec.data.editor.stock

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName

/**
 * Timestamps stay raw strings, not parsed here, and width and height may be null, so callers must
 * handle absent sizes.
 */
@Keep
data class CoverPhoto(
    @FieldName("id") val id: String?,
    @FieldName("slug") val slug: String?,
    @FieldName("created_at") val createdAt: String?,
    @FieldName("updated_at") val updatedAt: String?,
    @FieldName("promoted_at") val promotedAt: String?,
    @FieldName("width") val width: Int?,
    @FieldName("height") val height: Int?,
    @FieldName("color") val color: String?,
    @FieldName("blur_hash") val blurHash: String?,
    @FieldName("description") val description: String?,
    @FieldName("alt_description") val altDescription: String?,
    @FieldName("urls") val urls: Urls?,
    @FieldName("likes") val likes: Int?,
    @FieldName("liked_by_user") val likedByUser: Boolean?
)
