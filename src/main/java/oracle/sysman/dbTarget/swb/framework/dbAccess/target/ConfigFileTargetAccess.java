/*
 * Supplies the database target properties (instance names, ASM instance names and agent URLs,
 * keyed by position) that other code reads through the static getters at the end of the class.
 * getProperties caches the set on the request, and otherwise calls readProperties to build it. In
 * embedded console mode with a RAC database, readProperties takes the properties EMDUrlMonitor
 * holds in memory, or else loads the shared file while holding the lock on its path string. For a
 * single instance, it builds index 0 from configuration and an agent query. readProperties uses
 * the static RAC flag and file path directly, so isRAC and getPropertyFile must have run before it
 * in console mode.
 */
package oracle.sysman.dbTarget.swb.framework.dbAccess.target;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.db.rsc.osm_instanceMsg;
import oracle.sysman.db.rsc.rac_databaseMsg;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.RequestAttributeAccess;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.EMServletUtil;

import org.apache.log4j.Logger;

/**
 * Target access that never offers a live database connection; all of its data comes from
 * configuration or the properties file.
 */
public class ConfigFileTargetAccess extends RequestAttributeAccess implements ITargetAccess
{

    /**
     * FACTORY_METHODNAME and FACTORY_METHODARGS name this method and its single ServletContext
     * parameter, so callers can find it by name.
     */
    public static ConfigFileTargetAccess newTargetAccess(ServletContext ctxt)
    {
        return new ConfigFileTargetAccess(ctxt);
    }

    public ConfigFileTargetAccess(ServletContext ctxt)
    {
        // A null context is rejected here, because isRAC, readProperties and getServletContext all
        // depend on it.
        if(ctxt == null)
            throw new IllegalArgumentException("ctxt == null");
        else
            m_ctxt = ctxt;
    }

    public ServletContext getServletContext()
    {
        return m_ctxt;
    }

    // Resolved once; the shared path string also serves as the lock for the property file.
    public String getPropertyFile()
    {
        // The class monitor guards the lazy setup of the static path, so all instances share one
        // resolved string. If neither EMSTATE nor ORACLE_HOME is set, _getPropertyFile throws
        // IllegalStateException and the field stays null.
        synchronized(getClass())
        {
            if(s_propFile == null)
                s_propFile = _getPropertyFile();
            return s_propFile;
        }
    }

    public boolean isOnline()
    {
        return false;
    }

    /**
     * Always throws, because isOnline reports false.
     */
    public Connection getOnlineConnection()
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Only three target types map to a bundle and key; any other type, or a failed bundle or key
     * lookup (which is logged), returns the empty string.
     */
    public String getTargetTypeLabel(String targetType, Locale locale)
    {
        String label = "";
        String bundleClass = null;
        String typeNLSID = null;
        if("oracle_database".equals(targetType))
        {
            bundleClass = oracle_databaseMsg.class.getName();
            typeNLSID = "name";
        } else
        if("rac_database".equals(targetType))
        {
            bundleClass = rac_databaseMsg.class.getName();
            typeNLSID = "rac_database_name";
        } else
        if("osm_instance".equals(targetType))
        {
            bundleClass = osm_instanceMsg.class.getName();
            typeNLSID = "oracle_storage_manager";
        }
        if(bundleClass != null && typeNLSID != null)
            try
            {
                ResourceBundle msgs = ResourceBundle.getBundle(bundleClass, locale);
                label = msgs.getString(typeNLSID);
            }
            catch(Exception x)
            {
                s_logger.error(x.getMessage(), x);
            }
        return label;
    }

    public boolean isRAC()
    {
        // The check runs before the cache, so even a cached answer is refused outside embedded
        // console mode.
        if(!EMServletUtil.isEmbeddedDBConsoleMode(m_ctxt))
            throw new IllegalStateException("isRAC called in Grid Control");
        // The flag is static, so the first call's configuration value (default false) holds for
        // every instance afterwards.
        if(s_isRac == null)
        {
            ConfigManager cfgMgr = ConfigManager.getInstance(m_ctxt);
            s_isRac = cfgMgr.getBooleanProperty("oracle.sysman.eml.mntr.emdRepRAC", Boolean.FALSE);
        }
        return s_isRac.booleanValue();
    }

    public Properties readProperties()
        throws FileNotFoundException, IOException
    {
        // Each call replaces m_props with a new set; outside console mode the returned set stays
        // empty.
        m_props = new Properties();
        if(EMServletUtil.isEmbeddedDBConsoleMode(m_ctxt))
            if(s_isRac.booleanValue())
            {
                // Prefer properties the monitor could not persist over the file contents.
                synchronized(s_propFile)
                {
                    // A non-empty set means the monitor's last file read or write failed, so its
                    // in-memory copy is more current than the file.
                    Properties unwritten = EMDUrlMonitor.getUnwrittenProperties();
                    if(!unwritten.isEmpty())
                    {
                        s_logger.info("EMDUrlMonitor has unwritten RAC EMD Url properties; using those...");
                        m_props.putAll(unwritten);
                    } else
                    {
                        s_logger.debug("Reading RAC EMD Url properties from property file");
                        BufferedInputStream bis = null;
                        FileInputStream fis = null;
                        try
                        {
                            // A missing or unreadable file propagates FileNotFoundException or
                            // IOException to the caller; errors while closing are ignored.
                            fis = new FileInputStream(s_propFile);
                            bis = new BufferedInputStream(fis);
                            m_props.load(bis);
                        }
                        finally
                        {
                            try
                            {
                                if(bis != null)
                                    bis.close();
                                if(fis != null)
                                    fis.close();
                            }
                            catch(Exception x) { }
                        }
                    }
                }
            } else
            {
                s_logger.debug("Assigning single instance database properties from emoms configuration file.");
                ConfigManager cfgMgr = ConfigManager.getInstance(m_ctxt);
                // A single instance always gets index 0, giving keys such as
                // oracle_database_0_name, so the count is fixed at 1.
                m_props.setProperty("oracle_database_count", "1");
                String dbName = cfgMgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
                m_props.setProperty(MessageFormat.format("oracle_database_{0,number,integer}_name", new Object[] {
                    new Integer(0)
                }), dbName);
                String emdUrl = cfgMgr.getProperty("EMD_URL");
                String asmName = null;
                String dbAsmInst = null;
                try
                {
                    // The agent at EMD_URL reports the database's OSMInstance value. Every
                    // osm_instance target is then scanned for a SID equal to it, ignoring case. If
                    // several match, the last one wins.
                    EMDClient emd = EMDClient.createRemoteEMDClient(emdUrl);
                    dbAsmInst = emd.getTarget("oracle_database", dbName, true).getProperty("OSMInstance");
                    if(dbAsmInst != null && dbAsmInst.length() > 0)
                    {
                        TargetInstance asms[] = emd.getTargetInstances("osm_instance");
                        for(int asmI = 0; asmI < asms.length; asmI++)
                            if(dbAsmInst.equalsIgnoreCase(asms[asmI].getProperty("SID")))
                                asmName = asms[asmI].getName();

                    } else
                    {
                        s_logger.debug((new StringBuilder()).append("Database instance ").append(dbName).append(" does not have the ").append("OSMInstance").append(" property").toString());
                    }
                }
                catch(NoSuchTargetException e)
                {
                    s_logger.error(e.getMessage(), e);
                }
                catch(CommException e)
                {
                    s_logger.error(e.getMessage(), e);
                }
                if(asmName != null)
                    m_props.setProperty(MessageFormat.format("oracle_database_{0,number,integer}_asmname", new Object[] {
                        new Integer(0)
                    }), asmName);
                m_props.setProperty(MessageFormat.format("oracle_database_{0,number,integer}_emdurl", new Object[] {
                    new Integer(0)
                }), emdUrl);
            }
        else
            s_logger.info("not using properties to track EMDs in Grid Control; exiting...");
        return m_props;
    }

    public Properties getProperties()
    {
        // Lookup order: the instance field, then the request attribute, then the source. Only a
        // successful read is stored on the request; after a failure, an empty set is kept for this
        // instance only, so another instance will try again.
        if(m_props == null)
        {
            synchronized(getLock())
            {
                m_props = _getRequestProperties();
                if(m_props == null)
                    try
                    {
                        m_props = readProperties();
                        _setRequestProperties(m_props);
                    }
                    catch(Exception x)
                    {
                        s_logger.error(x.getMessage(), x);
                        m_props = new Properties();
                    }
            }
        }
        return m_props;
    }

    /**
     * Returns null when the attribute is absent or holds something other than Properties.
     */
    private Properties _getRequestProperties()
    {
        Properties reqProps = null;
        Object reqPropsObj = getAttribute("ConfigFileTargetAccess_properties");
        if(reqPropsObj instanceof Properties)
            reqProps = (Properties)reqPropsObj;
        return reqProps;
    }

    private void _setRequestProperties(Properties reqProps)
    {
        setAttribute("ConfigFileTargetAccess_properties", reqProps);
    }

    private static String _getPropertyFile()
    {
        String fileName = null;
        // EMSTATE takes precedence over ORACLE_HOME; either yields
        // <dir>/sysman/config/dbconsole_emdurls.properties.
        String oh = System.getProperty("EMSTATE", null);
        if(oh == null || oh.length() <= 0)
            oh = System.getProperty("ORACLE_HOME");
        if(oh != null && oh.length() > 0)
        {
            fileName = (new StringBuilder()).append(oh).append(File.separator).append("sysman").append(File.separator).append("config").append(File.separator).append("dbconsole_emdurls.properties").toString();
            return fileName;
        } else
        {
            throw new IllegalStateException("unable to find config directory: no ORACLE_HOME set");
        }
    }

    private ConfigFileTargetAccess()
    {
    }

    /**
     * These getters read the key layout that readProperties and EMDUrlMonitor._adjustProperties
     * write; each returns null when its key is absent.
     */
    static String getRacDatabaseName(Properties props)
    {
        return props.getProperty("rac_database_name");
    }

    static String getRacDatabaseEMDUrl(Properties props)
    {
        try
        {
            // The master entry holds an instance index, for example "1", which selects
            // oracle_database_1_emdurl. A missing or non-numeric value makes parseInt throw
            // NumberFormatException, so the method returns null.
            int masterIndex = Integer.parseInt(props.getProperty("rac_database_master"));
            return getOracleDatabaseEMDUrl(props, masterIndex);
        }
        catch(NumberFormatException nfx) { }
        return null;
    }

    static int getOracleDatabaseCount(Properties props)
    {
        try
        {
            // A missing or non-numeric count counts as 0 instances.
            return Integer.parseInt(props.getProperty("oracle_database_count"));
        }
        catch(NumberFormatException nfx) { }
        return 0;
    }

    static String getOracleDatabaseName(Properties props, int index)
    {
        // Index 2, for example, formats to the key oracle_database_2_name.
        return props.getProperty(MessageFormat.format("oracle_database_{0,number,integer}_name", new Object[] {
            new Integer(index)
        }));
    }

    static String getASMInstanceName(Properties props, int index)
    {
        return props.getProperty(MessageFormat.format("oracle_database_{0,number,integer}_asmname", new Object[] {
            new Integer(index)
        }));
    }

    static String getOracleDatabaseEMDUrl(Properties props, int index)
    {
        return props.getProperty(MessageFormat.format("oracle_database_{0,number,integer}_emdurl", new Object[] {
            new Integer(index)
        }));
    }

    private ServletContext m_ctxt;
    /**
     * Shared by all instances and set only by isRAC.
     */
    private static Boolean s_isRac;
    /**
     * Set only by getPropertyFile. Both this class and EMDUrlMonitor lock on this same String
     * object when they touch the file.
     */
    private static String s_propFile;
    /**
     * This instance's cached set, replaced by each readProperties call.
     */
    private Properties m_props;
    public static final String FACTORY_METHODNAME = "newTargetAccess";
    public static final Class FACTORY_METHODARGS[] = {
        javax.servlet.ServletContext.class
    };
    /**
     * These key names and formats must match the literals used in the methods above and in
     * EMDUrlMonitor.
     */
    static final String _EMDTRACKER_FILE = "dbconsole_emdurls.properties";
    static final String _PROPERTY_RAC_DATABASE_NAME = "rac_database_name";
    static final String _PROPERTY_RAC_DATABASE_MASTER = "rac_database_master";
    static final String _PROPERTY_ORACLE_DATABASE_COUNT = "oracle_database_count";
    static final String _PROPERTY_FMT_ORACLE_DATABASE_NAME = "oracle_database_{0,number,integer}_name";
    static final String _PROPERTY_FMT_ORACLE_DATABASE_ASMNAME = "oracle_database_{0,number,integer}_asmname";
    static final String _PROPERTY_FMT_ORACLE_DATABASE_EMDURL = "oracle_database_{0,number,integer}_emdurl";
    /**
     * Request attribute under which getProperties shares the set among instances serving the same
     * request.
     */
    static final String PROPERTIES_ATTRNAME = "ConfigFileTargetAccess_properties";
    public static final String PROPERTY_OSM_INSTANCE = "OSMInstance";
    public static final String PROPERTY_SID = "SID";
    private static Logger s_logger = Logger.getLogger(oracle.sysman.dbTarget.swb.framework.dbAccess.target.ConfigFileTargetAccess.class.getName());

}
