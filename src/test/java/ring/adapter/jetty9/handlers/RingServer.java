package ring.adapter.jetty9.handlers;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;

import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;

/* A Jetty Server on a free loopback port with the given handler, and an HTTP client for it. */
final class RingServer implements AutoCloseable {
	private static final IFn EVAL = Clojure.var("clojure.core", "eval");
	private static final IFn READ_STRING = Clojure.var("clojure.core", "read-string");

	/**
	 * Port 0 lets the operating system choose a free port, and port() reads the real one back
	 * after start.
	 */
	private final Server server = new Server(new InetSocketAddress("127.0.0.1", 0));
	/**
	 * HTTP/1.1 is fixed because SyncProxyHandlerTest asserts that :protocol is "HTTP/1.1".
	 */
	private final HttpClient client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	RingServer(Handler handler) throws Exception {
		server.setHandler(handler);
		server.start();
	}

	/* Evaluates Clojure source, such as a Ring handler's (fn ...) form. */
	static Object eval(String source) {
		// read-string parses the text into a form, and eval compiles and runs it, so "(fn ...)"
		// yields a callable IFn.
		return EVAL.invoke(READ_STRING.invoke(source));
	}

	static IFn fn(String source) {
		return (IFn) eval(source);
	}

	static IPersistentMap options(String source) {
		return (IPersistentMap) eval(source);
	}

	/**
	 * The key is interned as a keyword, so get(map, "uri") finds :uri.
	 */
	static Object get(Object map, String key) {
		return ((IPersistentMap) map).valAt(Keyword.intern(key));
	}

	int port() {
		// The Server(InetSocketAddress) constructor creates this single connector, and its local
		// port is known only once the server has started.
		return ((ServerConnector) server.getConnectors()[0]).getLocalPort();
	}

	HttpRequest.Builder request(String pathAndQuery) {
		return HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port() + pathAndQuery));
	}

	HttpResponse<String> send(HttpRequest.Builder request) throws Exception {
		return client.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	HttpResponse<String> get(String pathAndQuery) throws Exception {
		return send(request(pathAndQuery));
	}

	@Override
	public void close() throws Exception {
		server.stop();
	}
}
