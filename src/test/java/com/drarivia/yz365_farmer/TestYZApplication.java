package com.drarivia.yz365_farmer;

import com.drarivia.yz365_farmer.utils.ShareUtils;
import com.sl.animalquarantine.util.SPUtils;

import java.io.IOException;

import stubserver.StubServer;

/** The app's own Application, with its server settings pointed at the backend stand-in on this machine. */
public class TestYZApplication extends YZApplication {

    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server == null) {
                server = StubServer.start();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ShareUtils.saveXML("BASE_URL", server.baseUrl(), this);
        SPUtils.getInstance(this).putString("BASE_URL", server.slBaseUrl());
        super.onCreate();
    }
}
