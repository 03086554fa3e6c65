/*
 * Builds a SeriesWS port proxy and configures its request context with a fixed HTTPS endpoint and
 * one custom HTTP header, but never invokes any service operation.
 */
package pt.bratevex.alratro.integracao.gov.at.series.business;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.handler.MessageContext;

import pt.gov.at.SeriesWS;
import pt.gov.at.SeriesWSService;

public class TesteWebservice {

    public static void main(String[] args) throws MalformedURLException {

        // The URL constructor declares MalformedURLException, which main simply propagates instead
        // of handling.
        URL url = new URL("https://servicos.portaldasfinancas.gov.pt:722/SeriesWSService");

        // Building the service resolves the compiled-in WSDL location through the JAX-WS catalog
        // (META-INF/jax-ws-catalog.xml), so no host needs to be reachable.
        SeriesWSService seriesWSService = new SeriesWSService();
        SeriesWS seriesWS = seriesWSService.getSeriesWSPort();

        Map<String, List<String>> requestHeaders = new HashMap<>();
        // JAX-WS takes header values as lists because an HTTP header may repeat; each list entry
        // becomes one value of the header.
        requestHeaders.put("Your_Header", Arrays.asList("Your_Header_value"));

        // JAX-WS port proxies implement BindingProvider, so this cast is how per-proxy settings
        // are reached.
        BindingProvider bindingProvider = (BindingProvider) seriesWS;
        // This overrides the address taken from the WSDL for calls made through this proxy only,
        // so it must be set before any operation is invoked.
        bindingProvider.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url.toString());
        bindingProvider.getRequestContext().put(MessageContext.HTTP_REQUEST_HEADERS, requestHeaders);

    }

}
