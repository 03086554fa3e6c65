/* Stand-in for the framework's recurrent job: the host runs it once with runOnce and prints its feedback lines. */
package pt.bratevex.dif.utils.jobs;

import pt.bratevex.dif.utils.logging.DIFLogger;
import pt.bratevex.utils.config.ConfigurationException;

public abstract class RecurrentJob {

    private final String name;
    private String description;
    private JobExecution currentExecutionLog = new JobExecution();

    public RecurrentJob(String application, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public JobExecution getCurrentExecutionLog() {
        return currentExecutionLog;
    }

    protected abstract boolean executeEachTime() throws Exception;

    protected abstract Long getDefaultRunIntervalInSeconds() throws ConfigurationException;

    /**
     * Runs executeEachTime once with a new execution log (its lines: getCurrentExecutionLog().getFeedback());
     * an exception becomes a last feedback line and the result false.
     */
    public boolean runOnce() {
        currentExecutionLog = new JobExecution();
        try {
            return executeEachTime();
        } catch (Exception e) {
            DIFLogger.getLogger().error(name + " (" + description + ")", e);
            currentExecutionLog.setFeedback(name + ": " + e);
            return false;
        }
    }
}
