/*
 * Defines a Binder interface with three calls that return strings, together with both ends of the
 * channel. The stub is extended by a service implementation. In onTransact it checks the interface
 * token and dispatches codes 1 to 3 to getString(), getString(String) and findString(String), then
 * writes a no-exception header followed by the result. Proxy2 is the caller side: it writes the
 * same token and argument into a pooled Parcel, transacts with the matching code, and reads back
 * the exception header and then the string. asInterface returns a local object in the same process
 * when one exists, and otherwise wraps the binder in a new Proxy2.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteStringService extends IInterface {
    /**
     * Transaction code 1; it sends no arguments.
     */
    String getString() throws RemoteException;

    /**
     * Transaction code 2; name is sent as the only string after the token.
     */
    String getString(String name) throws RemoteException;

    /**
     * Transaction code 3; hint is sent the same way as name in code 2.
     */
    String findString(String hint) throws RemoteException;

    public static abstract class RemoteStringStub extends Binder implements RemoteStringService {
        /**
         * Computed once when the class loads, through the stub's own decode helper.
         */
        private static final String DESCRIPTOR = decode("", 103);

        /**
         * Returns null for a null binder. A local object that implements this interface is
         * returned directly, so its calls skip parceling. Any other binder is wrapped in a new
         * Proxy2.
         */
        public static RemoteStringService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface targetInterface = binder.queryLocalInterface(decode("", 118));
            if (targetInterface == null || !(targetInterface instanceof RemoteStringService)) {
                return new Proxy2(binder);
            }
            return (RemoteStringService) targetInterface;
        }

        /**
         * Returns the static fallback held on Proxy2; proxies use it only when transact returns
         * false.
         */
        public static RemoteStringService getDefaultImpl() {
            return Proxy2.defaultImpl;
        }

        // Decodes a hex-encoded string with a rolling XOR
        private static String decode(String data, int key) {
            try {
                // Two input characters make one output byte, so a trailing odd character is
                // ignored; for example, 6 characters give 3 bytes.
                int len = data.length() / 2;
                char[] chars = data.toCharArray();
                byte[] bytes = new byte[len];

                for (int i = 0; i < len; i++) {
                    int split = i * 2;

                    // The position of each character in the lookup string supplies one 4-bit
                    // digit; the first character of the pair becomes the high nibble.
                    int high = "".indexOf(chars[split]) << 4;
                    int low = "".indexOf(chars[split + 1]);

                    bytes[i] = (byte) (high | low);
                }

                // The mask mixes the caller's key with a fixed character, so each call site's key
                // gives a different mask.
                byte mask = (byte) (key ^ 'O');
                // The first byte is unmasked with a fixed character alone. Each later byte is
                // XORed with the previous decoded byte and the mask, so decoding must run strictly
                // left to right.
                bytes[0] ^= 'P';

                byte prev = bytes[0];
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                    prev = bytes[i];
                }

                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public boolean onTransact(int code,
                                  Parcel data,
                                  Parcel reply,
                                  int flags) throws RemoteException {
            // Recomputed on every transaction. It serves as the reply to INTERFACE_TRANSACTION and
            // as the token each call must carry.
            final String descriptor = decode("", 35);

            String result;

            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;

                case 1:
                    // enforceInterface throws SecurityException when the caller's token differs,
                    // so the implementation method is never reached for a mismatched caller.
                    data.enforceInterface(descriptor);
                    result = getString();
                    break;

                case 2: {
                    data.enforceInterface(descriptor);

                    // Reads in the same order Proxy2 writes: the token, then one string.
                    String argument = data.readString();

                    result = getString(argument);
                }
                break;

                case 3: {
                    data.enforceInterface(descriptor);

                    String argument = data.readString();

                    result = findString(argument);
                }
                break;

                default:
                    // Codes other than 1 to 3 and the interface query fall back to Binder's own
                    // handling.
                    return super.onTransact(code, data, reply, flags);
            }

            // The exception header must come before the result, because the proxy calls
            // readException before readString.
            reply.writeNoException();
            reply.writeString(result);
            return true;
        }

        /**
         * Holds only the remote binder; defaultImpl is static and shared by every proxy.
         */
        public static class Proxy2 implements RemoteStringService {
            public static RemoteStringService defaultImpl;
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /*
                Interface methods
            */
            @Override
            public String getString() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // Proxy2's decode uses its own key and fixed characters; the resulting token
                    // must equal the stub's descriptor, or enforceInterface rejects the call.
                    data.writeInterfaceToken(decode("", 80));
                    // false from transact means the remote did not handle the code. Only then, and
                    // only when a default implementation is set, is the call answered locally.
                    // Otherwise readException rethrows any remote exception before the string is
                    // read.
                    if (!remote.transact(1, data, reply, 0)
                        && RemoteStringStub.getDefaultImpl() != null) {
                        return RemoteStringStub.getDefaultImpl().getString();
                    }

                    reply.readException();
                    return reply.readString();

                } finally {
                    // Both Parcels come from a pool and are recycled on every path, including the
                    // fallback return and thrown exceptions.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String getString(String custom) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(decode("", 70));
                    // The argument follows the token, matching the stub's read order for code 2.
                    data.writeString(custom);
                    if (!remote.transact(2, data, reply, 0)
                        && RemoteStringStub.getDefaultImpl() != null) {
                        return RemoteStringStub.getDefaultImpl().getString(custom);
                    }

                    reply.readException();
                    return reply.readString();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String findString(String custom) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", 31));
                    // Same layout as code 2: the token, then one string, which the stub reads for
                    // code 3.
                    data.writeString(custom);
                    if (!remote.transact(3, data, reply, 0)
                        && RemoteStringStub.getDefaultImpl() != null) {
                        return RemoteStringStub.getDefaultImpl().findString(custom);
                    }

                    reply.readException();
                    return reply.readString();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private static String decode(String data, int key) {
                try {
                    int len = data.length() / 2;
                    char[] chars = data.toCharArray();
                    byte[] bytes = new byte[len];

                    for (int i = 0; i < len; i++) {
                        int split = i * 2;

                        int high = "".indexOf(chars[split]) << 4;
                        int low = "".indexOf(chars[split + 1]);

                        bytes[i] = (byte) (high | low);
                    }

                    // Same scheme as the stub's decode but with different fixed characters, so the
                    // same input and key give different output in the two helpers.
                    byte mask = (byte) (key ^ '5');
                    bytes[0] ^= 'Q';

                    byte prev = bytes[0];
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) (prev ^ bytes[i] ^ mask);
                        prev = bytes[i];
                    }

                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        }
    }
}
