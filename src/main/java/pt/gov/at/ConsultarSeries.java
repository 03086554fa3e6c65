/*
 * JAXB request body for consultarSeries. Its nine filters are read through direct field access and
 * emitted in propOrder sequence.
 */
package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Request wrapper of consultarSeries; every filter is optional and a null one is left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "consultarSeries", propOrder = {
    "serie", "tipoSerie", "classeDoc", "tipoDoc", "codValidacaoSerie", "dataRegistoDe", "dataRegistoAte", "estado", "meioProcessamento"
})
public class ConsultarSeries {

    // Unlike the anularSerie fields, none of these carries required = true, so the schema lets
    // each element be absent.
    protected String serie;
    protected String tipoSerie;
    protected String classeDoc;
    protected String tipoDoc;
    protected String codValidacaoSerie;
    // Lower bound of the registration-date filter, declared as an xs:date.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataRegistoDe;
    // Upper bound of the same filter, also declared as an xs:date.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataRegistoAte;
    protected String estado;
    protected String meioProcessamento;

}
