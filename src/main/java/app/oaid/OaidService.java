/*
 * Client side of a Binder interface that reports a device identifier string and whether that
 * identifier is supported. OaidStub.asInterface turns an IBinder into an OaidService, and
 * OaidProxy marshals each call: it writes the interface descriptor into a Parcel, sends it with a
 * fixed transaction code (1 for the identifier, 3 for support), then reads any remote exception
 * and the result. If transact returns false, the call goes to the shared static default instance
 * when one has been set.
 */
package app.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface OaidService extends IInterface {


    // 获取用户设备标识
    String getOAID() throws RemoteException;

   boolean isSupport() throws RemoteException;
    abstract class OaidStub extends Binder implements OaidService {

       public static OaidService getDefaultInstance() {
           return OaidProxy.defaultInstance;
       }

       public static OaidService asInterface(IBinder binder) {
           if (binder == null)
               return null;

           // A same-process object of the right type is returned directly; anything else is
           // wrapped in a proxy, so a non-null binder never yields null.
           IInterface iface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
           if (iface == null || !(iface instanceof OaidService))
               return new OaidProxy(binder);

           return (OaidService) iface;
       }

       public static class OaidProxy implements OaidService {

           private IBinder remote;

           public static OaidService defaultInstance;

           public OaidProxy(IBinder binder) {
               remote = binder;
           }

           @Override
           public IBinder asBinder() {
               return remote;
           }

           /**
            * 获取用户设备标识
            */
           @Override
           public String getOAID() throws RemoteException {
               android.os.Parcel data = android.os.Parcel.obtain();
               android.os.Parcel reply = android.os.Parcel.obtain();
               try {
                   data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                   // When transact returns false and no default is set, the code still goes on to
                   // read the reply below.
                   if (!remote.transact(1, data, reply, 0) && getDefaultInstance() != null) {
                       return getDefaultInstance().getOAID();
                   }
                   // Rethrows an exception written by the remote side before the result is read.
                   reply.readException();
                   return reply.readString();
               } finally {
                   reply.recycle();
                   data.recycle();
               }
           }

           @Override
           public boolean isSupport() throws RemoteException {
               android.os.Parcel data = android.os.Parcel.obtain();
               android.os.Parcel reply = android.os.Parcel.obtain();
               try {
                   data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                   if (!remote.transact(3, data, reply, 0) && getDefaultInstance() != null) {
                       return getDefaultInstance().isSupport();
                   }
                   reply.readException();

                   // The service replies with an int, and any nonzero value counts as supported.
                   return reply.readInt() != 0;
               } finally {
                   reply.recycle();
                   data.recycle();
               }
           }
       }

   }
}
