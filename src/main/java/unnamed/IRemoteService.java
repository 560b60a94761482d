/*
 * Defines a Binder IPC contract of five string calls and one readiness check, plus the Stub and
 * Proxy that carry it across processes. A caller passes an IBinder to Stub.asInterface, which
 * hands back the local implementation when the binder lives in the same process, otherwise a
 * Proxy. Each Proxy method writes an interface token and its argument into a Parcel, sends it with
 * a fixed transaction code and reads the result from the reply. Stub.onTransact maps each code
 * back to the matching method, so both sides must agree on codes and descriptor.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {
   String getText() throws RemoteException;

   String fetchText(String info) throws RemoteException;

   String queryText(String info) throws RemoteException;

   String transformText(String info) throws RemoteException;

   String parseText(String info) throws RemoteException;

   boolean isReady() throws RemoteException;

   public abstract static class Stub extends Binder implements IRemoteService {
      /**
       * Descriptor string computed once at class load; asInterface and onTransact compute their
       * own copies through decode rather than reading this field.
       */
      private static final String DESCRIPTOR = decode("", 104);

      /**
       * Turns each pair of characters into one byte, using their positions in the lookup table as
       * high and low nibbles, then undoes a chained XOR in which every byte after the first is
       * mixed with the previous result byte and a key built from bound; any exception is printed
       * and yields an empty string.
       */
      private static String decode(String str, int bound) {
          try {
              String table = "",str2;
              int len = str.length() / 2;
              char[] arr = str.toCharArray();
              byte[] result = new byte[len];
  
              for( int i=0;i<len;i++){
                  int tmp = table.indexOf(arr[i*2])<<4|table.indexOf(arr[i*2+1]);
                  result[i]=(byte)tmp;
              }
  
              byte begini = (byte) 59;
              byte k = (byte) (14 ^ bound);
              result[0] ^= begini;
              begini = result[0];
      
              for( int i=1;i<len;i++){
                  result[i] = (byte) (begini ^ result[i] ^ k);
                  begini = result[i];
              }
  
              str2 = new String(result,"");
              return str2;
          } catch (Exception e) {
              e.printStackTrace();
              return "" ;
          }
          
      }

      /**
       * Returns the fallback that Proxy methods call when transact reports the code was not
       * handled; it stays null until something assigns Proxy.sDefaultImpl.
       */
      public static IRemoteService getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }

      /**
       * A null binder gives null; a binder whose queryLocalInterface returns an IRemoteService is
       * used directly, so same-process calls skip Parcel marshalling, and anything else is wrapped
       * in a new Proxy.
       */
      public static IRemoteService asInterface(IBinder obj) {
         if (obj == null) {
            return null;
         } else {
            IInterface iin = obj.queryLocalInterface(decode("", 107));
            return (IRemoteService)(iin != null && iin instanceof IRemoteService ? (IRemoteService)iin : new IRemoteService.Stub.Proxy(obj));
         }
      }

      /**
       * For each known code, checks the interface token, reads the single string argument where
       * there is one, runs the method on this object, then writes a no-exception header followed
       * by the result, in the order Proxy reads them back; unknown codes go to Binder's default
       * handling.
       */
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = decode("", 58);
         String _result;
         switch(code) {
         case 1:
            // enforceInterface throws a SecurityException when the token written by the caller
            // differs from descriptor, so a Proxy and Stub that compute different strings cannot
            // talk.
            data.enforceInterface(descriptor);
            _result = this.parseText(data.readString());
            reply.writeNoException();
            reply.writeString(_result);
            return true;
         case 2:
            data.enforceInterface(descriptor);
            _result = this.fetchText(data.readString());
            reply.writeNoException();
            reply.writeString(_result);
            return true;
         case 3:
            data.enforceInterface(descriptor);
            _result = this.queryText(data.readString());
            reply.writeNoException();
            reply.writeString(_result);
            return true;
         case 4:
            data.enforceInterface(descriptor);
            _result = this.transformText(data.readString());
            reply.writeNoException();
            reply.writeString(_result);
            return true;
         case 5:
            data.enforceInterface(descriptor);
            boolean _result1 = this.isReady();
            reply.writeNoException();
            // Booleans travel as an int, 1 for true and 0 for false, matching the readInt check in
            // Proxy.isReady.
            reply.writeInt(_result1 ? 1 : 0);
            return true;
         case 6:
            data.enforceInterface(descriptor);
            _result = this.getText();
            reply.writeNoException();
            reply.writeString(_result);
            return true;
         // This code writes only the descriptor, without enforceInterface or a no-exception
         // header.
         case 1598968902:
            reply.writeString(descriptor);
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }

      private static class Proxy implements IRemoteService {
         private IBinder remote;
         /**
          * Shared by all Proxy instances and read through Stub.getDefaultImpl; when set, it
          * handles calls whose transact returns false.
          */
         public static IRemoteService sDefaultImpl;

         private static String decode(String str, int bound) {
            try {
                String table = "",str2;
                int len = str.length() / 2;
                char[] arr = str.toCharArray();
                byte[] result = new byte[len];
    
                for( int i=0;i<len;i++){
                    int tmp = table.indexOf(arr[i*2])<<4|table.indexOf(arr[i*2+1]);
                    result[i]=(byte)tmp;
                }
    
                byte begini = (byte) 104;
                byte k = (byte) (86 ^ bound);
                result[0] ^= begini;
                begini = result[0];
        
                for( int i=1;i<len;i++){
                    result[i] = (byte) (begini ^ result[i] ^ k);
                    begini = result[i];
                }
    
                str2 = new String(result,"");
                return str2;
            } catch (Exception e) {
                e.printStackTrace();
                return "" ;
            }
            
         }

         Proxy(IBinder remote) {
            this.remote = remote;
         }

         public IBinder asBinder() {
            return this.remote;
         }

         public String getText() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String _fallback;
            try {
               _data.writeInterfaceToken(decode("", 122));
               // With flags 0 the call is not one-way, so transact blocks until the remote
               // onTransact returns, and its boolean says whether the code was handled.
               boolean _status = this.remote.transact(6, _data, _reply, 0);
               // If the call was handled, or there is no default to fall back on, the reply is
               // read; readException first rethrows any exception the remote side recorded before
               // the result string is read.
               if (_status || IRemoteService.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  String _result = _reply.readString();
                  return _result;
               }

               // Reached only when transact returned false and a default implementation exists;
               // its result is kept and returned after the finally block recycles the Parcels.
               _fallback = IRemoteService.Stub.getDefaultImpl().getText();
            } finally {
               // Recycling in finally runs on the early return, the fallback path and any thrown
               // exception, returning both Parcels to the pool.
               _reply.recycle();
               _data.recycle();
            }

            return _fallback;
         }

         public String fetchText(String info) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String _fallback;
            try {
               _data.writeInterfaceToken(decode("", 13));
               // The argument goes after the token, in the order onTransact consumes them:
               // enforceInterface reads the token, then readString the argument.
               _data.writeString(info);
               boolean _status = this.remote.transact(2, _data, _reply, 0);
               if (_status || IRemoteService.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  String _result = _reply.readString();
                  return _result;
               }

               _fallback = IRemoteService.Stub.getDefaultImpl().fetchText(info);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _fallback;
         }

         public String queryText(String info) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String _fallback;
            try {
               _data.writeInterfaceToken(decode("", 17));
               _data.writeString(info);
               boolean _status = this.remote.transact(3, _data, _reply, 0);
               if (_status || IRemoteService.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  String _result = _reply.readString();
                  return _result;
               }

               _fallback = IRemoteService.Stub.getDefaultImpl().queryText(info);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _fallback;
         }

         public String transformText(String info) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String _fallback;
            try {
               _data.writeInterfaceToken(decode("", 67));
               _data.writeString(info);
               boolean _status = this.remote.transact(4, _data, _reply, 0);
               if (_status || IRemoteService.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  String _result = _reply.readString();
                  return _result;
               }

               _fallback = IRemoteService.Stub.getDefaultImpl().transformText(info);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _fallback;
         }

         public String parseText(String info) throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            String _fallback;
            try {
               _data.writeInterfaceToken(decode("", 54));
               _data.writeString(info);
               boolean _status = this.remote.transact(1, _data, _reply, 0);
               if (_status || IRemoteService.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  String _result = _reply.readString();
                  return _result;
               }

               _fallback = IRemoteService.Stub.getDefaultImpl().parseText(info);
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _fallback;
         }

         public boolean isReady() throws RemoteException {
            Parcel _data = Parcel.obtain();
            Parcel _reply = Parcel.obtain();

            boolean _fallback;
            try {
               _data.writeInterfaceToken(decode("", 14));
               boolean _status = this.remote.transact(5, _data, _reply, 0);
               if (_status || IRemoteService.Stub.getDefaultImpl() == null) {
                  _reply.readException();
                  // Any nonzero int counts as true, so this accepts the 1 or 0 written by case 5.
                  boolean _result = _reply.readInt() != 0;
                  return _result;
               }

               _fallback = IRemoteService.Stub.getDefaultImpl().isReady();
            } finally {
               _reply.recycle();
               _data.recycle();
            }

            return _fallback;
         }
      }
   }
}
