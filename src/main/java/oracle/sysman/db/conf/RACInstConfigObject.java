/*
 * Holds the editable configuration of one cluster database instance target, built on
 * DBConfigObject. postInitRacProps records where the Port, SID, MachineName, UserName, password
 * and Role rows sit in m_cPropsList and sets their read-only flags. getPort, getSid and getHost
 * read UI row values through those cached indexes, while the credential getters read the target
 * instance properties. Setters go through setPropValue, which updates both the UI row and the
 * target properties. The cached indexes assume the row list is not reordered after
 * postInitRacProps runs.
 */
package oracle.sysman.db.conf;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;

import org.xml.sax.SAXException;

public class RACInstConfigObject extends DBConfigObject
{
    private static final String CLS_DB_INST_DISPLAY_TYPE = "Cluster Database Instance";

    /**
     * Row positions found by postInitRacProps. The value -1 means the row was not found, and the
     * getters then return null.
     */
    protected int hostIndex = -1;
    protected int portIndex = -1;
    protected int sidIndex = -1;
    protected int userNameIndex = -1;
    protected int passwordIndex = -1;
    protected int roleIndex = -1;

    public RACInstConfigObject()
    {
    }

    public RACInstConfigObject(String target, String emdURL, Locale clientLocale)
    {
        super(target, emdURL, clientLocale);
        m_displayType = RACInstConfigObject.CLS_DB_INST_DISPLAY_TYPE;
    }

    public RACInstConfigObject(Vector hosts, Vector emdUrls,
            Locale clientLocale) throws Exception
    {
        // emdUrls must be non-empty. The row indexes are cached before setClusterHostsEmdUrls is
        // called.
        super((String)emdUrls.elementAt(0), clientLocale);
        m_displayType = RACInstConfigObject.CLS_DB_INST_DISPLAY_TYPE;
        postInitRacProps();
        setClusterHostsEmdUrls(hosts, emdUrls);
    }

    public RACInstConfigObject(Vector hosts, Vector emdUrls,
            TargetInstance tgtInst, String mainEmdUrl,
            Locale clientLocale) throws Exception
    {
        super(mainEmdUrl, tgtInst, clientLocale);
        m_displayType = RACInstConfigObject.CLS_DB_INST_DISPLAY_TYPE;
        postInitRacProps();
        setClusterHostsEmdUrls(hosts, emdUrls);
    }


    /**
     * Returns "" when there is no target instance. Otherwise it returns the target properties'
     * value for the name.
     */
    public String getPropValue(String prop)
    {
        if (m_current.m_targetInst == null)
        {
            return (""); } // end of if ()
        TargetProperties props =
            m_current.m_targetInst.getProperties();
        return (props.getValue(prop));
    }

    protected void setPropValue(String prop, String val)
        throws SAXException
    {
        if (m_current.m_cPropsList == null || val == null)
        {
            return;
        } // end of if ()
        DictionaryData clist = null;
        boolean isSecret = false;
        int i = 0;
        String pn = null;
        while (i < m_current.m_cPropsList.getLength())
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
            pn = (String)clist.selectValue(null, "propName");
            if (!prop.equals(pn))
            {
                i++;
                continue;
            } // end of if ()
            // Only the first matching row is updated. With no match, isSecret stays false and the
            // value is stored as a plain property.
            clist.put("propValue", val);
            Boolean secretVal = (Boolean)clist.selectValue(null, "isSecret");
            if (secretVal != null)
            {
                isSecret = secretVal.booleanValue();
            } // end of if ()
            break;
        } // end of while ()
        if (m_current.m_targetInst != null)
        {
            TargetProperties props =
                m_current.m_targetInst.getProperties();
            if (props != null)
            {
                // A secret equal to the literal "******" is not written, so the stored secret is
                // kept.
                if (isSecret && !"******".equals(val))
                {
                    props.setValue(prop, val, true);
                }
                if (!isSecret)
                {
                    props.setValue(prop, val);
                } // end of if ()
            }
        } // end of if ()
    }

    public void setOracleHome(String oh) throws SAXException
    {
        setPropValue("OracleHome", oh);
    }

    public void setMonUserName(String oh) throws SAXException
    {
        setPropValue("UserName", oh);
    }

    public void setMonPassword(String oh) throws SAXException
    {
        setPropValue("password", oh);
    }

    public void setConnectRole(String oh) throws SAXException
    {
        setPropValue("Role", oh);
    }

    public void setHost(String oh) throws SAXException
    {
        setPropValue("MachineName", oh);
    }

    public void setSid(String s) throws SAXException
    {
        setPropValue("SID", s);
    }

    public void setPort(String p) throws SAXException
    {
        setPropValue("Port", p);
    }

    /**
     * Applies the same flag to whichever of the UserName, password and Role rows were found. Rows
     * whose index is -1 are skipped.
     */
    public void setDBCredReadOnly(boolean b)
    {
        if (m_current.m_cPropsList == null)
        {
            return;
        } // end of if ()
        DictionaryData clist = null;
        Boolean readOnly = new Boolean(b);
        if (userNameIndex >= 0)
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(
                    userNameIndex);
            clist.put("isReadOnly", readOnly);
        } // end of if ()
        if (passwordIndex >= 0)
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(
                    passwordIndex);
            clist.put("isReadOnly", readOnly);
        } // end of if ()
        if (roleIndex >= 0)
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(roleIndex);
            clist.put("isReadOnly", readOnly);
        } // end of if ()
    }

    public void setMonUserNameReadOnly(boolean b)
    {
        if (m_current.m_cPropsList == null)
        {
            return;
        } // end of if ()
        DictionaryData clist = null;
        if (userNameIndex >= 0)
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(
                    userNameIndex);
            clist.put("isReadOnly", new Boolean(b));
        } // end of if ()
    }
    
    /**
     * If a name appears twice, the later index wins. MachineName stays editable, while OracleHome
     * and the credential rows are locked. Indexes are not reset first, so a second run keeps old
     * positions for rows that are no longer present.
     */
    public void postInitRacProps()
    {
        if (m_current.m_cPropsList == null)
        {
            return;
        } // end of if ()
        DictionaryData clist = null;
        String pn = null;
        for (int i = 0; i < m_current.m_cPropsList.getLength(); i++)
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
            pn = (String)clist.selectValue(null, "propName");
            if ("Port".equals(pn))
            {
                portIndex = i;
            }
            else if ("SID".equals(pn))
            {
                sidIndex = i;
            }
            else if ("MachineName".equals(pn))
            {
                hostIndex = i;
                clist.put("isReadOnly", Boolean.FALSE);
            }
            else if ("OracleHome".equals(pn))
            {
                clist.put("isReadOnly", Boolean.TRUE);
            }
            else if ("UserName".equals(pn))
            {
                userNameIndex = i;
                clist.put("isReadOnly", Boolean.TRUE);
            }
            else if ("password".equals(pn))
            {
                passwordIndex = i;
                clist.put("isReadOnly", Boolean.TRUE);
            }
            else if ("Role".equals(pn))
            {
                roleIndex = i;
                clist.put("isReadOnly", Boolean.TRUE);
            }
        } // end of for ()
    }

    /**
     * Reads the UI row value, which setPort also updates, rather than the target properties.
     */
    public String getPort()
    {
        if (portIndex == -1)
        {
            return (null); } // end of if ()
        DictionaryData clist = (DictionaryData)
            m_current.m_cPropsList.getItem(portIndex);
        return ((String)clist.selectValue(null, "propValue"));
    }

    public String getSid()
    {
        if (sidIndex == -1)
        {
            return (null); } // end of if ()
        DictionaryData clist = (DictionaryData)
            m_current.m_cPropsList.getItem(sidIndex);
        return ((String)clist.selectValue(null, "propValue"));
    }

    public String getPreferredConnectString()
    {
        return(m_current.m_preferredConnStr);
    }

    public String getHost()
    {
        if (hostIndex == -1)
        {
            return (null); } // end of if ()
        DictionaryData clist = (DictionaryData)
            m_current.m_cPropsList.getItem(hostIndex);
        return ((String)clist.selectValue(null, "propValue"));
    }

    public String getMonUserName()
    {
        return getPropValue("UserName");
    }

    public String getMonPassword()
    {
        return getPropValue("password");
    }

    public String getConnectRole()
    {
        return getPropValue("Role");
    }

    /**
     * Replaces the working attributes with a copy of the snapshot, discarding edits made since it
     * was taken.
     */
    public void onCancel()
    {
        m_current = (DBConfigAttributes)m_original.clone();
    }

    /**
     * The credentials are read before the base update and written back after it, so that update
     * cannot change them. Any credential that was null is not restored, because setPropValue
     * ignores null values. The credential rows are then locked again.
     */
    public void updateProps(ArrayList propStructs) throws SAXException
    {
        String monUserName = getMonUserName();
        String password = getMonPassword();
        String role = getConnectRole();
        super.updateProps(propStructs);
        setMonUserName(monUserName);
        setMonPassword(password);
        setConnectRole(role);
        setDBCredReadOnly(true);
        synchronizeEmdUrl();
    }
}
