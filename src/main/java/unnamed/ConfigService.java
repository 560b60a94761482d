/*
 * Defines a Binder IPC contract of five calls returning text or a flag, split into a server-side
 * Stub and a client-side Proxy. A caller wraps an IBinder with Stub.asInterface and gets either
 * the in-process object or a Proxy. Each Proxy method writes an interface token and any argument
 * into a Parcel, calls transact with a fixed code, and reads the reply. Stub.onTransact maps each
 * code back to the abstract method and writes the result. Both sides must agree on the codes: 1
 * fetchText(), 2 queryText(), 3 isEnabled(), 4 fetchText(key), 5 queryText(key).
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ConfigService extends IInterface {
     String fetchText() throws RemoteException;

     String queryText() throws RemoteException;

     String fetchText(String key) throws RemoteException;

     String queryText(String key) throws RemoteException;

     boolean isEnabled() throws RemoteException;

    /**
     * A service subclasses this and implements the five methods, and Binder delivers incoming
     * calls to onTransact on its thread pool.
     */
    abstract class Stub extends Binder implements ConfigService {
        private static final String DESCRIPTOR = unscramble("", 101);

        // Hex-decodes the input, then undoes a chained XOR over the bytes.
        private static String unscramble(String raw, int v) {
            try {
                // Each output byte takes two input characters, so for an odd-length input the last
                // character is dropped.
                int length = raw.length() / 2;
                char[] chars = raw.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int pos = i * 2;
                    // The first character of each pair is looked up in a fixed alphabet string and
                    // becomes the high nibble; the second becomes the low nibble.
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }

                // Worked number: with v = 101 the key is 101 ^ 21 = 112.
                byte key = (byte)(v ^ 21);
                bytes[0] ^= 30;
                byte previous = bytes[0];

                // Each byte is decoded with the already decoded byte before it, so decoding must
                // run left to right. For example, b1 becomes b0' ^ b1 ^ key, where b0' is the
                // first byte after its XOR with 30.
                for(int i = 1; i < length; ++i) {
                    bytes[i] = (byte)(previous ^ bytes[i] ^ key);
                    previous = bytes[i];
                }

                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns the shared fallback that Proxy methods use when transact returns false. It is
         * null until something assigns Proxy.sDefaultImpl.
         */
        public static ConfigService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. In the same process, queryLocalInterface returns the object
         * itself, which is used directly when it implements ConfigService. Otherwise a Proxy is
         * created that sends each call over IPC.
         */
        public static ConfigService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(Stub.unscramble("", 69));
                return iin != null && iin instanceof ConfigService ? (ConfigService)iin : new Stub.Proxy(obj);
            }
        }

        /**
         * The descriptor is rebuilt on every call. Each data-carrying code calls enforceInterface
         * first, which checks the token the Proxy wrote and throws on a mismatch.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException, RemoteException, RemoteException, RemoteException, RemoteException, RemoteException {
            String descriptor = unscramble("", 32);
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    String result2 = fetchText();
                    reply.writeNoException();
                    reply.writeString(result2);
                    return true;
                // Answers a query for the interface name, so no token is enforced and only the
                // descriptor is written.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String result3 = queryText();
                    reply.writeNoException();
                    reply.writeString(result3);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    boolean result4 = isEnabled();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0. Proxy.isEnabled treats any nonzero
                    // value as true.
                    reply.writeInt(result4 ? 1 : 0);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    // Reads the key in the same order the Proxy wrote it, right after the token.
                    String result5 = fetchText(data.readString());
                    reply.writeNoException();
                    reply.writeString(result5);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    String result6 = queryText(data.readString());
                    reply.writeNoException();
                    reply.writeString(result6);
                    return true;
                // Other codes, including system ones such as dump, are left to Binder's default
                // handling.
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ConfigService {
            /**
             * Shared by all Proxy instances and read through Stub.getDefaultImpl.
             */
            public static ConfigService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            // Same scheme as Stub.unscramble, with its own keys.
            private static String unscrambleToken(String raw, int v) {
                try {
                    int length = raw.length() / 2;
                    char[] chars = raw.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int i = 0; i < length; i++) {
                        int pos = i * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }

                    byte key = (byte)(v ^ 110);
                    bytes[0] ^= 90;
                    byte previous = bytes[0];

                    for(int i = 1; i < length; ++i) {
                        bytes[i] = (byte)(previous ^ bytes[i] ^ key);
                        previous = bytes[i];
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String fetchText() throws RemoteException {
                // The parcels come from a pool. The finally block recycles both on every path,
                // including the early fallback return and thrown exceptions.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(unscrambleToken("", 10));
                    // When transact returns false and a fallback is set, the call is served by the
                    // fallback. Otherwise the code goes on to read whatever the reply holds.
                    if (!mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().fetchText();
                        return _result;
                    }

                    // Rethrows an exception that the server wrote in place of writeNoException. It
                    // must come before the result is read because the server writes this status
                    // first.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String queryText() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(unscrambleToken("", 89));
                    if (!mRemote.transact(2, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().queryText();
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String fetchText(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(unscrambleToken("", 110));
                    // The key is written after the token to match the read order in onTransact
                    // case 4. A null key is sent and received as null.
                    _data.writeString(key);
                    if (!mRemote.transact(4, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().fetchText(key);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public String queryText(String key) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                String _result;
                try {
                    _data.writeInterfaceToken(unscrambleToken("", 55));
                    _data.writeString(key);
                    // Code 5 must match the queryText(key) case in onTransact.
                    if (!mRemote.transact(5, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        _result = Stub.getDefaultImpl().queryText(key);
                        return _result;
                    }

                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isEnabled() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(unscrambleToken("", 111));
                    // Code 3 pairs with isEnabled, not with the declaration order of the methods.
                    if (!mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isEnabled();
                    }

                    _reply.readException();
                    // Starts at true and becomes false only on 0, so for example a reply of 2
                    // yields true.
                    boolean enabled = true;
                    if (_reply.readInt() == 0) {
                        enabled = false;
                    }

                    return enabled;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
