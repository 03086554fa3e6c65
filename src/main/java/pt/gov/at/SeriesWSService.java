/*
 * Acts as a JAX-WS Service client that creates SeriesWS port proxies. A static initializer parses
 * the compiled-in WSDL URL once and stores either the URL or a WebServiceException. Constructors
 * without a URL argument go through __getWsdlLocation, which rethrows the stored exception, so a
 * bad URL fails when an instance is built rather than when the class loads. Constructors that take
 * a URL or QName pass them straight to Service.
 */
package pt.gov.at;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SeriesWSService", targetNamespace = "http://at.gov.pt/", wsdlLocation = "http://wsdl-host.example:9100/Comunicacao_Series.wsdl")
public class SeriesWSService
    extends Service
{

    /**
     * After the static block, exactly one of these two fields is non-null.
     */
    private final static URL SERIESWSSERVICE_WSDL_LOCATION;
    private final static WebServiceException SERIESWSSERVICE_EXCEPTION;
    private final static QName SERIESWSSERVICE_QNAME = new QName("http://at.gov.pt/", "SeriesWSService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // The exception is caught here so that class initialization cannot fail with
            // ExceptionInInitializerError, and reporting is deferred to __getWsdlLocation.
            url = new URL("http://wsdl-host.example:9100/Comunicacao_Series.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        SERIESWSSERVICE_WSDL_LOCATION = url;
        SERIESWSSERVICE_EXCEPTION = e;
    }

    public SeriesWSService() {
        super(__getWsdlLocation(), SERIESWSSERVICE_QNAME);
    }

    public SeriesWSService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SERIESWSSERVICE_QNAME, features);
    }

    public SeriesWSService(URL wsdlLocation) {
        super(wsdlLocation, SERIESWSSERVICE_QNAME);
    }

    public SeriesWSService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERIESWSSERVICE_QNAME, features);
    }

    public SeriesWSService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SeriesWSService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SeriesWS
     */
    @WebEndpoint(name = "SeriesWSPort")
    public SeriesWS getSeriesWSPort() {
        // The port QName must name a port in the WSDL's service, or getPort throws
        // WebServiceException.
        return super.getPort(new QName("http://at.gov.pt/", "SeriesWSPort"), SeriesWS.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SeriesWS
     */
    @WebEndpoint(name = "SeriesWSPort")
    public SeriesWS getSeriesWSPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://at.gov.pt/", "SeriesWSPort"), SeriesWS.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same stored exception instance is thrown on every call, so each failed construction
        // carries the original MalformedURLException as its cause.
        if (SERIESWSSERVICE_EXCEPTION!= null) {
            throw SERIESWSSERVICE_EXCEPTION;
        }
        return SERIESWSSERVICE_WSDL_LOCATION;
    }

}
