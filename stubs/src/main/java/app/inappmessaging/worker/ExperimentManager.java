// Stand-in for the in-app messaging copy's A/B testing helper (the active experiments), written from DispatchRunnable's calls.
package app.inappmessaging.worker;

import com.google.firebase.abt.AbtExperimentInfo;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsUnavailableException;

public final class ExperimentManager {
    public final Experiments experiments;

    public ExperimentManager(Experiments experiments) {
        this.experiments = experiments;
    }

    /** The experiments reported active; without analytics none can be. */
    public static final class Experiments {
        public final boolean analyticsAvailable;
        public final List<AbtExperimentInfo> active = new ArrayList<>();

        public Experiments(boolean analyticsAvailable) {
            this.analyticsAvailable = analyticsAvailable;
        }

        public synchronized void activate(AbtExperimentInfo experiment) throws AnalyticsUnavailableException {
            if (!analyticsAvailable) {
                throw new AnalyticsUnavailableException("Analytics is not available");
            }
            active.add(experiment);
        }
    }
}
