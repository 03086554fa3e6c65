/*
 * JAXB request body for anularSerie, read field by field. The element order in the XML follows the
 * propOrder list, not the field order.
 */
package pt.gov.at;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of anularSerie.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anularSerie", propOrder = {
    "serie", "classeDoc", "tipoDoc", "codValidacaoSerie", "motivo", "declaracaoNaoEmissao"
})
public class AnularSerie {

    @XmlElement(required = true)
    protected String serie;
    @XmlElement(required = true)
    protected String classeDoc;
    @XmlElement(required = true)
    protected String tipoDoc;
    @XmlElement(required = true)
    protected String codValidacaoSerie;
    @XmlElement(required = true)
    protected String motivo;
    // A primitive boolean is never null, so it is always written and is false unless set.
    protected boolean declaracaoNaoEmissao;

}
