/*
 * Robolectric tests for the sign-in Parcelable types and their binder glue. roundTrip writes each
 * value and reads it back through its CREATOR. A parcel built by hand checks that reading steps
 * over a field id it does not know and refuses an object whose stated length ends before its last
 * field. Two binder tests check how the callback stub dispatches incoming calls and what the
 * service proxy writes for signIn.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import u2.f0_2;
import u2.h0_2;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String CALLBACKS = "com.google.android.gms.signin.internal.ISignInCallbacks";

    /**
     * Writing leaves the read position at the end, so it is reset to 0 before the CREATOR reads.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void eachParcelableKeepsItsFieldsAndStatus() {
        AccountResult account = roundTrip(new AccountResult(3, new f0_2("cook@recipes.example")), AccountResult.CREATOR);
        assertEquals(3, account.versionCode);
        assertEquals("cook@recipes.example", account.account.accountName);

        SignInResponse response = roundTrip(new SignInResponse(1, new s2.b_2(4), new h0_2(7)), SignInResponse.CREATOR);
        assertEquals(1, response.versionCode);
        assertEquals(4, response.getSignInAccount().code);
        assertEquals(7, response.getAuthResult().resultCode);

        // Built with no arguments, SignInResult reads back with versionCode 2 and Status.i; built
        // with (2, 5, null) it gives Status.k. For PermissionsResult, a token gives Status.i and a
        // null token gives Status.k.
        assertSame(Status.i, roundTrip(new SignInResult(), SignInResult.CREATOR).a());
        assertEquals(2, roundTrip(new SignInResult(), SignInResult.CREATOR).versionCode);
        assertSame(Status.k, roundTrip(new SignInResult(2, 5, null), SignInResult.CREATOR).a());
        assertSame(Status.i, roundTrip(new PermissionsResult(Arrays.asList("email"), "token"), PermissionsResult.CREATOR).a());
        assertSame(Status.k, roundTrip(new PermissionsResult(Arrays.asList("email"), null), PermissionsResult.CREATOR).a());
    }

    @Test
    public void unknownFieldsAreSkippedAndAnEarlyEndIsRefused() {
        Parcel parcel = Parcel.obtain();
        int start = v2.c_2.a(parcel);
        v2.c_2.h(parcel, 1, 3);
        // Field id 9 is unknown to AccountResult and is written between the known fields 1 and 2,
        // so reading must step over it to reach field 2.
        v2.c_2.m(parcel, 9, "from a newer version", false);
        v2.c_2.l(parcel, 2, new f0_2("cook"), 0, false);
        v2.c_2.b(parcel, start);
        parcel.setDataPosition(0);
        AccountResult account = AccountResult.CREATOR.createFromParcel(parcel);
        assertEquals(3, account.versionCode);
        assertEquals("cook", account.account.accountName);

        // The object says it ends 4 bytes before its last field does.
        parcel.setDataPosition(start - 4);
        // Overwrites the int just before start with a length 4 bytes shorter than the dataSize() -
        // start bytes that follow it; with start 8 and dataSize 60 it writes 48 instead of 52.
        parcel.writeInt(parcel.dataSize() - start - 4);
        parcel.setDataPosition(0);
        try {
            AccountResult.CREATOR.createFromParcel(parcel);
            // Reached only if parsing succeeds; the expected refusal is an IllegalStateException.
            throw new AssertionError("read past the object's end");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void stubHandsTheResponseOnAndConsumesOtherKnownCalls() throws Exception {
        // One-element arrays let the anonymous class below update values that the test then reads,
        // which a captured local could not do.
        final SignInResponse[] received = new SignInResponse[1];
        final int[] calls = new int[1];
        SignInCallbacksStub callbacks = new SignInCallbacksStub() {
            @Override
            public void onSignInResponse(SignInResponse signInResponse) {
                received[0] = signInResponse;
                calls[0]++;
            }
        };
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(CALLBACKS);
        e3.c_2.b(data, new SignInResponse(1, new s2.b_2(4), null));
        // Code 8 carries a SignInResponse and is handled; readException throws if the stub wrote
        // an exception into the reply.
        assertTrue(callbacks.transact(8, data, reply, 0));
        reply.readException();
        assertEquals(4, received[0].getSignInAccount().code);
        // A null auth result survives the trip as null.
        assertNull(received[0].getAuthResult());

        data = Parcel.obtain();
        data.writeInterfaceToken(CALLBACKS);
        e3.c_2.b(data, Status.k);
        // Code 4 with a Status is accepted, yet onSignInResponse is not called again, so the count
        // stays at 1.
        assertTrue(callbacks.transact(4, data, Parcel.obtain(), 0));
        assertEquals(1, calls[0]);

        data = Parcel.obtain();
        data.writeInterfaceToken(CALLBACKS);
        // transact returns false for code 5.
        assertFalse(callbacks.transact(5, data, Parcel.obtain(), 0));
    }

    @Test
    public void proxySendsSignInWithTheAccountThenTheCallbacks() throws Exception {
        final Object[] sent = new Object[3];
        // The fake service reads the code, the AccountResult and the callbacks binder in that
        // order, which must match the order the proxy writes them.
        IBinder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
                sent[0] = code;
                sent[1] = e3.c_2.a(data, AccountResult.CREATOR);
                sent[2] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        DefaultSignInCallbacks callbacks = new DefaultSignInCallbacks();
        new SignInServiceProxy(service).signIn(new AccountResult(2, new f0_2("cook")), callbacks);
        // signIn goes out as transaction code 12.
        assertEquals(12, sent[0]);
        assertEquals("cook", ((AccountResult) sent[1]).account.accountName);
        // The proxy sends the callbacks' own binder, the very object that asBinder returns.
        assertSame(callbacks.asBinder(), sent[2]);
    }
}
