package signin;

/**
 * Concrete callbacks class; it adds nothing to SignInCallbacksStub and still has to supply
 * onSignInResponse.
 */
public class DefaultSignInCallbacks extends SignInCallbacksStub {
}
