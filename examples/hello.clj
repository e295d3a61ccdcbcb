;; Starts two Jetty servers: one whose handler is a SyncProxyHandler on PORT
;; (the first argument, default 3000), and one whose handler is an
;; AsyncProxyHandler on PORT + 1. Each answers with the request's method, URI
;; and query string. Runs until stopped.
(import '[org.eclipse.jetty.server Server]
        '[ring.adapter.jetty9.handlers AsyncProxyHandler SyncProxyHandler])

(defn describe [request]
  (str (name (:request-method request)) " " (:uri request)
       (when-let [query (:query-string request)] (str "?" query)) "\n"))

(defn handler [request]
  {:status 200
   :headers {"Content-Type" "text/plain"}
   :body (str "sync: " (describe request))})

(defn async-handler [request respond _raise]
  (future
    (respond {:status 200
              :headers {"Content-Type" "text/plain"}
              :body (str "async: " (describe request))})))

(let [port (Integer/parseInt (or (first *command-line-args*) "3000"))
      sync-server (doto (Server. port)
                    (.setHandler (SyncProxyHandler. handler {}))
                    (.start))]
  (doto (Server. (inc port))
    (.setHandler (AsyncProxyHandler. async-handler {}))
    (.start))
  (println (str "sync on port " port ", async on port " (inc port)))
  (.join sync-server))
