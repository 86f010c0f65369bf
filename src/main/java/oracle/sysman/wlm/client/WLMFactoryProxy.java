package oracle.sysman.wlm.client;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

import oracle.sysman.db.rac.util.ClusterUtil;

import org.apache.log4j.Category;

/**
 * Client view of the WLM factory MBean. With no connection, every call goes to WLMFactoryStubs
 * instead.
 */
public class WLMFactoryProxy {

	Properties props;
	
	private WLMFactoryStubs stubs;
	private MBeanServerConnection mbsc;
	private ObjectName wlmFactoryName;
	private static Category s_log = Category.getInstance("wlm.client");

	private WLMFactoryProxy (MBeanServerConnection mbsc, ObjectName objName) throws WLMLibException {
		this.mbsc = mbsc;
		this.wlmFactoryName = objName;
		this.stubs = null;
		// A null connection selects stub mode; the object name is not used then.
		if (this.mbsc == null) {		// no factory mbean
			this.stubs = new WLMFactoryStubs();
		}
	}

	/**
	 *  This method is a factory method, used to create
	 *  <code>WLMFactoryProxy</code> instance. DB credentials are required
	 *  as input parameters 
	 * 
	 *  Returns 
	 *         <code>WLMFactoryProxy</code> object
	 *
	 *  Exceptions 
	 *         <code>WLMLibException</code>
	 */
	public static WLMFactoryProxy newInstance(String dnsName, int port, Role role, String userID, String password, String mbeanName, Locale locale) throws WLMLibException {

		MBeanServerConnection mbsc = null;
		ObjectName on = null;
		
		QueryExp qe = null;
		// A null DNS name means mock mode and skips connecting altogether.
		if (dnsName != null) { // connect to the real factory mbean
			try {
				mbsc = JMXDBConnector.getDBConnector(dnsName, port, userID, password, locale);
			    on = new ObjectName(mbeanName) ;
			    // The configured name may be a pattern. The first matching name replaces it; with
			    // no match the pattern itself is kept as the target name.
			    Set onset = mbsc.queryNames(on, qe);
			    Iterator iter = onset.iterator();
			    if (iter.hasNext()){
			    	on = (ObjectName) iter.next();
			    }
			}
			catch (WLMLibException e) {
				ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.newInstance()\n", e);
				throw e;
			} catch (MalformedObjectNameException e) {
			    throw new WLMLibException("Internal error in forming ObjectName " + e.getMessage());
			}
			catch (Exception e) {
				ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.newInstance()\n", e);
				on = null;
			} 
		}
		// A live connection and name give a real proxy. A null DNS name gives a stub proxy.
		// Anything else returns null.
		if (mbsc != null && on != null) {
			return new WLMFactoryProxy(mbsc, on);
		}
		else if (dnsName == null) {  // in mock mode;
			return new WLMFactoryProxy(null, on); // returning null object for both;
		}
		return null; 
	}
	
	/**
	 * Same as the full form, using the JVM default locale for the connection.
	 */
	public static WLMFactoryProxy newInstance(String dnsName, int port, Role role, String userID, String password, String mbeanName) throws WLMLibException
	{
		 return newInstance(dnsName, port, role, userID, password, mbeanName, Locale.getDefault());
	}
	
	
	/**
	 *  This method returns MBeanServerConnection used from this proxy
	 * 
	 *  Returns 
	 *         <code>MBeanServerConnection</code>
	 *
	 */ 
	public MBeanServerConnection getMBeanServerConnection() {
		return mbsc;
	}

	/**
	 * This method starts a WLM Instance on a specific system and returns the object name
	 * reported by the factory.
	 * 
	 * @param systemID the system the WLM instance is started for
	 * 
	 */
	public ObjectName startWLMInstance(String systemID) throws WLMLibException {

		// The operation name sent to the MBean must match the remote operation exactly.
		String method = "startWLMInstance";
	    ObjectName on;
		try {
		    if (mbsc == null) {
				// In stub mode this always returns null.
				on = stubs.startWLMInstance(systemID);
		    }
		    else {
				on =  (ObjectName) this.mbsc.invoke(
							wlmFactoryName,									//ObjectName	
						    method, 										//operationName (String)
						    new Object[] {systemID}, 						// params	
						    new String[]{String.class.getName()});  // signature
		    }
		    return on;
		}
		catch (MBeanException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.startWLMInstance()\n", e);
			// put in something general for now
			if (e.getCause() != null ) throw new WLMLibException("startWLMInstance: " + e.getCause().getMessage(), e);
			throw new WLMLibException("startWLMInstance: " + e.getMessage(), e);
		}
		catch (IOException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.startWLMInstance()\n", e);
			throw new WLMLibException("startWLMInstance: " + e.getMessage());			
		}
		catch (InstanceNotFoundException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.startWLMInstance()\n", e);
			throw new WLMLibException("startWLMInstance: " + e.getMessage());			
		}
		catch (ReflectionException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.startWLMInstance()\n", e);
			throw new WLMLibException("startWLMInstance: " + e.getMessage());			
		}
	}



    /**
     * This method destroys the WLM Instance of a specific system.
     * 
     * @param systemID the system whose WLM instance is destroyed
     * 
     */
	public void destroyWLMInstance(String systemID) throws WLMLibException {

		String method = "destroyWLMInstance";

		try {
		    if (mbsc == null) {
				// In stub mode this does nothing.
				stubs.destroyWLMInstance(systemID);
		    }
		    else {
				this.mbsc.invoke(
							wlmFactoryName,									//ObjectName	
						    method, 										//operationName (String)
						    new Object[] {systemID}, 						// params
						    new String[]{String.class.getName()});  // signature
		    }
		}
		catch (MBeanException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.destroyWLMInstance()\n", e);
			// put in something general for now
			if (e.getCause() != null ) throw new WLMLibException("destroyWLMInstance: " + e.getCause().getMessage(), e);
			throw new WLMLibException("destroyWLMInstance: " + e.getMessage(), e);
		}
		catch (IOException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.destroyWLMInstance()\n", e);
			throw new WLMLibException("destroyWLMInstance: " + e.getMessage());			
		}
		catch (InstanceNotFoundException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.destroyWLMInstance()\n", e);
			throw new WLMLibException("destroyWLMInstance: " + e.getMessage());			
		}
		catch (ReflectionException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.destroyWLMInstance()\n", e);
			throw new WLMLibException("destroyWLMInstance: " + e.getMessage());			
		}
	}


    /**
     * This method stops the WLM Instance of a specific system.
     * 
     * @param systemID the system whose WLM instance is stopped
     * 
     */
	public void stopWLMInstance(String systemID) throws WLMLibException {

		String method = "stopWLMInstance";
		try {
		    if (mbsc == null) {
				// In stub mode this does nothing.
				stubs.stopWLMInstance(systemID);
		    }
		    else {
				this.mbsc.invoke(
							wlmFactoryName,									//ObjectName	
						    method, 										//operationName (String)
						    new Object[] {systemID}, 						// params	
						    new String[]{String.class.getName()});  // signature
		    }
		}
		catch (MBeanException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.stopWLMInstance()\n", e);
			// put in something general for now
			if (e.getCause() != null ) throw new WLMLibException("stopWLMInstance: " + e.getCause().getMessage(), e);
			throw new WLMLibException("stopWLMInstance: " + e.getMessage(), e);		}
		catch (IOException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.stopWLMInstance()\n", e);
			throw new WLMLibException("stopWLMInstance: " + e.getMessage());			
		}
		catch (InstanceNotFoundException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.stopWLMInstance()\n", e);
			throw new WLMLibException("stopWLMInstance: " + e.getMessage());			
		}
		catch (ReflectionException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.stopWLMInstance()\n", e);
			throw new WLMLibException("stopWLMInstance: " + e.getMessage());			
		}
	}


	/**
	 *  This method fetches all managed systems. One of them should be globally managed
	 * 
	 *  Returns 
	 *         <code>String[]</code> array of managed systems
	 *
	 *  Exceptions 
	 *         <code>WLMLibException</code>
	 */  
	public String[] fetchWLMManagedSystems() throws WLMLibException {

		String method = "fetchWLMManagedSystems";
	    String[] results;
		try {
		    if (mbsc == null) {
				// In stub mode the result is null, not an empty array; callers must check for
				// both.
				results = stubs.fetchWLMManagedSystems();
		    }
		    else {
				results =  (String[]) this.mbsc.invoke(
		    			wlmFactoryName,									//ObjectName	
					    method, 										//operationName (String)
					    null, 						// params
					    null);  // signature
		    }
		    return results;
		}
		catch (MBeanException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.fetchWLMManagedSystems()\n", e);
			// put in something general for now
			if (e.getCause() != null ) throw new WLMLibException("fetchWLMManagedSystems: " + e.getCause().getMessage(), e);
			throw new WLMLibException("fetchWLMManagedSystems: " + e.getMessage(), e);			
		}
		catch (IOException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.fetchWLMManagedSystems()\n", e);
			throw new WLMLibException("fetchWLMManagedSystems: " + e.getMessage());			
		}
		catch (InstanceNotFoundException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.fetchWLMManagedSystems()\n", e);
			throw new WLMLibException("fetchWLMManagedSystems: " + e.getMessage());			
		}
		catch (ReflectionException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.fetchWLMManagedSystems()\n", e);
			throw new WLMLibException("fetchWLMManagedSystems: " + e.getMessage());			
		}
	}


	/**
	 * This method returns a version number of WLMFactoryMBean 
	 * 
	 *  Returns
	 *         <code>String</code> version number 
	 *
	 *  Exceptions 
	 *         <code>WLMLibException</code>
	 */  
	public String getWLMVersion() throws WLMLibException {

		String method = "getWLMVersion";
	    String s = null;
		try {
		    if (mbsc == null) {
		    	// In stub mode the version is null.
		    	s = stubs.getWLMVersion();
		    }
		    else {
			    s =  (String) this.mbsc.invoke(
		    			wlmFactoryName,									//ObjectName	
					    method, 										//operationName (String)
					    null, 						// params	
					    null);  // signature
		    }
		    return s;
		}
		catch (MBeanException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.getWLMVersion()\n", e);
			// put in something general for now
			if (e.getCause() != null ) throw new WLMLibException("getWLMVersion: " + e.getCause().getMessage(), e);
			throw new WLMLibException("getWLMVersion: " + e.getMessage(), e);			
		}
		catch (IOException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.getWLMVersion()\n", e);
			throw new WLMLibException("getWLMVersion: " + e.getMessage());			
		}
		catch (InstanceNotFoundException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.getWLMVersion()\n", e);
			throw new WLMLibException("getWLMVersion: " + e.getMessage());			
		}
		catch (ReflectionException e) {
			ClusterUtil.logStackTrace(s_log, "WLMFactoryProxy.getWLMVersion()\n", e);
			throw new WLMLibException("getWLMVersion: " + e.getMessage());			
		}
	}


}
