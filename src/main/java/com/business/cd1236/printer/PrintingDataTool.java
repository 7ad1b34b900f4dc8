/*
 * Builds one label-printer job for an order slip and sends it to the first printer connection.
 * setWlOrder lays out the slip row by row through the helper methods, which turn a row number into
 * a y coordinate as dis * (row + deviation). deviation is static state shared with the helpers:
 * setWlOrder resets it to zero, two-column rows that wrap raise it, and every later text row, box
 * edge and the final label height move down with it. The calls must therefore run in top-to-bottom
 * order within one setWlOrder run.
 */
package com.business.cd1236.printer;

import com.business.cd1236.bean.PrintOrder;
import com.business.cd1236.utils.MathUtils;
import com.business.cd1236.utils.StringUtils;
import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;

import java.util.Vector;

public class PrintingDataTool {
    /**
     * x of the right edge of every box drawn by AddBox.
     */
    private static int width = 830;
    /**
     * Height of one text row, so row r lands at y = 45 * (r + deviation).
     */
    private static int dis = 45;
    /**
     * Count of extra rows added so far in the current slip by wrapped two-column text.
     */
    private static int deviation = 0;

    public static void setWlOrder(PrintOrder wlOrder) {
        // Reset first so wrapping from a previous slip does not shift this one.
        deviation = 0;
        int size = wlOrder.goods.size();
        LabelCommand tsc = new LabelCommand();
        tsc.addGap(0);
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        tsc.addReference(0,0);
        tsc.addTear(EscCommand.ENABLE.ON);
        tsc.addCls();
        tsc.addReprint(EscCommand.ENABLE.OFF);
        // The title is placed at y 0 directly, outside the row grid, at double size.
        tsc.addText(10, 0, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2,
                "          " + "示例商城订货单");
        AddColumn2Text(tsc,2,"公司名称：" + wlOrder.business_name,"客户姓名："+wlOrder.realname);
        // Each box starts at y 80 and only its bottom edge moves, so the nested boxes leave a
        // horizontal rule under each row; row 3 with no wrapping gives a bottom at 3 * 45 - 10 =
        // 125.
        AddBox(tsc,3);
        AddText(tsc, 3, "公司地址：" + wlOrder.address);
        AddBox(tsc,4);
        AddText(tsc, 4, "收货地址：" + wlOrder.user_address);
        AddBox(tsc,5);
        AddColumn2Text(tsc,5,"公司电话："+wlOrder.mobile,"客户电话："+wlOrder.telephone);
        AddBox(tsc,6);
        AddColumn2Text(tsc,6,"配送员姓名："+wlOrder.express_name,"配送员电话："+wlOrder.express_mobile);
        AddBox(tsc,7);
        AddColumn2Text(tsc,7,"单号："+wlOrder.ordersn,"下单时间："+wlOrder.createtime);
        AddBox(tsc,8);
        // The order total is the sum of each item's money string; a value that Double.parseDouble
        // cannot read throws NumberFormatException before anything is sent.
        double money = 0;
        for (PrintOrder.GoodsBean goodsBean : wlOrder.goods) {
            money += Double.parseDouble(goodsBean.money);
        }
        // Header columns at x 10, 410, 550 and 680 line up with the item columns below.
        AddText(tsc,10,8,"商品名");
        AddText(tsc,410,8,"单价");
        AddText(tsc,550,8,"数量");
        AddText(tsc,680,8,"总计");
        AddBox(tsc,9);
        // Item i goes on row i + 9 with a rule under it at row i + 10; with two items the rows are
        // 9 and 10 and the total row is 11.
        for (int i = 0; i < size; i++) {
            AddText(tsc,10,  i + 9, wlOrder.goods.get(i).title);
            AddText(tsc,410, i + 9, "￥" + MathUtils.formatDouble(wlOrder.goods.get(i).price));
            AddText(tsc,550, i + 9, " " + wlOrder.goods.get(i).total);
            AddText(tsc,680, i + 9, "￥" + MathUtils.formatDouble(wlOrder.goods.get(i).money));
            AddBox(tsc,i+10);
        }
        AddText(tsc,10,  size + 9, "合计");
        AddText(tsc,680,  size + 9, "￥" + MathUtils.formatDouble(money));
        // Incremented so the closing rows start one row below the total row; with two items size
        // becomes 3 and the tips begin at row 12.
        size += 1;
        AddBox(tsc,size+9);
        AddText(tsc, size + 9, "温馨提示：");
        AddText(tsc, size + 10, "如发现商品损坏或者出现质量问题，请及时与我们联系");
        AddText(tsc, size + 11, "平台售后联系热线：400-000-0000");
        AddText(tsc, size + 12, "欢迎对我们工作进行监督，我们将不断改进");
        AddText(tsc, size + 13, "祝您生活愉快，工作顺利。欢迎下次光临示例商城！");
        AddBox(tsc,size + 14);
        AddText(tsc, size + 15, "签收人：                                    签收日期：");
        // Adds room below the signature row; two items and no wrapping give size 23 and a label
        // height of 23 * 5 = 115 in addSize units.
        size += 20;
        tsc.addSize(200, (size + deviation) * 5);
        tsc.addPrint(1, 1);
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        tsc.addFeed(10);
        tsc.addBackFeed(10);
        Vector<Byte> datas = tsc.getCommand(); // 发送数据
        // When slot 0 holds no connection, the built command is dropped and the method just
        // returns.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] == null) return;
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    /**
     * Single-column text at x 10 on the given row.
     */
    private static void AddText(LabelCommand tsc, int y, String s) {
        tsc.addText(10, dis * (y + deviation), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                s);
    }

    private static void AddText(LabelCommand tsc, int x, int y, String s) {
        tsc.addText(x, dis * (y + deviation), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                s);
    }

    /**
     * Prints two texts side by side at x 10 and x 410; if either is longer than 16 units as
     * measured by StringUtils.getChineseStringLength, both are split into 16-unit pieces printed
     * on successive rows.
     */
    private static void AddColumn2Text(LabelCommand tsc, int y, String s1,String s2) {
        int range = 16;
        // 每列按16个字符一行所需的行数
        double h1 = 1 + (StringUtils.getChineseStringLength(s1) / (double) range);
        // h1 and h2 are fractional row counts; lengths 20 and 5 give 2.25 and 1.3125.
        double h2 = 1 + (StringUtils.getChineseStringLength(s2) / (double) range);
        if (StringUtils.getChineseStringLength(s1)>range || StringUtils.getChineseStringLength(s2)>range)
        {
            int now = 0;
            // i counts passes from 1; deviation rises only while the advanced i is at most max(h1,
            // h2), so with a max of 2.25 it rises once, on the first pass, and all later text
            // moves down one row.
            for (int i = 1; i - 1 < Math.max(h1, h2);) {
                i++;
                String ms1 = StringUtils.substring(s1,now,now+range);
                now += range;
                tsc.addText(10, dis * (y + deviation), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        ms1);
                // The right piece uses the same 16-unit window as the left piece, taken after now
                // has advanced.
                String ms2 = StringUtils.substring(s2,now-range,now);
                tsc.addText(410, dis * (y + deviation), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                        LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                        ms2);
                if (i<=Math.max(h1, h2)) {
                    deviation ++;
                }
            }
        }
        else {
            tsc.addText(10, dis * (y + deviation), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    s1);
            tsc.addText(410, dis * (y + deviation), LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1,
                    s2);
        }
    }

    /**
     * Draws from the fixed top at y 80 down to 10 above the given row's shifted y.
     */
    private static void AddBox(LabelCommand tsc, int y) {
        tsc.addBox(0, 80, width, (y + deviation) * dis - 10, 2);
    }
}
