/*
 * Stands in for the database's PL/SQL functions (faturacao, calc and manu_cxa packages): static methods that
 * schema.sql declares as H2 aliases; each computes its answer from the tables through the session's connection.
 */
package pt.bratevex.dif.db;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DatabaseFunctions {

    private DatabaseFunctions() {
    }

    /**
     * faturacao.devolve_nr_documento: the number of a document as printed, the series of its numbering row
     * (financial institution, series, document type), "/", the number, e.g. "FT 2024A/15"; null without
     * number or numbering.
     */
    public static String devolveNrDocumento(Connection connection, Long idIfinanceira, Long idSerie, Long nrDocumento, String tipoDoc)
            throws SQLException {
        if (nrDocumento == null) {
            return null;
        }
        Object serie = single(connection, "select serie from cxa.t_numeracao_doc where id_ifinanceira = ? and id_serie = ? and tipo_doc = ?",
                idIfinanceira, idSerie, tipoDoc);
        return serie == null ? null : serie + "/" + nrDocumento;
    }

    /** calc.devolve_ds_natural: the name of a place (parish, municipality or district) of the administrative division. */
    public static String devolveDsNatural(Connection connection, String cdNatural) throws SQLException {
        return (String) single(connection, "select ds_natural from alratro.t_tbnatural where cd_natural = ?", cdNatural);
    }

    /** calc.distrito: the name of the district of a place, the place whose code is the first two digits of its code. */
    public static String distrito(Connection connection, String cdNatural) throws SQLException {
        if (cdNatural == null || cdNatural.length() < 2) {
            return null;
        }
        return devolveDsNatural(connection, cdNatural.substring(0, 2));
    }

    /** manu_cxa.arredonda_valor: an amount rounded (half up) to the decimal places of its currency. */
    public static BigDecimal arredondaValor(Connection connection, BigDecimal valor, String moeda) throws SQLException {
        if (valor == null) {
            return null;
        }
        Number decimais = (Number) single(connection, "select nr_decimais from cxa.t_tbmoedas where cd_moeda = ?", moeda);
        if (decimais == null) {
            throw new SQLException("Moeda desconhecida: " + moeda);
        }
        return valor.setScale(decimais.intValue(), RoundingMode.HALF_UP);
    }

    /**
     * manu_cxa.converte_moeda_ref_sum: an amount in a currency converted to the reference currency (the one whose
     * exchange rate is 1) by the currency's rate, rounded to the reference currency's decimal places.
     */
    public static BigDecimal converteMoedaRefSum(Connection connection, BigDecimal valor, String moeda) throws SQLException {
        if (valor == null) {
            return null;
        }
        BigDecimal cambio = (BigDecimal) single(connection, "select vl_cambio from cxa.t_tbmoedas where cd_moeda = ?", moeda);
        Number decimais = (Number) single(connection, "select min(nr_decimais) from cxa.t_tbmoedas where vl_cambio = 1");
        if (cambio == null || decimais == null) {
            throw new SQLException("Sem câmbio para a moeda de referência: " + moeda);
        }
        return valor.multiply(cambio).setScale(decimais.intValue(), RoundingMode.HALF_UP);
    }

    /** calc.devolve_ds_lectivo: the description of an academic year, e.g. "2023/2024" for "202324". */
    public static String devolveDsLectivo(Connection connection, String cdLectivo) throws SQLException {
        return (String) single(connection, "select ds_lectivo from alratro.t_tblectivo where cd_lectivo = ?", cdLectivo);
    }

    /** The first column of the first row of a query, or null when it finds no row. */
    private static Object single(Connection connection, String sql, Object... parameters) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                statement.setObject(i + 1, parameters[i]);
            }
            try (ResultSet result = statement.executeQuery()) {
                return result.next() ? result.getObject(1) : null;
            }
        }
    }
}
