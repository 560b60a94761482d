/*
 * Binder interface with a single call, invoke, that sends an optional Bundle and an optional
 * callback to another process and returns an optional Bundle. asInterface gives callers either the
 * local stub or a Proxy around a remote binder. Proxy writes the arguments into a Parcel, and the
 * stub's onTransact reads them back in the same order before calling the subclass's invoke. Both
 * sides must use the same descriptor and layout: interface token, a 1/0 presence flag, the Bundle,
 * then the callback binder. The reply holds an exception header, then a presence flag and the
 * Bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPCInvoke extends IInterface {
    Bundle invoke(Bundle bundle, IPCCallback iPCCallback) throws RemoteException;

    abstract class IPCInvokeStub extends Binder implements IPCInvoke {
        private static final String DESCRIPTOR = "com.vivo.vms.IPCInvoke";
        static final int TRANSACTION_invoke = 1;

        public IPCInvokeStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPCInvoke getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static IPCInvoke asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // In the same process the binder returns the stub itself, so calls skip parceling; any
            // other result is wrapped in a Proxy.
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IPCInvoke)) {
                return new Proxy(iBinder);
            }
            return (IPCInvoke) queryLocalInterface;
        }

        /**
         * Only the first non-null implementation is kept; every later call returns false and
         * changes nothing.
         */
        public static boolean setDefaultImpl(IPCInvoke iPCInvoke) {
            if (Proxy.sDefaultImpl != null || iPCInvoke == null) {
                return false;
            }
            Proxy.sDefaultImpl = iPCInvoke;
            return true;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor, and unknown codes go to
            // Binder's default handling.
            if (code != TRANSACTION_invoke) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Rejects a call whose interface token doesn't match this descriptor.
            data.enforceInterface(DESCRIPTOR);
            // Reads the presence flag, then the Bundle, then the callback binder, mirroring
            // Proxy.invoke; a null binder gives a null callback.
            Bundle invoke = invoke(data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null, IPCCallback.IPCCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            if (invoke != null) {
                reply.writeInt(1);
                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, since the Bundle is a return
                // value.
                invoke.writeToParcel(reply, 1);
            } else {
                reply.writeInt(0);
            }
            return true;
        }

        private static class Proxy implements IPCInvoke {
            public static IPCInvoke sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // unnamed.IPCInvoke
            public Bundle invoke(Bundle bundle, IPCCallback iPCCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                Bundle bundle2 = null;
                try {
                    obtain.writeInterfaceToken(IPCInvokeStub.DESCRIPTOR);
                    if (bundle != null) {
                        obtain.writeInt(1);
                        bundle.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(iPCCallback != null ? iPCCallback.asBinder() : null);
                    // transact returning false means the remote side did not handle the code; only
                    // then, and only if a default implementation is set, is the call rerouted to
                    // it.
                    if (!this.mRemote.transact(IPCInvokeStub.TRANSACTION_invoke, obtain, obtain2, 0) && IPCInvokeStub.getDefaultImpl() != null) {
                        return IPCInvokeStub.getDefaultImpl().invoke(bundle, iPCCallback);
                    }
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        bundle2 = Bundle.CREATOR.createFromParcel(obtain2);
                    }
                    return bundle2;
                } finally {
                    // Recycling sits in finally so both parcels go back to the pool on every path,
                    // including the early default-implementation return and exceptions.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return IPCInvokeStub.DESCRIPTOR;
            }
        }
    }

    class DefaultImpl implements IPCInvoke {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // unnamed.IPCInvoke
        public Bundle invoke(Bundle bundle, IPCCallback iPCCallback) throws RemoteException {
            return null;
        }
    }
}
