package com.sl.animalquarantine.bean.request;

/**
 * Payload of Common/GetServerEnums: the enum version held locally (0 if none), the same shape the
 * answer's myModel has.
 */
public class ServerEnumsRequest {

    private int Version;
    private Object ServerEnumArray;

    public ServerEnumsRequest(int version, Object serverEnumArray) {
        Version = version;
        ServerEnumArray = serverEnumArray;
    }
}
