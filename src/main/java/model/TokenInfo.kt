package model

/**
 * An access token for the backend and when it expires (milliseconds since the epoch).
 */
class TokenInfo(@JvmField val expiredAt: Long, @JvmField val value: String)
