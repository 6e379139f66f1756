// Stand-in for the MSA OAID SDK (not served here): the device ids handed to IIdentifierListener.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
