// Stand-in for the unserved Zebra EMDK (com.symbol.emdk): the result of an EMDK call, its status code and text.
package com.symbol.emdk;

public class EMDKResults {
    public enum STATUS_CODE { SUCCESS, FAILURE, CHECK_XML, EMDK_NOT_OPENED }

    public STATUS_CODE statusCode;
    private final String statusString;

    public EMDKResults(STATUS_CODE statusCode, String statusString) {
        this.statusCode = statusCode;
        this.statusString = statusString;
    }

    public String getStatusString() {
        return statusString;
    }
}
