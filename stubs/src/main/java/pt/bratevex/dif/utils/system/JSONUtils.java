/* Stand-in for the framework's JSON helpers, over Jackson (objects give HashMap, arrays ArrayList). */
package pt.bratevex.dif.utils.system;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JSONUtils {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    public static Map<String, Object> jsonToMap(String json) throws IOException {
        return MAPPER.readValue(json, new TypeReference<HashMap<String, Object>>() {});
    }
}
