// Stand-in for GPrinter's PortManager (not served): a printer connection (Bluetooth, USB or network) the app writes to.
package com.gprinter.io;

import java.io.IOException;
import java.util.Vector;

public abstract class PortManager {

    public abstract void writeDataImmediately(Vector<Byte> data, int offset, int len) throws IOException;
}
