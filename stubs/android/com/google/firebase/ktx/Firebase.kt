// Stand-in for Firebase's ktx entry point (com.google.firebase.ktx.Firebase); the real SDK is not served.
package com.google.firebase.ktx

object Firebase
