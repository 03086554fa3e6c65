/*
 * Stand-in for the tax authority's series communication service (SeriesWS: registarSerie, consultarSeries, finalizarSerie,
 * anularSerie), a JAX-WS endpoint over HTTPS that demands a client certificate. Each request's WS-Security UsernameToken is
 * checked: the Nonce decrypted with the AT private key gives the AES key of the Password and Created, and the user and
 * password must be one of the users file. The series are kept in memory per taxpayer (the NIF before the "/" of the user).
 * Port and key stores in {dif.settings}/stubs/at.properties, users (user=password) in {dif.settings}/stubs/at-utilizadores.properties.
 * Start: java stubs.at.SeriesWSServer [port]; its URL is https://localhost:<port>/SeriesWSService.
 */
package stubs.at;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Resource;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.jws.WebService;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPHeader;
import javax.xml.ws.Endpoint;
import javax.xml.ws.ProtocolException;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import pt.gov.at.ConsultSeriesResp;
import pt.gov.at.OperationResultInfo;
import pt.gov.at.SeriesInfo;
import pt.gov.at.SeriesResp;
import pt.gov.at.SeriesWS;
import stubs.BrokerServer;

@WebService(endpointInterface = "pt.gov.at.SeriesWS", serviceName = "SeriesWSService", portName = "SeriesWSPort", targetNamespace = "http://at.gov.pt/")
public class SeriesWSServer implements SeriesWS {

    private static final String WSS = "http://schemas.xmlsoap.org/ws/2002/12/secext";
    private static final String NIF = "stubs.at.nif";

    /** A series as the service keeps it, with its taxpayer. */
    private static class Serie extends SeriesInfo {
        final String nif;

        Serie(String nif, String serie, String tipoSerie, String classeDoc, String tipoDoc, int numInicialSeq, XMLGregorianCalendar dataInicio,
                String meioProcessamento) throws Exception {
            this.nif = nif;
            this.serie = serie;
            this.tipoSerie = tipoSerie;
            this.classeDoc = classeDoc;
            this.tipoDoc = tipoDoc;
            this.numInicialSeq = numInicialSeq;
            this.dataInicioPrevUtiliz = dataInicio;
            this.seqUltimoDocEmitido = numInicialSeq - 1;
            this.meioProcessamento = meioProcessamento;
            this.codValidacaoSerie = UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase();
            this.dataRegisto = DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
            this.estado = "A";
        }

        boolean matches(String serie, String tipoSerie, String classeDoc, String tipoDoc, String codValidacaoSerie, String estado, String meioProcessamento) {
            return (serie == null || serie.equals(this.serie)) && (tipoSerie == null || tipoSerie.equals(this.tipoSerie))
                && (classeDoc == null || classeDoc.equals(this.classeDoc)) && (tipoDoc == null || tipoDoc.equals(this.tipoDoc))
                && (codValidacaoSerie == null || codValidacaoSerie.equals(this.codValidacaoSerie)) && (estado == null || estado.equals(this.estado))
                && (meioProcessamento == null || meioProcessamento.equals(this.meioProcessamento));
        }

        void change(String estado, int seqUltimoDocEmitido) {
            this.estado = estado;
            this.seqUltimoDocEmitido = seqUltimoDocEmitido;
        }
    }

    private final List<Serie> series = Collections.synchronizedList(new ArrayList<Serie>());
    private Properties settings;
    private Properties users;
    private HttpsServer server;
    private Endpoint endpoint;
    private Key privateKey;

    @Resource
    private WebServiceContext context;

    /** Starts on the given port (0: a free one), or on the settings' port when null. */
    public static SeriesWSServer start(Integer port) throws Exception {
        SeriesWSServer service = new SeriesWSServer();
        service.settings = BrokerServer.settings("at");
        service.users = BrokerServer.settings("at-utilizadores");
        KeyStore privateKeys = service.store("privateKeyStore");
        service.privateKey = privateKeys.getKey(privateKeys.aliases().nextElement(), service.settings.getProperty("privateKeyStorePassword").toCharArray());
        TrustManagerFactory clients = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        clients.init(service.store("trustStore"));
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(BrokerServer.keyManagers(service.settings), clients.getTrustManagers(), null);
        service.server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port != null ? port : Integer.parseInt(service.settings.getProperty("port"))), 0);
        service.server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters parameters) {
                SSLParameters ssl = getSSLContext().getDefaultSSLParameters();
                ssl.setNeedClientAuth(true);
                parameters.setSSLParameters(ssl);
            }
        });
        service.endpoint = Endpoint.create(service);
        List<Handler> handlers = new ArrayList<Handler>();
        handlers.add(service.new UsernameTokenCheck());
        service.endpoint.getBinding().setHandlerChain(handlers);
        service.endpoint.publish(service.server.createContext("/SeriesWSService"));
        service.server.start();
        return service;
    }

    public static void main(String[] args) throws Exception {
        SeriesWSServer server = start(args.length > 0 ? Integer.valueOf(args[0]) : null);
        System.out.println("AT series service stand-in at https://localhost:" + server.port() + "/SeriesWSService");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        endpoint.stop();
        server.stop(0);
    }

    /** The key store of the setting (a path), with the password of the setting name + "Password". */
    private KeyStore store(String name) throws Exception {
        return KeyStore.getInstance(new File(settings.getProperty(name)), settings.getProperty(name + "Password").toCharArray());
    }

    /** Checks each request's UsernameToken and keeps the taxpayer's NIF for the operation; a bad token is a SOAP fault. */
    private class UsernameTokenCheck implements SOAPHandler<SOAPMessageContext> {

        @Override
        public boolean handleMessage(SOAPMessageContext message) {
            if (Boolean.TRUE.equals(message.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY))) {
                return true;
            }
            try {
                SOAPHeader header = message.getMessage().getSOAPHeader();
                String user = text(header, "Username");
                Key aes = new SecretKeySpec(decrypt("RSA/ECB/PKCS1Padding", privateKey, text(header, "Nonce")), "AES");
                String password = new String(decrypt("AES/ECB/PKCS5Padding", aes, text(header, "Password")), StandardCharsets.UTF_8);
                Instant created = Instant.parse(new String(decrypt("AES/ECB/PKCS5Padding", aes, text(header, "Created")), StandardCharsets.UTF_8));
                if (password.equals(users.getProperty(user)) && Duration.between(created, Instant.now()).abs().toMinutes() <= 5) {
                    message.put(NIF, user.split("/")[0]);
                    message.setScope(NIF, MessageContext.Scope.APPLICATION);
                    return true;
                }
            } catch (Exception e) {
                // a missing or unreadable token is refused as a wrong one
            }
            throw new ProtocolException("Autenticação inválida: utilizador ou senha incorretos");
        }

        private String text(SOAPHeader header, String name) {
            return header.getElementsByTagNameNS(WSS, name).item(0).getTextContent().trim();
        }

        private byte[] decrypt(String transformation, Key key, String base64) throws GeneralSecurityException {
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(Base64.getDecoder().decode(base64));
        }

        @Override
        public boolean handleFault(SOAPMessageContext message) {
            return true;
        }

        @Override
        public void close(MessageContext message) {
        }

        @Override
        public Set<QName> getHeaders() {
            return Collections.emptySet();
        }
    }

    private String nif() {
        return (String) context.getMessageContext().get(NIF);
    }

    private static OperationResultInfo result(int code, String message) {
        return new OperationResultInfo() {
            {
                codResultOper = code;
                msgResultOper = message;
            }
        };
    }

    private static SeriesResp answer(int code, String message, SeriesInfo serie) {
        return new SeriesResp() {
            {
                infoResultOper = result(code, message);
                infoSerie = serie;
            }
        };
    }

    /** The taxpayer's first series of that code, type, validation code and state, or null. */
    private Serie find(String serie, String classeDoc, String tipoDoc, String codValidacaoSerie, String estado) {
        String nif = nif();
        synchronized (series) {
            return series.stream().filter(s -> s.nif.equals(nif) && s.matches(serie, null, classeDoc, tipoDoc, codValidacaoSerie, estado, null)).findFirst().orElse(null);
        }
    }

    @Override
    public SeriesResp registarSerie(String serie, String tipoSerie, String classeDoc, String tipoDoc, int numInicialSeq, XMLGregorianCalendar dataInicioPrevUtiliz,
            int numCertSWFatur, String meioProcessamento) {
        synchronized (series) {
            if (find(serie, null, tipoDoc, null, "A") != null || find(serie, null, tipoDoc, null, "F") != null) {
                return answer(4001, "Já existe uma série " + serie + " comunicada para o tipo de documento " + tipoDoc + ".", null);
            }
            if (numInicialSeq < 1) {
                return answer(4002, "O número inicial da sequência tem de ser maior que zero.", null);
            }
            if (LocalDate.of(dataInicioPrevUtiliz.getYear(), dataInicioPrevUtiliz.getMonth(), dataInicioPrevUtiliz.getDay()).isBefore(LocalDate.now())) {
                return answer(4003, "A data prevista de início de utilização não pode ser anterior à data da comunicação.", null);
            }
            try {
                Serie registered = new Serie(nif(), serie, tipoSerie, classeDoc, tipoDoc, numInicialSeq, dataInicioPrevUtiliz, meioProcessamento);
                series.add(registered);
                return answer(2001, "Serie registada com sucesso.", registered);
            } catch (Exception e) {
                return answer(5000, "Erro interno: " + e, null);
            }
        }
    }

    /**
     * This stub ignores the dataRegistoDe and dataRegistoAte arguments, so it returns every series
     * of the taxpayer that matches the other filters, whatever its registration date. The tax
     * authority's service limits the result to that date range.
     */
    @Override
    public ConsultSeriesResp consultarSeries(String serie, String tipoSerie, String classeDoc, String tipoDoc, String codValidacaoSerie,
            XMLGregorianCalendar dataRegistoDe, XMLGregorianCalendar dataRegistoAte, String estado, String meioProcessamento) {
        ConsultSeriesResp answer = new ConsultSeriesResp() {
            {
                infoResultOper = result(2002, "Consulta efetuada com sucesso.");
            }
        };
        String nif = nif();
        synchronized (series) {
            for (Serie s : series) {
                if (s.nif.equals(nif) && s.matches(serie, tipoSerie, classeDoc, tipoDoc, codValidacaoSerie, estado, meioProcessamento)) {
                    answer.getInfoSerie().add(s);
                }
            }
        }
        return answer;
    }

    @Override
    public SeriesResp finalizarSerie(String serie, String classeDoc, String tipoDoc, String codValidacaoSerie, int seqUltimoDocEmitido, String justificacao) {
        Serie found = find(serie, classeDoc, tipoDoc, codValidacaoSerie, null);
        if (found == null) {
            return answer(4004, "A série indicada não existe.", null);
        }
        if (!"A".equals(found.getEstado())) {
            return answer(4005, "A série não se encontra ativa.", null);
        }
        found.change("F", seqUltimoDocEmitido);
        return answer(2003, "Serie finalizada com sucesso.", found);
    }

    @Override
    public SeriesResp anularSerie(String serie, String classeDoc, String tipoDoc, String codValidacaoSerie, String motivo, boolean declaracaoNaoEmissao) {
        Serie found = find(serie, classeDoc, tipoDoc, codValidacaoSerie, null);
        if (found == null) {
            return answer(4004, "A série indicada não existe.", null);
        }
        if (!"A".equals(found.getEstado())) {
            return answer(4005, "A série não se encontra ativa.", null);
        }
        if (!declaracaoNaoEmissao) {
            return answer(4006, "Só é possível anular uma série com a declaração de não emissão de documentos.", null);
        }
        found.change("N", found.getSeqUltimoDocEmitido());
        return answer(2004, "Serie anulada com sucesso.", found);
    }
}
