// Stand-in for the app's backend, which can't be had: one user's state, kept in memory.
package standin.backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** One account: balances, histories, invites and the counters of each game. */
final class UserState {
    final long homeId;
    String deviceId, authId, loginType = "device", nickname, avatar = "", email = "";
    int role = 1, gold, diamond;
    /** Questions answered and answered right; the current question follows from answered. */
    int answered, right;
    final Set<LocalDate> signDays = new HashSet<>();
    /** Counters that start again each day (games played, videos, task claims), by name. */
    final Map<String, Integer> daily = new HashMap<>();
    private LocalDate day;
    /** Things done once for good: once-only tasks, rank weeks claimed, the tips reward. */
    final Set<String> done = new HashSet<>();
    /** Slot spins and monopoly energy: they refill one at a time on a timer. */
    final Meter machine = new Meter(5, 600), energy = new Meter(10, 1800);
    /** Outcomes picked ahead, as the client spins to them first: lottery position, slot reels. */
    int lotteryPosition = -1, cell, turntableLuck;
    List<Integer> reels;
    List<String> card;
    /** What /goldDouble may still pay, by reward type; lastType is the latest award's type. */
    final Map<Integer, Integer> doubles = new HashMap<>();
    int lastType;
    UserState inviter;
    long invitedAt;
    int parentGold, parentDiamond, inviteGold, inviteDiamond;
    final List<UserState> invitees = new ArrayList<>();
    final List<Map<String, Object>> goldList = new ArrayList<>(), diamondList = new ArrayList<>(),
            feedback = new ArrayList<>(), withdraws = new ArrayList<>(), slotRecords = new ArrayList<>(),
            monopolyRecords = new ArrayList<>(), reports = new ArrayList<>(), codes = new ArrayList<>();
    final Map<Integer, Map<String, Object>> accounts = new HashMap<>();
    long googleBlockAt;
    /** The bonus the latest login paid a new user (LoginRewards): the first login's, 0 after. */
    int loginRewards;
    /** The user's monopoly die, seeded by the user's id, so a run's throws can be played again. */
    final java.util.Random dice;

    UserState(long homeId) {
        this.homeId = homeId;
        this.dice = new java.util.Random(homeId);
        nickname = "Player " + homeId;
    }

    /** Starts a new day's counters when the date has changed. */
    void touch(LocalDate today) {
        if (!today.equals(day)) {
            day = today;
            daily.clear();
        }
    }

    int daily(String key) {
        return daily.getOrDefault(key, 0);
    }

    int bump(String key) {
        return daily.merge(key, 1, Integer::sum);
    }

    void addGold(int num, int type, String title) {
        addGold(num, type, title, 0);
    }

    void addGold(int num, int type, String title, int isDouble) {
        gold += num;
        goldList.add(0, Endpoints.m("created_at", Endpoints.now(), "is_double", isDouble, "num", num, "type", type,
                "title", title));
    }

    void addDiamond(int num, int type, String title) {
        diamond += num;
        diamondList.add(0, Endpoints.m("created_at", Endpoints.now(), "is_double", 0, "num", num, "type", type,
                "title", title));
    }

    /** Records an award that a later /goldDouble of the same type may pay once more (monopoly gold adds up). */
    void doubleable(int type, int amount) {
        doubles.merge(type, amount, type == 20 ? Integer::sum : (a, b) -> b);
        lastType = type;
    }

    /** A count that refills by one every period seconds up to max; taking from full starts the timer. */
    static final class Meter {
        final int max, period;
        int num;
        long at;

        Meter(int max, int period) {
            this.max = max;
            this.period = period;
            num = max;
        }

        int num(long now) {
            if (num < max && now - at >= period) {
                long n = (now - at) / period;
                num = (int) Math.min(max, num + n);
                at += n * period;
            }
            return num;
        }

        int countDown(long now) {
            return num(now) >= max ? 0 : (int) (at + period - now);
        }

        boolean take(long now) {
            if (num(now) == 0) return false;
            if (num >= max) at = now;
            num--;
            return true;
        }
    }
}
