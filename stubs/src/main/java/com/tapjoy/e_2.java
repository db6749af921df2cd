// Stand-in for the Tapjoy SDK's core placement (TJCorePlacement), under the name the app's copy of Tapjoy code gives it: it holds the placement's name.
package com.tapjoy;

public final class e_2 {
    final String name;

    e_2(String name) {
        this.name = name;
    }
}
