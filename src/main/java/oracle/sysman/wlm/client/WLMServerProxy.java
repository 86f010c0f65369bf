/*
 * A client facade for a Workload Manager back end that sends each request either to a JMX MBean or
 * to an in-process WLMServerStubs object, chosen once when the instance is created. The static
 * factories newDBInstance and newMASInstance build instances, and the private constructors fix the
 * mode flag, which no shown code changes afterwards. Each public operation follows one pattern: it
 * marshals any XML document argument to a String, calls the stub method or
 * MBeanServerConnection.invoke with the operation name and a signature, and turns the returned
 * String back into a typed document through WLMDocumentFactory. Each JMX failure is logged with
 * ClusterUtil and rethrown as WLMLibException with the operation name in front. Several helpers
 * (isEnabled, getDeployment, getEnabledPCNames) call fetchStatus again on every call, so each
 * makes its own round trip.
 */
package oracle.sysman.wlm.client;

import java.util.Date;
import java.util.Properties;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;

import oracle.oc4j.admin.jmx.client.Connector;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.wlm.xml.classifierset.ClassifierSet;
import oracle.sysman.wlm.xml.policyset.PolicySet;
import oracle.sysman.wlm.xml.recommendations.Recommendations;
import oracle.sysman.wlm.xml.rescallocset.ResourceAllocationSet;
import oracle.sysman.wlm.xml.status.Status;
import oracle.sysman.wlm.xml.whatifinput.WhatIfInput;
import oracle.sysman.wlm.xml.whatifoutput.WhatIfOutput;
import oracle.sysman.wlm.xml.wlmhistdata.HistoricalData;
import oracle.sysman.wlm.xml.wlmmetrics.Metrics;
import oracle.wlm.util.WLMSchemaHelper;
import oracle.wlm.util.WLMValidator;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
    * <p>
    * This is the Wlm Manager Interface Client Proxy class.
    * This acts as a facade for the WLM Manager LIB.
    * Create an object of the WLM Manager Server Proxy using one of
    * the factory creator methods that return WLMServerProxy objects:
    * newDBInstance for a Database instance, newMASInstance for a MAS instance.
    * </p>
    */
public class WLMServerProxy {

   /**
    * Remote MBean server used by every invoke call; it is null in local stub mode, and each remote
    * branch relies on it being set.
    */
   private MBeanServerConnection mbsc;
   /**
    * Only newMASInstance supplies a connector, so close() uses it to tell a MAS connection from a
    * database connection.
    */
   private JMXConnector jmxcon;  // non-null if you need to close JMX connector
   /**
    * Caller-supplied identifier kept as given; newMASInstance passes null, and no shown method
    * reads it back.
    */
   private String systemID;
   /**
    * Target of every mbsc.invoke call; in stub mode it is stored but no stub call uses it.
    */
   private ObjectName wlmMBeanObjName;
   Properties props;
   /**
    * True exactly when the stubs constructor was used; each operation branches on this flag, never
    * on whether mbsc is null.
    */
   private boolean localStubMode;
   /**
    * In-process simulation used when no MBean connection exists; it is null in remote mode.
    */
   private WLMServerStubs stubs;
    /**
     * The static variable <VAR>s_log</VAR> keeps the logger object used to log debugging information from this class.
     */
    private static Category s_log = Category.getInstance("wlm.client");

    //If jconn is not null, this will be a MAS Connection. If jconn
    //is null, it will be a DB connection.
    private WLMServerProxy(JMXConnector jconn, MBeanServerConnection mbsc, String systemID,
                           ObjectName objName) throws WLMLibException {
        // Remote mode: the stubs stay null, so only the mbsc branches of the operations may run.
        this.mbsc = mbsc;
        this.jmxcon = jconn;
        this.stubs = null;
        this.wlmMBeanObjName = objName;
        this.localStubMode = false;
        this.systemID = systemID;
    }

    //Used when no MBeanServerConnection is given;
    //runs in local stub mode
    private WLMServerProxy(WLMServerStubs stubs, String systemID,
                           ObjectName objName) throws WLMLibException {
        // Stub mode: mbsc and jmxcon are null, so close() does nothing and isValidConnection
        // reports true without a probe.
        this.stubs = stubs;
        this.mbsc = null;
        this.jmxcon = null;
        this.wlmMBeanObjName = objName;
        this.localStubMode = true;
        this.systemID = systemID;
    }

    /**
       * Creates a new WLM Manager instance for a Database target instance.
       * Use this creator when already there is an mbsc connection object.
       *
       * @param mbsc the MBeanServerConnection object. If null, will run in
       *          local stub simulation mode.
       * @param systemID the system identifier
       * @param objName the WLM MBean Object Name   name of JMX object Name for the WLM MBean.
       *
       */
    public static WLMServerProxy newDBInstance(MBeanServerConnection mbsc, String systemID,
                                               ObjectName objName) throws
            WLMLibException {
        // A null connection selects stub mode instead of failing, so callers can run without a
        // server.
        if (mbsc == null) {
            WLMServerStubs st;
            try {
                // Building the stubs can raise MBeanException, which is turned into
                // WLMLibException with its cause added to the message.
                st = new WLMServerStubs();
            }
            catch (javax.management.MBeanException mbe) {
                throw new WLMLibException("Can't create Local Stubs" +
                                          mbe.getCause());
            }
            // No version exchange takes place in stub mode.
            return new WLMServerProxy(st, systemID, objName);
        }
        // Passing null as the connector marks this as a database connection, so close() later
        // releases mbsc as a Connector instead of closing a JMXConnector.
        WLMServerProxy wmsp = new WLMServerProxy(null, mbsc, systemID, objName);
        //now we need to exchange API versions
        wmsp.exchangeAPIVersionInfo(1, 1);
        return wmsp;
    }


    /**
     * Creates a new WLM Manager instance for a MAS target instance based on a JMXConnector.
     *
     * @param jconn the MAS JMXConnector object
     */
    public static WLMServerProxy newMASInstance(JMXConnector jconn) throws
            WLMLibException {
            // create the ObjectNames of the WLM MBeans
            ObjectName wlmMBeanObjName;
            try {
              // The MBean name comes from the client properties rather than from the caller,
              // unlike the database factory.
              Properties props = Util.getProperties();
              String mbeanName = props.getProperty("wlm.client.MASServerMBeanName"); 
              // A malformed name becomes WLMLibException before any connection is opened.
              wlmMBeanObjName = new ObjectName(mbeanName);
            } catch (MalformedObjectNameException exc) {
              throw new WLMLibException("Internal error in forming ObjectName for WLM MBean: " 
                         + exc.getMessage());
            };

            MBeanServerConnection l_mbsc;
            try {
              // Obtaining the connection from the connector can fail with IOException, which is
              // wrapped with its message added.
              l_mbsc = jconn.getMBeanServerConnection();
            } catch (java.io.IOException mbe) {
                throw new WLMLibException("Can't get MBean Server Connection" +
                        mbe.getMessage()
                );
            }
            // The MAS path passes a null systemID and skips the API version exchange that
            // newDBInstance performs.
            return new WLMServerProxy(jconn, l_mbsc, null, wlmMBeanObjName);
    }


    /**
     * Closes the connection to the server if the Server is using the JMXConnector
     *
     * @throws WLMLibException if the close fails.
     */
    public void close() throws WLMLibException {
        // A connector present means a MAS instance, so the whole connector is closed; otherwise a
        // database mbsc is cast to Connector and released, and stub mode does neither.
        if (this.jmxcon != null) {
            try {
                jmxcon.close();
            }
            catch (java.io.IOException ioe) {
                throw new WLMLibException("Can't close JMX connection" +
                                          ioe.getMessage());
            }
        }
        else if (this.mbsc != null) {
            ((Connector)mbsc).release();
        }
    }


    /**
     * Exported operation: exchangeAPIVersionInfo
     * This method exchanges the max and min version number between the client
     * and the Server.
     * @param clientMinVersion the minimum version number of the Client.
     * @param clientMaxVersion the maximum version number of the client
     * @return the version number returned by the server
     * @throws WLMLibException if the exchange fails
     */
    public int exchangeAPIVersionInfo(int clientMinVersion, int clientMaxVersion) throws
            WLMLibException {
        // The operation name is both the JMX operation invoked and the prefix of every error
        // message.
        String op = "exchangeAPIVersionInfo";
        // Starts at 0, but each path either returns the stub value, replaces it with the invoke
        // result, or throws.
        Integer ok = new Integer(0);
        try {
          // The stub result is returned directly and the remote Integer cast below is skipped.
          if (localStubMode) {
              return stubs.exchangeAPIVersionInfo(clientMinVersion,
                                                   clientMaxVersion);
          }
          else {
                 // The signature strings "int" name primitive parameter types, so the boxed
                 // Integer arguments are matched to an int,int operation on the MBean; a
                 // non-Integer result would fail the cast.
                 ok = (Integer)
                        mbsc.invoke(wlmMBeanObjName, op, new Object[] {new Integer(clientMinVersion), new Integer(clientMaxVersion)},
                                new String[] {"int", "int"});
          }
        }
        catch (javax.management.MBeanException mbe) {
                // The four catch clauses here are repeated in each operation below: log the stack
                // trace, then rethrow as WLMLibException.
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               // MBeanException wraps the exception thrown inside the MBean, so its cause's
               // message is preferred and the MBeanException itself is kept as the new exception's
               // cause.
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    // For the remaining JMX failures only the message is carried over; the original exception
  	    // is not attached as the cause.
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        // Reached only in remote mode, returning the server's chosen version.
        return ok.intValue();

    }

    /**
     * Exported operation: enable
     * This method enables the Workload Manager in either local or global mode.
     *
     * @param deployment, the type of WLM operation (LOCAL|GLOBAL)
     * @throws WLMLibException if the enable operation fails.
     */
    public void enable(Deployment deployment) throws WLMLibException {
        String op = "enable";
        try {
            // Any value other than Deployment.LOCAL, including null, is sent as "global".
            String dep = "global";
            if (deployment == Deployment.LOCAL) {
                dep = "local";
            }
            // The stub receives the same lowercase string that the server would receive.
            if (localStubMode) {
                stubs.enable(dep);
                return;
            }
            else {
                // The MBean returns nothing here, so the invoke result is ignored.
                mbsc.invoke(wlmMBeanObjName, op, new Object[] {dep}, new String[] {"java.lang.String"});
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
    }

    /**
     * Exported operation: disable
     * This method disables the Workload Manager.
     *
     * @throws WLMLibException if the disable operation fails.
     */
    public void disable() throws WLMLibException {
        String op = "disable";
        try {
            if (localStubMode) {
                stubs.disable();
                return;
            }
            else {
                // Null argument and signature arrays invoke the no-argument form of the operation.
                mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
    }

    /**
     * Exported operation: fetchPolicySet
     * Retrieves the PolicySet from the server and returns a
     * policy set object.
     * @return the PolicySet object.
     * @throws WLMLibException if the method fails.
     */
    public PolicySet fetchPolicySet() throws WLMLibException {
        PolicySet ps = null;
        String s = null;
        String op = "fetchPolicySet";
        try {
            if (localStubMode) {
                // The stub has no stored policy set to fetch, so it generates the default one,
                // which is parsed and cached below.
                s = stubs.generateDefaultPolicySet();
            }
            else {
                // The server returns the policy set as an XML string, not as an object.
                s = (String)mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        // A null string from either source is rejected before unmarshalling.
        if (s == null) {
            throw new WLMLibException(
                "Got null Policy Set string from WLM Server");
        }
        // The XML is parsed into a typed PolicySet; both modes share this step.
        ps = (PolicySet)WLMDocumentFactory.
                unmarshalFromString(s,
                                    WLMDocumentType.PolicySet);
        // In stub mode the parsed set is stored back into the stubs, so later stub operations see
        // the same policy set as this caller.
        if (localStubMode) {
            stubs.setPolicySet(ps);
        }
        return ps;
    }


    /**
     * Exported operation: enablePolicySet
     * Enable the new PolicySet.
     * @param policySet the new Policy Set to apply.
     * @param defaultPolicyName the name of the default policy name. This is the plan name of the
     * policy in the policy set to activate.
     * @throws WLMLibException if an error occurs.
     */
    public void enablePolicySet(PolicySet policySet, String defaultPolicyName) throws
            WLMLibException {
        String op = "enablePolicySet";
        // The policy set is sent as its marshalled XML String, so a null policySet fails here with
        // NullPointerException before any validation or invoke.
        String ps = policySet.marshalToString();
        if (s_log.isEnabledFor(Priority.DEBUG)) {
            s_log.info("Policy Set :" + ps);
        }
        //Validate against the policy set schema.
        try {
            // Schema validation runs on the client before any stub or server call, so an invalid
            // document is never sent.
            WLMValidator.validate(ps,
                                  WLMSchemaHelper.WLMSchemaLocation.POLICYSET_KEY.
                                  value(),
                                  WLMSchemaHelper.WLMSchemaType.POLICYSET,
                                  null);
        } catch (Exception e) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", e);
  		    // Every validation failure becomes WLMLibException carrying only the message; nothing
  		    // is sent.
  		    throw new WLMLibException(op + ": " +
                                          e.getMessage());   	    
        }
        try {
            if (localStubMode) {
                // The stub receives the same XML string and default policy name as the server.
                stubs.enablePolicySet(ps, defaultPolicyName);
                return;
            }
            else {
                // Both arguments are Strings, so the signature lists java.lang.String twice in the
                // same order as the arguments.
                mbsc.invoke(wlmMBeanObjName, op, new Object[] {ps, defaultPolicyName},
                            new String[] {"java.lang.String", "java.lang.String"});
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
    }

    /**
     * Exported operation: activatePolicy
     * Activates the specified policy.
     * @param policyName the name of the new Policy to activate.
     * @throws WLMLibException if an error occurs.
     */
    public void activatePolicy(String policyName) throws WLMLibException {
        String op = "activatePolicy";
        try {
            if (localStubMode) {
                stubs.activatePolicy(policyName);
                return;
            }
            else {
                // The policy name is passed as given; empty or null names are not checked before
                // the call.
                mbsc.invoke(wlmMBeanObjName, op, new Object[] {policyName},
                            new String[] {"java.lang.String"});
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }

    }



    /**
     * Exported operation: generateDefaultPolicySet
     * Generate the default policy set.
     * @return the default PolicySet object.
     * @throws WLMLibException if an error occurs.
     */
    public PolicySet generateDefaultPolicySet() throws WLMLibException {
        String op = "generateDefaultPolicySet";
        String content;
        try {
            if (localStubMode) {
                // The stub and the server both return XML text that is parsed the same way below.
                content = stubs.generateDefaultPolicySet();
            }
            else {
                content = (String) mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy."+op+"()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        // Unlike fetchPolicySet, there is no null check here and the result is not cached in the
        // stubs.
        PolicySet ps = (PolicySet)WLMDocumentFactory.
                       unmarshalFromString(content,
                                           WLMDocumentType.PolicySet);
        return ps;
    }

    /**
     * Exported operation: enablePCMetricsCollection
     * Ask the server to enable the metric collection for the pcs
     * with the given names.
     *
     * @param pcNames an Array of pc names.
     * @throws WLMLibException.
     */
    public void enablePCMetricsCollection(String[] pcNames) throws
            WLMLibException {
        String op = "enablePCMetricsCollection";
        try {
            if (localStubMode) {
                // The stub branch does not return early, but with no code after the try the method
                // ends just the same.
                stubs.enablePCMetricsCollection(pcNames);
            }
            else {
                    // "[Ljava.lang.String;" is the JVM class name of String[], which the MBean
                    // uses to match this parameter type.
                    mbsc.invoke(wlmMBeanObjName, op, new Object[] {pcNames},
                                new String[] {"[Ljava.lang.String;"});

            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.enableMetricCollection()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.enableMetricCollection()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.enableMetricCollection()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.enableMetricCollection()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }

    }



    /**
     * Exported operation: fetchResourceAllocationSettings
     * Fetches the current resource allocation
     * from the server as a <CODE>ResourceAllocationSet</CODE>.
     * Returns null if WLM is not enabled on the server.
     * @throws WLMLibException if an error occurs.
     */
    public ResourceAllocationSet fetchResourceAllocationSettings() throws
            WLMLibException {
        String op = "fetchResourceAllocationSettings";
        String output = null;
        try {
            if (localStubMode) {
                // In stub mode the settings are returned whatever the enabled state.
                output = stubs.fetchResourceAllocationSettings();
            }
            else {
                // A separate fetchStatus round trip runs first; its errors come through as
                // WLMLibException from fetchStatus itself, not from the catch clauses here.
                boolean isEnabled = this.fetchStatus().isEnabled();
                if (!isEnabled) {
                    // A disabled server yields null rather than an empty set, so callers must
                    // check for null.
                    return null;
                }
                // Only reached when the status reports WLM as enabled.
                output =  (String)mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchResourceAllocationSettings()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchResourceAllocationSettings()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchResourceAllocationSettings()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchResourceAllocationSettings()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        // Both modes meet here; the string is parsed into a ResourceAllocationSet.
        ResourceAllocationSet ras = (ResourceAllocationSet)WLMDocumentFactory.
                                    unmarshalFromString(output,
                                                        WLMDocumentType.
                                                        ResourceAllocationSet);
        return ras;
    }

    /**
     * Exported operation: fetchRecommendations
     * Fetch the allocation (resource sets) recommendations (for the PC names)
     * @return Recommendations the resulting recommendations for all PCs.
     * @throws WLMLibException if an error occurs.
     */
    public Recommendations fetchRecommendations() throws WLMLibException {
        String op = "fetchRecommendations";
        String results;
        try {
            if (localStubMode) {
                results = stubs.fetchRecommendations();
            }
            else {
                // The remote form takes no arguments and returns XML for all entries at once.
                results = (String)mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        // The XML reply is converted into a typed Recommendations document.
        Recommendations recs = (Recommendations)WLMDocumentFactory.
                               unmarshalFromString(results,
                                                   WLMDocumentType.
                                                   Recommendations);

        return recs;

    }

    /**
     * Exported operation: fetchRecommendations
     * Fetch the allocation (resource sets) recommendations (for the PC names)
     * @param which specifies which recommendations to fetch; only used in
     *              local stub mode
     * @return Recommendations the resulting recommendations for all PCs.
     * @throws WLMLibException if an error occurs.
     */
    public Recommendations fetchRecommendations(int which) throws WLMLibException {
        String op = "fetchRecommendations";
        String results; 
        try {
            if (localStubMode) {
                // The selector is used only by the stub, to choose among its prepared
                // recommendation sets.
                results = stubs.fetchRecommendations(which);
            }
            else {
                // The remote call ignores the selector and behaves exactly like the no-argument
                // fetchRecommendations.
                results = (String)mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations(which)\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations(which)\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations(which)\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchRecommendations(which)\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        Recommendations recs = (Recommendations)WLMDocumentFactory.
                               unmarshalFromString(results,
                                                   WLMDocumentType.
                                                   Recommendations);

        return recs;

    }

    /**
     * Exported operation: performWhatIf
     * This method allows clients to ask WLM
     * "what if" given the so forth in the given proposal, what would the
     * recommendations likely be.
     * @param proposal The proposal as a <CODE>WhatIfInput</CODE>
     * @return The result <CODE>WhatIfOutput</CODE>
     * @throws WLMLibException if an error occurs.
     */
    public WhatIfOutput performWhatIf(WhatIfInput proposal) throws
            WLMLibException {
        String op = "performWhatIf";
        // The WhatIfInput is sent as marshalled XML, so a null proposal fails here with
        // NullPointerException.
        String input = proposal.marshalToString();
        String output = null;
        try {
            if (localStubMode) {
                output = stubs.performWhatIf(input);
                // The stub signals a failed evaluation with null, which is turned into an
                // exception so that null is never unmarshalled below.
                if (output == null) {
                    throw new WLMLibException(
                               "performWhatIf:Exception thrown in RequiredModelMBean" +
                               "while trying to invoke operation performWhatIf\n"
                    );
                }
            }
            else {
                // The server receives the same XML string and returns XML text for the result.
                output = (String)mbsc.invoke(wlmMBeanObjName, op, new Object[] {input},
                            new String[] {"java.lang.String"});
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.performWhatIf()\n", mbe);
               // In stub mode a fixed message replaces the cause's message; in remote mode the
               // usual cause-first rule applies.
               if (localStubMode) {
                 throw new WLMLibException(
                           "performWhatIf:Exception thrown in RequiredModelMBean" +
                           "while trying to invoke operation performWhatIf\n"
                 );
               }
               else {
                 if (mbe.getCause() != null)
                     throw new WLMLibException(op + ": " +
                          mbe.getCause().getMessage(),mbe);
                 else                               
                     throw new WLMLibException(op + ": " +
                           mbe.getMessage(),mbe);                   
               }

        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.performWhatIf()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.performWhatIf()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.performWhatIf()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }

        // Both modes meet here; the XML is parsed into a WhatIfOutput.
        return (WhatIfOutput)WLMDocumentFactory.unmarshalFromString(output,
                WLMDocumentType.WhatIfOutput);
    }

    /**
     * Exported operation: makeItSo
     * This does the make it so for the specified action ID.
     * Does nothing in local stub mode.
     * @param actionID the actionID to use for the recommendations.
     * @throws WLMLibException if an error occurs.
     */
    public void makeItSo(String actionID) throws WLMLibException {
        String op = "makeItSo";
        try {
            // Stub mode treats this as a no-op that returns successfully, so callers cannot tell
            // it apart from success on a server.
            if (localStubMode) {
                return;
            }
            else  {
                // The action ID is passed through unchanged; the MBean's return value is ignored.
                mbsc.invoke(wlmMBeanObjName, op, new Object[] {actionID},
                            new String[] {"java.lang.String"});
            }
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.maketItSo()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.maketItSo()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.maketItSo()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.maketItSo()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }

    }

    /**
     * Exported operation: fetchStatus
     * Fetches the current status information from the server as a <CODE>Status</CODE>.
     * @throws WLMLibException if an error occurs.
     */
    public Status fetchStatus() throws WLMLibException {
        String op = "fetchStatus";
        String s;
        try {
            if (localStubMode) {
                // Both branches produce status XML that is parsed inside the same try block.
                s = stubs.fetchStatus();
            } else {
                s = (String)mbsc.invoke(wlmMBeanObjName, op, null, null);
            };
            // Parsing sits inside the try, so its failures reach the catch clauses below, unlike
            // the other fetch methods.
            Status st = (Status)WLMDocumentFactory.unmarshalFromString(s,
                                                                               WLMDocumentType.
                                                                               Status);
            return st;
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy." + op + "()\n", mbe);
                // Besides the log entry, each catch here also prints the stack trace to standard
                // error.
                mbe.printStackTrace();
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy." + op + "()\n", ioe);
            ioe.printStackTrace();
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy." + op + "()\n", inf);
            inf.printStackTrace();
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy." + op + "()\n", re);
            re.printStackTrace();
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
        catch (Exception e) {
            // This catch-all also wraps any other exception raised in the try, such as a failed
            // cast or a parse error, as WLMLibException with only its message.
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy." + op + "()\n", e);
            e.printStackTrace();
            throw new WLMLibException(op + ": " +
                                           e.getMessage());
        }
              
    }

    
    /**
     * Exported operation: fetchHistoricalData
     * Fetches the historical data of the metrics
     * from the server as a <CODE>HistoricalData</CODE>
     * @param startInterval The start of the interval.
     * If this parameter is null then 24 hours before the current time is used.
     * @param stopInterval The end of the interval. If this parameter
     * is null then one minute after the current time is used.
     * @param interval the metric interval step.
     * @throws WLMLibException if an error occurs.
     */
    public HistoricalData fetchHistoricalData(Date startInterval, Date stopInterval,
                                              MetricInterval interval) throws
            WLMLibException {
        String op = "fetchHistoricalData";
        // One timestamp taken up front serves both defaults, so they stay consistent with each
        // other.
        Date now = new Date();
        long start = 0;
        long stop = 0;
        if (startInterval == null) {
            // A null start means 24 hours back: 86,400,000 ms is 24 × 60 × 60 × 1000, so with now
            // = 1,000,000,000 ms the start is 913,600,000.
            start = now.getTime() - 86400000L; // one day
        }
        else {
            start = startInterval.getTime();
        }
        if (stopInterval == null) {
            // A null stop means 60,000 ms after now; with now = 1,000,000,000 the stop is
            // 1,000,060,000.
            stop = now.getTime() + 60000; // a minute of delta added
        }
        else {
            stop = stopInterval.getTime();
        }
        // Any interval other than WLMMetricInterval_5, null included, keeps the step at 60.
        int step = 60;  //default is 1 minute
        if (interval == MetricInterval.WLMMetricInterval_5) {
           step = 5;
        }
        try {
            String results; 
            if (localStubMode) {
                results = stubs.fetchHistoricalData(start, stop, step);               
            } else {
              // The epoch-millisecond bounds are boxed to Long and the step to Integer, with a
              // "long","long","int" signature so they match primitive parameters.
              results = (String)mbsc.invoke(wlmMBeanObjName, op, new Object[] {new Long(start), new Long(stop), new Integer(step)},new String[] {"long", "long", "int"});               
            }
            // Parsing happens inside the try, but only the four JMX exception types are caught, so
            // parse failures pass through unchanged.
            HistoricalData hd = (HistoricalData)WLMDocumentFactory.unmarshalFromString(results,
                                                                                       WLMDocumentType.
                                                                                       HistoricalData);
            return hd;
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchHistoricalData()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchHistoricalData()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchHistoricalData()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchHistoricalData()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }
    }


    /**
     * Exported operation: fetchMetrics
     * Fetch from the server, the current metric values as an aggregated set.
     * Returns null if WLM is not enabled on the server.
     * @throws WLMLibException if an error occurs.
     */
    public Metrics fetchMetrics() throws WLMLibException {
        String op = "fetchMetrics";
        try {
            String s;
            if (localStubMode) {
                s = stubs.fetchMetrics();
            }
            else {
                // isEnabled() makes its own fetchStatus round trip, and its Boolean result is
                // unboxed here.
                boolean isEnabled = isEnabled();
                if (!isEnabled) {
                    return null;
                }
                // Only reached when WLM is enabled; a disabled server makes this method return
                // null instead.
                s = (String)mbsc.invoke(wlmMBeanObjName, op, null, null);
            }
            // Stub and server XML are both parsed into a single Metrics document.
            Metrics metrics = (Metrics)WLMDocumentFactory.
                    unmarshalFromString(s,
                                        WLMDocumentType.Metrics);
            return metrics;
        }
        catch (javax.management.MBeanException mbe) {
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchMetrics()\n", mbe);
               if (mbe.getCause() != null)
                 throw new WLMLibException(op + ": " +
                                           mbe.getCause().getMessage(),mbe);
               else                               
                 throw new WLMLibException(op + ": " +
                                           mbe.getMessage(),mbe);
        }
        catch (java.io.IOException ioe) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchMetrics()\n", ioe);
  	    throw new WLMLibException(op + ": " +
                                      ioe.getMessage());
        }
        catch (javax.management.InstanceNotFoundException inf) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchMetrics()\n", inf);
    	    throw new WLMLibException(op + ": " +
                                   inf.getMessage());
        }
        catch (javax.management.ReflectionException re) {
            ClusterUtil.logStackTrace(s_log,"WLMServerProxy.fetchMetrics()\n", re);
    	    throw new WLMLibException(op + ": " +
                                   re.getMessage());
        }

    }

    /**
     * Exported operation: fetchClassifierDescription
     * Returns the Classifier description as a ClassifierSet, read from
     * a bundled example XML document.
     * @throws WLMLibException if an error occurs.
     */
    public ClassifierSet fetchClassifierDescription() throws WLMLibException {
        String result = "";
        // No server or stub is consulted; the description always comes from the bundled example
        // document, in both modes.
        result = Util.getXMLExampleAsString("WLMDBClassifierSet_v0_3.xml");
        ClassifierSet cs = (ClassifierSet)WLMDocumentFactory.
                           unmarshalFromString(result,
                                               WLMDocumentType.ClassifierSet);
        return cs;
    }

    public Deployment getDeployment() throws WLMLibException {
        // Each call fetches a fresh status; the deployment type is not cached.
        Status st = this.fetchStatus();
        return st.getDeployType();
    }

    public Boolean isEnabled() throws WLMLibException {
        if (localStubMode) {
            // Stub mode asks the stub directly and skips fetching a status document.
            return stubs.isEnabled();
        }
        Status st = this.fetchStatus();
        return st.isEnabled();
    }

    public String[] getEnabledPCNames() throws WLMLibException {
        Status st = this.fetchStatus();
        // Another full status fetch; the enabled names come from the Status document's WRCEnabled
        // list.
        return st.getWRCEnabled();
    }

    public String getSystemIdentifier() throws WLMLibException {
        this.fetchStatus();
        return null;
    }

    public boolean isValidConnection() {
        boolean valid = false;
        try {
            if (localStubMode) {
                valid = true;
            }
            else {
                if (mbsc != null) {                            
                  // getMBeanCount acts as a cheap round trip; its value is discarded, and only
                  // reaching the next line shows the connection works.
                  mbsc.getMBeanCount().intValue();
                  valid = true;
                }
            };
        }
        catch (Exception e) {
                // Any failure, including a lost connection, is logged and reported as false
                // instead of being thrown.
                ClusterUtil.logStackTrace(s_log,"WLMServerProxy.isValidConnection()\n", e);
                valid = false;
        };
        return valid;
    }
}
