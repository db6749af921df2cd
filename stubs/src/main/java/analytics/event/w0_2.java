// Stand-in for the Tapjoy SDK's internal singleton, under the name the app's copy of Tapjoy code gives it (the app only checks it is there).
package analytics.event;

public final class w0_2 {
}
