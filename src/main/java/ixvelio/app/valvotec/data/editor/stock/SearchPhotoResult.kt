/*
 * Wraps the photos returned by a stock search, read from the response's results key.
 */
package ixvelio.app.valvotec.data.editor.stock

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as FieldName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SearchPhotoResult(
    @FieldName("results") val photos: List<StockPhotoItem>
) : Parcelable
