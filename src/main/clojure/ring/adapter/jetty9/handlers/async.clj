(ns ring.adapter.jetty9.handlers.async
  "The functions behind AsyncProxyHandler: it serves each request through an
  asynchronous Ring handler, which may respond or raise from any thread."
  (:require [ring.adapter.jetty9.servlet :as servlet])
  (:import [jakarta.servlet AsyncContext]
           [jakarta.servlet.http HttpServletRequest]
           [org.eclipse.jetty.server Request]
           [ring.adapter.jetty9.handlers AsyncProxyHandler]))

(defn -init [handler options]
  [[] {:handler handler :options options}])

(defn -doHandle [^AsyncProxyHandler this _target ^Request base-request ^HttpServletRequest request response]
  (let [{:keys [handler options]} (.state this)
        ^AsyncContext context (.startAsync request)]
    (when-let [timeout (:async-timeout options)]
      (.setTimeout context timeout))
    (handler (servlet/build-request-map request)
             (fn respond [response-map]
               (try
                 (servlet/update-servlet-response response response-map)
                 (catch Throwable error
                   (servlet/send-error response error))
                 (finally
                   (.complete context))))
             (fn raise [error]
               (servlet/send-error response error)
               (.complete context)))
    (.setHandled base-request true)))
