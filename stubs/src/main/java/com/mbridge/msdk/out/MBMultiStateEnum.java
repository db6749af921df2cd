// Stand-in for the Mintegral SDK, written from the app's calls.
package com.mbridge.msdk.out;

public enum MBMultiStateEnum {
    positive
}
