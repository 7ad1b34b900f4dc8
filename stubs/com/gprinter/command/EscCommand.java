// Stand-in for GPrinter's EscCommand (not served): this app uses only its ENABLE switch (in LabelCommand settings).
package com.gprinter.command;

public class EscCommand {

    public enum ENABLE {
        OFF,
        ON
    }
}
