package oracle.sysman.dbTarget.swb.framework.emcoreAccess.target;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

/**
 * Singleton default implementation of ITargeTopologyManager.
 * 
 * TargetTopologyManager uses delegation to either the online or the offline topology manager
 * that has been registered at any given time.
 * 
 * @see ITargetTopologyManager
 * @see OnlineTopologyManager
 */

public class TargetTopologyManager implements ITargetTopologyManager {
    //////////////////////////////////////////////////////////////////////////
    // Static
    //////////////////////////////////////////////////////////////////////////

    private static volatile TargetTopologyManager s_targetTopologyManager;

    // Initialization

    private TargetTopologyManager() {
        super();
        // Only an online delegate is registered here. Until registerOfflineTopologyManager is
        // called, offline calls invoke a null Method, which throws NullPointerException.
        registerOnlineTopologyManager(OnlineTopologyManager.class);
    }

    //////////////////////////////////////////////////////////////////////////
    // Methods
    //////////////////////////////////////////////////////////////////////////

    /**
     * Get singleton instance of default.
     * 
     * @return Singleton instance.
     */

    public static TargetTopologyManager getInstance() {
        // The instance is returned without taking the lock once set, and checked again under the
        // lock so only one is created.
        if (null != s_targetTopologyManager) return s_targetTopologyManager;
        synchronized (TargetTopologyManager.class) {
            if (null == s_targetTopologyManager) s_targetTopologyManager = new TargetTopologyManager();
        }
        return s_targetTopologyManager;
    }

    /**
     * @see ITargetTopologyManager#getTarget(ITargetAccess, java.lang.String, java.lang.String)
     */

    public Target getTarget(ITargetAccess accs, String name, String type) throws Exception {
        // A null name, type or access object gives null rather than an exception. Delegate
        // exceptions are logged and also turned into null, so callers cannot tell "not found" from
        // a failure even though Exception is declared.
        if (null == name || null == type) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getTarget(accs, name, type);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getTarget(ITargetAccess, java.lang.String)
     */

    public Target getTarget(ITargetAccess accs, String guid) throws Exception {
        if (null == guid) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getTarget(accs, guid);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getCompositeByMemberName
     */

    public Target getCompositeByMemberName(ITargetAccess accs, String name, String type) throws Exception {
        if (null == name || null == type) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getCompositeByMemberName(accs, name, type);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByCompositeName(ITargetAccess, java.lang.String, java.lang.String)
     */

    public Target[] getMembersByCompositeName(ITargetAccess accs, String name, String type) throws Exception {
        if (null == name || null == type) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getMembersByCompositeName(accs, name, type);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByCompositeName(ITargetAccess, java.lang.String)
     */

    public Target[] getMembersByCompositeName(ITargetAccess accs, String name) throws Exception {
        if (null == name) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getMembersByCompositeName(accs, name);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByCompositeGuid(ITargetAccess, java.lang.String)
     */

    public Target[] getMembersByCompositeGuid(ITargetAccess accs, String guid) throws Exception {
        if (null == guid) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getMembersByCompositeGuid(accs, guid);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByCompositeTarget(ITargetAccess, Target)
     */

    public Target[] getMembersByCompositeTarget(ITargetAccess accs, Target target) throws Exception {
        // The guid is preferred, then name with type, then name alone. A null access object passes
        // through to the delegating methods, which return null.
        if (null == target) return null;
        String guid = target.getTargetGuid();
        if (null != guid) {
            return getMembersByCompositeGuid(accs, guid);
        }
        String name = target.getTargetName();
        if (null == name) return null;
        String type = target.getTargetType();
        if (null == type) {
            return getMembersByCompositeName(accs, name);
        }
        return getMembersByCompositeName(accs, name, type);
    }

    /**
     * @see ITargetTopologyManager#getMembersByMemberName
     */

    public Target[] getMembersByMemberName(ITargetAccess accs, String name, String type) throws Exception {
        // The type is only checked for null; the delegate call uses the name alone.
        if (null == name || null == type) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getMembersByMemberName(accs, name);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByMemberName(ITargetAccess, java.lang.String)
     */

    public Target[] getMembersByMemberName(ITargetAccess accs, String name) throws Exception {
        if (null == name) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getMembersByMemberName(accs, name);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByMemberGuid(ITargetAccess, java.lang.String)
     */

    public Target[] getMembersByMemberGuid(ITargetAccess accs, String guid) throws Exception {
        if (null == guid) return null;
        if (null != accs) {
            try {
                return getInstance(accs).getMembersByMemberGuid(accs, guid);
            } catch (Exception x) {
                s_logger.error(x.getMessage(), x);
                return null;
            }
        }
        return null;
    }

    /**
     * @see ITargetTopologyManager#getMembersByMemberTarget(ITargetAccess, Target)
     */

    public Target[] getMembersByMemberTarget(ITargetAccess accs, Target target) throws Exception {
        if (null == target) return null;
        String guid = target.getTargetGuid();
        if (null != guid) {
            return getMembersByMemberGuid(accs, guid);
        }
        String name = target.getTargetName();
        if (null == name) return null;
        String type = target.getTargetType();
        if (null == type) {
            return getMembersByMemberName(accs, name);
        }
        return getMembersByMemberName(accs, name, type);
    }

    /**
     * @see ITargetTopologyManager#getDependentsByEssentialName
     */

    public Target[] getDependentsByEssentialName(ITargetAccess accs, String name, String type) throws Exception {
        // Unlike the other lookups, these two throw IllegalArgumentException on null arguments and
        // let delegate exceptions propagate, including the NullPointerException when no delegate
        // is registered for the mode.
        if (null == name || null == type) throw new IllegalArgumentException("name || type == null");
        if (null == accs) throw new IllegalArgumentException("accs == null");
        return getInstance(accs).getDependentsByEssentialName(accs, name, type);
    }

    /**
     * @see ITargetTopologyManager#getEssentialsByDependentName
     */

    public Target[] getEssentialsByDependentName(ITargetAccess accs, String name, String type) throws Exception {
        if (null == name || null == type) throw new IllegalArgumentException("name || type == null");
        if (null == accs) throw new IllegalArgumentException("accs == null");
        return getInstance(accs).getEssentialsByDependentName(accs, name, type);
    }

    /**
     * Register an implementation of the ITargetTopologyManager for use when in "online" mode. The class must implement the ITargetTopologyManager
     * as well as have a static public method <tt>getInstance</tt> that takes no parameters and returns an instance of the ITargetTopologyManager.
     * Only one online ITargetTopologyManager may be registered - multiple calls will just overwrite the previous instance.
     * 
     * @param onlineClass Class that implements the ITargetTopologyManager and has a static public method getInstance() that takes no parameters and 
     * returns an instance of the ITargetTopologyManager.
     * @exception IllegalArgumentException if any of the arguments are considered illegal. A missing getInstance() method is also written
     * to the log file.
     */

    public void registerOnlineTopologyManager(Class onlineClass) {
        // Only the existence of a no-argument getInstance declared by the class itself is checked,
        // so an inherited one is not found. It is later invoked with a null receiver and its
        // result is cast, so it must be static and return an ITargetTopologyManager.
        if (null == onlineClass) throw new IllegalArgumentException("onlineClass == null");
        if (!ITargetTopologyManager.class.isAssignableFrom(onlineClass)) throw new IllegalArgumentException("onlineClass is not an ITargetTopologyManager");
        try {
            m_onlineGetInstance = onlineClass.getDeclaredMethod("getInstance");
        } catch (Exception x) {
            s_logger.error("onlineClass " + onlineClass.getName() + " must implement public static method getInstance()");
            // The earlier registration is kept, because the field is assigned only when the lookup
            // succeeds.
            throw new IllegalArgumentException(x.getMessage());
        }
    }

    /**
     * Register an implementation of the ITargetTopologyManager for use when in "offline" mode. The class must implement the ITargetTopologyManager
     * as well as have a static public method <tt>getInstance</tt> that takes no parameters and returns an instance of the ITargetTopologyManager. 
     * Only one offline ITargetTopologyManager may be registered - multiple calls will just overwrite the previous instance.
     * 
     * @param offlineClass Class that implements the ITargetTopologyManager and has a static public method getInstance() that takes no parameters and 
     * returns an instance of the ITargetTopologyManager.
     * @exception IllegalArgumentException if any of the arguments are considered illegal. A missing getInstance() method is also written
     * to the log file.
     */

    public void registerOfflineTopologyManager(Class offlineClass) {
        if (null == offlineClass) throw new IllegalArgumentException("offlineClass == null");
        if (!ITargetTopologyManager.class.isAssignableFrom(offlineClass)) throw new IllegalArgumentException("offlineClass is not an ITargetTopologyManager");
        try {
            m_offlineGetInstance = offlineClass.getDeclaredMethod("getInstance");
        } catch (Exception x) {
            s_logger.error("offlineClass " + offlineClass.getName() + " must implement public static method getInstance()");
            throw new IllegalArgumentException(x.getMessage());
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Non-Public Methods
    //////////////////////////////////////////////////////////////////////////

    private ITargetTopologyManager getInstance(ITargetAccess accs) throws Exception {
        // The mode is decided on every call from accs.isOnline(), so one singleton serves both
        // modes. The registered getInstance is invoked each time.
        return (ITargetTopologyManager) (accs.isOnline() ? m_onlineGetInstance : m_offlineGetInstance).invoke(null);
    }

    //////////////////////////////////////////////////////////////////////////
    // Members
    //////////////////////////////////////////////////////////////////////////

    private Method m_onlineGetInstance = null;
    private Method m_offlineGetInstance = null;

    //////////////////////////////////////////////////////////////////////////
    // Static
    //////////////////////////////////////////////////////////////////////////

    private static Logger s_logger = Logger.getLogger(TargetTopologyManager.class);
}
