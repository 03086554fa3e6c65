/*
 * Holds the six values of a finalizarSerie call as the JAXB request wrapper. It has no accessors,
 * so JAXB reads and writes the fields directly and emits them in the propOrder sequence.
 */
package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of finalizarSerie.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "finalizarSerie", propOrder = {
    "serie", "classeDoc", "tipoDoc", "codValidacaoSerie", "seqUltimoDocEmitido", "justificacao"
})
public class FinalizarSerie {

    @XmlElement(required = true)
    protected String serie;
    @XmlElement(required = true)
    protected String classeDoc;
    @XmlElement(required = true)
    protected String tipoDoc;
    @XmlElement(required = true)
    protected String codValidacaoSerie;
    protected int seqUltimoDocEmitido;
    // Not marked required, unlike the first four fields; when it is null JAXB leaves the element
    // out.
    protected String justificacao;

}
