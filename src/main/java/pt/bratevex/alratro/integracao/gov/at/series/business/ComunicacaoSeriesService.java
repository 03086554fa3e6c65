/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package pt.bratevex.alratro.integracao.gov.at.series.business;

public class ComunicacaoSeriesService {

}
