package pt.bratevex.alratro.model;

import pt.bratevex.dif.model.dataset.IDataSet;
import pt.bratevex.dif.model.hibernate.HibernateDataSet;
import pt.bratevex.alratro.model.data.cxa.ConfigProcInt;
import pt.bratevex.alratro.model.data.cxa.Contascorrentes;
import pt.bratevex.alratro.model.data.cxa.Facturas;
import pt.bratevex.alratro.model.data.cxa.HistComunicSerieAt;
import pt.bratevex.alratro.model.data.cxa.HistProcessosInt;
import pt.bratevex.alratro.model.data.cxa.Ifinanceira;
import pt.bratevex.alratro.model.data.cxa.NotaCred;
import pt.bratevex.alratro.model.data.cxa.NumeracaoDoc;
import pt.bratevex.alratro.model.data.cxa.ProcessosInt;
import pt.bratevex.alratro.model.data.cxa.SeriesAt;
import pt.bratevex.alratro.model.data.cxa.TableEstadoSeriesAt;

/**
 * Data sets of the cxa schema; each call gives a data set over the current thread's session.
 */
public class CXADirectory {

	public IDataSet<ConfigProcInt> getConfigProcIntDataSet() {
		return new HibernateDataSet<ConfigProcInt>(ConfigProcInt.class);
	}

	public IDataSet<Contascorrentes> getContascorrentesDataSet() {
		return new HibernateDataSet<Contascorrentes>(Contascorrentes.class);
	}

	public IDataSet<Facturas> getFacturasDataSet() {
		return new HibernateDataSet<Facturas>(Facturas.class);
	}

	public IDataSet<HistComunicSerieAt> getHistComunicSerieAtDataSet() {
		return new HibernateDataSet<HistComunicSerieAt>(HistComunicSerieAt.class);
	}

	public IDataSet<HistProcessosInt> getHistProcessosIntDataSet() {
		return new HibernateDataSet<HistProcessosInt>(HistProcessosInt.class);
	}

	public IDataSet<Ifinanceira> getIfinanceiraDataSet() {
		return new HibernateDataSet<Ifinanceira>(Ifinanceira.class);
	}

	public IDataSet<NotaCred> getNotaCredDataSet() {
		return new HibernateDataSet<NotaCred>(NotaCred.class);
	}

	public IDataSet<NumeracaoDoc> getNumeracaoDocDataSet() {
		return new HibernateDataSet<NumeracaoDoc>(NumeracaoDoc.class);
	}

	public IDataSet<ProcessosInt> getProcessosIntDataSet() {
		return new HibernateDataSet<ProcessosInt>(ProcessosInt.class);
	}

	public IDataSet<SeriesAt> getSeriesAtDataSet() {
		return new HibernateDataSet<SeriesAt>(SeriesAt.class);
	}

	public IDataSet<TableEstadoSeriesAt> getTableEstadoSeriesAtDataSet() {
		return new HibernateDataSet<TableEstadoSeriesAt>(TableEstadoSeriesAt.class);
	}
}
