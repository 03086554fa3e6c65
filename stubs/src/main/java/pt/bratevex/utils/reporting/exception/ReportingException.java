/* Stand-in for the utility library's report generation error. */
package pt.bratevex.utils.reporting.exception;

public class ReportingException extends Exception {
}
