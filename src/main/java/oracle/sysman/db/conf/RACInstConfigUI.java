/*
 * Adapts the cluster database instance configuration wizard to a single instance. It builds a
 * RACInstConfigObject as m_dbconfigObj and passes the instance's host, port, SID, monitoring user,
 * password and role through to it by casting. Each constructor sets the client locale first, then
 * loads the three resource bundles in that locale, then creates the object and reads the
 * CLSDBINST_WZD_HD prefix that every header getter puts in front of its text. Only the
 * page-request constructor runs initialize and postInitRacProps, and it records the outcome in
 * m_init. syncHost depends on a generator that must be supplied earlier through setGen.
 */
package oracle.sysman.db.conf;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.emSDK.emd.dtd.CategoryProp;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValidIf;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;

import org.xml.sax.SAXException;

public class RACInstConfigUI extends DBConfigUI
{
    /**
     * filterMetric matches this category property name, and the choice below, ignoring case.
     */
    public static final String RACOPTION          = "RACOption";
    public static final String RACOPTION_FALSE    = "FALSE";

    /**
     * Each constructor sets this from CLSDBINST_WZD_HD, and every header getter puts it before ':
     * ' and its own resource text.
     */
    protected String           HEADER_PREFIX      = null;
    /**
     * When this is non-null, getPropsHeader returns it in place of the composed header.
     */
    protected String           propsHeader        = null;

    /**
     * This stays false for the two constructors that take host and URL vectors, because only the
     * page-request constructor calls initialize.
     */
    protected boolean          m_init             = false;
    /**
     * When this is null, getClientLocale falls back to the JVM default locale.
     */
    protected Locale     m_clientLocale                           = null;
/**
 * setGen supplies this value and only syncHost reads it.
 */
private RACDBConfigUI.StringMatchGen gen;


    public RACInstConfigUI()
    {
        super();
    }

    public RACInstConfigUI(String target, String emdURL, PageInfo pageInfo)
    {
        super();
        // The locale comes from the servlet request, and it has to be set before getBundle runs,
        // because getBundle looks bundles up in getClientLocale().
        HttpServletRequest request = pageInfo.getServletRequest();
        setClientLocale(NLSUtil.getClientLocale(request));
        m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
        m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
        m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());
        // The config object must exist before initialize runs. postInitRacProps comes after
        // initialize so that it works on initialized properties, and its cast relies on this
        // assignment.
        m_dbconfigObj = new RACInstConfigObject(target, emdURL, getClientLocale());
        m_init = initialize(pageInfo, target);
        ((RACInstConfigObject) m_dbconfigObj).postInitRacProps();
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDBINST_WZD_HD");

    }

    public RACInstConfigUI(Vector hosts, Vector emdUrls, TargetInstance tgtInst,
            String mainEmdUrl, Locale clientLocale) throws Exception
    {
        super();

        // The caller's locale is set before the bundles load so that they resolve in it.
        setClientLocale(clientLocale);
        m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
        m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
        m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());
        // The object is built from host and agent URL vectors plus an existing target instance. No
        // initialize step runs here, so isInitied keeps returning false.
        m_dbconfigObj = new RACInstConfigObject(hosts, emdUrls, tgtInst, mainEmdUrl, getClientLocale());
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDBINST_WZD_HD");
    }

    public RACInstConfigUI(Vector hosts, Vector emdUrls, Locale clientLocale) throws Exception
    {
        super();

        setClientLocale(clientLocale);
        m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
        m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
        m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());
        // This matches the previous constructor but has no target instance.
        m_dbconfigObj = new RACInstConfigObject(hosts, emdUrls, getClientLocale());
        HEADER_PREFIX = m_dbconfigBundle.getString("CLSDBINST_WZD_HD");
    }

    /**
     * Returns the result of initialize from the page-request constructor, and false for the other
     * constructors.
     */
    public boolean isInitied()
    {
        return m_init;
    }

    public void setOracleHome(String oraHome) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setOracleHome(oraHome);
    }

    public void setMonUserName(String monUser) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setMonUserName(monUser);
    }

    public void setMonPassword(String monPw) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setMonPassword(monPw);
    }

    public void setConnectRole(String role) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setConnectRole(role);
    }

    public String getConnectRole()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getConnectRole();
    }

    public void setHost(String host) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setHost(host);
    }

    public void syncHost()
    {
        // Passes the current host name through gen and stores the result as the listener host, so
        // setGen must have been called first. A SAXException from setHost is swallowed here, so
        // callers cannot tell whether the host changed.
        try
        {
            ((RACInstConfigObject) m_dbconfigObj).setHost(gen.generateString(m_dbconfigObj
                    .getHostName()));
        }
        catch (SAXException e)
        {
            // host is left unchanged
        }
    }

    public String getMonUserName()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getMonUserName();
    }

    public String getMonPassword()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getMonPassword();
    }

    public String getHost()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getHost();
    }

    public String getPort()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getPort();
    }

    public void setPort(String port) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setPort(port);
    }

    public String getSid()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getSid();
    }

    public void setSid(String sid) throws SAXException
    {
        ((RACInstConfigObject) m_dbconfigObj).setSid(sid);
    }

    public String getPreferredConnectString()
    {
        return ((RACInstConfigObject) m_dbconfigObj).getPreferredConnectString();
    }

    public String getDbType()
    {
        // Returns the same type key for every instance of this class.
        return "racinst";
    }

    public void setPropsHeader(String header)
    {
        propsHeader = header;
    }

    public String getPropsHeader()
    {
        // For example, with prefix P and PROPERTIES text Q the result is 'P: Q'. A header given to
        // setPropsHeader replaces this whole string.
        if (propsHeader == null)
        {
            return (HEADER_PREFIX + ": " + m_dbconfigBundle.getString("PROPERTIES"));
        }
        else
        {
            return propsHeader;
        }
    }

    public String getMonitorHeader()
    {
        return (HEADER_PREFIX + ": " + m_dbconfigBundle.getString("MONITORING"));
    }

    public void setMonUserNameReadOnly(boolean flag)
    {
        ((RACInstConfigObject) m_dbconfigObj).setMonUserNameReadOnly(flag);
    }

    public String getPackageHeader()
    {
        return (HEADER_PREFIX + ": " + m_dbconfigBundle.getString("PACKAGES"));
    }

    public String getCredentialsHeader()
    {
        return (HEADER_PREFIX + ": " + m_dbconfigBundle.getString("LOGIN"));
    }
    
    public String getParamsHeader()
    {
        return (HEADER_PREFIX + ": " + m_dbconfigBundle.getString("PARAMETERS"));
    }
    
    public String getSummaryHeader()
    {
        return (HEADER_PREFIX + ": " + m_dbconfigBundle.getString("SUMMARY"));
    }

    // filters out metrics that are only valid when the RAC option is off
    protected boolean filterMetric(Metric metric)
    {
        // A null metric is also filtered out. Otherwise the category properties of each ValidIf
        // are scanned, and the first RACOption property whose choices equal FALSE returns true.
        // For example, name 'racoption' with choices 'false' matches.
        if (metric != null)
        {
            Vector validIfs = metric.getValidIfs();
            if (validIfs != null)
            {
                for (int i = 0; i < validIfs.size(); i++)
                {
                    ValidIf vi = (ValidIf) validIfs.elementAt(i);
                    Vector catProps = vi.getCategoryProps();
                    for (int j = 0; j < catProps.size(); j++)
                    {
                        CategoryProp ctp = (CategoryProp) catProps.elementAt(j);
                        if (RACOPTION.equalsIgnoreCase(ctp.getName())
                                && RACOPTION_FALSE.equalsIgnoreCase(ctp.getChoices()))
                        {
                            return true;
                        }
                    }
                }
            }
            // The metric is kept when no ValidIf holds a matching property, or when there are no
            // ValidIfs at all.
            return false;
        }
        else
        {
            return true;
        }
    }

    public void setClientLocale(Locale clientLocale)
    {
        m_clientLocale = clientLocale;

    }

    public Locale getClientLocale()
    {
        // Falls back to Locale.getDefault() when no client locale was set, so bundle lookups
        // always receive a locale.
        Locale locale = m_clientLocale;

        if (null == locale)
        {
            locale = Locale.getDefault();
        }

        return locale;
    }

    ResourceBundle getBundle(String name)
    {
        return ResourceBundle.getBundle(name, getClientLocale());
    }

    public boolean equals(Object obj)
    {
        // Two instances are equal when this one's target name is non-null and equals the other's.
        // With a null name, or an argument that is not a RACInstConfigUI, the result comes from
        // super.equals.
        if (obj instanceof RACInstConfigUI)
        {
            String n1 = getTargetName();
            
            if (n1 != null)
            {
                return n1.equals(((RACInstConfigUI)obj).getTargetName());
            }
                
        }
        
        return super.equals(obj);
    }
/**
 * Sets the generator that syncHost uses to derive the listener host from the host name.
 */
public void setGen(RACDBConfigUI.StringMatchGen gen)
{
    this.gen = gen;
}
}
