/*
 * Hands out diagnostic drivers and ADR viewers per target, creating them on demand and caching
 * them in maps guarded by the instance lock. Driver classes are registered by name against a
 * target type in m_targetMap. getDiagAccess instantiates that class by reflection on the first
 * request for a type, injects the type and this framework, and keeps the driver in m_drivers. ADR
 * viewers are built around a remote EMD client located through the target topology and the current
 * request's target access; getADRViewer caches one per type and name, while getBatchADRViewer
 * builds a new one on each call.
 */
package oracle.sysman.dbTarget.swb.framework;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.framework.adr.ADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.BatchADRViewer;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.EMDClientAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;

import org.apache.log4j.Logger;

public class DiagFramework implements IDiagFramework
{
	/**
	 * Lazily creates the shared instance; synchronizing on the class keeps two first callers from
	 * each creating one. The constructor is public, so other instances with their own maps can
	 * still exist.
	 */
	public static synchronized DiagFramework getInstance()
	{
		if (s_theInstance == null)
		{
			s_theInstance = new DiagFramework();
		}
		return s_theInstance;
	}

	/**
	 * Starts with two test target types mapped to the mockup driver class; registerDiagAccess can
	 * add types or overwrite these.
	 */
	public DiagFramework() {
		m_drivers = new HashMap<String, IDiagAccess>();
		m_targetMap = new HashMap<String, String>();
		m_ADRViewers = new HashMap<String, IADRViewer>();

		/* Add the default Mockup Driver for testing */
		m_targetMap.put("test", "oracle.sysman.dbTarget.swb.mockupDriver.MockupDriver");
		m_targetMap.put("test_rac", "oracle.sysman.dbTarget.swb.mockupDriver.MockupDriver");
	}

	//
	// to allow other drivers to register
	public synchronized void registerDiagAccess(final String targetType, final Class diagAccessImpl)
	{
		// Only the class name is stored, and a later call for the same type replaces it; a driver
		// already cached in m_drivers for that type is still what getDiagAccess returns.
		if (targetType == null)
		{
			throw new IllegalArgumentException("targetType == null");
		}

		if (diagAccessImpl == null)
		{
			throw new IllegalArgumentException("diagAccessImpl Class == null");
		}

		// Checking here means the cast in getDiagAccess holds for every class registered through
		// this method.
		if (IDiagAccess.class.isAssignableFrom(diagAccessImpl))
		{
			m_targetMap.put(targetType, diagAccessImpl.getName());
		}
		else
		{
			throw new IllegalArgumentException("diagAccessImpl Class " + diagAccessImpl.getName() + " does not implement IDiagAccess");
		}
	}

	//
	// access to data
	//
	public synchronized IDiagAccess getDiagAccess(final String targetType) throws DiagException {
		//get driver from map
		IDiagAccess drv = m_drivers.get(targetType);
		//if driver does not exist
		if (drv == null){
			//Get class name given target type
			String className = m_targetMap.get(targetType);
			if ( className == null )
				throw new DiagException(DiagErrCode.I_TARGET_TYPE);

			Class classDefinition;
			Object object = null;
			//Using reflection to instantiate object
			try {
				// Requires a public no-argument constructor; reflection failures are only logged
				// here and then reported below as one DiagException.
				classDefinition = Class.forName(className);
				object = classDefinition.newInstance();
			} catch (InstantiationException e) {
				s_logger.error(e);
			} catch (IllegalAccessException e) {
				s_logger.error(e);
			} catch (ClassNotFoundException e) {
				s_logger.error(e);
			}
			if (object == null)
				throw new DiagException(DiagErrCode.I_TARGET_TYPE, "Unable to instantiate driver " + className);
			//Set dependency injections
			drv = (IDiagAccess) object;
			// The driver receives its type and this framework before it is cached, so every later
			// caller gets it already set up.
			drv.setTargetType(targetType, this);
			//add driver to the map
			m_drivers.put(targetType, drv);
		}
		//return concrete driver
		return drv;
	}

	public synchronized IADRViewer getADRViewer(String targetType, String targetName) throws DiagException {
		// The cache key joins type and name, e.g. "test" and "db1" give "test.db1".
		String name = targetType + "." + targetName;
		ADRViewer viewer = (ADRViewer)m_ADRViewers.get(name);
		if (viewer == null) {
			viewer = new ADRViewer(targetType, targetName, getEmdClient(targetType, targetName));
			m_ADRViewers.put(name, viewer);
		}
		return viewer;
	}
	
	/**
	 * Not cached: each call builds a new viewer and a new EMD client.
	 */
	public synchronized IADRViewer getBatchADRViewer(String targetType, String targetName) throws DiagException {
		return new BatchADRViewer(targetType, targetName, getEmdClient(targetType, targetName));
	}
	
	/**
	 * Any RuntimeException passes through unchanged; checked failures during the lookup are logged
	 * with their stack trace and rethrown as DiagException with I_TARGET_TYPE.
	 */
	private IEMDClient getEmdClient(String targetType, String targetName) throws DiagException {
		try {
			ITargetTopologyManager targetTopoMgr = TargetManager.getInstance().getTopologyManager();
			ITargetAccess targetAccess = SwbRequestContext.getContext().getTargetAccess();
			Target target = targetTopoMgr.getTarget(targetAccess, targetName, targetType);
			return EMDClientAccess.createRemoteEMDClient(target.getEmdUrl());
		} catch (RuntimeException re) {
			throw(re);
		} catch (Exception e) {
			s_logger.error(e,e);
			throw new DiagException(DiagErrCode.I_TARGET_TYPE, "Unable to retrieve EMD URL");
		}
	}

	/**
	 * Set by getInstance on its first call.
	 */
	static DiagFramework s_theInstance = null;

	private static Logger s_logger = Logger.getLogger(DiagFramework.class);

	/**
	 * Target type to driver class name; read by getDiagAccess when no driver is cached yet.
	 */
	private HashMap<String, String> m_targetMap	= null;
	/**
	 * Drivers already built, one per target type.
	 */
	private HashMap<String, IDiagAccess> m_drivers = null;
	/**
	 * Viewers keyed by "type.name"; only getADRViewer fills it.
	 */
	private HashMap<String, IADRViewer> m_ADRViewers = null;

}
