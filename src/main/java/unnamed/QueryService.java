/*
 * Defines a Binder interface with three queries that each return a string. On the serving side,
 * Stub.onTransact matches each incoming transaction code to query(), query(String) or
 * queryExtra(String) and writes back the result. On the calling side, Proxy packs each call into
 * Parcels and sends it through the remote IBinder. asInterface returns the local object when the
 * binder has one and otherwise wraps the binder in a Proxy. Every interface token and descriptor
 * is built at runtime by a decodeText helper called with a per-call key.
 */
package unnamed;

public interface QueryService extends android.os.IInterface {
  public static abstract class Stub extends android.os.Binder implements QueryService {
    private static final String DESCRIPTOR =(decodeText("",112));
    /**
     * Turns each pair of characters into one byte, using the characters' positions in a lookup
     * alphabet as the high and low nibbles. It then unmixes the bytes in order and builds a string
     * in the named charset; an odd trailing character is dropped by the halved length.
     */
    private static String decodeText(String str, int key) {
        try {
            int length = str.length() / 2;
            char[] chars =  str.toCharArray();
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                data [i] = (byte)(("".indexOf(chars[pos]) << 4 | "".indexOf( chars[pos + 1])));
            }
            // The mixing byte is derived from the key, so each call site's key gives its own mask.
            byte k = (byte) (key ^ 0x3b);;
            data[0] ^= 0x4c;
            byte temp = data[0];
            // Each later byte is XORed with the previous already-decoded byte and the mask, so the
            // bytes must be processed strictly left to right.
            for (int i = 1; i < length; i++) {
                data [i] = (byte) (temp ^ data[i] ^ k);
                temp = data[i];
            }
            return new String(data,(""));
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The transaction codes are offsets 0, 1 and 2 from FIRST_CALL_TRANSACTION, and Stub and Proxy
     * share them, so both sides agree on the numbering.
     */
    static final int TRANSACTION_queryExtra = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);

    static final int TRANSACTION_query = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

    static final int TRANSACTION_query_0 = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    /**
     * Proxies fall back to this shared instance only when transact reports that the code was not
     * handled.
     */
    public static QueryService getDefaultImpl() { return Proxy.sDefaultImpl; }

    /** Cast an IBinder object into a QueryService interface, generating
     * a proxy if needed. */
    public static QueryService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      // queryLocalInterface returns an object only when an interface is attached locally under the
      // same descriptor, which avoids marshalling for same-process calls.
      android.os.IInterface iin = obj.queryLocalInterface(decodeText("",22));
      if (((iin != null) && (iin instanceof QueryService))) {
        return ((QueryService) iin);
      }
      return new Proxy(obj);
    }

    /**
     * Each case checks the interface token first, then reads the arguments in the order Proxy
     * wrote them.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      String descriptor = decodeText("",75);
      switch (code) {
        // The descriptor query is answered without a token check, because the caller may not yet
        // know the descriptor.
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_query: {
          // enforceInterface throws SecurityException when the caller's token differs, so
          // mismatched clients never reach query().
          data.enforceInterface(descriptor);
          java.lang.String result = this.query();
          // The no-exception marker must come before the result, because Proxy calls readException
          // before readString.
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
        case TRANSACTION_query_0: {
          data.enforceInterface(descriptor);
          java.lang.String s = data.readString();
          java.lang.String result = this.query(s);
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
        case TRANSACTION_queryExtra: {
          data.enforceInterface(descriptor);
          java.lang.String s = data.readString();
          java.lang.String result = this.queryExtra(s);
          reply.writeNoException();
          reply.writeString(result);
          return true;
        }
        // Unknown codes are left to Binder's default handling, which reports them as unhandled.
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    private static class Proxy implements QueryService {
      /**
       * This default is static, so it is shared by every Proxy and stays null unless assigned
       * elsewhere.
       */
      public static QueryService sDefaultImpl;
      private android.os.IBinder remote;
      Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }
      @Override public android.os.IBinder asBinder() {
        return remote;
      }
      /**
       * Uses the same scheme as Stub.decodeText, but with the constants 17 and 48 in place of
       * Stub's.
       */
      private static String decodeText(String str, int key) {
          try {
              int length = str.length() / 2;
              char[] chars =  str.toCharArray();
              byte[] data = new byte[length];
              for (int i = 0; i < length; i++) {
                  int pos = i * 2;
                  data [i] = (byte)(("".indexOf(chars[pos]) << 4 | "".indexOf( chars[pos + 1])));
              }
              byte k = (byte) (key ^ 17);;
              data[0] ^= 48;
              byte temp = data[0];
              for (int i = 1; i < length; i++) {
                  data [i] = (byte) (temp ^ data[i] ^ k);
                  temp = data[i];
              }
              return new String(data,(""));
          }catch (Exception e){
              e.printStackTrace();
              return "";
          }
      }
      /**
       * Obtains a request Parcel and a reply Parcel, writes the token, makes a synchronous call
       * with flags 0, and reads the reply in the order Stub wrote it.
       */
      public java.lang.String query() throws android.os.RemoteException {

        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(decodeText("",55));
          boolean _status = remote.transact(Stub.TRANSACTION_query, _data, _reply, 0);
          // The call is forwarded to the default implementation only when transact returns false
          // and a default exists; otherwise the reply is read.
          if (!_status && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().query();
          }
          // readException rethrows any exception the remote side recorded before the result was
          // read.
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          // Both Parcels are returned to the pool on every path, including the early
          // default-implementation return and any exception.
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public java.lang.String query(java.lang.String s) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(decodeText("",125));
          // The argument follows the token, matching Stub's readString right after
          // enforceInterface.
          _data.writeString(s);
          boolean _status = remote.transact(Stub.TRANSACTION_query_0, _data, _reply, 0);
          if (!_status && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().query(s);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public java.lang.String queryExtra(java.lang.String s) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(decodeText("",119));
          _data.writeString(s);
          // Uses code 2, so the Stub routes it to queryExtra rather than either query overload.
          boolean _status = remote.transact(Stub.TRANSACTION_queryExtra, _data, _reply, 0);
          if (!_status && Stub.getDefaultImpl() != null) {
            return Stub.getDefaultImpl().queryExtra(s);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
  }
  /**
   * Callers must handle RemoteException, which signals a failed cross-process call.
   */
  public java.lang.String query() throws android.os.RemoteException;
  public java.lang.String query(java.lang.String s) throws android.os.RemoteException;
  public java.lang.String queryExtra(java.lang.String s) throws android.os.RemoteException;
}
