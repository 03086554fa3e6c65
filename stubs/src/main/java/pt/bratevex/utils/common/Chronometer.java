/* Stand-in for the utility library's chronometer: the time since it was created. */
package pt.bratevex.utils.common;

import java.time.Duration;

public class Chronometer {

    private final long start = System.nanoTime();

    /** The time passed as HH:mm:ss.SSS. */
    public String getTimePassedAsFormattedString() {
        Duration passed = Duration.ofNanos(System.nanoTime() - start);
        return String.format("%02d:%02d:%02d.%03d", passed.toHours(), passed.toMinutesPart(), passed.toSecondsPart(), passed.toMillisPart());
    }
}
