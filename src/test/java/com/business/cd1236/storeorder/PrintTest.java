package com.business.cd1236.storeorder;

import com.business.cd1236.myorder.I8TestCase;
import com.business.cd1236.bean.PrintOrder;
import com.business.cd1236.net.api.order.OrderService;
import com.business.cd1236.printer.DeviceConnFactoryManager;
import com.business.cd1236.printer.PrintingDataTool;
import com.business.cd1236.utils.GsonUtils;
import com.gprinter.io.PortManager;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.Vector;

import static org.junit.Assert.assertTrue;

public class PrintTest extends I8TestCase {

    @Test
    public void printsTheOrderLabelOnTheConnectedPrinter() throws Exception {
        loginAs("13800000001");
        String json = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "order_print?id=104").header("Cookie", "sid=test-13800000001").build())
                .execute().body().string();
        PrintOrder order = GsonUtils.parseJsonWithGson(GsonUtils.parseStringWithGson(json, "data"), PrintOrder.class);
        ByteArrayOutputStream printer = new ByteArrayOutputStream();
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = new DeviceConnFactoryManager(new PortManager() {
            @Override
            public void writeDataImmediately(Vector<Byte> data, int offset, int len) {
                for (int i = offset; i < offset + len; i++) printer.write(data.get(i));
            }
        });
        try {
            PrintingDataTool.setWlOrder(order);
        } finally {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = null;
        }
        String label = new String(printer.toByteArray(), Charset.forName("GB18030"));
        assertTrue(label, label.contains("TEXT 10,90,\"TSS24.BF2\",0,1,1,\"公司名称：鲜果批发\""));
        assertTrue(label, label.contains("\"￥23.00\"") && label.endsWith("BACKFEED 10\r\n"));
    }
}
