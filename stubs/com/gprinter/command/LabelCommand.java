// Stand-in for GPrinter's LabelCommand (not served): builds TSPL label commands, text in GB18030.
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/** Each add* appends one TSPL line ending in CR LF; getCommand() gives the bytes to send. */
public class LabelCommand {
    private static final Charset GB = Charset.forName("GB18030");
    private final Vector<Byte> command = new Vector<>();

    public enum DIRECTION {
        FORWARD(0);
        final int value;

        DIRECTION(int value) {
            this.value = value;
        }
    }

    public enum MIRROR {
        NORMAL(0);
        final int value;

        MIRROR(int value) {
            this.value = value;
        }
    }

    public enum RESPONSE_MODE {
        ON
    }

    /** Built-in fonts; TSS24.BF2 is the 24x24 simplified Chinese font. */
    public enum FONTTYPE {
        SIMPLIFIED_CHINESE("TSS24.BF2");
        final String value;

        FONTTYPE(String value) {
            this.value = value;
        }
    }

    public enum ROTATION {
        ROTATION_0(0);
        final int value;

        ROTATION(int value) {
            this.value = value;
        }
    }

    public enum FONTMUL {
        MUL_1(1), MUL_2(2);
        final int value;

        FONTMUL(int value) {
            this.value = value;
        }
    }

    /** Cash drawer pin: F2 is pin 2 (m = 0), F5 is pin 5 (m = 1). */
    public enum FOOT {
        F5(1);
        final int value;

        FOOT(int value) {
            this.value = value;
        }
    }

    private void add(String line) {
        for (byte b : (line + "\r\n").getBytes(GB)) {
            command.add(b);
        }
    }

    /** Label width and height in mm. */
    public void addSize(int width, int height) {
        add("SIZE " + width + " mm," + height + " mm");
    }

    /** Gap between labels in mm (0 for continuous paper). */
    public void addGap(int gap) {
        add("GAP " + gap + " mm,0 mm");
    }

    public void addDirection(DIRECTION direction, MIRROR mirror) {
        add("DIRECTION " + direction.value + "," + mirror.value);
    }

    /** Makes the printer report its status after printing. */
    public void addQueryPrinterStatus(RESPONSE_MODE mode) {
        add("SET RESPONSE " + mode.name());
    }

    public void addReference(int x, int y) {
        add("REFERENCE " + x + "," + y);
    }

    public void addTear(EscCommand.ENABLE enable) {
        add("SET TEAR " + enable.name());
    }

    public void addReprint(EscCommand.ENABLE enable) {
        add("SET REPRINT " + enable.name());
    }

    /** Clears the image buffer. */
    public void addCls() {
        add("CLS");
    }

    /** x, y in dots; the text is sent in GB18030. */
    public void addText(int x, int y, FONTTYPE font, ROTATION rotation, FONTMUL xScale, FONTMUL yScale, String text) {
        add("TEXT " + x + "," + y + ",\"" + font.value + "\"," + rotation.value + "," + xScale.value + ","
                + yScale.value + ",\"" + text + "\"");
    }

    public void addBox(int x, int y, int xend, int yend, int thickness) {
        add("BOX " + x + "," + y + "," + xend + "," + yend + "," + thickness);
    }

    /** m sets of n copies. */
    public void addPrint(int m, int n) {
        add("PRINT " + m + "," + n);
    }

    /** Opens the cash drawer on the pin with pulses of t1 and t2 (x 2 ms, 0-255). */
    public void addCashdrwer(FOOT foot, int t1, int t2) {
        add("CASHDRAWER " + foot.value + "," + t1 + "," + t2);
    }

    /** Feeds the paper forward by dots. */
    public void addFeed(int dots) {
        add("FEED " + dots);
    }

    public void addBackFeed(int dots) {
        add("BACKFEED " + dots);
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
