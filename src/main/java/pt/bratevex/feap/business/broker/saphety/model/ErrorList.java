package pt.bratevex.feap.business.broker.saphety.model;

/**
 * One error of an asynchronous request's error list: its code and the field it concerns.
 */
public class ErrorList extends Error {
}
