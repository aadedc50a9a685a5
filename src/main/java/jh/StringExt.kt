@file:JvmName("StringExt")

package jh

/** False for null and for the empty string. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/** A path read over the network (http or https) rather than from the device. */
fun String.isRemote(): Boolean = startsWith("http://") || startsWith("https://")

/** The dotted version as one comparable number: "1.9.3" gives 1009003. */
fun String.toVersionCode(): Int = support.AppSupport.versionCode(this)
