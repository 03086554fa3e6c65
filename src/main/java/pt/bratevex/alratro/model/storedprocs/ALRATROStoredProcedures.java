package pt.bratevex.alratro.model.storedprocs;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import pt.bratevex.dif.model.hibernate.HibernateUtil;

/**
 * Calls to the ALRATRO database's stored functions.
 */
public class ALRATROStoredProcedures {

	/**
	 * The description of an academic year, from calc.devolve_ds_lectivo.
	 */
	public static String getAnoLectivoDescription(String codeLectivo) {
		// Runs on the current session's connection, so it sees that session's uncommitted work.
		return HibernateUtil.getSession().doReturningWork(connection -> {
			try (PreparedStatement statement = connection.prepareStatement("select calc.devolve_ds_lectivo(?) from dual")) {
				statement.setString(1, codeLectivo);
				try (ResultSet result = statement.executeQuery()) {
					// Returns null when there is no row, and also when the function returns null.
					return result.next() ? result.getString(1) : null;
				}
			}
		});
	}
}
