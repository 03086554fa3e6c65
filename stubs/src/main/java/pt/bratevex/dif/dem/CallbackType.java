/* Stand-in for the web framework's kinds of stage callback. */
package pt.bratevex.dif.dem;

public enum CallbackType {
    SAVE_PARAMETERS
}
