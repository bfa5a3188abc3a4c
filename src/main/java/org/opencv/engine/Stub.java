/*
 * Turns incoming Binder transactions into calls on the interface methods a subclass implements,
 * and writes each result into the reply parcel. asInterface goes the other way, giving a caller
 * either the in-process object or a Proxy that speaks over the binder. Every numbered code reads
 * at most one string argument, and only after the interface token has been checked. Each reply
 * starts with the no-exception marker and then the value. The four static ints are set once, when
 * the class loads, from StringDecryptor.decode.
 */
package org.opencv.engine;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecryptor;

/**
 * Binder-side dispatcher. Subclasses supply the four interface methods, and onTransact maps
 * transaction codes 1 to 4 onto them.
 */
public abstract class Stub extends Binder implements OpenCVEngineInterface {
    /**
     * Final statics, so each value is fixed when the class loads and stays the same for the life
     * of the process.
     */
    static final int ۥ = StringDecryptor.decode(33);
    static final int _ۘۙۛۥ = StringDecryptor.decode(34);
    static final int ۥۘۙۛۨ = StringDecryptor.decode(36);
    static final int ۥۥ = StringDecryptor.decode(35);

    // Returns the local implementation if the binder has one, otherwise a proxy over the binder.
    public static OpenCVEngineInterface asInterface(IBinder binder) {
        OpenCVEngineInterface engine;
        // A null binder gives null rather than a proxy, so callers must check the result before
        // using it.
        if (binder == null) {
            engine = null;
        } else {
            IInterface local = binder.queryLocalInterface("org.opencv.engine.OpenCVEngineInterface");
            // A local object of some other type is not cast. It is wrapped in a proxy like any
            // remote binder.
            if (local != null && local instanceof OpenCVEngineInterface) {
                engine = (OpenCVEngineInterface) local;
            } else {
                engine = new Proxy(binder);
            }
        }
        return engine;
    }

    /**
     * Every numbered case checks the interface token before it reads arguments, so a parcel
     * written with another descriptor is rejected.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // The labelled block lets the default case leave with Binder's answer and skip the line
        // below the switch that sets true.
        dispatch: {
            String result;
            switch (code) {
                case 1:
                    data.enforceInterface("org.opencv.engine.OpenCVEngineInterface");
                    int intResult = this.getEngineVersion();
                    // Writing the no-exception header before the value follows the standard AIDL
                    // reply layout, where the reading side calls readException first.
                    reply.writeNoException();
                    reply.writeInt(intResult);
                    break;
                case 2:
                    data.enforceInterface("org.opencv.engine.OpenCVEngineInterface");
                    // The string read from the parcel may be null, and it is passed to the
                    // implementation unchanged.
                    result = this.getLibPathByVersion(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                // Code 4 is listed before code 3, but the order of cases in a switch does not
                // change which case runs.
                case 4:
                    data.enforceInterface("org.opencv.engine.OpenCVEngineInterface");
                    result = this.getLibraryList(data.readString());
                    reply.writeNoException();
                    reply.writeString(result);
                    break;
                case 3:
                    data.enforceInterface("org.opencv.engine.OpenCVEngineInterface");
                    boolean booleanResult = this.installVersion(data.readString());
                    reply.writeNoException();
                    // Booleans are sent as the int 1 or 0, and the proxy reads any nonzero value
                    // as true.
                    reply.writeInt(booleanResult ? 1 : 0);
                    break;
                // This is IBinder.INTERFACE_TRANSACTION. It answers with the descriptor and has no
                // token to check.
                case 1598968902:
                    reply.writeString("org.opencv.engine.OpenCVEngineInterface");
                    break;
                default:
                    // Unknown codes go to Binder, whose result is returned as is.
                    handled = super.onTransact(code, data, reply, flags);
                    break dispatch;
            }
            // Every numbered case reaches this line, because its break leaves only the switch and
            // not the dispatch block.
            handled = true;
        }
        return handled;
    }
}
