/*
 * Carries the eight parameters of SeriesWS.registarSerie as the JAXB request wrapper, written in
 * the propOrder sequence. It has no accessors, so JAXB reaches the fields directly.
 */
package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request wrapper of registarSerie; JAX-WS fills the fields from the call's parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registarSerie", propOrder = {
    "serie", "tipoSerie", "classeDoc", "tipoDoc", "numInicialSeq", "dataInicioPrevUtiliz", "numCertSWFatur", "meioProcessamento"
})
public class RegistarSerie {

    @XmlElement(required = true)
    protected String serie;
    @XmlElement(required = true)
    protected String tipoSerie;
    @XmlElement(required = true)
    protected String classeDoc;
    @XmlElement(required = true)
    protected String tipoDoc;
    // numInicialSeq and numCertSWFatur are primitive ints, so they are always written, as 0 when
    // not given.
    protected int numInicialSeq;
    // Declared as an xs:date, unlike the xs:dateTime registration stamp in SeriesInfo.
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataInicioPrevUtiliz;
    protected int numCertSWFatur;
    @XmlElement(required = true)
    protected String meioProcessamento;

}
