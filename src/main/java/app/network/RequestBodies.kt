package app.network

import okhttp3.MultipartBody
import java.io.File

/** The image file as the multipart part the background removal endpoints take. */
fun File.toRequestBody(): MultipartBody.Part = com.bumptech.glide.d_2.l0(this)
