/*
 * Builds a Jetty ServletHandler whose methods can each be replaced by a function from the Clojure
 * namespace ring.adapter.jetty9.handlers.sync. Loading the class loads that namespace. Each
 * overridden method then reads a Var named after it with a leading "-"; if the Var holds a
 * function, that function is called with this handler followed by the method's arguments, and
 * otherwise the ServletHandler method runs. Methods that share a name with others first try a Var
 * specific to their parameter types, then the shared one. Building an instance requires "-init",
 * whose result supplies the public state field those functions can read. Exceptions are passed on
 * through rethrow without wrapping.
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

/**
 * Every method below follows the same rule. A Var that is unbound, or bound to nil, means the
 * superclass behaviour is used, so an empty namespace still gives a working ServletHandler. The
 * Var is read again on every call, so redefining the function changes the behaviour of handlers
 * that already exist.
 */
public class SyncProxyHandler extends ServletHandler {
	/**
	 * Holds element 1 of the value returned by "-init". It is assigned once in the constructor and
	 * never changed, and it is the only per-instance data this class adds for the namespace
	 * functions to use.
	 */
	public final Object state;

	/**
	 * Var.internPrivate creates the Var in the namespace if it does not exist yet. A method whose
	 * function the namespace never defines therefore finds it unbound, and falls back to the
	 * superclass instead of failing.
	 */
	private static final Var init__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-init");
	/**
	 * Unlike the method Vars, this one and the "-init" Var have no superclass to fall back on:
	 * when they are unbound, their callers throw UnsupportedOperationException.
	 */
	private static final Var main__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-main");
	private static final Var stop__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-stop");
	private static final Var addFilterMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterMapping");
	private static final Var getChildHandlerByClass__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getChildHandlerByClass");
	private static final Var isStopped__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isStopped");
	private static final Var dumpObjects__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dumpObjects");
	private static final Var setMaxFilterChainsCacheSize__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setMaxFilterChainsCacheSize");
	private static final Var getCachedBeans__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getCachedBeans");
	private static final Var updateBean__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateBean");
	private static final Var newFilterHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-newFilterHolder");
	private static final Var isInitialized__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isInitialized");
	private static final Var addManaged__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addManaged");
	private static final Var containsServletHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-containsServletHolder");
	private static final Var updateMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateMappings");
	private static final Var doScope__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-doScope");
	private static final Var removeEventListener__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-removeEventListener");
	private static final Var getMaxFilterChainsCacheSize__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getMaxFilterChainsCacheSize");
	private static final Var isAllowDuplicateMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isAllowDuplicateMappings");
	private static final Var getFilterMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getFilterMappings");
	private static final Var getHandlers__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getHandlers");
	private static final Var getServer__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServer");
	private static final Var getIdentityService__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getIdentityService");
	private static final Var getServlet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServlet");
	private static final Var contains__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-contains");
	private static final Var setFilterMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setFilterMappings");
	private static final Var setBeans__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setBeans");
	private static final Var removeBean__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-removeBean");
	private static final Var prependFilterMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-prependFilterMapping");
	private static final Var addServletMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addServletMapping");
	private static final Var removeFilterHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-removeFilterHolder");
	private static final Var addFilterWithMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping");
	private static final Var expandChildren__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-expandChildren");
	private static final Var toString__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-toString");
	private static final Var setStartWithUnavailable__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setStartWithUnavailable");
	private static final Var isDumpable__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isDumpable");
	private static final Var getServletMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServletMappings");
	private static final Var doStop__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-doStop");
	private static final Var isStartWithUnavailable__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isStartWithUnavailable");
	private static final Var expandHandler__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-expandHandler");
	private static final Var newListenerHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-newListenerHolder");
	private static final Var getBeans__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getBeans");
	private static final Var getState__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getState");
	private static final Var dumpSelf__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dumpSelf");
	private static final Var setFilters__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setFilters");
	private static final Var addBean__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addBean");
	private static final Var setServlets__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setServlets");
	private static final Var getHandler__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getHandler");
	private static final Var destroy__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-destroy");
	private static final Var getHolderEntry__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getHolderEntry");
	private static final Var addListener__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addListener");
	private static final Var isStopping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isStopping");
	private static final Var isUnmanaged__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isUnmanaged");
	private static final Var removeFilterMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-removeFilterMapping");
	private static final Var getMappedServlet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getMappedServlet");
	private static final Var updateNameMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateNameMappings");
	private static final Var getFilters__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getFilters");
	private static final Var isStarted__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isStarted");
	private static final Var getChildHandlersByClass__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getChildHandlersByClass");
	private static final Var start__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-start");
	private static final Var invalidateChainsCache__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-invalidateChainsCache");
	private static final Var addServletWithMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addServletWithMapping");
	private static final Var getServletContextHandler__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServletContextHandler");
	private static final Var getContainedBeans__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getContainedBeans");
	private static final Var setListeners__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setListeners");
	private static final Var getFilter__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getFilter");
	private static final Var prependFilter__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-prependFilter");
	private static final Var updateBeans__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateBeans");
	private static final Var isAuto__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isAuto");
	private static final Var dump__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dump");
	private static final Var setHandler__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setHandler");
	private static final Var getServlets__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServlets");
	private static final Var setFilterChainsCached__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setFilterChainsCached");
	private static final Var getChildHandlers__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getChildHandlers");
	private static final Var getMatchedServlet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getMatchedServlet");
	private static final Var notFound__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-notFound");
	private static final Var initialize__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-initialize");
	private static final Var isStarting__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isStarting");
	private static final Var newServletHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-newServletHolder");
	private static final Var setServer__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setServer");
	private static final Var newFilterChain__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-newFilterChain");
	private static final Var setServletMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setServletMappings");
	private static final Var initializeHolders__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-initializeHolders");
	private static final Var clone__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-clone");
	private static final Var isRunning__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isRunning");
	private static final Var setEnsureDefaultServlet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setEnsureDefaultServlet");
	private static final Var manage__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-manage");
	private static final Var asPathSpec__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-asPathSpec");
	private static final Var isAvailable__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isAvailable");
	private static final Var doHandle__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-doHandle");
	private static final Var hashCode__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-hashCode");
	private static final Var isFilterChainsCached__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isFilterChainsCached");
	private static final Var setAllowDuplicateMappings__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setAllowDuplicateMappings");
	private static final Var isManaged__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isManaged");
	private static final Var addFilter__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilter");
	private static final Var getListeners__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getListeners");
	private static final Var isEnsureDefaultServlet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isEnsureDefaultServlet");
	private static final Var removeBeans__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-removeBeans");
	private static final Var doStart__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-doStart");
	private static final Var containsFilterHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-containsFilterHolder");
	private static final Var addEventListener__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addEventListener");
	private static final Var isFailed__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-isFailed");
	private static final Var setEventListeners__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setEventListeners");
	private static final Var dumpStdErr__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dumpStdErr");
	private static final Var insertHandler__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-insertHandler");
	private static final Var getFilterChain__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getFilterChain");
	private static final Var doError__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-doError");
	private static final Var equals__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-equals");
	private static final Var getServletMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServletMapping");
	private static final Var setServletSecurity__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-setServletSecurity");
	private static final Var getServletContext__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServletContext");
	private static final Var addServlet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addServlet");
	private static final Var unmanage__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-unmanage");
	private static final Var getEventListeners__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getEventListeners");
	private static final Var getBean__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getBean");
	/**
	 * Each Var from here to the end of the list carries parameter type names after the method
	 * name. An overloaded method reads its specific Var first and only then the shared Var
	 * declared above, so one function can serve all overloads, or each overload can have its own.
	 */
	private static final Var updateBean_Object_Object__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateBean-Object-Object");
	private static final Var updateBean_Object_Object_boolean__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateBean-Object-Object-boolean");
	private static final Var addFilterWithMapping_FilterHolder_String_int__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping-FilterHolder-String-int");
	private static final Var addFilterWithMapping_FilterHolder_String_EnumSet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping-FilterHolder-String-EnumSet");
	private static final Var addFilterWithMapping_Class_String_int__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping-Class-String-int");
	private static final Var addFilterWithMapping_String_String_int__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping-String-String-int");
	private static final Var addFilterWithMapping_String_String_EnumSet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping-String-String-EnumSet");
	private static final Var addFilterWithMapping_Class_String_EnumSet__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilterWithMapping-Class-String-EnumSet");
	private static final Var getBeans_Class__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getBeans-Class");
	private static final Var getBeans_void__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getBeans-void");
	private static final Var addBean_Object_boolean__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addBean-Object-boolean");
	private static final Var addBean_Object__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addBean-Object");
	private static final Var addServletWithMapping_Class_String__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addServletWithMapping-Class-String");
	private static final Var addServletWithMapping_String_String__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addServletWithMapping-String-String");
	private static final Var addServletWithMapping_ServletHolder_String__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addServletWithMapping-ServletHolder-String");
	private static final Var getContainedBeans_Class_Collection__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getContainedBeans-Class-Collection");
	private static final Var getContainedBeans_Class__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getContainedBeans-Class");
	/**
	 * This is the Var for the updateBeans overload taking two Object arrays. The Collection pair
	 * below has its own Var, and both fall back to "-updateBeans".
	 */
	private static final Var updateBeans_Object_LT__GT__Object_LT__GT___var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateBeans-Object<>-Object<>");
	private static final Var updateBeans_Collection_Collection__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-updateBeans-Collection-Collection");
	private static final Var dump_void__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dump-void");
	private static final Var dump_Appendable_String__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dump-Appendable-String");
	private static final Var dump_Appendable__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-dump-Appendable");
	private static final Var getServlets_Class__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServlets-Class");
	private static final Var getServlets_void__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-getServlets-void");
	private static final Var addFilter_FilterHolder__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilter-FilterHolder");
	private static final Var addFilter_FilterHolder_FilterMapping__var = Var.internPrivate("ring.adapter.jetty9.handlers.sync", "-addFilter-FilterHolder-FilterMapping");

	static {
		// The namespace is loaded through this class's loader while the class is being
		// initialised, before any constructor runs. Functions defined there bind the Vars above in
		// time for the first call.
		try {
			Util.loadWithClass("/ring/adapter/jetty9/handlers/sync", SyncProxyHandler.class);
		} catch (Throwable t) {
			// A load failure leaves the static initialiser by an exception. The JVM reports this
			// as an initialisation error, and later uses of the class fail as well.
			throw rethrow(t);
		}
	}

	/**
	 * The two arguments are not stored here. They are handed to "-init", which decides what the
	 * instance keeps.
	 */
	public SyncProxyHandler(IFn fn, IPersistentMap map) {
		Var v = SyncProxyHandler.init__var;
		// Only a bound, non-nil "-init" is accepted. Without it, no instance can be built, because
		// state has no other source.
		Object init = (v.isBound() ? v.get() : null);
		if (init == null) throw new UnsupportedOperationException("ring.adapter.jetty9.handlers.sync/-init not defined");
		// "-init" receives the function and the map in the order given, and must return something
		// RT.nth can index, such as a two-element vector.
		Object result = ((IFn) init).invoke(fn, map);
		// Element 0 is read and the value discarded. The superclass has already been built with
		// its no-argument constructor, so nothing from it is used.
		RT.nth(result, 0);
		// For a result of [nil {:handler f}], state becomes the map {:handler f}. If the result is
		// nil, RT.nth gives nil and state is null.
		this.state = RT.nth(result, 1);
	}

	/**
	 * The function must return a java.lang.Boolean. A nil result throws NullPointerException on
	 * unboxing, and any other type throws ClassCastException.
	 */
	public boolean isStopping() {
		Var v = SyncProxyHandler.isStopping__var;
		// isBound covers both a root value and a thread binding, so a binding made with Clojure's
		// binding macro applies on that thread only.
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStopping());
	}

	/**
	 * The cast needs a real Handler[] array, for example one built with into-array. A Clojure
	 * vector would fail the cast.
	 */
	public Handler[] getHandlers() {
		Var v = SyncProxyHandler.getHandlers__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Handler[]) ((IFn) fn).invoke(this)) : super.getHandlers());
	}

	/**
	 * Returns nothing. Any effect must come from the function changing list in place, because its
	 * return value is dropped.
	 */
	public void expandChildren(List list, Class byClass) {
		Var v = SyncProxyHandler.expandChildren__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, list, byClass); else super.expandChildren(list, byClass);
	}

	/**
	 * The int dispatches value is boxed before the call, so the function sees a number rather than
	 * a primitive.
	 */
	public void addFilterWithMapping(FilterHolder holder, String pathSpec, int dispatches) {
		Var v = SyncProxyHandler.addFilterWithMapping_FilterHolder_String_int__var;
		Object fn = (v.isBound() ? v.get() : null);
		// The shared "-addFilterWithMapping" is used only when the FilterHolder/String/int Var is
		// empty. It is also the fallback for five other overloads, all called with four arguments,
		// so it must tell them apart by argument type.
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilterWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.addFilterWithMapping(holder, pathSpec, dispatches);
				return;
			}
		}
		((IFn) fn).invoke(this, holder, pathSpec, RT.box(dispatches));
	}

	/**
	 * Whichever branch runs, its result is cast to Handler. A function returning nil yields null,
	 * and any non-Handler value throws ClassCastException.
	 */
	public Handler getChildHandlerByClass(Class byClass) {
		Var v = SyncProxyHandler.getChildHandlerByClass__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Handler) ((fn != null) ? ((IFn) fn).invoke(this, byClass) : super.getChildHandlerByClass(byClass));
	}

	/**
	 * The flag is passed as Boolean.TRUE or Boolean.FALSE, the canonical instances. Clojure treats
	 * only Boolean.FALSE as false, so a test such as (if start ...) in the function works as
	 * expected.
	 */
	public void setStartWithUnavailable(boolean start) {
		Var v = SyncProxyHandler.setStartWithUnavailable__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, (start ? Boolean.TRUE : Boolean.FALSE)); else super.setStartWithUnavailable(start);
	}

	/**
	 * Same Boolean rule as the other predicates. A function answering with a truthy non-Boolean,
	 * such as a found holder, throws ClassCastException instead of meaning true.
	 */
	public boolean containsFilterHolder(FilterHolder holder) {
		Var v = SyncProxyHandler.containsFilterHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, holder)).booleanValue() : super.containsFilterHolder(holder));
	}

	/**
	 * The superclass method declares checked exceptions that this signature does not. The try
	 * block lets them, and anything the function throws, leave through rethrow unchanged.
	 */
	public void doError(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
		try {
			Var v = SyncProxyHandler.doError__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.doError(target, baseRequest, request, response); else ((IFn) fn).invoke(this, target, baseRequest, request, response);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * Falls back to "-addBean" when the Object/boolean Var is empty. That shared Var is also
	 * called by addBean(Object) with only the bean, so a function used for both needs a
	 * two-argument and a three-argument arity.
	 */
	public boolean addBean(Object bean, boolean managed) {
		Var v = SyncProxyHandler.addBean_Object_boolean__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addBean__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addBean(bean, managed);
			}
		}
		// The flag reaches the function as a canonical Boolean, and the function's answer must be
		// a Boolean for the unboxing to succeed.
		return ((Boolean) ((IFn) fn).invoke(this, bean, (managed ? Boolean.TRUE : Boolean.FALSE))).booleanValue();
	}

	/**
	 * A Clojure vector passes this cast because it implements java.util.List, so the function may
	 * return one directly.
	 */
	public List getEventListeners() {
		Var v = SyncProxyHandler.getEventListeners__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (List) ((fn != null) ? ((IFn) fn).invoke(this) : super.getEventListeners());
	}

	/**
	 * The cache size arrives boxed. For example, 512 is passed as a number object, and the
	 * function must unbox it itself before passing it on to Java code.
	 */
	public void setMaxFilterChainsCacheSize(int size) {
		Var v = SyncProxyHandler.setMaxFilterChainsCacheSize__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, RT.box(size)); else super.setMaxFilterChainsCacheSize(size);
	}

	/**
	 * Only this getter applies no cast: the function's result, nil included, is returned to the
	 * caller exactly as produced.
	 */
	public Object getBean(Class beanClass) {
		Var v = SyncProxyHandler.getBean__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((IFn) fn).invoke(this, beanClass) : super.getBean(beanClass));
	}

	/**
	 * The function's result must be a MappedResource or nil. Only the cast checks this, at the
	 * point of return.
	 */
	public MappedResource getHolderEntry(String target) {
		Var v = SyncProxyHandler.getHolderEntry__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (MappedResource) ((fn != null) ? ((IFn) fn).invoke(this, target) : super.getHolderEntry(target));
	}

	/**
	 * When "-destroy" is bound, the superclass destroy does not run unless the function arranges
	 * it. Calling destroy on the handler from inside the function would reach the same Var again
	 * and recurse.
	 */
	public void destroy() {
		Var v = SyncProxyHandler.destroy__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this); else super.destroy();
	}

	/**
	 * Falls back to "-addServletWithMapping", which the String and ServletHolder overloads also
	 * use with the same three arguments. The function must branch on whether the second argument
	 * is a Class, a String or a ServletHolder.
	 */
	public ServletHolder addServletWithMapping(Class servlet, String pathSpec) {
		Var v = SyncProxyHandler.addServletWithMapping_Class_String__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addServletWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addServletWithMapping(servlet, pathSpec);
			}
		}
		// The result is cast to ServletHolder here, but the ServletHolder overload below discards
		// the same function's result, so one shared function serves both.
		return (ServletHolder) ((IFn) fn).invoke(this, servlet, pathSpec);
	}

	/**
	 * The object passed in is forwarded untouched, and the function must answer with a Boolean.
	 */
	public boolean isDumpable(Object object) {
		Var v = SyncProxyHandler.isDumpable__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, object)).booleanValue() : super.isDumpable(object));
	}

	/**
	 * The bean is forwarded as given. A nil answer from the function throws on unboxing rather
	 * than meaning false.
	 */
	public boolean isManaged(Object bean) {
		Var v = SyncProxyHandler.isManaged__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, bean)).booleanValue() : super.isManaged(bean));
	}

	/**
	 * The lifecycle predicates each have their own Var, so overriding one, such as this, leaves
	 * isStarted, isRunning and the rest on the superclass.
	 */
	public boolean isStarting() {
		Var v = SyncProxyHandler.isStarting__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStarting());
	}

	/**
	 * No arguments besides the handler itself. The function is called purely for its effect and
	 * its return value is ignored.
	 */
	public void invalidateChainsCache() {
		Var v = SyncProxyHandler.invalidateChainsCache__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this); else super.invalidateChainsCache();
	}

	/**
	 * The function is called with the handler and the bean, and must return a Boolean.
	 */
	public boolean contains(Object bean) {
		Var v = SyncProxyHandler.contains__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, bean)).booleanValue() : super.contains(bean));
	}

	/**
	 * Falls back to "-dump", which is also reached from dump(Appendable) and dump(Appendable,
	 * String). A single function for all three needs arities of one, two and three.
	 */
	public String dump() {
		Var v = SyncProxyHandler.dump_void__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.dump__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.dump();
			}
		}
		// In the no-argument form the function's result is the dump text, so it must be a String
		// or nil.
		return (String) ((IFn) fn).invoke(this);
	}

	/**
	 * The function receives the handler and the bean, and must return a Boolean.
	 */
	public boolean isUnmanaged(Object bean) {
		Var v = SyncProxyHandler.isUnmanaged__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, bean)).booleanValue() : super.isUnmanaged(bean));
	}

	/**
	 * The holder array is passed as the same Java array, not converted into a Clojure collection.
	 */
	public void setServlets(ServletHolder[] holders) {
		Var v = SyncProxyHandler.setServlets__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, holders); else super.setServlets(holders);
	}

	/**
	 * The boolean is turned into a canonical Boolean before the call, as with the other setters.
	 */
	public void setEnsureDefaultServlet(boolean ensure) {
		Var v = SyncProxyHandler.setEnsureDefaultServlet__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, (ensure ? Boolean.TRUE : Boolean.FALSE)); else super.setEnsureDefaultServlet(ensure);
	}

	/**
	 * The shared Var receives an EnumSet in fourth position here, where the int overloads pass a
	 * boxed number. A function could branch on (instance? java.util.EnumSet ...) to tell them
	 * apart.
	 */
	public void addFilterWithMapping(FilterHolder holder, String pathSpec, EnumSet dispatches) {
		Var v = SyncProxyHandler.addFilterWithMapping_FilterHolder_String_EnumSet__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilterWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.addFilterWithMapping(holder, pathSpec, dispatches);
				return;
			}
		}
		((IFn) fn).invoke(this, holder, pathSpec, dispatches);
	}

	/**
	 * The function receives the Server passed in. If it never calls the superclass version, this
	 * handler's own record of the server is not updated.
	 */
	public void setServer(Server server) {
		Var v = SyncProxyHandler.setServer__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, server); else super.setServer(server);
	}

	/**
	 * Result must be a Boolean. The listener is handed over without conversion.
	 */
	public boolean addEventListener(EventListener listener) {
		Var v = SyncProxyHandler.addEventListener__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, listener)).booleanValue() : super.addEventListener(listener));
	}

	/**
	 * The returned value is cast to IdentityService, so nil is allowed and any other type fails.
	 */
	public IdentityService getIdentityService() {
		Var v = SyncProxyHandler.getIdentityService__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (IdentityService) ((fn != null) ? ((IFn) fn).invoke(this) : super.getIdentityService());
	}

	/**
	 * Called with only the handler, and its result is ignored.
	 */
	public void removeBeans() {
		Var v = SyncProxyHandler.removeBeans__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this); else super.removeBeans();
	}

	/**
	 * The Source argument passes straight through, and the result must be a ListenerHolder or nil.
	 */
	public ListenerHolder newListenerHolder(Source source) {
		Var v = SyncProxyHandler.newListenerHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ListenerHolder) ((fn != null) ? ((IFn) fn).invoke(this, source) : super.newListenerHolder(source));
	}

	/**
	 * Wrapped so that checked exceptions from either branch leave unchanged through rethrow,
	 * although this signature declares none.
	 */
	public void doStop() {
		try {
			Var v = SyncProxyHandler.doStop__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.doStop(); else ((IFn) fn).invoke(this);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * The function's result is cast to ServletContextHandler before being returned.
	 */
	public ServletContextHandler getServletContextHandler() {
		Var v = SyncProxyHandler.getServletContextHandler__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletContextHandler) ((fn != null) ? ((IFn) fn).invoke(this) : super.getServletContextHandler());
	}

	/**
	 * The mapping is forwarded as the single argument after the handler, and nothing is returned.
	 */
	public void prependFilterMapping(FilterMapping mapping) {
		Var v = SyncProxyHandler.prependFilterMapping__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, mapping); else super.prependFilterMapping(mapping);
	}

	/**
	 * Falls back to "-updateBean", which the three-argument overload also uses. That function
	 * therefore needs arities of three and four: the handler, the two beans, and the optional
	 * flag.
	 */
	public void updateBean(Object oldBean, Object newBean) {
		Var v = SyncProxyHandler.updateBean_Object_Object__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.updateBean__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.updateBean(oldBean, newBean);
				return;
			}
		}
		((IFn) fn).invoke(this, oldBean, newBean);
	}

	/**
	 * The result may be any Number and is narrowed with intValue. A Clojure long of 4294967297
	 * becomes 1, because only the low 32 bits survive.
	 */
	public int hashCode() {
		Var v = SyncProxyHandler.hashCode__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.hashCode());
	}

	/**
	 * The function must return a Boolean. Other lifecycle queries are unaffected by binding this
	 * one.
	 */
	public boolean isStarted() {
		Var v = SyncProxyHandler.isStarted__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStarted());
	}

	/**
	 * The collection is handed over as is, and the function's result is discarded.
	 */
	public void initializeHolders(Collection holders) {
		Var v = SyncProxyHandler.initializeHolders__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, holders); else super.initializeHolders(holders);
	}

	/**
	 * Wrapped because Object.clone declares CloneNotSupportedException. Whatever the superclass
	 * throws reaches the caller unchanged.
	 */
	public Object clone() {
		try {
			Var v = SyncProxyHandler.clone__var;
			Object fn = (v.isBound() ? v.get() : null);
			// A function's clone result is returned as a plain Object, without any check that it
			// is a handler.
			return ((fn != null) ? ((IFn) fn).invoke(this) : super.clone());
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * A Clojure set can be returned directly because it implements java.util.Set. A vector would
	 * fail this cast.
	 */
	public Set setServletSecurity(ServletRegistration.Dynamic registration, ServletSecurityElement servletSecurityElement) {
		Var v = SyncProxyHandler.setServletSecurity__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Set) ((fn != null) ? ((IFn) fn).invoke(this, registration, servletSecurityElement) : super.setServletSecurity(registration, servletSecurityElement));
	}

	/**
	 * The target string is forwarded, and the result must be a MatchedResource or nil.
	 */
	public MatchedResource getMatchedServlet(String target) {
		Var v = SyncProxyHandler.getMatchedServlet__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (MatchedResource) ((fn != null) ? ((IFn) fn).invoke(this, target) : super.getMatchedServlet(target));
	}

	/**
	 * A non-String result, for example a keyword, fails the cast. A nil result is returned as
	 * null.
	 */
	public String toString() {
		Var v = SyncProxyHandler.toString__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (String) ((fn != null) ? ((IFn) fn).invoke(this) : super.toString());
	}

	/**
	 * Takes the LifeCycle and returns nothing. The function is responsible for any registration,
	 * because the superclass method is skipped when the Var is bound.
	 */
	public void addManaged(LifeCycle lifecycle) {
		Var v = SyncProxyHandler.addManaged__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, lifecycle); else super.addManaged(lifecycle);
	}

	/**
	 * Called with the holder and the next chain in that order, and must return a FilterChain or
	 * nil.
	 */
	public FilterChain newFilterChain(FilterHolder holder, FilterChain chain) {
		Var v = SyncProxyHandler.newFilterChain__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (FilterChain) ((fn != null) ? ((IFn) fn).invoke(this, holder, chain) : super.newFilterChain(holder, chain));
	}

	/**
	 * The server comes from the function when "-getServer" is bound, so setServer and getServer
	 * overridden separately can disagree.
	 */
	public Server getServer() {
		Var v = SyncProxyHandler.getServer__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Server) ((fn != null) ? ((IFn) fn).invoke(this) : super.getServer());
	}

	/**
	 * The function receives the holder and must return a Boolean.
	 */
	public boolean containsServletHolder(ServletHolder holder) {
		Var v = SyncProxyHandler.containsServletHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, holder)).booleanValue() : super.containsServletHolder(holder));
	}

	/**
	 * The three request arguments reach the function in declaration order, after the handler. Its
	 * result must be a FilterChain or nil.
	 */
	public FilterChain getFilterChain(Request baseRequest, String pathInContext, ServletHolder servletHolder) {
		Var v = SyncProxyHandler.getFilterChain__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (FilterChain) ((fn != null) ? ((IFn) fn).invoke(this, baseRequest, pathInContext, servletHolder) : super.getFilterChain(baseRequest, pathInContext, servletHolder));
	}

	/**
	 * Same Boolean return rule as the other predicates.
	 */
	public boolean isInitialized() {
		Var v = SyncProxyHandler.isInitialized__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isInitialized());
	}

	/**
	 * Falls back to the shared Var with a Class first argument. The int is boxed, so the function
	 * receives a number in fourth position.
	 */
	public FilterHolder addFilterWithMapping(Class filter, String pathSpec, int dispatches) {
		Var v = SyncProxyHandler.addFilterWithMapping_Class_String_int__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilterWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addFilterWithMapping(filter, pathSpec, dispatches);
			}
		}
		// The cast makes the shared function's result matter here, whereas for the FilterHolder
		// overloads it is discarded.
		return (FilterHolder) ((IFn) fn).invoke(this, filter, pathSpec, RT.box(dispatches));
	}

	/**
	 * Uses the same four-argument call to the shared Var as its siblings, with a class name string
	 * first. A function must test for String before treating the argument as a Class or a holder.
	 */
	public FilterHolder addFilterWithMapping(String className, String pathSpec, int dispatches) {
		Var v = SyncProxyHandler.addFilterWithMapping_String_String_int__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilterWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addFilterWithMapping(className, pathSpec, dispatches);
			}
		}
		return (FilterHolder) ((IFn) fn).invoke(this, className, pathSpec, RT.box(dispatches));
	}

	/**
	 * The function receives the bean and must answer with a Boolean.
	 */
	public boolean isAuto(Object bean) {
		Var v = SyncProxyHandler.isAuto__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, bean)).booleanValue() : super.isAuto(bean));
	}

	/**
	 * Reaches the same shared Var with a String in second position, and must get a ServletHolder
	 * or nil back.
	 */
	public ServletHolder addServletWithMapping(String className, String pathSpec) {
		Var v = SyncProxyHandler.addServletWithMapping_String_String__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addServletWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addServletWithMapping(className, pathSpec);
			}
		}
		return (ServletHolder) ((IFn) fn).invoke(this, className, pathSpec);
	}

	/**
	 * Falls back to "-getServlets", which getServlets() calls with the handler alone. The shared
	 * function thus needs a one-argument and a two-argument arity.
	 */
	public List getServlets(Class clazz) {
		Var v = SyncProxyHandler.getServlets_Class__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.getServlets__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.getServlets(clazz);
			}
		}
		return (List) ((IFn) fn).invoke(this, clazz);
	}

	/**
	 * Falls back to "-updateBeans" with two arrays, while the Collection overload passes
	 * collections with the same arity. The function must check the argument types to handle both.
	 */
	public void updateBeans(Object[] oldBeans, Object[] newBeans) {
		Var v = SyncProxyHandler.updateBeans_Object_LT__GT__Object_LT__GT___var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.updateBeans__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.updateBeans(oldBeans, newBeans);
				return;
			}
		}
		((IFn) fn).invoke(this, oldBeans, newBeans);
	}

	/**
	 * Called with only the handler, and must return a Boolean.
	 */
	public boolean isAvailable() {
		Var v = SyncProxyHandler.isAvailable__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isAvailable());
	}

	/**
	 * Reaches the shared Var with a String first and an EnumSet fourth, the last of the
	 * combinations it must recognise.
	 */
	public FilterHolder addFilterWithMapping(String className, String pathSpec, EnumSet dispatches) {
		Var v = SyncProxyHandler.addFilterWithMapping_String_String_EnumSet__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilterWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addFilterWithMapping(className, pathSpec, dispatches);
			}
		}
		return (FilterHolder) ((IFn) fn).invoke(this, className, pathSpec, dispatches);
	}

	/**
	 * The holder is forwarded, and nothing is returned.
	 */
	public void removeFilterHolder(FilterHolder holder) {
		Var v = SyncProxyHandler.removeFilterHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, holder); else super.removeFilterHolder(holder);
	}

	/**
	 * Takes only the handler. The function is called for its effect, and its result is discarded.
	 */
	public void dumpStdErr() {
		Var v = SyncProxyHandler.dumpStdErr__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this); else super.dumpStdErr();
	}

	/**
	 * The Source passes through unchanged, and the result is cast to FilterHolder.
	 */
	public FilterHolder newFilterHolder(Source source) {
		Var v = SyncProxyHandler.newFilterHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (FilterHolder) ((fn != null) ? ((IFn) fn).invoke(this, source) : super.newFilterHolder(source));
	}

	/**
	 * Must return a Boolean, as with every boolean method here.
	 */
	public boolean isRunning() {
		Var v = SyncProxyHandler.isRunning__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isRunning());
	}

	/**
	 * The lookup name is forwarded, and nil from the function becomes a null holder.
	 */
	public FilterHolder getFilter(String name) {
		Var v = SyncProxyHandler.getFilter__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (FilterHolder) ((fn != null) ? ((IFn) fn).invoke(this, name) : super.getFilter(name));
	}

	/**
	 * The collection is forwarded as the same object, not copied into a Clojure structure.
	 */
	public void setBeans(Collection beans) {
		Var v = SyncProxyHandler.setBeans__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, beans); else super.setBeans(beans);
	}

	/**
	 * The listener holders arrive as a Java array, and the function's result is ignored.
	 */
	public void setListeners(ListenerHolder[] holders) {
		Var v = SyncProxyHandler.setListeners__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, holders); else super.setListeners(holders);
	}

	/**
	 * The function must return a Handler[] array, as in getHandlers.
	 */
	public Handler[] getChildHandlersByClass(Class byClass) {
		Var v = SyncProxyHandler.getChildHandlersByClass__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Handler[]) ((fn != null) ? ((IFn) fn).invoke(this, byClass) : super.getChildHandlersByClass(byClass));
	}

	/**
	 * Wrapped so that checked exceptions raised while starting the given LifeCycle pass through
	 * rethrow unchanged.
	 */
	public void start(LifeCycle lifecycle) {
		try {
			Var v = SyncProxyHandler.start__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn != null) ((IFn) fn).invoke(this, lifecycle); else super.start(lifecycle);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * Falls back to "-getServlets" with only the handler, and the result must be a ServletHolder[]
	 * array.
	 */
	public ServletHolder[] getServlets() {
		Var v = SyncProxyHandler.getServlets_void__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.getServlets__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.getServlets();
			}
		}
		return (ServletHolder[]) ((IFn) fn).invoke(this);
	}

	/**
	 * The Collection counterpart of the array overload: it has its own Var first, then the same
	 * shared "-updateBeans".
	 */
	public void updateBeans(Collection oldBeans, Collection newBeans) {
		Var v = SyncProxyHandler.updateBeans_Collection_Collection__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.updateBeans__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.updateBeans(oldBeans, newBeans);
				return;
			}
		}
		((IFn) fn).invoke(this, oldBeans, newBeans);
	}

	/**
	 * The result is cast to Handler[], so a list or vector from the function throws
	 * ClassCastException.
	 */
	public Handler[] getChildHandlers() {
		Var v = SyncProxyHandler.getChildHandlers__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Handler[]) ((fn != null) ? ((IFn) fn).invoke(this) : super.getChildHandlers());
	}

	/**
	 * Falls back to "-getContainedBeans", which the one-argument overload calls with one fewer
	 * argument. Here the function must fill beans in place, because its result is dropped.
	 */
	public void getContainedBeans(Class clazz, Collection beans) {
		Var v = SyncProxyHandler.getContainedBeans_Class_Collection__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.getContainedBeans__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.getContainedBeans(clazz, beans);
				return;
			}
		}
		((IFn) fn).invoke(this, clazz, beans);
	}

	/**
	 * Must return a Boolean telling whether the bean was removed.
	 */
	public boolean removeBean(Object bean) {
		Var v = SyncProxyHandler.removeBean__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, bean)).booleanValue() : super.removeBean(bean));
	}

	/**
	 * The result is cast to ServletContext, so nil is allowed.
	 */
	public ServletContext getServletContext() {
		Var v = SyncProxyHandler.getServletContext__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletContext) ((fn != null) ? ((IFn) fn).invoke(this) : super.getServletContext());
	}

	/**
	 * Falls back to "-getBeans", which getBeans() calls with only the handler. The shared function
	 * needs arities of one and two.
	 */
	public Collection getBeans(Class clazz) {
		Var v = SyncProxyHandler.getBeans_Class__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.getBeans__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.getBeans(clazz);
			}
		}
		return (Collection) ((IFn) fn).invoke(this, clazz);
	}

	/**
	 * Wrapped for the checked exceptions of the superclass signature. Exceptions from the function
	 * escape unchanged as well.
	 */
	public void notFound(Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
		try {
			Var v = SyncProxyHandler.notFound__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.notFound(baseRequest, request, response); else ((IFn) fn).invoke(this, baseRequest, request, response);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * The result must be a String or nil.
	 */
	public String dumpSelf() {
		Var v = SyncProxyHandler.dumpSelf__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (String) ((fn != null) ? ((IFn) fn).invoke(this) : super.dumpSelf());
	}

	/**
	 * The mappings array is handed over as the same array. The function's result is ignored.
	 */
	public void setFilterMappings(FilterMapping[] mappings) {
		Var v = SyncProxyHandler.setFilterMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, mappings); else super.setFilterMappings(mappings);
	}

	/**
	 * The function must return a Boolean.
	 */
	public boolean isAllowDuplicateMappings() {
		Var v = SyncProxyHandler.isAllowDuplicateMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isAllowDuplicateMappings());
	}

	/**
	 * The path spec string is forwarded, and the result must be a ServletMapping or nil.
	 */
	public ServletMapping getServletMapping(String pathSpec) {
		Var v = SyncProxyHandler.getServletMapping__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletMapping) ((fn != null) ? ((IFn) fn).invoke(this, pathSpec) : super.getServletMapping(pathSpec));
	}

	/**
	 * Falls back to "-dump" with three arguments: the handler, out and indent. Checked exceptions
	 * from writing to the Appendable leave through rethrow.
	 */
	public void dump(Appendable out, String indent) {
		try {
			Var v = SyncProxyHandler.dump_Appendable_String__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) {
				Var fallback = SyncProxyHandler.dump__var;
				fn = (fallback.isBound() ? fallback.get() : null);
				if (fn == null) {
					super.dump(out, indent);
					return;
				}
			}
			((IFn) fn).invoke(this, out, indent);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * The string is forwarded, and the result is cast to PathSpec.
	 */
	public PathSpec asPathSpec(String pathSpec) {
		Var v = SyncProxyHandler.asPathSpec__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (PathSpec) ((fn != null) ? ((IFn) fn).invoke(this, pathSpec) : super.asPathSpec(pathSpec));
	}

	/**
	 * The mappings array is forwarded unchanged, and nothing is returned.
	 */
	public void setServletMappings(ServletMapping[] mappings) {
		Var v = SyncProxyHandler.setServletMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, mappings); else super.setServletMappings(mappings);
	}

	/**
	 * Takes only the handler. A bound function replaces the superclass step entirely, unless it
	 * calls it itself.
	 */
	public void updateMappings() {
		Var v = SyncProxyHandler.updateMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this); else super.updateMappings();
	}

	/**
	 * The wrapper is forwarded, and the result ignored.
	 */
	public void insertHandler(HandlerWrapper wrapper) {
		Var v = SyncProxyHandler.insertHandler__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, wrapper); else super.insertHandler(wrapper);
	}

	/**
	 * Falls back to "-dump" with two arguments, in between the one-argument and three-argument
	 * uses of the same Var.
	 */
	public void dump(Appendable out) {
		try {
			Var v = SyncProxyHandler.dump_Appendable__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) {
				Var fallback = SyncProxyHandler.dump__var;
				fn = (fallback.isBound() ? fallback.get() : null);
				if (fn == null) {
					super.dump(out);
					return;
				}
			}
			((IFn) fn).invoke(this, out);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * All three arguments reach the function in order after the handler. Output errors pass
	 * through rethrow unchanged.
	 */
	public void dumpObjects(Appendable out, String indent, Object[] items) {
		try {
			Var v = SyncProxyHandler.dumpObjects__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.dumpObjects(out, indent, items); else ((IFn) fn).invoke(this, out, indent, items);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * Shares "-addServletWithMapping" with the Class and String overloads, but discards the
	 * function's result because this overload returns nothing.
	 */
	public void addServletWithMapping(ServletHolder servlet, String pathSpec) {
		Var v = SyncProxyHandler.addServletWithMapping_ServletHolder_String__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addServletWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.addServletWithMapping(servlet, pathSpec);
				return;
			}
		}
		((IFn) fn).invoke(this, servlet, pathSpec);
	}

	/**
	 * The result must be a String, since it is cast before being returned.
	 */
	public String getState() {
		Var v = SyncProxyHandler.getState__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (String) ((fn != null) ? ((IFn) fn).invoke(this) : super.getState());
	}

	/**
	 * Returns the function's result cast to Handler.
	 */
	public Handler getHandler() {
		Var v = SyncProxyHandler.getHandler__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Handler) ((fn != null) ? ((IFn) fn).invoke(this) : super.getHandler());
	}

	/**
	 * The mapping is forwarded, and the result is ignored.
	 */
	public void removeFilterMapping(FilterMapping mapping) {
		Var v = SyncProxyHandler.removeFilterMapping__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, mapping); else super.removeFilterMapping(mapping);
	}

	/**
	 * The flag is turned into a canonical Boolean before the call.
	 */
	public void setFilterChainsCached(boolean cached) {
		Var v = SyncProxyHandler.setFilterChainsCached__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, (cached ? Boolean.TRUE : Boolean.FALSE)); else super.setFilterChainsCached(cached);
	}

	/**
	 * Reaches "-updateBean" with four arguments, the last a canonical Boolean, when its own Var is
	 * empty.
	 */
	public void updateBean(Object oldBean, Object newBean, boolean managed) {
		Var v = SyncProxyHandler.updateBean_Object_Object_boolean__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.updateBean__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.updateBean(oldBean, newBean, managed);
				return;
			}
		}
		((IFn) fn).invoke(this, oldBean, newBean, (managed ? Boolean.TRUE : Boolean.FALSE));
	}

	/**
	 * Must return a Boolean, like the other lifecycle queries.
	 */
	public boolean isFailed() {
		Var v = SyncProxyHandler.isFailed__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isFailed());
	}

	/**
	 * The mapping is forwarded as the only argument after the handler.
	 */
	public void addFilterMapping(FilterMapping mapping) {
		Var v = SyncProxyHandler.addFilterMapping__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, mapping); else super.addFilterMapping(mapping);
	}

	/**
	 * The result must be a ServletHandler.MappedServlet or nil.
	 */
	public ServletHandler.MappedServlet getMappedServlet(String target) {
		Var v = SyncProxyHandler.getMappedServlet__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletHandler.MappedServlet) ((fn != null) ? ((IFn) fn).invoke(this, target) : super.getMappedServlet(target));
	}

	/**
	 * Called with the bean for its effect only.
	 */
	public void unmanage(Object bean) {
		Var v = SyncProxyHandler.unmanage__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, bean); else super.unmanage(bean);
	}

	/**
	 * A Boolean result is required. If "-equals" is bound, "-hashCode" must give equal hashes to
	 * handlers it calls equal, since hashed collections rely on both.
	 */
	public boolean equals(Object other) {
		Var v = SyncProxyHandler.equals__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, other)).booleanValue() : super.equals(other));
	}

	/**
	 * A bound function takes over request handling here. Calling doHandle on the handler from
	 * inside it would reach the same Var and recurse, so the superclass behaviour cannot be
	 * reached that way.
	 */
	public void doHandle(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
		try {
			Var v = SyncProxyHandler.doHandle__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.doHandle(target, baseRequest, request, response); else ((IFn) fn).invoke(this, target, baseRequest, request, response);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * The function must return a Boolean.
	 */
	public boolean isStartWithUnavailable() {
		Var v = SyncProxyHandler.isStartWithUnavailable__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStartWithUnavailable());
	}

	/**
	 * The listener holder is forwarded, and the result discarded.
	 */
	public void addListener(ListenerHolder listener) {
		Var v = SyncProxyHandler.addListener__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, listener); else super.addListener(listener);
	}

	/**
	 * The last user of the shared filter Var: a Class first and an EnumSet fourth.
	 */
	public FilterHolder addFilterWithMapping(Class filter, String pathSpec, EnumSet dispatches) {
		Var v = SyncProxyHandler.addFilterWithMapping_Class_String_EnumSet__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilterWithMapping__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addFilterWithMapping(filter, pathSpec, dispatches);
			}
		}
		return (FilterHolder) ((IFn) fn).invoke(this, filter, pathSpec, dispatches);
	}

	/**
	 * The holder is forwarded, and the function's result is discarded.
	 */
	public void addServlet(ServletHolder holder) {
		Var v = SyncProxyHandler.addServlet__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, holder); else super.addServlet(holder);
	}

	/**
	 * Must return a Boolean telling whether the listener was removed.
	 */
	public boolean removeEventListener(EventListener listener) {
		Var v = SyncProxyHandler.removeEventListener__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this, listener)).booleanValue() : super.removeEventListener(listener));
	}

	/**
	 * The collection is forwarded unchanged.
	 */
	public void setEventListeners(Collection listeners) {
		Var v = SyncProxyHandler.setEventListeners__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, listeners); else super.setEventListeners(listeners);
	}

	/**
	 * Wrapped like doHandle, so checked exceptions thrown while handling a request keep their
	 * original type.
	 */
	public void doScope(String target, Request baseRequest, HttpServletRequest request, HttpServletResponse response) {
		try {
			Var v = SyncProxyHandler.doScope__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.doScope(target, baseRequest, request, response); else ((IFn) fn).invoke(this, target, baseRequest, request, response);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * Falls back to "-addBean" with two arguments, while the flag-taking overload passes three.
	 */
	public boolean addBean(Object bean) {
		Var v = SyncProxyHandler.addBean_Object__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addBean__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.addBean(bean);
			}
		}
		return ((Boolean) ((IFn) fn).invoke(this, bean)).booleanValue();
	}

	/**
	 * Wrapped because starting can throw checked exceptions, which rethrow passes on unchanged.
	 */
	public void doStart() {
		try {
			Var v = SyncProxyHandler.doStart__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.doStart(); else ((IFn) fn).invoke(this);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * The function must return a ListenerHolder[] array.
	 */
	public ListenerHolder[] getListeners() {
		Var v = SyncProxyHandler.getListeners__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ListenerHolder[]) ((fn != null) ? ((IFn) fn).invoke(this) : super.getListeners());
	}

	/**
	 * The function must return a ServletMapping[] array.
	 */
	public ServletMapping[] getServletMappings() {
		Var v = SyncProxyHandler.getServletMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletMapping[]) ((fn != null) ? ((IFn) fn).invoke(this) : super.getServletMappings());
	}

	/**
	 * The mapping is forwarded, and the result ignored.
	 */
	public void addServletMapping(ServletMapping mapping) {
		Var v = SyncProxyHandler.addServletMapping__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, mapping); else super.addServletMapping(mapping);
	}

	/**
	 * The flag is converted into a canonical Boolean before the call.
	 */
	public void setAllowDuplicateMappings(boolean allow) {
		Var v = SyncProxyHandler.setAllowDuplicateMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, (allow ? Boolean.TRUE : Boolean.FALSE)); else super.setAllowDuplicateMappings(allow);
	}

	/**
	 * Falls back to "-addFilter", which the two-argument overload also uses. The shared function
	 * needs arities of two and three.
	 */
	public void addFilter(FilterHolder filter) {
		Var v = SyncProxyHandler.addFilter_FilterHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilter__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.addFilter(filter);
				return;
			}
		}
		((IFn) fn).invoke(this, filter);
	}

	/**
	 * The Source is forwarded, and the result is cast to ServletHolder.
	 */
	public ServletHolder newServletHolder(Source source) {
		Var v = SyncProxyHandler.newServletHolder__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletHolder) ((fn != null) ? ((IFn) fn).invoke(this, source) : super.newServletHolder(source));
	}

	/**
	 * Falls back to "-getBeans" with only the handler, and the result must be a Collection.
	 */
	public Collection getBeans() {
		Var v = SyncProxyHandler.getBeans_void__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.getBeans__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.getBeans();
			}
		}
		return (Collection) ((IFn) fn).invoke(this);
	}

	/**
	 * Reaches "-addFilter" with three arguments when its own Var is empty. The function's result
	 * is discarded.
	 */
	public void addFilter(FilterHolder filter, FilterMapping filterMapping) {
		Var v = SyncProxyHandler.addFilter_FilterHolder_FilterMapping__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.addFilter__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				super.addFilter(filter, filterMapping);
				return;
			}
		}
		((IFn) fn).invoke(this, filter, filterMapping);
	}

	/**
	 * The bean is forwarded for the function's effect.
	 */
	public void manage(Object bean) {
		Var v = SyncProxyHandler.manage__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, bean); else super.manage(bean);
	}

	/**
	 * The filter holder is forwarded, and the result ignored.
	 */
	public void prependFilter(FilterHolder filter) {
		Var v = SyncProxyHandler.prependFilter__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, filter); else super.prependFilter(filter);
	}

	/**
	 * Wrapped so that checked exceptions from stopping the given LifeCycle leave unchanged.
	 */
	public void stop(LifeCycle lifecycle) {
		try {
			Var v = SyncProxyHandler.stop__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn != null) ((IFn) fn).invoke(this, lifecycle); else super.stop(lifecycle);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * The function must return a Boolean.
	 */
	public boolean isEnsureDefaultServlet() {
		Var v = SyncProxyHandler.isEnsureDefaultServlet__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isEnsureDefaultServlet());
	}

	/**
	 * The name is forwarded, and nil from the function becomes a null holder.
	 */
	public ServletHolder getServlet(String name) {
		Var v = SyncProxyHandler.getServlet__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (ServletHolder) ((fn != null) ? ((IFn) fn).invoke(this, name) : super.getServlet(name));
	}

	/**
	 * The array is forwarded unchanged.
	 */
	public void setFilters(FilterHolder[] holders) {
		Var v = SyncProxyHandler.setFilters__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, holders); else super.setFilters(holders);
	}

	/**
	 * As with expandChildren, any result must be written into list, because the function's return
	 * value is dropped.
	 */
	public void expandHandler(Handler handler, List list, Class byClass) {
		Var v = SyncProxyHandler.expandHandler__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, handler, list, byClass); else super.expandHandler(handler, list, byClass);
	}

	/**
	 * The function must return a FilterHolder[] array.
	 */
	public FilterHolder[] getFilters() {
		Var v = SyncProxyHandler.getFilters__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (FilterHolder[]) ((fn != null) ? ((IFn) fn).invoke(this) : super.getFilters());
	}

	/**
	 * The function must return a Boolean.
	 */
	public boolean isStopped() {
		Var v = SyncProxyHandler.isStopped__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isStopped());
	}

	/**
	 * The handler is forwarded. If the function skips the superclass, getHandler's fallback will
	 * not see the new value.
	 */
	public void setHandler(Handler handler) {
		Var v = SyncProxyHandler.setHandler__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this, handler); else super.setHandler(handler);
	}

	/**
	 * Falls back to "-getContainedBeans" with two arguments, and here the result is returned as a
	 * Collection.
	 */
	public Collection getContainedBeans(Class clazz) {
		Var v = SyncProxyHandler.getContainedBeans_Class__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn == null) {
			Var fallback = SyncProxyHandler.getContainedBeans__var;
			fn = (fallback.isBound() ? fallback.get() : null);
			if (fn == null) {
				return super.getContainedBeans(clazz);
			}
		}
		return (Collection) ((IFn) fn).invoke(this, clazz);
	}

	/**
	 * The function receives the class, and must return a Collection or nil.
	 */
	public Collection getCachedBeans(Class clazz) {
		Var v = SyncProxyHandler.getCachedBeans__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (Collection) ((fn != null) ? ((IFn) fn).invoke(this, clazz) : super.getCachedBeans(clazz));
	}

	/**
	 * The function must return a Boolean.
	 */
	public boolean isFilterChainsCached() {
		Var v = SyncProxyHandler.isFilterChainsCached__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Boolean) ((IFn) fn).invoke(this)).booleanValue() : super.isFilterChainsCached());
	}

	/**
	 * Wrapped so that checked exceptions raised while initialising pass through rethrow unchanged.
	 */
	public void initialize() {
		try {
			Var v = SyncProxyHandler.initialize__var;
			Object fn = (v.isBound() ? v.get() : null);
			if (fn == null) super.initialize(); else ((IFn) fn).invoke(this);
		} catch (Throwable t) {
			throw SyncProxyHandler.rethrow(t);
		}
	}

	/**
	 * Narrowed with intValue as in hashCode, so a long result wider than 32 bits keeps only its
	 * low bits.
	 */
	public int getMaxFilterChainsCacheSize() {
		Var v = SyncProxyHandler.getMaxFilterChainsCacheSize__var;
		Object fn = (v.isBound() ? v.get() : null);
		return ((fn != null) ? ((Number) ((IFn) fn).invoke(this)).intValue() : super.getMaxFilterChainsCacheSize());
	}

	/**
	 * The function must return a FilterMapping[] array.
	 */
	public FilterMapping[] getFilterMappings() {
		Var v = SyncProxyHandler.getFilterMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		return (FilterMapping[]) ((fn != null) ? ((IFn) fn).invoke(this) : super.getFilterMappings());
	}

	/**
	 * Called with only the handler, and its result is ignored.
	 */
	public void updateNameMappings() {
		Var v = SyncProxyHandler.updateNameMappings__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).invoke(this); else super.updateNameMappings();
	}

	/**
	 * "-main" is applied to the command-line arguments spread out as separate strings. With no
	 * arguments RT.seq gives nil, so the function is called with zero arguments.
	 */
	public static void main(String[] args) {
		Var v = SyncProxyHandler.main__var;
		Object fn = (v.isBound() ? v.get() : null);
		if (fn != null) ((IFn) fn).applyTo(RT.seq(args)); else throw new UnsupportedOperationException("ring.adapter.jetty9.handlers.sync/-main not defined");
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is. The
		// RuntimeException return type only lets callers write "throw rethrow(t)" and end the
		// branch.
		throw (T) e;
	}

}
