package pt.gov.evrodor.auto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Start datetime reference date of the  forecast data
 * 
 * <p>Java class for ComparisonForecastIssueDateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComparisonForecastIssueDateType")
public class ComparisonForecastIssueDateType
    extends DateType
{


}
