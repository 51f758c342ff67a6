/*
 * Callback interface whose single method receives a SignInResponse.
 */
package signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
  void onSignInResponse(SignInResponse signInResponse);
}
