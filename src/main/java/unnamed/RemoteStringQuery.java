package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import com.common.game.StringDecoder;

public interface RemoteStringQuery extends IInterface {
    String queryInfo(String first, String second, String third) throws RemoteException;

    public abstract static class Stub extends Binder implements RemoteStringQuery {
        public static final String DESCRIPTOR = StringDecoder.decode("Y29tLmhleXRhcC5vcGVuaWQuSU9wZW5JRA==");

        public static RemoteStringQuery asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iInterface = obj.queryLocalInterface(DESCRIPTOR);
            if (iInterface != null && iInterface instanceof RemoteStringQuery) {
                return (RemoteStringQuery) iInterface;
            }
            return new Proxy(obj);
        }

        public static class Proxy implements RemoteStringQuery {
            public IBinder remote;

            public Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryInfo(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    this.remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
