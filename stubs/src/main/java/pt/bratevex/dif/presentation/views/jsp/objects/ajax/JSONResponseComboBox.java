/* Stand-in for the framework's AJAX combo box: its options as JSON. */
package pt.bratevex.dif.presentation.views.jsp.objects.ajax;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.presentation.ajax.IJSONResponse;

/** The answer is {"success":true,"total":n,"resultSet":[{"id":key,"description":label}...]}, in the options' order. */
public class JSONResponseComboBox implements IJSONResponse {

    private Map<String, String> records = new LinkedHashMap<String, String>();

    public void setRecords(Map<String, String> records) {
        this.records = records;
    }

    @Override
    public Object getResponse(IDIFContext context) {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map.Entry<String, String> record : records.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            row.put("id", record.getKey());
            row.put("description", record.getValue());
            rows.add(row);
        }
        return JSONResponseDataSetGrid.resultSet(rows);
    }
}
