package pt.bratevex.alratro.model.data;

/**
 * A node of an entity's FK() path builder: its toString() is the property path from the root entity
 * (empty at the root), as the data sets take it for joins, fields and filters.
 */
public class PropertyPath {

	private final String path;

	public PropertyPath(String path) {
		this.path = path;
	}

	/** The path of a property below this node, e.g. "contascorrentes.formaEnvio". */
	protected String path(String property) {
		return path.isEmpty() ? property : path + "." + property;
	}

	@Override
	public String toString() {
		return path;
	}
}
