/* Stand-in for the framework's log of one job run: keeps the feedback lines the job reports. */
package pt.bratevex.dif.utils.jobs;

import java.util.ArrayList;
import java.util.List;

public class JobExecution {

    private final List<String> feedback = new ArrayList<>();

    /** Adds a feedback line. */
    public void setFeedback(String line) {
        feedback.add(line);
    }

    public List<String> getFeedback() {
        return feedback;
    }
}
