/*
 * Runs the address lookup page against a local HTTP address service that each test starts on a
 * free port and names through the system property address.service.url. lookUp fills place and
 * description, submits, then shuts the page's executor down and waits for it, so the background
 * request has finished before the toast or dialog is read. The service answers 404 for a blank
 * place, so that case and a stopped server must both end in the failure dialog.
 */
package com.britedex.baogongxi;

import static org.junit.Assert.*;

import android.app.AlertDialog;

import addressservice.AddressServer;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.TimeUnit;

public class PlaceTest extends AppTest {
    HttpServer server;

    @Before
    public void startService() throws Exception {
        server = AddressServer.start(0);
        System.setProperty("address.service.url", "http://localhost:" + server.getAddress().getPort() + "/address");
    }

    @After
    public void stopService() {
        System.clearProperty("address.service.url");
        server.stop(0);
    }

    /** Looks the place up and waits for the answer on the screen. */
    static void lookUp(String place, String description) throws Exception {
        baodidiansetpage page = open(baodidiansetpage.class);
        type(page, R.id.baodidian, place);
        type(page, R.id.baodidiansm, description);
        tap(page, R.id.submit);
        // shutdown lets the queued request run to its end; without the await the assertions would
        // race it.
        page.executor.shutdown();
        assertTrue(page.executor.awaitTermination(10, TimeUnit.SECONDS));
        idle();
    }

    @Test
    public void placeFoundIsTold() throws Exception {
        lookUp("天安门", "");
        assertEquals("请输入完整信息", toast());
        lookUp("天安门", "东侧入口");
        assertEquals("获取地址成功", toast());
    }

    @Test
    public void placeNotFoundOrServiceDownShowsFailure() throws Exception {
        lookUp(" ", "东侧入口");
        AlertDialog notFound = dialog();
        assertEquals("获取地址失败!", message(notFound));
        // A stopped server makes the request fail to connect; assertNotSame proves a fresh dialog
        // came up.
        server.stop(0);
        lookUp("天安门", "东侧入口");
        assertNotSame(notFound, dialog());
        assertEquals("获取地址失败!", message(dialog()));
    }
}
