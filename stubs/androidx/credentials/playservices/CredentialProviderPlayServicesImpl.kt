// Stand-in for the Google sign-in credential provider behind androidx.credentials'
// CredentialManager (androidx.credentials:credentials-play-services-auth). It answers a
// Google ID request with the account of the setting catzy.google.account (system property or
// env CATZY_GOOGLE_ACCOUNT) and an id token the stand-in server accepts
// ("standin." + base64url(account)); without that setting there is no credential.
// CredentialManager finds it through the manifest: a <service> CredentialProviderMetadataHolder
// with <meta-data androidx.credentials.CREDENTIAL_PROVIDER_KEY = this class>, as the real library declares.
package androidx.credentials.playservices

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val account = System.getProperty("catzy.google.account") ?: System.getenv("CATZY_GOOGLE_ACCOUNT")
        val wantsGoogle = request.credentialOptions.any { it is GetGoogleIdOption || it is GetSignInWithGoogleOption }
        executor.execute {
            if (account.isNullOrEmpty() || !wantsGoogle) {
                callback.onError(NoCredentialException("No Google account on this device"))
            } else {
                val token = "standin." + Base64.encodeToString(account.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId(account).setIdToken(token).build()))
            }
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Saving credentials is not supported here")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) = executor.execute { callback.onResult(null) }
}

/** The manifest entry that names the provider. */
class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?) = null
}
