/*
 * Defines a two-call Binder interface that reports a boolean enabled flag and a string value,
 * along with the client and server halves that carry those calls across processes. Callers pass an
 * IBinder to Stub.asInterface, which returns the local object when it lives in the same process
 * and otherwise wraps the binder in Proxy. Proxy writes an interface token, sends transaction 1 or
 * 2 and reads the reply. On the serving side, Stub.onTransact checks the token, runs the concrete
 * implementation and writes the result back. Both sides decode their descriptor text at run time
 * with the XOR-chained hex decoders, so the decoded tokens must agree.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IStatusService extends IInterface {
    boolean isStatusEnabled() throws RemoteException;

    String getStatusValue() throws RemoteException;

    /**
     * Server-side base: a concrete service extends this and implements the two methods, which
     * onTransact then calls for incoming transactions.
     */
    public static abstract class Stub extends Binder implements IStatusService {
        private static final String DESCRIPTOR = decodeStub(
                "", 76);

        private static class Proxy implements IStatusService {
            /**
             * Fallback implementation the proxy uses when transact returns false; it is read
             * through Stub.getDefaultImpl and stays null unless something assigns it.
             */
            public static IStatusService defaultImpl;
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            // Decodes a hex string whose bytes are chained with XOR.
            private static String decodeProxy(String str, int key) {
                try {
                    // Two characters make one byte, high nibble first, from their lookup indices;
                    // integer division drops an odd trailing character.
                    int len = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[len];

                    for (int i = 0; i < len; i++) {
                        int high = "".indexOf(chars[i * 2]) << 4;
                        int low = "".indexOf(chars[i * 2 + 1]);
                        bytes[i] = (byte) (high | low);
                    }

                    // Later bytes are unmasked with key ^ 0x6e, so key 116 gives 0x74 ^ 0x6e =
                    // 0x1a, while the first byte uses its own fixed mask.
                    byte decodeKey = (byte) (key ^ 0x6e);
                    bytes[0] = (byte) (bytes[0] ^ 0x19);

                    // Each byte is XORed with the already decoded byte before it, so decoding must
                    // run in order from the first byte.
                    byte prev = bytes[0];
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) (bytes[i] ^ prev ^ decodeKey);
                        prev = bytes[i];
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure, including input too short to give a first byte, prints the
                    // stack trace and yields empty text.
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isStatusEnabled() throws RemoteException {
                boolean res = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must equal the descriptor that Stub.onTransact enforces, or the
                    // service side rejects the call.
                    data.writeInterfaceToken(decodeProxy("", 116));
                    // Uses the default implementation only when transact returns false and one is
                    // set; in every other case the reply parcel is read.
                    if (!(this.remote.transact(2, data, reply, 0) || IStatusService.Stub.getDefaultImpl() == null)) {
                        res = IStatusService.Stub.getDefaultImpl().isStatusEnabled();
                    } else {
                        // Rethrows an exception the service wrote with writeException, before any
                        // payload is read.
                        reply.readException();
                        // The service encodes the boolean as 1 or 0; any nonzero int reads as
                        // true.
                        if (reply.readInt() != 0) {
                            res = true;
                        }
                    }
                    return res;
                } finally {
                    // Both parcels come from the pool and are returned on every path, including
                    // thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getStatusValue() throws RemoteException {
                String str = null;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decodeProxy("", 15));
                    // Transaction code 1 must match the case in onTransact that calls
                    // getStatusValue.
                    if (!(this.remote.transact(1, data, reply, 0) || IStatusService.Stub.getDefaultImpl() == null)) {
                        str = IStatusService.Stub.getDefaultImpl().getStatusValue();
                    } else {
                        reply.readException();
                        str = reply.readString();
                    }
                    return str;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        // Decodes a hex string whose bytes are chained with XOR.
        private static String decodeStub(String str, int key) {
            try {
                int len = str.length() / 2;
                char[] chars = str.toCharArray();
                byte[] bytes = new byte[len];

                for (int i = 0; i < len; i++) {
                    int high = "".indexOf(chars[i * 2]) << 4;
                    int low = "".indexOf(chars[i * 2 + 1]);
                    bytes[i] = (byte) (high | low);
                }

                // Uses the same steps as the proxy decoder with different masks: the chain key is
                // key ^ 0x24, so the DESCRIPTOR key 76 gives 0x4c ^ 0x24 = 0x68, and the first
                // byte is XORed with 0x0d.
                byte decodeKey = (byte) (key ^ 0x24);
                bytes[0] = (byte) (bytes[0] ^ 0xd);

                byte prev = bytes[0];
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (bytes[i] ^ prev ^ decodeKey);
                    prev = bytes[i];
                }

                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        public static IStatusService getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Returns null for a null binder, the binder's own local IStatusService when it is in this
         * process, and a new Proxy otherwise, so only cross-process calls go through transact.
         */
        public static IStatusService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(decodeStub("", 75));
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IStatusService)) {
                return new Proxy(iBinder);
            }
            return (IStatusService) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded again on every call; this is both the token enforceInterface checks and the
            // name returned for the interface query.
            String decoded = decodeStub("", 6);
            boolean res;
            switch (code) {
                case 1:
                    // enforceInterface throws if the caller's token differs from this descriptor.
                    data.enforceInterface(decoded);
                    String value = getStatusValue();
                    reply.writeNoException();
                    reply.writeString(value);
                    return true;
                case 2:
                    data.enforceInterface(decoded);
                    res = isStatusEnabled();
                    reply.writeNoException();
                    reply.writeInt(res ? 1 : 0);
                    return true;
                // Value of IBinder.INTERFACE_TRANSACTION: replies with the descriptor without
                // checking a token.
                case 1598968902:
                    reply.writeString(decoded);
                    return true;
                default:
                    // Any other code goes to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
