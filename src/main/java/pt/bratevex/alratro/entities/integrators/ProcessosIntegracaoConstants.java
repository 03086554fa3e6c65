/*
 * Holds the string codes stored and compared by the integration-process code, grouped by the field
 * they belong to. Values are unique only within a group: "C" is used by estado, ambito, tipo and
 * conta corrente, and "F" by both estado and tipo.
 */
package pt.bratevex.alratro.entities.integrators;

/**
 * Constantes do domínio	
 * 
 *
 */
public abstract class ProcessosIntegracaoConstants {
	
	/* TIPO INTEGRADOR*/	
	public static final	String CONFIG_INT_FATURACAO_ELETRONICA_ID 		= "1";
	/**
	 * Each id must equal a configProcInt id, because getIntegratorID is filtered against that
	 * column.
	 */
	public static final	String CONFIG_INT_ESPAP_IFCR_ID  				= "2";
	public static final	String CONFIG_INT_ESPAP_CREATE_CLIENT_ID 		= "3";
	
	/* ESTADOS */
	public static final String ESTADO_POR_ENVIAR 		= "PE";
	/**
	 * Stored in the process estado column. ES and PS are not offered in
	 * GestaoProcessosIntegracao's state list or its decode.
	 */
	public static final String MARCADO_PARA_ENVIO 		= "ME";
	public static final String ESTADO_ENVIADO 			= "E";
	public static final String ESTADO_AGUARDA_RESPOSTA 	= "AR";
	public static final String ESTADO_FALHOU 			= "F";
	public static final String ESTADO_PROCESSADO 		= "P";
	public static final String ESTADO_CANCELADO 		= "C";
	public static final String ESTADO_ERRO_SISTEMA 		= "ES";
	public static final String ESTADO_PEDIDO_STATUS 	= "PS";
	
	/* RESPOSTA ESPAP */
	public static final String ESTADO_ESPAP_ACCEPTED = "ACCEPTED";
	public static final String ESTADO_ESPAP_ERROR 	 = "ERROR";
	
	/* AMBITO */
	public static final String AMBITO_CRIAR  = "C";
	/**
	 * Matched against the process ambito column, and used as message keys for their labels.
	 */
	public static final String AMBITO_ANULAR = "A";
	public static final String AMBITO_PAGAR  = "P";
	
	/* TIPO DOCUMENTO */
	public static final String TIPO_FATURA 		 = "F";
	/**
	 * F and NC also appear as literals in the grid's SQL filter, so changing them means changing
	 * that SQL too.
	 */
	public static final String TIPO_NOTA_CREDITO = "NC";
	public static final String TIPO_CLIENTE 	 = "C";
	
	/* CONTA CORRENTE */
	public static final String CONTA_CORRENTE_CANDIDATO = "C";
	public static final String CONTA_CORRENTE_ALUNO 	= "A";
	public static final String CONTA_CORRENTE_ENTIDADE  = "E";
	
	/* FORMA ENVIO */
	public static final String FORMA_ENVIO_NONE 			= "NONE";
	/**
	 * NONE is also written literally into a grid SQL filter.
	 */
	public static final String FORMA_ENVIO_EMAIL 			= "EMAIL";
	public static final String FORMA_ENVIO_BROKER_ESPAP 	= "BROKER_ESPAP";
	public static final String FORMA_ENVIO_GENERATE_CIUSPT 	= "GENERATE_CIUSPT";
	public static final String FORMA_ENVIO_BROKER_SAPHETY 	= "BROKER_SAPHETY";
	
	/* EMAIL - ESCOLHA*/
	public static final String EMAIL_SO_EMAIL_INSTITUCIONAL 			= "SI";
	public static final String EMAIL_SO_EMAIL_PESSOAL 	 				= "SP";
	public static final String EMAIL_INSTITUCIONAL_SE_NAO_EXISTIR_PESSOAL 	= "IDP";
	public static final String EMAIL_PESSOAL_SE_NAO_EXISTIR_INSTITUCIONAL 	= "PDI";
	public static final String EMAIL_INSTITUCIONAL_E_EMAIL_PESSOAL 			= "PI";
	
}
