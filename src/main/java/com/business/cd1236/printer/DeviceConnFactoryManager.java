/*
 * Holds printer port connections in a fixed shared table and writes raw bytes to a connected port.
 */
package com.business.cd1236.printer;

import com.gprinter.io.PortManager;

import java.util.Vector;

/** The printer connections, one per slot; a slot is null until a printer is connected. */
public class DeviceConnFactoryManager {
    /**
     * The table has room for four connections, indexed by the caller's slot number.
     */
    private static final DeviceConnFactoryManager[] deviceConnFactoryManagers = new DeviceConnFactoryManager[4];

    public PortManager mPort;

    public DeviceConnFactoryManager(PortManager port) {
        mPort = port;
    }

    /**
     * This returns the shared array itself, so callers fill and clear slots by writing into it
     * directly.
     */
    public static DeviceConnFactoryManager[] getDeviceConnFactoryManagers() {
        return deviceConnFactoryManagers;
    }

    public void sendDataImmediately(Vector<Byte> data) {
        // With no port the data is dropped silently.
        if (mPort == null) return;
        try {
            mPort.writeDataImmediately(data, 0, data.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
