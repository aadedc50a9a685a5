package ixvelio.app.valvotec.error

/** A purchase could not be started or completed. */
class PurchaseFailedException(message: String) : Exception(message)
