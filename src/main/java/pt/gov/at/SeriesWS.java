/*
 * Declares the four JAX-WS operations of the series service. Each takes its values as separate
 * parameters, which the runtime packs into the class named in @RequestWrapper, and it unpacks the
 * reply from the class named in @ResponseWrapper. registarSerie, finalizarSerie and anularSerie
 * return SeriesResp, while consultarSeries returns ConsultSeriesResp. After registration, a series
 * is identified by serie, classeDoc, tipoDoc and codValidacaoSerie, the four values that
 * SeriesInfo carries and that the finalize and annul calls pass back.
 */
package pt.gov.at;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Port of the tax authority's series communication service (document/literal wrapped).
 */
@WebService(name = "SeriesWS", targetNamespace = "http://at.gov.pt/")
public interface SeriesWS {

    @WebMethod
    @WebResult(name = "registarSerieResp", targetNamespace = "")
    @RequestWrapper(localName = "registarSerie", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.RegistarSerie")
    @ResponseWrapper(localName = "registarSerieResponse", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.RegistarSerieResponse")
    SeriesResp registarSerie(
        @WebParam(name = "serie", targetNamespace = "") String serie,
        @WebParam(name = "tipoSerie", targetNamespace = "") String tipoSerie,
        @WebParam(name = "classeDoc", targetNamespace = "") String classeDoc,
        @WebParam(name = "tipoDoc", targetNamespace = "") String tipoDoc,
        @WebParam(name = "numInicialSeq", targetNamespace = "") int numInicialSeq,
        @WebParam(name = "dataInicioPrevUtiliz", targetNamespace = "") XMLGregorianCalendar dataInicioPrevUtiliz,
        @WebParam(name = "numCertSWFatur", targetNamespace = "") int numCertSWFatur,
        @WebParam(name = "meioProcessamento", targetNamespace = "") String meioProcessamento);

    /**
     * Takes nine filter values, two of them registration dates named as the start and end of a
     * range. It returns ConsultSeriesResp rather than the SeriesResp of the other three
     * operations.
     */
    @WebMethod
    @WebResult(name = "consultarSeriesResp", targetNamespace = "")
    @RequestWrapper(localName = "consultarSeries", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.ConsultarSeries")
    @ResponseWrapper(localName = "consultarSeriesResponse", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.ConsultarSeriesResponse")
    ConsultSeriesResp consultarSeries(
        @WebParam(name = "serie", targetNamespace = "") String serie,
        @WebParam(name = "tipoSerie", targetNamespace = "") String tipoSerie,
        @WebParam(name = "classeDoc", targetNamespace = "") String classeDoc,
        @WebParam(name = "tipoDoc", targetNamespace = "") String tipoDoc,
        @WebParam(name = "codValidacaoSerie", targetNamespace = "") String codValidacaoSerie,
        @WebParam(name = "dataRegistoDe", targetNamespace = "") XMLGregorianCalendar dataRegistoDe,
        @WebParam(name = "dataRegistoAte", targetNamespace = "") XMLGregorianCalendar dataRegistoAte,
        @WebParam(name = "estado", targetNamespace = "") String estado,
        @WebParam(name = "meioProcessamento", targetNamespace = "") String meioProcessamento);

    /**
     * Takes the identifying values that a SeriesInfo holds, plus seqUltimoDocEmitido and
     * justificacao, mapped onto the fields of FinalizarSerie. seqUltimoDocEmitido is a primitive
     * int, so a caller cannot leave it out.
     */
    @WebMethod
    @WebResult(name = "finalizarSerieResp", targetNamespace = "")
    @RequestWrapper(localName = "finalizarSerie", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.FinalizarSerie")
    @ResponseWrapper(localName = "finalizarSerieResponse", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.FinalizarSerieResponse")
    SeriesResp finalizarSerie(
        @WebParam(name = "serie", targetNamespace = "") String serie,
        @WebParam(name = "classeDoc", targetNamespace = "") String classeDoc,
        @WebParam(name = "tipoDoc", targetNamespace = "") String tipoDoc,
        @WebParam(name = "codValidacaoSerie", targetNamespace = "") String codValidacaoSerie,
        @WebParam(name = "seqUltimoDocEmitido", targetNamespace = "") int seqUltimoDocEmitido,
        @WebParam(name = "justificacao", targetNamespace = "") String justificacao);

    /**
     * Identifies the series with the same four values as finalizarSerie, then adds motivo and the
     * primitive boolean declaracaoNaoEmissao, which is always sent.
     */
    @WebMethod
    @WebResult(name = "anularSerieResp", targetNamespace = "")
    @RequestWrapper(localName = "anularSerie", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.AnularSerie")
    @ResponseWrapper(localName = "anularSerieResponse", targetNamespace = "http://at.gov.pt/", className = "pt.gov.at.AnularSerieResponse")
    SeriesResp anularSerie(
        @WebParam(name = "serie", targetNamespace = "") String serie,
        @WebParam(name = "classeDoc", targetNamespace = "") String classeDoc,
        @WebParam(name = "tipoDoc", targetNamespace = "") String tipoDoc,
        @WebParam(name = "codValidacaoSerie", targetNamespace = "") String codValidacaoSerie,
        @WebParam(name = "motivo", targetNamespace = "") String motivo,
        @WebParam(name = "declaracaoNaoEmissao", targetNamespace = "") boolean declaracaoNaoEmissao);

}
