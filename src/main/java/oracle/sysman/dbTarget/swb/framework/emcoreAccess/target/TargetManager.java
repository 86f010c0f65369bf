package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Logger;

/**
 * Class for controlling access to TargetTopology and TargetStatus information, regardless of whether EM is running in 
 * embedded mode or in a multi user repository manager mode. The single instance of <tt>TargetManager</tt> registers 
 * <tt>RepositoryTargetAccess.newTargetAccess</tt> as its online factory method.
 * <p>
 * Users must register an offline factory method for use in embedded mode.
 */

public class TargetManager {
    //////////////////////////////////////////////////////////////////////////
    // Static
    //////////////////////////////////////////////////////////////////////////

    // fields

    private static volatile TargetManager s_targetManager;

    //////////////////////////////////////////////////////////////////////////
    // Constants
    //////////////////////////////////////////////////////////////////////////

    private static final String _X_PRE = "accessFactory Method ";

    //////////////////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////////////////

    private Method m_onlineAccessFactory;
    private Method m_offlineAccessFactory;

    //////////////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////////////

    /**
     * Private default constructor, class is singleton.
     */

    private TargetManager() {
        super();
        try {
            // A failed registration is only logged, so the online factory stays null and
            // getTargetAccess then logs an error and returns null whenever EM is not in embedded
            // mode.
            registerOnlineTargetAccessFactory(RepositoryTargetAccess.class.getDeclaredMethod("newTargetAccess", RepositoryTargetAccess.FACTORY_METHODARGS));
        } catch (Throwable t) {
            s_logger.error(t.getMessage(), t);
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////////////////

    /**
     * Get singleton instance.
     * 
     * @return Instance of <tt>TargetManager</tt>.
     */

    public static TargetManager getInstance() {
        // Once set, the instance is returned without taking the lock.
        if (null != s_targetManager) return s_targetManager;
        synchronized (TargetManager.class) {
            // Checked again under the lock so that callers racing on the first use create only one
            // instance.
            if (null == s_targetManager) s_targetManager = new TargetManager();
        }
        return s_targetManager;
    }

    /**
     * Get topology manager singleton.
     * 
     * @return Topology manager singleton.
     */

    public ITargetTopologyManager getTopologyManager() {
        return TargetTopologyManager.getInstance();
    }

    /**
     * Get status manager singleton.
     * 
     * @return Status manager singleton.
     */

    public ITargetStatusManager getStatusManager() {
        return TargetStatusManager.getInstance();
    }

    /**
     * Register a factory method that will take an <tt>HttpServletRequest</tt> as its single parameter and return a 
     * <tt>ITargetAccess</tt> object. A previously registered factory method is replaced.
     * 
     * @param accessFactory Factory method defined by name and parameters.
     * @exception Exception can be thrown if the indicated factory method is null, does not match the parameter or return class as 
     * specified above, or is not a static member method.
     */

    public void registerOnlineTargetAccessFactory(Method accessFactory) throws Exception {
        // The checks run in order, and each later check relies on the earlier ones passing. The
        // field is assigned only when every check passes, so a rejected method leaves the
        // previously registered factory in place.
        Exception x = null;
        // validate accessFactory object
        if (null == accessFactory) {
            x = new Exception(_X_PRE + "== null");
        } else if (!ITargetAccess.class.isAssignableFrom(accessFactory.getReturnType())) {
            x = new Exception(_X_PRE + "does not return ITargetFactory");
        } else if (!Modifier.isStatic(accessFactory.getModifiers())) {
            x = new Exception(_X_PRE + "is not static");
        } else {
            // The method must take exactly one parameter, and its type must be HttpServletRequest
            // or a subtype of it. A method with no parameters yields an empty array and is
            // rejected.
            Class[] paramTypes = accessFactory.getParameterTypes();
            if (null == paramTypes || 1 != paramTypes.length) {
                x = new Exception(_X_PRE + "has wrong number of arguments");
            } else {
                if (!HttpServletRequest.class.isAssignableFrom(paramTypes[0])) {
                    x = new Exception(_X_PRE + "argument is not HttpServletRequest");
                }
            }
        }
        if (null == x) {
            m_onlineAccessFactory = accessFactory;
        } else {
            throw x;
        }
    }

    /**
     * Register a factory method that will take a <tt>ServletContext</tt> as its single parameter and return a <tt>ITargetAccess</tt> object.
     * A previously registered factory method is replaced.
     * 
     * @param accessFactory Factory method defined by name and parameters.
     * @exception Exception can be thrown if the indicated factory method is null, does not match the parameter or return class as specified above,
     *                or is not a static member method.
     */

    public void registerOfflineTargetAccessFactory(Method accessFactory) throws Exception {
        // The rules are the same as for the online factory, except that the single parameter must
        // be ServletContext or a subtype of it.
        Exception x = null;
        // validate accessFactory object
        if (null == accessFactory) {
            x = new Exception(_X_PRE + "== null");
        } else if (!ITargetAccess.class.isAssignableFrom(accessFactory.getReturnType())) {
            x = new Exception(_X_PRE + "does not return ITargetFactory");
        } else if (!Modifier.isStatic(accessFactory.getModifiers())) {
            x = new Exception(_X_PRE + "is not static");
        } else {
            Class[] paramTypes = accessFactory.getParameterTypes();
            if (null == paramTypes || 1 != paramTypes.length) {
                x = new Exception(_X_PRE + "has wrong number of arguments");
            } else {
                if (!ServletContext.class.isAssignableFrom(paramTypes[0])) {
                    x = new Exception(_X_PRE + "argument is not ServletContext");
                }
            }
        }
        if (null == x) {
            m_offlineAccessFactory = accessFactory;
        } else {
            throw x;
        }
    }

    /**
     * Get the <tt>ITargetAccess</tt> object that may be used to get status information from the TargetStatusManager and topology 
     * information from the TargetTopologyManager. The object is created by the registered online factory method (called with the request)
     * or offline factory method (called with the servlet context), depending on whether EM is running in embedded mode. If the object
     * implements <tt>RequestAttributeAccess</tt> the request is set on it.
     * 
     * @param req HttpServletRequest object.
     * @return TargetAccess object, or null if the request is null, no factory method is registered or the factory method failed.
     */

    public ITargetAccess getTargetAccess(HttpServletRequest req) {
        // Returns before any session is touched, so a null request never creates a session.
        if (null == req) return null;
        ITargetAccess accs = null;
        // getSession(true) creates a session if none exists. The servlet context taken from it
        // decides the mode and is the argument passed to the offline factory.
        ServletContext ctxt = req.getSession(true).getServletContext();
        if (isOnline(ctxt)) {
            // not running in embedded DB Console mode
            if (null != m_onlineAccessFactory) {
                try {
                    // A null receiver is allowed because registration only accepts static methods.
                    accs = (ITargetAccess) m_onlineAccessFactory.invoke(null, new Object[] { req });
                } catch (InvocationTargetException itx) {
                    // The factory's own exception is wrapped, so its cause is logged instead.
                    // Every failure leaves accs null.
                    Throwable t = itx.getTargetException();
                    if (null != t) s_logger.error(t.getMessage(), t);
                    else s_logger.error(itx.getMessage(), itx);
                } catch (Throwable t) {
                    s_logger.error(t.getMessage(), t);
                }
            } else {
                s_logger.error("no online ITargetAccess factory method registered");
            }
        } else {
            // running in embedded DB Console mode
            if (null != m_offlineAccessFactory) {
                try {
                    accs = (ITargetAccess) m_offlineAccessFactory.invoke(null, new Object[] { ctxt });
                } catch (InvocationTargetException itx) {
                    Throwable t = itx.getTargetException();
                    if (null != t) s_logger.error(t.getMessage(), t);
                    else s_logger.error(itx.getMessage(), itx);
                } catch (Throwable t) {
                    s_logger.error(t.getMessage(), t);
                }
            } else {
                s_logger.error("no offline ITargetAccess factory method registered");
            }
        }
        // instanceof is false for null, so a failed creation skips this. In both modes the request
        // is attached only after the object has been built.
        if (accs instanceof RequestAttributeAccess) ((RequestAttributeAccess) accs).setRequest(req);
        return accs;
    }

    //////////////////////////////////////////////////////////////////////////
    // Non-Public Methods
    //////////////////////////////////////////////////////////////////////////

    private boolean isOnline(ServletContext ctxt) {
        // "Online" means anything other than embedded DB Console mode.
        return !EMServletUtil.isEmbeddedDBConsoleMode(ctxt);
    }

    //////////////////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////////////////

    private static final Logger s_logger = Logger.getLogger(TargetManager.class.getName());

}
