(ns ring.adapter.jetty9.servlet
  "Turns a servlet request into a Ring request map, and writes a Ring response
  map to a servlet response; shared by the sync and async handlers."
  (:require [clojure.java.io :as io]
            [clojure.string :as string])
  (:import [clojure.lang ISeq]
           [jakarta.servlet.http HttpServletRequest HttpServletResponse]
           [java.io File InputStream]
           [java.util Locale]))

(defn- get-headers
  "A map from each lower-cased header name to its values joined with \",\"."
  [^HttpServletRequest request]
  (reduce (fn [headers ^String name]
            (assoc headers
                   (.toLowerCase name Locale/ENGLISH)
                   (string/join "," (enumeration-seq (.getHeaders request name)))))
          {}
          (enumeration-seq (.getHeaderNames request))))

(defn- get-content-length [^HttpServletRequest request]
  (let [length (.getContentLengthLong request)]
    (when (>= length 0) length)))

(defn- get-client-cert [^HttpServletRequest request]
  (first (.getAttribute request "jakarta.servlet.request.X509Certificate")))

(defn build-request-map
  "The Ring request map of a servlet request."
  [^HttpServletRequest request]
  {:server-port        (.getServerPort request)
   :server-name        (.getServerName request)
   :remote-addr        (.getRemoteAddr request)
   :uri                (.getRequestURI request)
   :query-string       (.getQueryString request)
   :scheme             (keyword (.getScheme request))
   :request-method     (keyword (.toLowerCase (.getMethod request) Locale/ENGLISH))
   :protocol           (.getProtocol request)
   :headers            (get-headers request)
   :content-type       (.getContentType request)
   :content-length     (get-content-length request)
   :character-encoding (.getCharacterEncoding request)
   :ssl-client-cert    (get-client-cert request)
   :body               (.getInputStream request)})

(defn- set-headers
  "Sets a header for each string value, and adds one header line for each
  element of a collection value."
  [^HttpServletResponse response headers]
  (doseq [[^String key value] headers]
    (if (string? value)
      (.setHeader response key value)
      (doseq [^String element value]
        (.addHeader response key element))))
  (when-let [content-type (get headers "Content-Type")]
    (.setContentType response content-type)))

(defn- get-writer
  "The response's writer; it writes UTF-8 unless the Content-Type names a charset
  (the servlet default, ISO-8859-1, would lose every other character)."
  [^HttpServletResponse response]
  (when-not (some->> (.getContentType response) (re-find #"(?i)charset="))
    (.setCharacterEncoding response "UTF-8"))
  (.getWriter response))

(defn- write-body [^HttpServletResponse response body]
  (when (some? body)
    (condp instance? body
      String      (doto (get-writer response)
                    (.print ^String body)
                    (.flush))
      ISeq        (let [writer (get-writer response)]
                    (doseq [chunk body]
                      (.print writer (str chunk)))
                    (.flush writer))
      File        (io/copy body (.getOutputStream response))
      InputStream (with-open [^InputStream stream body]
                    (io/copy stream (.getOutputStream response))))))

(defn update-servlet-response
  "Writes the status, headers and body of a Ring response map to a servlet response."
  [^HttpServletResponse response {:keys [status headers body]}]
  (when status
    (.setStatus response status))
  (set-headers response headers)
  (write-body response body))

(defn send-error
  "Answers 500 with the message of a throwable."
  [^HttpServletResponse response ^Throwable error]
  (.sendError response 500 (.getMessage error)))
