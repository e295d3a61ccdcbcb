(ns ring.adapter.jetty9.handlers.sync
  "The functions behind SyncProxyHandler: it serves each request through a
  synchronous Ring handler."
  (:require [ring.adapter.jetty9.servlet :as servlet])
  (:import [org.eclipse.jetty.server Request]
           [ring.adapter.jetty9.handlers SyncProxyHandler]))

(defn -init [handler options]
  [[] {:handler handler :options options}])

(defn -doHandle [^SyncProxyHandler this _target ^Request base-request request response]
  (let [{:keys [handler]} (.state this)]
    (try
      (servlet/update-servlet-response response (handler (servlet/build-request-map request)))
      (catch Throwable error
        (servlet/send-error response error))
      (finally
        (.setHandled base-request true)))))
