// Stand-in for Google Play services auth's save-password and sign-in-intent requests: only the library branches of
// the app's merged classes (app.wrapper) hold them; Google sign-in itself goes through the credential stand-in.
package com.google.android.gms.auth.api.identity

class SavePasswordRequest
class GetSignInIntentRequest
