/*
 * Drives SyncProxyHandler through a live RingServer with single-argument Ring handlers written in
 * Clojure. The tests check how an HTTP request becomes a Ring request map, how each body type and
 * multi-valued header is written back, and how a thrown exception becomes a 500 that leaves the
 * server usable.
 */
package ring.adapter.jetty9.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ring.adapter.jetty9.handlers.RingServer.fn;
import static ring.adapter.jetty9.handlers.RingServer.get;

import clojure.java.api.Clojure;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashMap;

import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;

class SyncProxyHandlerTest {

	@Test
	void servesEachRequestThroughTheRingHandler() throws Exception {
		SyncProxyHandler handler = new SyncProxyHandler(
				fn("(fn [req] {:status 200 :headers {\"Content-Type\" \"text/plain\"}"
						+ " :body (str (name (:request-method req)) \" \" (:uri req) \"?\" (:query-string req))})"),
				PersistentHashMap.EMPTY);
		try (RingServer server = new RingServer(handler)) {
			HttpResponse<String> response = server.get("/hello?name=ring");
			assertEquals(200, response.statusCode());
			assertEquals("get /hello?name=ring", response.body());
		}
	}

	@Test
	void buildsTheRequestMap() throws Exception {
		SyncProxyHandler handler = new SyncProxyHandler(
				fn("(fn [req] {:status 200 :body (pr-str (assoc (dissoc req :body) :body (slurp (:body req))))})"),
				PersistentHashMap.EMPTY);
		try (RingServer server = new RingServer(handler)) {
			Object post = Clojure.read(server.send(server.request("/items/1?x=1&y=2")
					.header("Content-Type", "text/plain; charset=UTF-8")
					.header("X-Multi", "a")
					.header("X-Multi", "b")
					.POST(HttpRequest.BodyPublishers.ofString("hello body"))).body());
			// The Clojure reader returns integers as Long, so the int port is widened before
			// comparing.
			assertEquals((long) server.port(), get(post, "server-port"));
			assertEquals("127.0.0.1", get(post, "server-name"));
			assertEquals("127.0.0.1", get(post, "remote-addr"));
			assertEquals("/items/1", get(post, "uri"));
			assertEquals("x=1&y=2", get(post, "query-string"));
			assertEquals(Keyword.intern("http"), get(post, "scheme"));
			assertEquals(Keyword.intern("post"), get(post, "request-method"));
			assertEquals("HTTP/1.1", get(post, "protocol"));
			// The two X-Multi values arrive joined with a comma under the lowercase header name
			// "x-multi".
			assertEquals("a,b", ((IPersistentMap) get(post, "headers")).valAt("x-multi"));
			assertEquals("text/plain; charset=UTF-8", get(post, "content-type"));
			// "hello body" is 10 bytes, which is the length the client sends.
			assertEquals(10L, get(post, "content-length"));
			// The encoding is taken from the charset parameter of Content-Type.
			assertEquals("UTF-8", get(post, "character-encoding"));
			assertNull(get(post, "ssl-client-cert"));
			assertEquals("hello body", get(post, "body"));

			Object plainGet = Clojure.read(server.get("/").body());
			// A bare GET has no query and no body, so both keys come back nil rather than empty.
			assertNull(get(plainGet, "query-string"));
			assertNull(get(plainGet, "content-length"));
			assertEquals(Keyword.intern("get"), get(plainGet, "request-method"));
		}
	}

	@Test
	void writesEachBodyTypeAndMultiValuedHeaders() throws Exception {
		// The closed atom is shared by all requests, so /closed can show whether the /stream body
		// was closed.
		SyncProxyHandler handler = new SyncProxyHandler(fn(
				"(let [closed (atom false)]"
				+ " (fn [req]"
				+ "  (case (:uri req)"
				+ "   \"/string\" {:status 201 :headers {\"Content-Type\" \"text/plain\" \"X-Multi\" [\"a\" \"b\"]} :body \"t\u00e9xt \u2713\"}"
				+ "   \"/seq\" {:status 200 :body (seq [\"a\" 1 :b \" \u2713\"])}"
				+ "   \"/file\" {:status 200 :body (doto (java.io.File/createTempFile \"ring\" \".txt\") (.deleteOnExit) (spit \"file bytes\"))}"
				+ "   \"/stream\" {:status 200 :body (proxy [java.io.ByteArrayInputStream] [(.getBytes \"stream bytes\")]"
				+ "                                     (close [] (reset! closed true) (proxy-super close)))}"
				+ "   \"/closed\" {:status 200 :body (str @closed)}"
				+ "   \"/nil\" {:status 204 :headers {\"X-Empty\" \"yes\"}})))"),
				PersistentHashMap.EMPTY);
		try (RingServer server = new RingServer(handler)) {
			HttpResponse<String> string = server.get("/string");
			assertEquals(201, string.statusCode());
			// The non-ASCII characters must survive the trip as the same text the client decodes.
			assertEquals("t\u00e9xt \u2713", string.body());
			// A vector header value is sent as separate header lines, not one joined value.
			assertEquals(List.of("a", "b"), string.headers().allValues("X-Multi"));
			assertTrue(string.headers().firstValue("Content-Type").orElse("").startsWith("text/plain"));

			// The elements are written one after another as text: "a", 1, :b and " ✓" give "a1:b
			// ✓".
			assertEquals("a1:b \u2713", server.get("/seq").body());
			assertEquals("file bytes", server.get("/file").body());
			// This order matters: /closed is read before and after /stream, which shows the input
			// stream is closed once it has been written.
			assertEquals("false", server.get("/closed").body());
			assertEquals("stream bytes", server.get("/stream").body());
			assertEquals("true", server.get("/closed").body());

			// A response map with no :body gives an empty body but still sends its status and
			// headers.
			HttpResponse<String> nil = server.get("/nil");
			assertEquals(204, nil.statusCode());
			assertEquals("", nil.body());
			assertEquals("yes", nil.headers().firstValue("X-Empty").orElse(null));
		}
	}

	@Test
	void aThrowingHandlerAnswers500AndTheServerGoesOn() throws Exception {
		SyncProxyHandler handler = new SyncProxyHandler(
				fn("(fn [req] (if (= \"/boom\" (:uri req)) (throw (ex-info \"handler broke\" {})) {:status 200 :body \"fine\"}))"),
				PersistentHashMap.EMPTY);
		try (RingServer server = new RingServer(handler)) {
			HttpResponse<String> failed = server.get("/boom");
			assertEquals(500, failed.statusCode());
			// The 500 error page includes the exception's message, and the /next request then
			// proves the server keeps serving.
			assertTrue(failed.body().contains("handler broke"), failed.body());

			HttpResponse<String> next = server.get("/next");
			assertEquals(200, next.statusCode());
			assertEquals("fine", next.body());
		}
	}
}
