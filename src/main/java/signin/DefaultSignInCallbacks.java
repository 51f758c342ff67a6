package signin;

/**
 * Concrete callbacks class; it adds nothing to SignInCallbacksStub and supplies
 * onSignInResponse, which ignores the response.
 */
public class DefaultSignInCallbacks extends SignInCallbacksStub {
  @Override
  public void onSignInResponse(SignInResponse signInResponse) {
  }
}
