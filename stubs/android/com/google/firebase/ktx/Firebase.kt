// Stand-in for Firebase's ktx entry point (com.google.firebase.ktx.Firebase); Firebase is a service not rebuilt here.
package com.google.firebase.ktx

object Firebase
