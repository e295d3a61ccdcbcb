/*
 * Extends Jetty's ServletHandler so that each method it overrides is first offered to a Clojure
 * function in the ring.adapter.jetty9.handlers.async namespace, reached through a Var held in a
 * static field. Loading the class loads that namespace once, in the static initializer. Every
 * later call reads its Var again, so a function defined or redefined afterwards takes effect on
 * the next call. When the Var is unbound or holds nil, the inherited Jetty method runs instead.
 * Every overriding method passes this as the first argument and casts the function's result to the
 * Java return type. Construction goes through -init, whose second result element becomes the
 * public state field that those functions can read from the instance.
 */
package ring.adapter.jetty9.handlers;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletRegistration;
import jakarta.servlet.ServletSecurityElement;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.Collection;
import java.util.EnumSet;
import java.util.EventListener;
import java.util.List;
import java.util.Set;

import org.eclipse.jetty.http.pathmap.MappedResource;
import org.eclipse.jetty.http.pathmap.MatchedResource;
import org.eclipse.jetty.http.pathmap.PathSpec;
import org.eclipse.jetty.security.IdentityService;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.HandlerWrapper;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.FilterMapping;
import org.eclipse.jetty.servlet.ListenerHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.servlet.ServletMapping;
import org.eclipse.jetty.servlet.Source;
import org.eclipse.jetty.util.component.LifeCycle;

/*
 * ServletHandler whose methods delegate to the functions of the
 * ring.adapter.jetty9.handlers.async namespace when those are defined.
 */
public class AsyncProxyHandler extends ServletHandler {

    /**
     * Var.internPrivate finds or creates the namespace and the Var, leaving a new Var unbound.
     * Static field initializers run in textual order, so all of these Vars exist before the static
     * block loads the namespace. A later defn there then binds the same Var object held in the
     * field. A function the namespace never defines leaves its Var unbound, and the matching
     * method falls back to Jetty.
     */
    private static final Var init__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-init");

    /**
     * Only the static main method reads this Var; no instance method consults it.
     */
    private static final Var main__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-main");

    private static final Var stop__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-stop");

    private static final Var addFilterMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterMapping");

    private static final Var getChildHandlerByClass__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getChildHandlerByClass");

    private static final Var isStopped__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isStopped");

    private static final Var dumpObjects__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dumpObjects");

    private static final Var setMaxFilterChainsCacheSize__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setMaxFilterChainsCacheSize");

    private static final Var getCachedBeans__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getCachedBeans");

    private static final Var updateBean__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateBean");

    private static final Var newFilterHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-newFilterHolder");

    private static final Var isInitialized__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isInitialized");

    private static final Var addManaged__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addManaged");

    private static final Var containsServletHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-containsServletHolder");

    private static final Var updateMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateMappings");

    private static final Var doScope__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-doScope");

    private static final Var removeEventListener__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-removeEventListener");

    private static final Var getMaxFilterChainsCacheSize__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getMaxFilterChainsCacheSize");

    private static final Var isAllowDuplicateMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isAllowDuplicateMappings");

    private static final Var getFilterMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getFilterMappings");

    private static final Var getHandlers__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getHandlers");

    private static final Var getServer__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServer");

    private static final Var getIdentityService__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getIdentityService");

    private static final Var getServlet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServlet");

    private static final Var contains__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-contains");

    private static final Var setFilterMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setFilterMappings");

    private static final Var setBeans__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setBeans");

    private static final Var removeBean__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-removeBean");

    private static final Var prependFilterMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-prependFilterMapping");

    private static final Var addServletMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addServletMapping");

    private static final Var removeFilterHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-removeFilterHolder");

    /**
     * Generic fallback for all six addFilterWithMapping overloads, read only when the
     * overload-specific Var is unbound or nil. Its function therefore gets four arguments: this,
     * then a FilterHolder, Class or String, then the path spec, then an Integer or an EnumSet for
     * dispatches. It must tell these shapes apart by type.
     */
    private static final Var addFilterWithMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping");

    private static final Var expandChildren__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-expandChildren");

    private static final Var toString__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-toString");

    private static final Var setStartWithUnavailable__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setStartWithUnavailable");

    private static final Var isDumpable__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isDumpable");

    private static final Var getServletMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServletMappings");

    private static final Var doStop__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-doStop");

    private static final Var isStartWithUnavailable__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isStartWithUnavailable");

    private static final Var expandHandler__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-expandHandler");

    private static final Var newListenerHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-newListenerHolder");

    private static final Var getBeans__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getBeans");

    private static final Var getState__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getState");

    private static final Var dumpSelf__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dumpSelf");

    private static final Var setFilters__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setFilters");

    private static final Var addBean__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addBean");

    private static final Var setServlets__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setServlets");

    private static final Var getHandler__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getHandler");

    private static final Var destroy__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-destroy");

    private static final Var getHolderEntry__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getHolderEntry");

    private static final Var addListener__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addListener");

    private static final Var isStopping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isStopping");

    private static final Var isUnmanaged__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isUnmanaged");

    private static final Var removeFilterMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-removeFilterMapping");

    private static final Var getMappedServlet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getMappedServlet");

    private static final Var updateNameMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateNameMappings");

    private static final Var getFilters__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getFilters");

    private static final Var isStarted__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isStarted");

    private static final Var getChildHandlersByClass__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getChildHandlersByClass");

    private static final Var start__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-start");

    private static final Var invalidateChainsCache__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-invalidateChainsCache");

    private static final Var addServletWithMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addServletWithMapping");

    private static final Var getServletContextHandler__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServletContextHandler");

    private static final Var getContainedBeans__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getContainedBeans");

    private static final Var setListeners__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setListeners");

    private static final Var getFilter__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getFilter");

    private static final Var prependFilter__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-prependFilter");

    private static final Var updateBeans__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateBeans");

    private static final Var isAuto__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isAuto");

    /**
     * Generic fallback for the three dump overloads. Its function may be called with this alone,
     * with this and an Appendable, or with this, an Appendable and an indent String, so it must
     * accept all three arities.
     */
    private static final Var dump__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dump");

    private static final Var setHandler__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setHandler");

    private static final Var getServlets__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServlets");

    private static final Var setFilterChainsCached__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setFilterChainsCached");

    private static final Var getChildHandlers__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getChildHandlers");

    private static final Var getMatchedServlet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getMatchedServlet");

    private static final Var notFound__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-notFound");

    private static final Var initialize__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-initialize");

    private static final Var isStarting__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isStarting");

    private static final Var newServletHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-newServletHolder");

    private static final Var setServer__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setServer");

    private static final Var newFilterChain__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-newFilterChain");

    private static final Var setServletMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setServletMappings");

    private static final Var initializeHolders__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-initializeHolders");

    private static final Var clone__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-clone");

    private static final Var isRunning__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isRunning");

    private static final Var setEnsureDefaultServlet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setEnsureDefaultServlet");

    private static final Var manage__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-manage");

    private static final Var asPathSpec__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-asPathSpec");

    private static final Var isAvailable__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isAvailable");

    private static final Var doHandle__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-doHandle");

    private static final Var hashCode__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-hashCode");

    private static final Var isFilterChainsCached__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isFilterChainsCached");

    private static final Var setAllowDuplicateMappings__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setAllowDuplicateMappings");

    private static final Var isManaged__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isManaged");

    private static final Var addFilter__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilter");

    private static final Var getListeners__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getListeners");

    private static final Var isEnsureDefaultServlet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isEnsureDefaultServlet");

    private static final Var removeBeans__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-removeBeans");

    private static final Var doStart__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-doStart");

    private static final Var containsFilterHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-containsFilterHolder");

    private static final Var addEventListener__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addEventListener");

    private static final Var isFailed__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-isFailed");

    private static final Var setEventListeners__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setEventListeners");

    private static final Var dumpStdErr__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dumpStdErr");

    private static final Var insertHandler__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-insertHandler");

    private static final Var getFilterChain__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getFilterChain");

    private static final Var doError__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-doError");

    private static final Var equals__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-equals");

    private static final Var getServletMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServletMapping");

    private static final Var setServletSecurity__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-setServletSecurity");

    private static final Var getServletContext__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServletContext");

    private static final Var addServlet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addServlet");

    private static final Var unmanage__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-unmanage");

    private static final Var getEventListeners__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getEventListeners");

    private static final Var getBean__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getBean");

    /**
     * Overload-specific Var names append the simple parameter type names, joined by hyphens, to
     * the method name. This lets each Java overload have its own function ahead of the shared
     * generic one.
     */
    private static final Var updateBean__Object_Object__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateBean-Object-Object");

    private static final Var updateBean__Object_Object_boolean__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateBean-Object-Object-boolean");

    private static final Var addFilterWithMapping__FilterHolder_String_int__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping-FilterHolder-String-int");

    private static final Var addFilterWithMapping__FilterHolder_String_EnumSet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping-FilterHolder-String-EnumSet");

    private static final Var addFilterWithMapping__Class_String_int__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping-Class-String-int");

    private static final Var addFilterWithMapping__String_String_int__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping-String-String-int");

    private static final Var addFilterWithMapping__String_String_EnumSet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping-String-String-EnumSet");

    private static final Var addFilterWithMapping__Class_String_EnumSet__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilterWithMapping-Class-String-EnumSet");

    private static final Var getBeans__Class__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getBeans-Class");

    private static final Var getBeans__void__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getBeans-void");

    private static final Var addBean__Object_boolean__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addBean-Object-boolean");

    private static final Var addBean__Object__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addBean-Object");

    private static final Var addServletWithMapping__Class_String__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addServletWithMapping-Class-String");

    private static final Var addServletWithMapping__String_String__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addServletWithMapping-String-String");

    private static final Var addServletWithMapping__ServletHolder_String__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addServletWithMapping-ServletHolder-String");

    private static final Var getContainedBeans__Class_Collection__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getContainedBeans-Class-Collection");

    private static final Var getContainedBeans__Class__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getContainedBeans-Class");

    /**
     * Array parameter types appear in the Var name as the type followed by "<>", so Object[]
     * becomes "Object<>". The function has to be defined under exactly this name to be found.
     */
    private static final Var updateBeans__Object_LT__GT__Object_LT__GT___var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateBeans-Object<>-Object<>");

    private static final Var updateBeans__Collection_Collection__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-updateBeans-Collection-Collection");

    private static final Var dump__void__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dump-void");

    private static final Var dump__Appendable_String__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dump-Appendable-String");

    private static final Var dump__Appendable__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-dump-Appendable");

    private static final Var getServlets__Class__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServlets-Class");

    private static final Var getServlets__void__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-getServlets-void");

    private static final Var addFilter__FilterHolder__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilter-FilterHolder");

    private static final Var addFilter__FilterHolder_FilterMapping__var =
            Var.internPrivate("ring.adapter.jetty9.handlers.async", "-addFilter-FilterHolder-FilterMapping");

    /**
     * Element 1 of the -init result, fixed for the life of the instance. No method here reads it;
     * the Clojure functions receive the instance and can read it from there.
     */
    public final Object state;

    static {
        try {
            // Loads the namespace's code from the classpath, using the class loader of this class.
            // Its defn forms bind the Vars already interned in the fields above, so they are bound
            // before any instance exists.
            Util.loadWithClass(
                    "/ring/adapter/jetty9/handlers/async", ring.adapter.jetty9.handlers.AsyncProxyHandler.class);
        } catch (Throwable e) {
            // In a static initializer the JVM rethrows an Error unchanged and wraps any other
            // throwable in ExceptionInInitializerError. After such a failure, later uses of the
            // class fail with NoClassDefFoundError.
            throw sneakyThrow(e);
        }
    }

    /**
     * Passes the command-line strings to -main as a seq through applyTo. RT.seq of an empty array
     * gives null, which applyTo treats as a call with no arguments.
     */
    public static void main(String[] args) {
        Object target = main__var.isBound() ? main__var.get() : null;
        if (target != null) {
            ((IFn) target).applyTo(RT.seq(args));
        } else {
            // Unlike the instance methods, main has no inherited method to fall back on, so a
            // missing -main is an error.
            throw new UnsupportedOperationException("ring.adapter.jetty9.handlers.async/-main not defined");
        }
    }

    /**
     * Calling this(...) with initFields as its argument is the only way Java lets code run before
     * the superclass constructor. That is how -init sees the arguments before the ServletHandler
     * part of the object is built.
     */
    public AsyncProxyHandler(IFn async_fn,
                             IPersistentMap async_options) {
        this(initFields(async_fn, async_options));
    }

    /**
     * Receives the whole -init result. The superclass constructor takes no arguments, so element 0
     * of the pair is read in initFields but never passed on here.
     */
    private AsyncProxyHandler(Object fields) {
        super();
        // With an -init result of [nil {:k 1}], state becomes the map {:k 1}. A one-element vector
        // such as [nil] throws IndexOutOfBoundsException here, so -init must return at least two
        // elements.
        this.state = RT.nth(fields, 1);
    }

    // -init returns a [super-constructor-args state] pair and runs before the super constructor
    private static Object initFields(IFn async_fn,
                                     IPersistentMap async_options) {
        // There is no inherited fallback for -init, so an unbound or nil -init makes every
        // construction fail before the superclass constructor runs.
        Object target = init__var.isBound() ? init__var.get() : null;
        if (target == null) {
            throw new UnsupportedOperationException("ring.adapter.jetty9.handlers.async/-init not defined");
        }
        // Gets the two constructor arguments exactly as given, without this, because no instance
        // exists yet.
        Object fields = ((IFn) target).invoke(async_fn, async_options);
        // The result is discarded. The call only forces element 0 to be readable, so an empty
        // vector or a non-indexable value fails here rather than later.
        RT.nth(fields, 0);
        return fields;
    }

    /**
     * A -isStopping function must return a java.lang.Boolean. The cast to boolean unboxes, so nil
     * throws NullPointerException and any other type throws ClassCastException.
     */
    public boolean isStopping() {
        Object target = isStopping__var.isBound() ? isStopping__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isStopping();
    }

    /**
     * The function must return a real Handler[] array, for example one built with into-array. A
     * Clojure vector fails this array cast with ClassCastException.
     */
    public Handler[] getHandlers() {
        Object target = getHandlers__var.isBound() ? getHandlers__var.get() : null;
        if (target != null) {
            return (Handler[])((IFn) target).invoke(this);
        }
        return super.getHandlers();
    }

    /**
     * The function's return value is ignored, and the inherited expandChildren is skipped
     * entirely. The function alone is then responsible for adding to list.
     */
    public void expandChildren(List list,
                               Class byClass) {
        Object target = expandChildren__var.isBound() ? expandChildren__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, list, byClass);
            return;
        }
        super.expandChildren(list, byClass);
    }

    /**
     * Tries -addFilterWithMapping-FilterHolder-String-int first, then the generic
     * -addFilterWithMapping. The int reaches Clojure boxed as an Integer. With only the generic
     * function defined, a call with dispatches 1 invokes it with this, holder, pathSpec and
     * Integer 1, and its result is ignored.
     */
    public void addFilterWithMapping(FilterHolder holder,
                                     String pathSpec,
                                     int dispatches) {
        Object target = addFilterWithMapping__FilterHolder_String_int__var.isBound()
                ? addFilterWithMapping__FilterHolder_String_int__var.get() : null;
        if (target == null) {
            target = addFilterWithMapping__var.isBound() ? addFilterWithMapping__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, holder, pathSpec, dispatches);
            return;
        }
        super.addFilterWithMapping(holder, pathSpec, dispatches);
    }

    /**
     * The result is cast to Handler. A nil result passes the cast and is returned to the caller as
     * null.
     */
    public Handler getChildHandlerByClass(Class byclass) {
        Object target = getChildHandlerByClass__var.isBound() ? getChildHandlerByClass__var.get() : null;
        if (target != null) {
            return (Handler)((IFn) target).invoke(this, byclass);
        }
        return super.getChildHandlerByClass(byclass);
    }

    /**
     * The boolean is boxed to Boolean for the function. The inherited setter runs only when no
     * function is found, so a defined function replaces it outright.
     */
    public void setStartWithUnavailable(boolean start) {
        Object target = setStartWithUnavailable__var.isBound() ? setStartWithUnavailable__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, start);
            return;
        }
        super.setStartWithUnavailable(start);
    }

    /**
     * Same Boolean rule as the other predicates: the function must return true or false as a
     * Boolean, never nil.
     */
    public boolean containsFilterHolder(FilterHolder holder) {
        Object target = containsFilterHolder__var.isBound() ? containsFilterHolder__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, holder);
        }
        return super.containsFilterHolder(holder);
    }

    /**
     * The parameter named target holds the request target string, so the looked-up function goes
     * into a local named fn. The try covers both branches, so exceptions from the function or from
     * the inherited doError, checked ones included, leave through sneakyThrow without being
     * wrapped.
     */
    public void doError(String target,
                        Request baseRequest,
                        HttpServletRequest request,
                        HttpServletResponse response) {
        try {
            Object fn = doError__var.isBound() ? doError__var.get() : null;
            if (fn != null) {
                ((IFn) fn).invoke(this, target, baseRequest, request, response);
                return;
            }
            super.doError(target, baseRequest, request, response);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Prefers -addBean-Object-boolean, then -addBean. The generic function is shared with
     * addBean(Object), so it may be called with two or three arguments, and both cases need a
     * Boolean result.
     */
    public boolean addBean(Object bean,
                           boolean managed) {
        Object target = addBean__Object_boolean__var.isBound() ? addBean__Object_boolean__var.get() : null;
        if (target == null) {
            target = addBean__var.isBound() ? addBean__var.get() : null;
        }
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, bean, managed);
        }
        return super.addBean(bean, managed);
    }

    /**
     * A Clojure vector or list passes this cast because both implement java.util.List, unlike the
     * array-returning methods.
     */
    public List getEventListeners() {
        Object target = getEventListeners__var.isBound() ? getEventListeners__var.get() : null;
        if (target != null) {
            return (List)((IFn) target).invoke(this);
        }
        return super.getEventListeners();
    }

    /**
     * The int limit reaches the function boxed as an Integer, and the function's return value is
     * discarded.
     */
    public void setMaxFilterChainsCacheSize(int maxFilterChainsCacheSize) {
        Object target = setMaxFilterChainsCacheSize__var.isBound() ? setMaxFilterChainsCacheSize__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, maxFilterChainsCacheSize);
            return;
        }
        super.setMaxFilterChainsCacheSize(maxFilterChainsCacheSize);
    }

    /**
     * The result is returned uncast as Object, so the function may return anything. Callers that
     * expect an instance of beanClass do their own cast.
     */
    public Object getBean(Class beanClass) {
        Object target = getBean__var.isBound() ? getBean__var.get() : null;
        if (target != null) {
            return ((IFn) target).invoke(this, beanClass);
        }
        return super.getBean(beanClass);
    }

    /**
     * The result is cast to MappedResource; nil comes back as null.
     */
    public MappedResource getHolderEntry(String pathInContext) {
        Object target = getHolderEntry__var.isBound() ? getHolderEntry__var.get() : null;
        if (target != null) {
            return (MappedResource)((IFn) target).invoke(this, pathInContext);
        }
        return super.getHolderEntry(pathInContext);
    }

    /**
     * When -destroy is defined, the inherited destroy does not run at all.
     */
    public void destroy() {
        Object target = destroy__var.isBound() ? destroy__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this);
            return;
        }
        super.destroy();
    }

    /**
     * Prefers -addServletWithMapping-Class-String, then the generic -addServletWithMapping. The
     * generic function is shared by three overloads with first arguments Class, String or
     * ServletHolder. The ServletHolder overload ignores its result, while this one and the String
     * one cast it to ServletHolder.
     */
    public ServletHolder addServletWithMapping(Class servlet,
                                               String pathSpec) {
        Object target = addServletWithMapping__Class_String__var.isBound()
                ? addServletWithMapping__Class_String__var.get() : null;
        if (target == null) {
            target = addServletWithMapping__var.isBound() ? addServletWithMapping__var.get() : null;
        }
        if (target != null) {
            return (ServletHolder)((IFn) target).invoke(this, servlet, pathSpec);
        }
        return super.addServletWithMapping(servlet, pathSpec);
    }

    /**
     * The predicate result must be a Boolean. It gets the object being considered as its second
     * argument.
     */
    public boolean isDumpable(Object o) {
        Object target = isDumpable__var.isBound() ? isDumpable__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, o);
        }
        return super.isDumpable(o);
    }

    /**
     * Same Boolean requirement: true or false as a Boolean. It gets the bean being asked about as
     * its second argument.
     */
    public boolean isManaged(Object bean) {
        Object target = isManaged__var.isBound() ? isManaged__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, bean);
        }
        return super.isManaged(bean);
    }

    /**
     * Lifecycle state query; like isStarted, isRunning and the others, it can be answered by the
     * function independently of the inherited lifecycle state.
     */
    public boolean isStarting() {
        Object target = isStarting__var.isBound() ? isStarting__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isStarting();
    }

    /**
     * Takes no arguments beyond this. A defined function replaces the inherited cache invalidation
     * completely.
     */
    public void invalidateChainsCache() {
        Object target = invalidateChainsCache__var.isBound() ? invalidateChainsCache__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this);
            return;
        }
        super.invalidateChainsCache();
    }

    /**
     * The bean is passed through unchanged, and the answer must be a Boolean.
     */
    public boolean contains(Object bean) {
        Object target = contains__var.isBound() ? contains__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, bean);
        }
        return super.contains(bean);
    }

    /**
     * Prefers -dump-void, then the generic -dump. In this case the generic function is called with
     * this alone and must return a String, or nil for null.
     */
    public String dump() {
        Object target = dump__void__var.isBound() ? dump__void__var.get() : null;
        if (target == null) {
            target = dump__var.isBound() ? dump__var.get() : null;
        }
        if (target != null) {
            return (String)((IFn) target).invoke(this);
        }
        return super.dump();
    }

    /**
     * The bean is passed as is, and a non-Boolean result throws at the unboxing cast.
     */
    public boolean isUnmanaged(Object bean) {
        Object target = isUnmanaged__var.isBound() ? isUnmanaged__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, bean);
        }
        return super.isUnmanaged(bean);
    }

    /**
     * The array is passed to the function as the same array object. When a function is defined,
     * the inherited setter does not run, so nothing else records the servlets.
     */
    public void setServlets(ServletHolder[] servlets) {
        Object target = setServlets__var.isBound() ? setServlets__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, servlets);
            return;
        }
        super.setServlets(servlets);
    }

    /**
     * The boolean reaches the function boxed as a Boolean, and the function's result is ignored.
     */
    public void setEnsureDefaultServlet(boolean ensureDefaultServlet) {
        Object target = setEnsureDefaultServlet__var.isBound() ? setEnsureDefaultServlet__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, ensureDefaultServlet);
            return;
        }
        super.setEnsureDefaultServlet(ensureDefaultServlet);
    }

    /**
     * Same two-step lookup as the int variant, with an EnumSet as the fourth argument, so a shared
     * generic function sees either type in that position. The result is ignored here.
     */
    public void addFilterWithMapping(FilterHolder holder,
                                     String pathSpec,
                                     EnumSet dispatches) {
        Object target = addFilterWithMapping__FilterHolder_String_EnumSet__var.isBound()
                ? addFilterWithMapping__FilterHolder_String_EnumSet__var.get() : null;
        if (target == null) {
            target = addFilterWithMapping__var.isBound() ? addFilterWithMapping__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, holder, pathSpec, dispatches);
            return;
        }
        super.addFilterWithMapping(holder, pathSpec, dispatches);
    }

    /**
     * When -setServer is defined, the inherited setter is skipped, so the server is recorded only
     * if the function does it.
     */
    public void setServer(Server server) {
        Object target = setServer__var.isBound() ? setServer__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, server);
            return;
        }
        super.setServer(server);
    }

    /**
     * The listener is passed on unchanged, and the result must be a Boolean.
     */
    public boolean addEventListener(EventListener listener) {
        Object target = addEventListener__var.isBound() ? addEventListener__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, listener);
        }
        return super.addEventListener(listener);
    }

    /**
     * Cast to IdentityService; a nil result is returned as null.
     */
    public IdentityService getIdentityService() {
        Object target = getIdentityService__var.isBound() ? getIdentityService__var.get() : null;
        if (target != null) {
            return (IdentityService)((IFn) target).invoke(this);
        }
        return super.getIdentityService();
    }

    /**
     * Takes only this; the function's return value is thrown away.
     */
    public void removeBeans() {
        Object target = removeBeans__var.isBound() ? removeBeans__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this);
            return;
        }
        super.removeBeans();
    }

    /**
     * The function gets the Source and must return a ListenerHolder or nil.
     */
    public ListenerHolder newListenerHolder(Source source) {
        Object target = newListenerHolder__var.isBound() ? newListenerHolder__var.get() : null;
        if (target != null) {
            return (ListenerHolder)((IFn) target).invoke(this, source);
        }
        return super.newListenerHolder(source);
    }

    /**
     * The try wraps both the function call and the inherited doStop, so any exception either
     * throws, checked ones included, escapes through sneakyThrow without a throws clause and
     * without wrapping.
     */
    public void doStop() {
        try {
            Object target = doStop__var.isBound() ? doStop__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this);
                return;
            }
            super.doStop();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Cast to ServletContextHandler; nil comes back as null.
     */
    public ServletContextHandler getServletContextHandler() {
        Object target = getServletContextHandler__var.isBound() ? getServletContextHandler__var.get() : null;
        if (target != null) {
            return (ServletContextHandler)((IFn) target).invoke(this);
        }
        return super.getServletContextHandler();
    }

    /**
     * The mapping is handed over unchanged, and the function's result is ignored.
     */
    public void prependFilterMapping(FilterMapping mapping) {
        Object target = prependFilterMapping__var.isBound() ? prependFilterMapping__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, mapping);
            return;
        }
        super.prependFilterMapping(mapping);
    }

    /**
     * Prefers -updateBean-Object-Object, then -updateBean. The generic function is shared with the
     * three-argument overload, so it must accept both three and four arguments, counting this.
     */
    public void updateBean(Object oldBean,
                           Object newBean) {
        Object target = updateBean__Object_Object__var.isBound() ? updateBean__Object_Object__var.get() : null;
        if (target == null) {
            target = updateBean__var.isBound() ? updateBean__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, oldBean, newBean);
            return;
        }
        super.updateBean(oldBean, newBean);
    }

    /**
     * Number.intValue accepts the Long a Clojure function normally returns. A value outside int
     * range keeps only its low 32 bits, so 4294967297 becomes 1. The hash is looked up separately
     * from -equals, so the two functions have to be kept consistent by whoever defines them.
     */
    public int hashCode() {
        Object target = hashCode__var.isBound() ? hashCode__var.get() : null;
        if (target != null) {
            return ((Number)((IFn) target).invoke(this)).intValue();
        }
        return super.hashCode();
    }

    /**
     * Must return a Boolean. Overriding it changes only what callers see, not the inherited
     * lifecycle state.
     */
    public boolean isStarted() {
        Object target = isStarted__var.isBound() ? isStarted__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isStarted();
    }

    /**
     * The collection is passed by reference, and the function's return value is ignored.
     */
    public void initializeHolders(Collection holders) {
        Object target = initializeHolders__var.isBound() ? initializeHolders__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, holders);
            return;
        }
        super.initializeHolders(holders);
    }

    /**
     * The function's result is returned uncast, so it need not be an AsyncProxyHandler. The try
     * lets any exception from super.clone, checked ones included, escape through sneakyThrow.
     */
    public Object clone() {
        try {
            Object target = clone__var.isBound() ? clone__var.get() : null;
            if (target != null) {
                return ((IFn) target).invoke(this);
            }
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The function's result is cast to Set; nil is returned as null.
     */
    public Set setServletSecurity(ServletRegistration.Dynamic registration,
                                  ServletSecurityElement servletSecurityElement) {
        Object target = setServletSecurity__var.isBound() ? setServletSecurity__var.get() : null;
        if (target != null) {
            return (Set)((IFn) target).invoke(this, registration, servletSecurityElement);
        }
        return super.setServletSecurity(registration, servletSecurityElement);
    }

    /**
     * The path is passed as given, and the result is cast to MatchedResource.
     */
    public MatchedResource getMatchedServlet(String pathInContext) {
        Object target = getMatchedServlet__var.isBound() ? getMatchedServlet__var.get() : null;
        if (target != null) {
            return (MatchedResource)((IFn) target).invoke(this, pathInContext);
        }
        return super.getMatchedServlet(pathInContext);
    }

    /**
     * String concatenation and String.valueOf on this handler also go through here. A -toString
     * that throws or returns a non-String breaks those uses too.
     */
    public String toString() {
        Object target = toString__var.isBound() ? toString__var.get() : null;
        if (target != null) {
            return (String)((IFn) target).invoke(this);
        }
        return super.toString();
    }

    /**
     * The LifeCycle object is passed unchanged, and the function's result is discarded.
     */
    public void addManaged(LifeCycle managed) {
        Object target = addManaged__var.isBound() ? addManaged__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, managed);
            return;
        }
        super.addManaged(managed);
    }

    /**
     * The function gets the holder and the next chain, and must return a FilterChain or nil.
     */
    public FilterChain newFilterChain(FilterHolder holder,
                                      FilterChain chain) {
        Object target = newFilterChain__var.isBound() ? newFilterChain__var.get() : null;
        if (target != null) {
            return (FilterChain)((IFn) target).invoke(this, holder, chain);
        }
        return super.newFilterChain(holder, chain);
    }

    /**
     * Cast to Server; when -getServer is absent, the inherited getter answers.
     */
    public Server getServer() {
        Object target = getServer__var.isBound() ? getServer__var.get() : null;
        if (target != null) {
            return (Server)((IFn) target).invoke(this);
        }
        return super.getServer();
    }

    /**
     * The holder is passed unchanged, and the result must be a Boolean.
     */
    public boolean containsServletHolder(ServletHolder holder) {
        Object target = containsServletHolder__var.isBound() ? containsServletHolder__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, holder);
        }
        return super.containsServletHolder(holder);
    }

    /**
     * The function gets the Jetty Request, the path and the ServletHolder in that order after
     * this, and must return a FilterChain or nil.
     */
    public FilterChain getFilterChain(Request baseRequest,
                                      String pathInContext,
                                      ServletHolder servletHolder) {
        Object target = getFilterChain__var.isBound() ? getFilterChain__var.get() : null;
        if (target != null) {
            return (FilterChain)((IFn) target).invoke(this, baseRequest, pathInContext, servletHolder);
        }
        return super.getFilterChain(baseRequest, pathInContext, servletHolder);
    }

    /**
     * Boolean result required, as for the other predicates.
     */
    public boolean isInitialized() {
        Object target = isInitialized__var.isBound() ? isInitialized__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isInitialized();
    }

    /**
     * Prefers -addFilterWithMapping-Class-String-int, then the generic function. Here the result
     * is cast to FilterHolder, whereas the FilterHolder-first variants ignore it.
     */
    public FilterHolder addFilterWithMapping(Class filter,
                                             String pathSpec,
                                             int dispatches) {
        Object target = addFilterWithMapping__Class_String_int__var.isBound()
                ? addFilterWithMapping__Class_String_int__var.get() : null;
        if (target == null) {
            target = addFilterWithMapping__var.isBound() ? addFilterWithMapping__var.get() : null;
        }
        if (target != null) {
            return (FilterHolder)((IFn) target).invoke(this, filter, pathSpec, dispatches);
        }
        return super.addFilterWithMapping(filter, pathSpec, dispatches);
    }

    /**
     * Takes the filter by class name. The same generic function's result is used here as a
     * FilterHolder, so it must return one when called with a String first argument.
     */
    public FilterHolder addFilterWithMapping(String className,
                                             String pathSpec,
                                             int dispatches) {
        Object target = addFilterWithMapping__String_String_int__var.isBound()
                ? addFilterWithMapping__String_String_int__var.get() : null;
        if (target == null) {
            target = addFilterWithMapping__var.isBound() ? addFilterWithMapping__var.get() : null;
        }
        if (target != null) {
            return (FilterHolder)((IFn) target).invoke(this, className, pathSpec, dispatches);
        }
        return super.addFilterWithMapping(className, pathSpec, dispatches);
    }

    /**
     * The object is passed on unchanged, and the answer must be a Boolean.
     */
    public boolean isAuto(Object o) {
        Object target = isAuto__var.isBound() ? isAuto__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, o);
        }
        return super.isAuto(o);
    }

    /**
     * Class-name variant of the shared lookup. The result is cast to ServletHolder.
     */
    public ServletHolder addServletWithMapping(String className,
                                               String pathSpec) {
        Object target = addServletWithMapping__String_String__var.isBound()
                ? addServletWithMapping__String_String__var.get() : null;
        if (target == null) {
            target = addServletWithMapping__var.isBound() ? addServletWithMapping__var.get() : null;
        }
        if (target != null) {
            return (ServletHolder)((IFn) target).invoke(this, className, pathSpec);
        }
        return super.addServletWithMapping(className, pathSpec);
    }

    /**
     * Prefers -getServlets-Class, then -getServlets. The generic function is shared with
     * getServlets(), which casts its result to ServletHolder[]. It therefore has to return a List
     * when given a class and an array when given only this.
     */
    public List getServlets(Class clazz) {
        Object target = getServlets__Class__var.isBound() ? getServlets__Class__var.get() : null;
        if (target == null) {
            target = getServlets__var.isBound() ? getServlets__var.get() : null;
        }
        if (target != null) {
            return (List)((IFn) target).invoke(this, clazz);
        }
        return super.getServlets(clazz);
    }

    /**
     * Prefers the array-typed -updateBeans-Object<>-Object<>, then -updateBeans. The generic
     * function is also reached from the Collection overload, so it may get arrays or collections.
     */
    public void updateBeans(Object[] oldBeans,
                            Object[] newBeans) {
        Object target = updateBeans__Object_LT__GT__Object_LT__GT___var.isBound()
                ? updateBeans__Object_LT__GT__Object_LT__GT___var.get() : null;
        if (target == null) {
            target = updateBeans__var.isBound() ? updateBeans__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, oldBeans, newBeans);
            return;
        }
        super.updateBeans(oldBeans, newBeans);
    }

    /**
     * Must return a Boolean; a nil answer throws NullPointerException at the unboxing cast.
     */
    public boolean isAvailable() {
        Object target = isAvailable__var.isBound() ? isAvailable__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isAvailable();
    }

    /**
     * Prefers -addFilterWithMapping-String-String-EnumSet, then the generic function. The result
     * is cast to FilterHolder.
     */
    public FilterHolder addFilterWithMapping(String className,
                                             String pathSpec,
                                             EnumSet dispatches) {
        Object target = addFilterWithMapping__String_String_EnumSet__var.isBound()
                ? addFilterWithMapping__String_String_EnumSet__var.get() : null;
        if (target == null) {
            target = addFilterWithMapping__var.isBound() ? addFilterWithMapping__var.get() : null;
        }
        if (target != null) {
            return (FilterHolder)((IFn) target).invoke(this, className, pathSpec, dispatches);
        }
        return super.addFilterWithMapping(className, pathSpec, dispatches);
    }

    /**
     * When a function is defined, the inherited removal is skipped, so the holder stays registered
     * unless the function removes it.
     */
    public void removeFilterHolder(FilterHolder holder) {
        Object target = removeFilterHolder__var.isBound() ? removeFilterHolder__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, holder);
            return;
        }
        super.removeFilterHolder(holder);
    }

    /**
     * Takes only this; the function's output destination is up to the function.
     */
    public void dumpStdErr() {
        Object target = dumpStdErr__var.isBound() ? dumpStdErr__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this);
            return;
        }
        super.dumpStdErr();
    }

    /**
     * The function gets the Source and must return a FilterHolder or nil.
     */
    public FilterHolder newFilterHolder(Source source) {
        Object target = newFilterHolder__var.isBound() ? newFilterHolder__var.get() : null;
        if (target != null) {
            return (FilterHolder)((IFn) target).invoke(this, source);
        }
        return super.newFilterHolder(source);
    }

    /**
     * Boolean required; this can disagree with isStarted and isStopped when only some of these
     * functions are defined.
     */
    public boolean isRunning() {
        Object target = isRunning__var.isBound() ? isRunning__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isRunning();
    }

    /**
     * The filter name is passed as is. A nil result is returned as null.
     */
    public FilterHolder getFilter(String name) {
        Object target = getFilter__var.isBound() ? getFilter__var.get() : null;
        if (target != null) {
            return (FilterHolder)((IFn) target).invoke(this, name);
        }
        return super.getFilter(name);
    }

    /**
     * The collection is passed by reference, and the function's return value is dropped.
     */
    public void setBeans(Collection beans) {
        Object target = setBeans__var.isBound() ? setBeans__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, beans);
            return;
        }
        super.setBeans(beans);
    }

    /**
     * The array object itself reaches the function, and the inherited setter does not run when the
     * function exists.
     */
    public void setListeners(ListenerHolder[] listeners) {
        Object target = setListeners__var.isBound() ? setListeners__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, listeners);
            return;
        }
        super.setListeners(listeners);
    }

    /**
     * Must return an actual Handler[] array; a Clojure sequence fails the cast.
     */
    public Handler[] getChildHandlersByClass(Class byClass) {
        Object target = getChildHandlersByClass__var.isBound() ? getChildHandlersByClass__var.get() : null;
        if (target != null) {
            return (Handler[])((IFn) target).invoke(this, byClass);
        }
        return super.getChildHandlersByClass(byClass);
    }

    /**
     * The try covers both branches, so exceptions from starting the LifeCycle, checked ones
     * included, leave unwrapped through sneakyThrow.
     */
    public void start(LifeCycle mbean) {
        try {
            Object target = start__var.isBound() ? start__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this, mbean);
                return;
            }
            super.start(mbean);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Prefers -getServlets-void, then the generic -getServlets. The generic function, called here
     * with only this, must return a ServletHolder[] array.
     */
    public ServletHolder[] getServlets() {
        Object target = getServlets__void__var.isBound() ? getServlets__void__var.get() : null;
        if (target == null) {
            target = getServlets__var.isBound() ? getServlets__var.get() : null;
        }
        if (target != null) {
            return (ServletHolder[])((IFn) target).invoke(this);
        }
        return super.getServlets();
    }

    /**
     * Prefers -updateBeans-Collection-Collection, then the generic -updateBeans, which in this
     * case gets two collections.
     */
    public void updateBeans(Collection toRemove,
                            Collection toAdd) {
        Object target = updateBeans__Collection_Collection__var.isBound()
                ? updateBeans__Collection_Collection__var.get() : null;
        if (target == null) {
            target = updateBeans__var.isBound() ? updateBeans__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, toRemove, toAdd);
            return;
        }
        super.updateBeans(toRemove, toAdd);
    }

    /**
     * The result must be a Handler[] array or nil.
     */
    public Handler[] getChildHandlers() {
        Object target = getChildHandlers__var.isBound() ? getChildHandlers__var.get() : null;
        if (target != null) {
            return (Handler[])((IFn) target).invoke(this);
        }
        return super.getChildHandlers();
    }

    /**
     * Prefers -getContainedBeans-Class-Collection, then -getContainedBeans. Here the result is
     * ignored and the function is expected to add to output. The same generic function's result is
     * returned as a Collection by the one-argument overload.
     */
    public void getContainedBeans(Class type,
                                  Collection output) {
        Object target = getContainedBeans__Class_Collection__var.isBound()
                ? getContainedBeans__Class_Collection__var.get() : null;
        if (target == null) {
            target = getContainedBeans__var.isBound() ? getContainedBeans__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, type, output);
            return;
        }
        super.getContainedBeans(type, output);
    }

    /**
     * The bean is passed unchanged, and the result must be a Boolean.
     */
    public boolean removeBean(Object bean) {
        Object target = removeBean__var.isBound() ? removeBean__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, bean);
        }
        return super.removeBean(bean);
    }

    /**
     * Cast to ServletContext; nil is returned as null.
     */
    public ServletContext getServletContext() {
        Object target = getServletContext__var.isBound() ? getServletContext__var.get() : null;
        if (target != null) {
            return (ServletContext)((IFn) target).invoke(this);
        }
        return super.getServletContext();
    }

    /**
     * Prefers -getBeans-Class, then -getBeans. The generic function is shared with getBeans(), so
     * it is called with one or two arguments and must return a Collection in both cases.
     */
    public Collection getBeans(Class beanClass) {
        Object target = getBeans__Class__var.isBound() ? getBeans__Class__var.get() : null;
        if (target == null) {
            target = getBeans__var.isBound() ? getBeans__var.get() : null;
        }
        if (target != null) {
            return (Collection)((IFn) target).invoke(this, beanClass);
        }
        return super.getBeans(beanClass);
    }

    /**
     * The try lets checked I/O or servlet exceptions from the function or from the inherited
     * notFound escape unwrapped through sneakyThrow.
     */
    public void notFound(Request baseRequest,
                         HttpServletRequest request,
                         HttpServletResponse response) {
        try {
            Object target = notFound__var.isBound() ? notFound__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this, baseRequest, request, response);
                return;
            }
            super.notFound(baseRequest, request, response);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The result must be a String or nil.
     */
    public String dumpSelf() {
        Object target = dumpSelf__var.isBound() ? dumpSelf__var.get() : null;
        if (target != null) {
            return (String)((IFn) target).invoke(this);
        }
        return super.dumpSelf();
    }

    /**
     * The array is passed by reference; without the inherited setter running, storing it is up to
     * the function.
     */
    public void setFilterMappings(FilterMapping[] filterMappings) {
        Object target = setFilterMappings__var.isBound() ? setFilterMappings__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, filterMappings);
            return;
        }
        super.setFilterMappings(filterMappings);
    }

    /**
     * Boolean result required; nil throws at the unboxing cast.
     */
    public boolean isAllowDuplicateMappings() {
        Object target = isAllowDuplicateMappings__var.isBound() ? isAllowDuplicateMappings__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isAllowDuplicateMappings();
    }

    /**
     * The path spec string is passed unchanged, and the result is cast to ServletMapping.
     */
    public ServletMapping getServletMapping(String pathSpec) {
        Object target = getServletMapping__var.isBound() ? getServletMapping__var.get() : null;
        if (target != null) {
            return (ServletMapping)((IFn) target).invoke(this, pathSpec);
        }
        return super.getServletMapping(pathSpec);
    }

    /**
     * Prefers -dump-Appendable-String, then the generic -dump. The try covers IOException from
     * writing to the Appendable, whichever branch runs.
     */
    public void dump(Appendable out,
                     String indent) {
        try {
            Object target = dump__Appendable_String__var.isBound() ? dump__Appendable_String__var.get() : null;
            if (target == null) {
                target = dump__var.isBound() ? dump__var.get() : null;
            }
            if (target != null) {
                ((IFn) target).invoke(this, out, indent);
                return;
            }
            super.dump(out, indent);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Cast to PathSpec; the string reaches the function exactly as given.
     */
    public PathSpec asPathSpec(String pathSpec) {
        Object target = asPathSpec__var.isBound() ? asPathSpec__var.get() : null;
        if (target != null) {
            return (PathSpec)((IFn) target).invoke(this, pathSpec);
        }
        return super.asPathSpec(pathSpec);
    }

    /**
     * The array reaches the function by reference, and the inherited setter is skipped when the
     * function exists.
     */
    public void setServletMappings(ServletMapping[] servletMappings) {
        Object target = setServletMappings__var.isBound() ? setServletMappings__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, servletMappings);
            return;
        }
        super.setServletMappings(servletMappings);
    }

    /**
     * Takes only this; the function's return value is ignored.
     */
    public void updateMappings() {
        Object target = updateMappings__var.isBound() ? updateMappings__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this);
            return;
        }
        super.updateMappings();
    }

    /**
     * The wrapper is passed on unchanged, and the function's result is discarded.
     */
    public void insertHandler(HandlerWrapper wrapper) {
        Object target = insertHandler__var.isBound() ? insertHandler__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, wrapper);
            return;
        }
        super.insertHandler(wrapper);
    }

    /**
     * Prefers -dump-Appendable, then the generic -dump, called here with this and the Appendable.
     * The try lets write failures escape unwrapped.
     */
    public void dump(Appendable out) {
        try {
            Object target = dump__Appendable__var.isBound() ? dump__Appendable__var.get() : null;
            if (target == null) {
                target = dump__var.isBound() ? dump__var.get() : null;
            }
            if (target != null) {
                ((IFn) target).invoke(this, out);
                return;
            }
            super.dump(out);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The objs array is passed as one argument, not spread, so the function gets exactly four
     * arguments.
     */
    public void dumpObjects(Appendable out,
                            String indent,
                            Object[] objs) {
        try {
            Object target = dumpObjects__var.isBound() ? dumpObjects__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this, out, indent, objs);
                return;
            }
            super.dumpObjects(out, indent, objs);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Last of the three addServletWithMapping overloads sharing the generic function. This one
     * returns nothing, so whatever the function returns is ignored.
     */
    public void addServletWithMapping(ServletHolder servlet,
                                      String pathSpec) {
        Object target = addServletWithMapping__ServletHolder_String__var.isBound()
                ? addServletWithMapping__ServletHolder_String__var.get() : null;
        if (target == null) {
            target = addServletWithMapping__var.isBound() ? addServletWithMapping__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, servlet, pathSpec);
            return;
        }
        super.addServletWithMapping(servlet, pathSpec);
    }

    /**
     * The function must return a String or nil; the cast rejects keywords and other types.
     */
    public String getState() {
        Object target = getState__var.isBound() ? getState__var.get() : null;
        if (target != null) {
            return (String)((IFn) target).invoke(this);
        }
        return super.getState();
    }

    /**
     * Cast to Handler; nil comes back as null.
     */
    public Handler getHandler() {
        Object target = getHandler__var.isBound() ? getHandler__var.get() : null;
        if (target != null) {
            return (Handler)((IFn) target).invoke(this);
        }
        return super.getHandler();
    }

    /**
     * The mapping is passed unchanged, and the function's result is discarded.
     */
    public void removeFilterMapping(FilterMapping mapping) {
        Object target = removeFilterMapping__var.isBound() ? removeFilterMapping__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, mapping);
            return;
        }
        super.removeFilterMapping(mapping);
    }

    /**
     * The boolean is boxed to Boolean for the function.
     */
    public void setFilterChainsCached(boolean filterChainsCached) {
        Object target = setFilterChainsCached__var.isBound() ? setFilterChainsCached__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, filterChainsCached);
            return;
        }
        super.setFilterChainsCached(filterChainsCached);
    }

    /**
     * Prefers -updateBean-Object-Object-boolean, then the generic -updateBean, which here gets
     * four arguments with the flag boxed.
     */
    public void updateBean(Object oldBean,
                           Object newBean,
                           boolean managed) {
        Object target = updateBean__Object_Object_boolean__var.isBound()
                ? updateBean__Object_Object_boolean__var.get() : null;
        if (target == null) {
            target = updateBean__var.isBound() ? updateBean__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, oldBean, newBean, managed);
            return;
        }
        super.updateBean(oldBean, newBean, managed);
    }

    /**
     * Must return a Boolean, like the other lifecycle queries.
     */
    public boolean isFailed() {
        Object target = isFailed__var.isBound() ? isFailed__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isFailed();
    }

    /**
     * Has no overload-specific Var, so -addFilterMapping is the only function consulted.
     */
    public void addFilterMapping(FilterMapping mapping) {
        Object target = addFilterMapping__var.isBound() ? addFilterMapping__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, mapping);
            return;
        }
        super.addFilterMapping(mapping);
    }

    /**
     * Cast to the nested ServletHandler.MappedServlet type; nil is returned as null.
     */
    public ServletHandler.MappedServlet getMappedServlet(String pathInContext) {
        Object target = getMappedServlet__var.isBound() ? getMappedServlet__var.get() : null;
        if (target != null) {
            return (ServletHandler.MappedServlet)((IFn) target).invoke(this, pathInContext);
        }
        return super.getMappedServlet(pathInContext);
    }

    /**
     * The bean is passed unchanged, and the function's return value is ignored.
     */
    public void unmanage(Object bean) {
        Object target = unmanage__var.isBound() ? unmanage__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, bean);
            return;
        }
        super.unmanage(bean);
    }

    /**
     * The function gets this and o, and must return a Boolean. It is looked up independently of
     * -hashCode, so equal objects must still get equal hashes from whichever hashCode path runs.
     */
    public boolean equals(Object o) {
        Object target = equals__var.isBound() ? equals__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, o);
        }
        return super.equals(o);
    }

    /**
     * Runs per request. The request target string is in the parameter named target, hence the
     * local fn. The try lets checked exceptions from either branch leave through sneakyThrow
     * unwrapped.
     */
    public void doHandle(String target,
                         Request baseRequest,
                         HttpServletRequest request,
                         HttpServletResponse response) {
        try {
            Object fn = doHandle__var.isBound() ? doHandle__var.get() : null;
            if (fn != null) {
                ((IFn) fn).invoke(this, target, baseRequest, request, response);
                return;
            }
            super.doHandle(target, baseRequest, request, response);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Boolean result required; nil throws at the unboxing cast.
     */
    public boolean isStartWithUnavailable() {
        Object target = isStartWithUnavailable__var.isBound() ? isStartWithUnavailable__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isStartWithUnavailable();
    }

    /**
     * The ListenerHolder is passed unchanged, and the function's result is ignored.
     */
    public void addListener(ListenerHolder listener) {
        Object target = addListener__var.isBound() ? addListener__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, listener);
            return;
        }
        super.addListener(listener);
    }

    /**
     * Prefers -addFilterWithMapping-Class-String-EnumSet, then the generic function. The result is
     * cast to FilterHolder.
     */
    public FilterHolder addFilterWithMapping(Class filter,
                                             String pathSpec,
                                             EnumSet dispatches) {
        Object target = addFilterWithMapping__Class_String_EnumSet__var.isBound()
                ? addFilterWithMapping__Class_String_EnumSet__var.get() : null;
        if (target == null) {
            target = addFilterWithMapping__var.isBound() ? addFilterWithMapping__var.get() : null;
        }
        if (target != null) {
            return (FilterHolder)((IFn) target).invoke(this, filter, pathSpec, dispatches);
        }
        return super.addFilterWithMapping(filter, pathSpec, dispatches);
    }

    /**
     * When -addServlet is defined, the inherited registration is skipped.
     */
    public void addServlet(ServletHolder servlet) {
        Object target = addServlet__var.isBound() ? addServlet__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, servlet);
            return;
        }
        super.addServlet(servlet);
    }

    /**
     * The listener is passed unchanged, and the result must be a Boolean.
     */
    public boolean removeEventListener(EventListener listener) {
        Object target = removeEventListener__var.isBound() ? removeEventListener__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, listener);
        }
        return super.removeEventListener(listener);
    }

    /**
     * The collection is passed by reference; the function's result is dropped.
     */
    public void setEventListeners(Collection listeners) {
        Object target = setEventListeners__var.isBound() ? setEventListeners__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, listeners);
            return;
        }
        super.setEventListeners(listeners);
    }

    /**
     * Same shape as doHandle and doError: the function goes into fn because target is the request
     * target. Exceptions from either branch pass through sneakyThrow unwrapped.
     */
    public void doScope(String target,
                        Request baseRequest,
                        HttpServletRequest request,
                        HttpServletResponse response) {
        try {
            Object fn = doScope__var.isBound() ? doScope__var.get() : null;
            if (fn != null) {
                ((IFn) fn).invoke(this, target, baseRequest, request, response);
                return;
            }
            super.doScope(target, baseRequest, request, response);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Prefers -addBean-Object, then the generic -addBean, which here gets two arguments and must
     * return a Boolean.
     */
    public boolean addBean(Object bean) {
        Object target = addBean__Object__var.isBound() ? addBean__Object__var.get() : null;
        if (target == null) {
            target = addBean__var.isBound() ? addBean__var.get() : null;
        }
        if (target != null) {
            return (boolean)((IFn) target).invoke(this, bean);
        }
        return super.addBean(bean);
    }

    /**
     * The inherited startup runs only when no -doStart function is found. The try lets checked
     * exceptions from either branch escape through sneakyThrow.
     */
    public void doStart() {
        try {
            Object target = doStart__var.isBound() ? doStart__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this);
                return;
            }
            super.doStart();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The result must be a ListenerHolder[] array or nil.
     */
    public ListenerHolder[] getListeners() {
        Object target = getListeners__var.isBound() ? getListeners__var.get() : null;
        if (target != null) {
            return (ListenerHolder[])((IFn) target).invoke(this);
        }
        return super.getListeners();
    }

    /**
     * The result must be a ServletMapping[] array; a Clojure vector fails the cast.
     */
    public ServletMapping[] getServletMappings() {
        Object target = getServletMappings__var.isBound() ? getServletMappings__var.get() : null;
        if (target != null) {
            return (ServletMapping[])((IFn) target).invoke(this);
        }
        return super.getServletMappings();
    }

    /**
     * The mapping is passed unchanged, and the function's result is ignored.
     */
    public void addServletMapping(ServletMapping mapping) {
        Object target = addServletMapping__var.isBound() ? addServletMapping__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, mapping);
            return;
        }
        super.addServletMapping(mapping);
    }

    /**
     * The flag is boxed to Boolean for the function.
     */
    public void setAllowDuplicateMappings(boolean allowDuplicates) {
        Object target = setAllowDuplicateMappings__var.isBound() ? setAllowDuplicateMappings__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, allowDuplicates);
            return;
        }
        super.setAllowDuplicateMappings(allowDuplicates);
    }

    /**
     * Prefers -addFilter-FilterHolder, then -addFilter. The generic function is shared with the
     * two-argument overload, so it is called with two or three arguments.
     */
    public void addFilter(FilterHolder filter) {
        Object target = addFilter__FilterHolder__var.isBound() ? addFilter__FilterHolder__var.get() : null;
        if (target == null) {
            target = addFilter__var.isBound() ? addFilter__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, filter);
            return;
        }
        super.addFilter(filter);
    }

    /**
     * The function gets the Source and must return a ServletHolder or nil.
     */
    public ServletHolder newServletHolder(Source source) {
        Object target = newServletHolder__var.isBound() ? newServletHolder__var.get() : null;
        if (target != null) {
            return (ServletHolder)((IFn) target).invoke(this, source);
        }
        return super.newServletHolder(source);
    }

    /**
     * Prefers -getBeans-void, then the generic -getBeans, called here with only this. It must
     * return a Collection.
     */
    public Collection getBeans() {
        Object target = getBeans__void__var.isBound() ? getBeans__void__var.get() : null;
        if (target == null) {
            target = getBeans__var.isBound() ? getBeans__var.get() : null;
        }
        if (target != null) {
            return (Collection)((IFn) target).invoke(this);
        }
        return super.getBeans();
    }

    /**
     * Prefers -addFilter-FilterHolder-FilterMapping, then the generic -addFilter, which here gets
     * this, the holder and the mapping.
     */
    public void addFilter(FilterHolder filter,
                          FilterMapping filterMapping) {
        Object target = addFilter__FilterHolder_FilterMapping__var.isBound()
                ? addFilter__FilterHolder_FilterMapping__var.get() : null;
        if (target == null) {
            target = addFilter__var.isBound() ? addFilter__var.get() : null;
        }
        if (target != null) {
            ((IFn) target).invoke(this, filter, filterMapping);
            return;
        }
        super.addFilter(filter, filterMapping);
    }

    /**
     * The bean is passed unchanged, and the function's result is ignored.
     */
    public void manage(Object bean) {
        Object target = manage__var.isBound() ? manage__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, bean);
            return;
        }
        super.manage(bean);
    }

    /**
     * The holder is passed unchanged; the inherited method runs only when no function is found.
     */
    public void prependFilter(FilterHolder holder) {
        Object target = prependFilter__var.isBound() ? prependFilter__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, holder);
            return;
        }
        super.prependFilter(holder);
    }

    /**
     * The try lets exceptions from stopping the LifeCycle, checked ones included, leave unwrapped
     * through sneakyThrow.
     */
    public void stop(LifeCycle mbean) {
        try {
            Object target = stop__var.isBound() ? stop__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this, mbean);
                return;
            }
            super.stop(mbean);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Boolean result required; nil throws at the unboxing cast.
     */
    public boolean isEnsureDefaultServlet() {
        Object target = isEnsureDefaultServlet__var.isBound() ? isEnsureDefaultServlet__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isEnsureDefaultServlet();
    }

    /**
     * The name is passed as given, and the result is cast to ServletHolder.
     */
    public ServletHolder getServlet(String name) {
        Object target = getServlet__var.isBound() ? getServlet__var.get() : null;
        if (target != null) {
            return (ServletHolder)((IFn) target).invoke(this, name);
        }
        return super.getServlet(name);
    }

    /**
     * The array is passed by reference, and the inherited setter is skipped when the function
     * exists.
     */
    public void setFilters(FilterHolder[] filters) {
        Object target = setFilters__var.isBound() ? setFilters__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, filters);
            return;
        }
        super.setFilters(filters);
    }

    /**
     * The function gets the handler, the list and the class filter, and any collecting into list
     * is up to it. Its result is ignored.
     */
    public void expandHandler(Handler handler,
                              List list,
                              Class byClass) {
        Object target = expandHandler__var.isBound() ? expandHandler__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, handler, list, byClass);
            return;
        }
        super.expandHandler(handler, list, byClass);
    }

    /**
     * The result must be a FilterHolder[] array or nil.
     */
    public FilterHolder[] getFilters() {
        Object target = getFilters__var.isBound() ? getFilters__var.get() : null;
        if (target != null) {
            return (FilterHolder[])((IFn) target).invoke(this);
        }
        return super.getFilters();
    }

    /**
     * Boolean required; answered independently of the other lifecycle predicates when a function
     * is defined.
     */
    public boolean isStopped() {
        Object target = isStopped__var.isBound() ? isStopped__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isStopped();
    }

    /**
     * The handler is passed unchanged, and the function's result is ignored.
     */
    public void setHandler(Handler handler) {
        Object target = setHandler__var.isBound() ? setHandler__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this, handler);
            return;
        }
        super.setHandler(handler);
    }

    /**
     * Prefers -getContainedBeans-Class, then the generic -getContainedBeans. Here the generic
     * function gets two arguments and its result is cast to Collection.
     */
    public Collection getContainedBeans(Class type) {
        Object target = getContainedBeans__Class__var.isBound() ? getContainedBeans__Class__var.get() : null;
        if (target == null) {
            target = getContainedBeans__var.isBound() ? getContainedBeans__var.get() : null;
        }
        if (target != null) {
            return (Collection)((IFn) target).invoke(this, type);
        }
        return super.getContainedBeans(type);
    }

    /**
     * The function gets the class and must return a Collection or nil.
     */
    public Collection getCachedBeans(Class clazz) {
        Object target = getCachedBeans__var.isBound() ? getCachedBeans__var.get() : null;
        if (target != null) {
            return (Collection)((IFn) target).invoke(this, clazz);
        }
        return super.getCachedBeans(clazz);
    }

    /**
     * Must return a Boolean.
     */
    public boolean isFilterChainsCached() {
        Object target = isFilterChainsCached__var.isBound() ? isFilterChainsCached__var.get() : null;
        if (target != null) {
            return (boolean)((IFn) target).invoke(this);
        }
        return super.isFilterChainsCached();
    }

    /**
     * The try lets exceptions from either branch, checked ones included, escape unwrapped.
     */
    public void initialize() {
        try {
            Object target = initialize__var.isBound() ? initialize__var.get() : null;
            if (target != null) {
                ((IFn) target).invoke(this);
                return;
            }
            super.initialize();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Number.intValue accepts a Long result. For example, 512 stays 512, while 4294967808 keeps
     * its low 32 bits and also becomes 512.
     */
    public int getMaxFilterChainsCacheSize() {
        Object target = getMaxFilterChainsCacheSize__var.isBound() ? getMaxFilterChainsCacheSize__var.get() : null;
        if (target != null) {
            return ((Number)((IFn) target).invoke(this)).intValue();
        }
        return super.getMaxFilterChainsCacheSize();
    }

    /**
     * The result must be a FilterMapping[] array or nil.
     */
    public FilterMapping[] getFilterMappings() {
        Object target = getFilterMappings__var.isBound() ? getFilterMappings__var.get() : null;
        if (target != null) {
            return (FilterMapping[])((IFn) target).invoke(this);
        }
        return super.getFilterMappings();
    }

    /**
     * Takes only this; a defined function replaces the inherited update entirely.
     */
    public void updateNameMappings() {
        Object target = updateNameMappings__var.isBound() ? updateNameMappings__var.get() : null;
        if (target != null) {
            ((IFn) target).invoke(this);
            return;
        }
        super.updateNameMappings();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so no throws clause is needed. The
        // cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(e) so the compiler sees the branch end.
        throw (T) thrown;
    }

}
