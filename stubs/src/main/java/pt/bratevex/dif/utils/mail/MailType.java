/* Stand-in for the framework's mail body type. */
package pt.bratevex.dif.utils.mail;

public enum MailType {
    HTML
}
