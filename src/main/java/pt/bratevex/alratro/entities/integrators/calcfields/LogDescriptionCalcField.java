/*
 * Shows a log text attribute of each record as a clickable, possibly truncated description.
 * Clicking calls the contributed seeResultData function, which puts the description and any XML
 * found in the text into a dialog. The function relies on page elements with ids resultDataContent
 * and resultDataContent2 and on a function funcresultDataDialog.
 */
package pt.bratevex.alratro.entities.integrators.calcfields;

import java.util.List;

import org.apache.commons.lang.StringEscapeUtils;

import pt.bratevex.dif.presentation.views.jsp.interfaces.IDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.objects.contributions.JavaScriptDocumentContribution;
import pt.bratevex.dif.presentation.views.jsp.taglibs.TagLibUtils;
import pt.bratevex.dif.presentation.views.jsp.taglibs.interfaces.IDIF2TagExecutionContext;
import pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField;
import pt.bratevex.utils.common.BeanInspector;
import pt.bratevex.utils.common.IBeanAttributes;
import pt.bratevex.utils.common.StringUtils;
import pt.bratevex.utils.config.ConfigurationException;

public class LogDescriptionCalcField extends AbstractCalcField {

	/**
	 * Name of the record attribute read by getValue, through IBeanAttributes when the record
	 * supports it and through BeanInspector otherwise.
	 */
	private String attributeName;

	public LogDescriptionCalcField(String attributeName) {
		this.attributeName = attributeName;
	}

	private static String toJavaScriptArgument(String value) {
		String jsValue = StringEscapeUtils.escapeJavaScript(value).replace("%", "\\u0025");
		return StringEscapeUtils.escapeHtml(jsValue);
	}

	/* (non-Javadoc)
	 * @see pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.AbstractCalcField#getContributions(pt.bratevex.dif.presentation.views.jsp.taglibs.interfaces.IDIF2TagExecutionContext, java.lang.String)
	 */
	@Override
	public List<IDocumentContribution> getContributions(IDIF2TagExecutionContext tag, String calcFieldID)
			throws ConfigurationException {
		List<IDocumentContribution> contributions = super.getContributions(tag, calcFieldID);
		
		// JavaScript functions
		JavaScriptDocumentContribution jsDocumentContribution = new JavaScriptDocumentContribution("verErrorLog");
		StringBuffer snippet = new StringBuffer();
			
		snippet.append("function seeResultData(desc, xml){\n");
		// desc arrives already HTML-escaped, so setting innerHTML shows it as text.
		snippet.append("  Ext.get(\"resultDataContent\").dom.innerHTML = desc;");
		snippet.append("  Ext.get('resultDataContent2').dom.value = xml;\n");
		// The XML text area is hidden when no XML was found, that is, when xml is the empty
		// string.
		snippet.append("  Ext.get('resultDataContent2').setVisible( xml != '');\n");
		snippet.append("  funcresultDataDialog();\n");
		snippet.append("}\n");
		
		jsDocumentContribution.addJavaScriptSnippet(snippet.toString());
		
		contributions.add(jsDocumentContribution);
		
		return contributions;
	}

	/* (non-Javadoc)
	 * @see pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.ICalcField#getOrderByField()
	 */
	@Override
	public String getOrderByField() {
		return null;
	}

	/* (non-Javadoc)
	 * @see pt.bratevex.dif.presentation.views.jsp.taglibs.layout.panels.grid.ICalcField#getValue(java.lang.Object, java.lang.String)
	 */
	@Override
	public String getValue(Object record, String calcFieldID) {
		String result = null;
		String valueAsString = null;
		
		// A null record or a null attribute value leaves result null, so the cell gets no link.
		if (record!=null) {
			if (record instanceof IBeanAttributes) {
				valueAsString = ((IBeanAttributes) record).getAttributeAsString(attributeName);
			}
			else {
				valueAsString = BeanInspector.getValueAsString(record, attributeName);
			}
		}
		
		String desc = valueAsString;
		if (desc!=null) {
			// A 450-character value becomes its first 300 characters plus " ...", 304 in all,
			// before HTML escaping.
			if (desc.length()>300)
				desc = StringUtils.left(desc, 300)+" ...";
			desc = StringEscapeUtils.escapeHtml(desc);
			
			String xml = valueAsString;
			// The XML part is taken from the untruncated value. With "Error: <?xml ..." it starts
			// at "<?xml". Text that has xmlns= after its first character is kept whole. Anything
			// else yields "".
			int xmlIndex = xml.indexOf("<?xml");
			if (xmlIndex>=0) {
				xml = xml.substring(xmlIndex);
			}
			else if (xml.indexOf("xmlns=")>0){
				// raw XML content, shown as the text area value
			}
			else 
				xml = "";
			
			// The same escaped desc serves as link text and title.
			result = 
					TagLibUtils.getLink("javascript:seeResultData('" + toJavaScriptArgument(desc) + "','" + toJavaScriptArgument(xml) + "')", 
							null, desc, desc, null, null);
			
		}
		
		return result;
	}

}
