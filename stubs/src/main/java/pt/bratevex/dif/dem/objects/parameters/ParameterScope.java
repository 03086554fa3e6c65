/* Stand-in for the web framework's scopes of a stage parameter (the host fills every scope from the command's parameters). */
package pt.bratevex.dif.dem.objects.parameters;

public enum ParameterScope {
    STAGE, GLOBAL_REQUEST
}
