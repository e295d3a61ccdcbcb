/*
 * Checks that AsyncProxyHandler serves a Ring handler taking request, respond and raise over real
 * HTTP through RingServer. The first test answers from a future on another thread. The second
 * expects a server error from each of three cases: raise, a response whose file body does not
 * exist, and a request that is never answered. It then checks that a later request still succeeds.
 */
package ring.adapter.jetty9.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static ring.adapter.jetty9.handlers.RingServer.fn;
import static ring.adapter.jetty9.handlers.RingServer.options;

import clojure.lang.PersistentHashMap;

import java.net.http.HttpResponse;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class AsyncProxyHandlerTest {

	@Test
	void respondsFromAnotherThread() throws Exception {
		AsyncProxyHandler handler = new AsyncProxyHandler(
				fn("(fn [req respond raise]"
						+ " (future (respond {:status 200 :headers {\"Content-Type\" \"text/plain\"}"
						+ "                   :body (str \"later \" (:uri req))})))"),
				PersistentHashMap.EMPTY);
		try (RingServer server = new RingServer(handler)) {
			HttpResponse<String> response = server.get("/later");
			assertEquals(200, response.statusCode());
			assertEquals("later /later", response.body());
		}
	}

	@Test
	void raiseAFailedRespondAndTimeoutAnswerErrorsAndTheServerGoesOn() throws Exception {
		AsyncProxyHandler handler = new AsyncProxyHandler(
				fn("(fn [req respond raise]"
						+ " (case (:uri req)"
						+ "  \"/raise\" (future (raise (Exception. \"async broke\")))"
						+ "  \"/never\" nil"
						+ "  \"/missing\" (future (respond {:status 200 :body (java.io.File. \"no-such-file\")}))"
						+ "  (respond {:status 200 :body \"fine\"})))"),
				options("{:async-timeout 500}"));
		try (RingServer server = new RingServer(handler)) {
			HttpResponse<String> raised = server.get("/raise");
			assertEquals(500, raised.statusCode());
			assertTrue(raised.body().contains("async broke"), raised.body());

			// Here respond is called normally, so the failure can only come from writing the
			// missing file's body, and the error page names that file.
			HttpResponse<String> failed = server.get("/missing");
			assertEquals(500, failed.statusCode());
			assertTrue(failed.body().contains("no-such-file"), failed.body());

			long start = System.nanoTime();
			// The 10 second client limit stops a hang, and the check below wants an answer in
			// under 5 seconds, so the answer must come from the server's own timeout.
			HttpResponse<String> timedOut = server.send(server.request("/never").timeout(Duration.ofSeconds(10)));
			// Any status of 500 or above passes, since the test fixes only that a timeout is some
			// server error.
			assertTrue(timedOut.statusCode() >= 500, "status " + timedOut.statusCode());
			assertTrue(Duration.ofNanos(System.nanoTime() - start).toSeconds() < 5);

			HttpResponse<String> next = server.get("/next");
			assertEquals(200, next.statusCode());
			assertEquals("fine", next.body());
		}
	}
}
