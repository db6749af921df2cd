// Stand-in for the holder of the Tapjoy SDK's internal singleton, under the name the app's copy of Tapjoy code gives it.
package analytics.event;

public final class u0_2 {
    public static final w0_2 b = new w0_2();

    private u0_2() {
    }
}
