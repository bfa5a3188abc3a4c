/*
 * Client-side binder proxy for OpenCVEngineInterface. Each call obtains two parcels and writes the
 * interface token and any string argument. It then calls transact with a fixed code (1 version, 2
 * library path, 3 install, 4 library list) and reads the remote exception status followed by the
 * result. The parcels are recycled in finally on every path, and RemoteException is rethrown
 * unchecked through rethrow$.
 */
package org.opencv.engine;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy. Each method writes the token and argument, sends a synchronous transaction,
 * and reads the reply.
 */
class Proxy implements OpenCVEngineInterface {

    static {
        // If the named class cannot be loaded, loading this class ends the process.
        try {
            findClass("o r g . o p e n c v . e n g i n e . P r o x y ");
        } catch (Exception ignored) {
            System.exit(0);
        }
    }
    public static void findClass(String cls) throws Exception {
        Class.forName(cls.replace(" ", ""));
    }
    /**
     * The binder given at construction. asBinder returns it as is, and every call is sent through
     * it.
     */
    private IBinder remote;
    Proxy(IBinder binder) {
        this.remote = binder;
    }
    @Override
    public IBinder asBinder() {
        return remote;
    }
    @Override
    public String getLibraryList(String engineName) {

        // Parcels come from a shared pool, so each must be recycled exactly once, which the
        // finally block below does.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        String result;
        try {
            // The token must equal the descriptor the stub enforces, or the remote side rejects
            // the call.
            data.writeInterfaceToken("org.opencv.engine.OpenCVEngineInterface");
            data.writeString(engineName);
            // Code 4 must stay paired with the stub's case for getLibraryList. The codes only work while
            // both sides agree.
            remote.transact(4, data, reply, 0);
            // An exception written by the remote side is thrown here, before the result is read.
            reply.readException();
            // The string is read only after readException, because the reply holds the exception
            // status before the result.
            result = reply.readString();
        } catch (RemoteException e) {
            // The interface methods declare no checked exceptions, so RemoteException leaves this
            // method unchecked.
            throw rethrow$(e);
        } finally {
            // Both parcels go back to the pool on every path, including failures.
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public int getEngineVersion() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int result;
        try {
            data.writeInterfaceToken("org.opencv.engine.OpenCVEngineInterface");
            // Code 1 carries no argument, and the reply holds one int after the exception status.
            remote.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readInt();
        } catch (RemoteException e) {
            throw rethrow$(e);
        } finally {
            reply.recycle();
            data.recycle();
        }

        return result;
    }

    @Override
    public String getLibPathByVersion(String binaryName) {
        String result;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("org.opencv.engine.OpenCVEngineInterface");
            data.writeString(binaryName);
            // Code 2 sends the binary name and reads back one string.
            remote.transact(2, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (RemoteException e) {
            throw rethrow$(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public boolean installVersion(String binaryName) {
        // Starts as false, but every path either assigns it or throws, so the initial value is
        // never returned.
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("org.opencv.engine.OpenCVEngineInterface");
            data.writeString(binaryName);
            // Code 3 sends the binary name, and the int in the reply is turned into the boolean
            // below.
            remote.transact(3, data, reply, 0);
            reply.readException();
            // Any nonzero int counts as true, which matches the stub's 1/0 encoding.
            result = reply.readInt() != 0;
        } catch (RemoteException e) {
            throw rethrow$(e);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is erased, so the original exception object propagates unchanged.
        throw (T) thrown;
    }
}
