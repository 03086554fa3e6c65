/*
 * Maps one series record as the service returns it inside SeriesResp, and JAXB fills the fields
 * when unmarshalling. Getters expose only six values: serie, classeDoc, tipoDoc, the last sequence
 * number, the validation code and the state. Five of these (serie, classeDoc, tipoDoc,
 * codValidacaoSerie and seqUltimoDocEmitido) match the parameters that finalizarSerie takes, and
 * the first four also match those of anularSerie.
 */
package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * A series as the service records it; finalize and annul requests are built from one of these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SeriesInfo", propOrder = {
    "serie", "tipoSerie", "classeDoc", "tipoDoc", "numInicialSeq", "dataInicioPrevUtiliz", "seqUltimoDocEmitido", "meioProcessamento", "codValidacaoSerie", "dataRegisto", "estado"
})
public class SeriesInfo {

    @XmlElement(required = true)
    protected String serie;
    @XmlElement(required = true)
    protected String tipoSerie;
    @XmlElement(required = true)
    protected String classeDoc;
    @XmlElement(required = true)
    protected String tipoDoc;
    protected int numInicialSeq;
    @XmlElement(required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataInicioPrevUtiliz;
    // Primitive int, so getSeqUltimoDocEmitido returns 0 when the element is absent from the
    // reply.
    protected int seqUltimoDocEmitido;
    @XmlElement(required = true)
    protected String meioProcessamento;
    @XmlElement(required = true)
    protected String codValidacaoSerie;
    // The registration moment as an xs:dateTime, whereas dataInicioPrevUtiliz holds a date only.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataRegisto;
    @XmlElement(required = true)
    protected String estado;

    public String getSerie() {
        return serie;
    }

    public String getClasseDoc() {
        return classeDoc;
    }

    public String getTipoDoc() {
        return tipoDoc;
    }

    public int getSeqUltimoDocEmitido() {
        return seqUltimoDocEmitido;
    }

    public String getCodValidacaoSerie() {
        return codValidacaoSerie;
    }

    public String getEstado() {
        return estado;
    }

}
