/**
 * Gives this package's JAXB elements the XML namespace SeriesWSService uses for its QNames.
 */
@XmlSchema(namespace = "http://at.gov.pt/")
package pt.gov.at;

import javax.xml.bind.annotation.XmlSchema;
