package vn.veltelix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.rules.ExternalResource;

/**
 * A rule that answers for the publisher's servers on this machine, port 80, which the URLs of the code use;
 * src/test/resources/hosts points their names here. Answers by path, 404 for any other, and keeps
 * each request as "METHOD /path?query body".
 */
public class TestServer extends ExternalResource {
	public final List<String> requests = new CopyOnWriteArrayList<>();
	final Map<String, byte[]> answers = new ConcurrentHashMap<>();
	/** The server answers once this is counted down, or after 5 s. */
	public volatile CountDownLatch hold = new CountDownLatch(0);
	HttpServer server;

	@Override
	protected void before() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", exchange -> {
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			requests.add((exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body).trim());
			try {
				hold.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new IOException(e);
			}
			byte[] answer = answers.get(exchange.getRequestURI().getPath());
			if (answer == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
			}
			exchange.close();
		});
		server.start();
	}

	public void answer(String path, String body) {
		answers.put(path, body.getBytes(StandardCharsets.UTF_8));
	}

	public void answer(String path, byte[] body) {
		answers.put(path, body);
	}

	/** The first request whose line starts with the given start, waiting for it. */
	public String request(String start) {
		String[] found = new String[1];
		waitFor(() -> requests.stream().filter(r -> r.startsWith(start)).peek(r -> found[0] = r)
				.findFirst().isPresent());
		return found[0];
	}

	@Override
	protected void after() {
		server.stop(0);
	}

	/** Runs the main looper's due work until the condition holds, for 10 s at most. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10_000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}
}
