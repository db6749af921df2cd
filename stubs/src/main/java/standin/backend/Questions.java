// Stand-in for the app's backend, which can't be had: its small built-in question bank.
package standin.backend;

import java.util.Arrays;
import java.util.Map;

/** Plain quiz questions; in each, the correct option comes first, as the client expects. */
final class Questions {
    private static final String[][] BANK = {
            {"How many days are in a leap year?", "366", "365", "364", "360"},
            {"Which planet is closest to the Sun?", "Mercury", "Venus", "Mars", "Earth"},
            {"What is 7 x 8?", "56", "54", "64", "48"},
            {"Which gas do plants take in from the air?", "Carbon dioxide", "Oxygen", "Nitrogen", "Helium"},
            {"How many sides does a hexagon have?", "6", "5", "7", "8"},
            {"What is the boiling point of water at sea level in Celsius?", "100", "90", "80", "120"},
            {"Which is the largest ocean?", "Pacific", "Atlantic", "Indian", "Arctic"},
            {"How many minutes are in two hours?", "120", "100", "90", "150"},
    };

    private Questions() {
    }

    /** Question numbers run from 1; the n-th answered question (from 0) is number n % size + 1. */
    static int number(int answered) {
        return answered % BANK.length + 1;
    }

    static Map<String, Object> get(int number) {
        String[] q = BANK[number - 1];
        return Endpoints.m("number", number, "title", q[0], "content", Endpoints.l((Object[]) Arrays.copyOfRange(q, 1, q.length)));
    }
}
