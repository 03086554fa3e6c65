package pt.bratevex.alratro;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.UUID;
import java.util.stream.Stream;

import pt.bratevex.alratro.entities.integrators.faturacao_eletronica.objects.FaturacaoEletronicaConfiguration;
import pt.bratevex.dif.host.DIFHost;

/**
 * The framework host started in-process, as the README starts it, on a new in-memory database with the
 * sample data and on a copy of the sample settings; {@link #run(String)} answers what the host prints.
 */
public class HostSession {

	public final Path settings;

	private final ByteArrayOutputStream output = new ByteArrayOutputStream();

	private final DIFHost host;

	public HostSession() throws IOException {
		settings = Files.createTempDirectory("settings");
		Path sample = Paths.get("stubs/settings");
		try (Stream<Path> files = Files.walk(sample)) {
			// Files.walk gives each directory before its contents, and Files.copy of a directory
			// creates an empty one, so subdirectories exist before their files are copied.
			files.forEach(file -> copy(file, settings.resolve(sample.relativize(file).toString())));
		}
		System.setProperty("dif.settings", settings.toString());
		// A random name gives each session its own in-memory database, and DB_CLOSE_DELAY=-1 keeps
		// it alive between connections. Oracle mode lets tests run Oracle SQL such as
		// trunc(sysdate).
		System.setProperty("dif.db.url", "jdbc:h2:mem:" + UUID.randomUUID() + ";MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;DB_CLOSE_DELAY=-1");
		System.setProperty("dif.data", "stubs/db/sample-data.sql");
		// Dropping the cached configuration makes its next use read this session's settings copy.
		FaturacaoEletronicaConfiguration.instance = null;
		host = DIFHost.start(new PrintStream(output, true, StandardCharsets.UTF_8));
	}

	private static void copy(Path from, Path to) {
		try {
			// The walk's root resolves to the settings directory itself, which already exists.
			if (!Files.isDirectory(to)) {
				Files.copy(from, to);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs one host command and answers what it printed after the echo of the command. */
	public String run(String command) {
		output.reset();
		host.execute(command);
		String printed = output.toString(StandardCharsets.UTF_8);
		// Drops the echoed command line. With no newline, indexOf gives -1, so the whole output is
		// returned.
		return printed.substring(printed.indexOf('\n') + 1);
	}
}
