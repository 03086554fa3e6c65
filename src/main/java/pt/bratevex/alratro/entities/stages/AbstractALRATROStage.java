package pt.bratevex.alratro.entities.stages;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pt.bratevex.dif.controller.interfaces.IDIFContext;
import pt.bratevex.dif.dem.annotations.alratro.InjectALRATRO;
import pt.bratevex.dif.dem.annotations.stage.Context;
import pt.bratevex.dif.dem.annotations.stage.InjectMessages;
import pt.bratevex.dif.model.dataset.Filter;
import pt.bratevex.dif.model.dataset.FilterType;
import pt.bratevex.dif.presentation.views.jsp.objects.ajax.JSONResponseDataSetGrid;
import pt.bratevex.alratro.model.ISIGESInstance;

/**
 * Base of the ALRATRO stages: the injected instance, the context, the messages of the stage and the
 * filters that restrict a grid to the institution, course or current account asked for in the request.
 */
public abstract class AbstractALRATROStage {

	@SuppressWarnings("rawtypes")
	@InjectALRATRO
	protected ISIGESInstance alratro;

	@Context
	protected IDIFContext context;

	@InjectMessages
	protected Map<String, String> messages;

	/**
	 * Adds an equality filter on the given field when the request carries a value for it; the request
	 * parameter is the given name or, when null, the field's last path step.
	 */
	private void applyRequestFilter(IDIFContext context, JSONResponseDataSetGrid<?> response, String field, String parameterName) {
		if (parameterName == null) {
			parameterName = field.substring(field.lastIndexOf('.') + 1);
		}
		Object value = context.getRequest().getParameters().get(parameterName);
		if (value != null && StringUtils.isNotBlank(value.toString())) {
			response.addFilter(new Filter(field, FilterType.EQUALS, value.toString()));
		}
	}

	protected void applyContaCorrenteFilter(IDIFContext context, JSONResponseDataSetGrid<?> response, String field, String parameterName) {
		applyRequestFilter(context, response, field, parameterName);
	}

	protected void applyCursoFilter(IDIFContext context, JSONResponseDataSetGrid<?> response, String field) {
		applyRequestFilter(context, response, field, null);
	}

	protected void applyInstituicFilter(IDIFContext context, JSONResponseDataSetGrid<?> response, String field) {
		applyRequestFilter(context, response, field, null);
	}
}
