/*
 * Holds the editable configuration of a cluster database target, built on DBConfigObject.
 * Constructors run the base setup, record the cluster hosts, EMD URLs and cluster name, then call
 * postInitRacProps to drop per-instance rows and fix the ClusterName row. Some constructors then
 * snapshot m_current into m_original. Property reads come from the target instance, and writes go
 * through setPropValue to both the UI row and the target instance. Member instances collected here
 * feed getConnectString. Metadata and target loading merge oracle_database properties and the
 * associated rac_instance target's properties into this target.
 */
package oracle.sysman.db.conf;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rac.util.DBConnectDescriptorBuilder;
import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.db.rsc.rac_databaseMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.AssocTargetInstance;
import oracle.sysman.emSDK.emd.dtd.InstanceProperty;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetMetadata;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.emd.dtd.TargetProperty;
import oracle.sysman.emo.rac.ListnerInfoBean;
import oracle.sysman.util.jdk.VersionUtil;

import org.xml.sax.SAXException;

public class RACDBConfigObject extends DBConfigObject
{
    /**
     * Returned by getTargetType as the agent target type of this object.
     */
    private static final String m_targetType = "rac_database";
    private static final String CLS_DB_DISPLAY_TYPE = "Cluster Database";

    /**
     * Rows with these names are removed by postInitRacProps. The Vector is static and mutable, so
     * any change to it affects every object of this class and its subclasses.
     */
    protected static Vector invisiblePropNames = new Vector();

    static {
        invisiblePropNames.add("MachineName");
        invisiblePropNames.add("Port");
        invisiblePropNames.add("SID");
        invisiblePropNames.add("emdPerlTraceLevel");
    }
    protected String m_clusterName;
    /**
     * getConnectString casts every element to RACInstConfigObject, so adding another
     * DBConfigObject subtype makes that call throw ClassCastException.
     */
    protected Vector m_racInstances = new Vector();

    // the RAC instance left out when computing the connect descriptor
    protected DBConfigObject m_excludedRacInstance = null;
    /**
     * Filled together with memberEmdUrls by initializeMembership, so index i in both vectors comes
     * from the same result row.
     */
    protected Vector memberNames = new Vector();
    protected Vector memberEmdUrls = new Vector();

    public RACDBConfigObject(String target, String emdURL, Locale clientLocale)
    {
        super(target, emdURL, clientLocale);
        m_displayType = RACDBConfigObject.CLS_DB_DISPLAY_TYPE;
    }

    /**
     * emdUrls must hold at least one element, because its first entry is the base URL.
     * m_clusterName is assigned before postInitRacProps because that method writes it into the
     * ClusterName row.
     */
    public RACDBConfigObject(Vector hosts, Vector emdUrls, String clusterName,
            Locale clientLocale) throws Exception
    {
        super((String)emdUrls.elementAt(0), clientLocale);
        m_hosts = hosts;
        m_emdUrls = emdUrls;
        m_clusterName = clusterName;
        m_displayType = RACDBConfigObject.CLS_DB_DISPLAY_TYPE;
        postInitRacProps();
    }

    public RACDBConfigObject(Vector hosts, Vector emdUrls, String clusterName,
            TargetInstance tgtInst, Locale clientLocale) throws Exception
    {
        super((String)emdUrls.elementAt(0), tgtInst, clientLocale);
        m_hosts = hosts;
        m_emdUrls = emdUrls;
        m_clusterName = clusterName;
        m_displayType = RACDBConfigObject.CLS_DB_DISPLAY_TYPE;
        postInitRacProps();
        // The clone is taken after postInitRacProps, so the hidden rows and the cluster name are
        // already part of the baseline.
        m_original = (DBConfigAttributes)m_current.clone();
    }

    public RACDBConfigObject(Vector hosts, Vector emdUrls, String clusterName,
            TargetInstance tgtInst, String mainEmdUrl,
            Locale clientLocale) throws Exception
    {
        // Same as the constructor above, except the base object is bound to mainEmdUrl instead of
        // the first entry of emdUrls.
        super(mainEmdUrl, tgtInst, clientLocale);
        m_hosts = hosts;
        m_emdUrls = emdUrls;
        m_clusterName = clusterName;
        m_displayType = RACDBConfigObject.CLS_DB_DISPLAY_TYPE;
        postInitRacProps();
        m_original = (DBConfigAttributes)m_current.clone();
    }

    public String getTargetType()
    {
        return m_targetType;
    }

    /**
     * The UI row list, m_propsReqList and m_propsNameList are index-aligned, so a hidden row is
     * removed at the same index from all three. i is not advanced after a removal because the next
     * row shifts into slot i. For example, with [Port, OracleHome], Port is removed at i=0 and
     * OracleHome, now at 0, is checked next.
     */
    public void postInitRacProps() throws SAXException
    {
        if (m_current.m_cPropsList == null)
        {
            return;
        } // end of if ()

        DictionaryData clist = null;
        int i = 0;
        String pn = null;
        while (i < m_current.m_cPropsList.getLength())
        {
            clist = (DictionaryData)m_current.m_cPropsList.getItem(i);
            pn = (String)clist.selectValue(null, "propName");
            if (invisiblePropNames.contains(pn))
            {
                m_current.m_cPropsList.removeActualItem(i);
                m_propsReqList.remove(i);
                m_propsNameList.remove(i);
                continue;
            } // end of if ()
            i++;
            // The ClusterName row is always made read-only. Its value is replaced only when a
            // cluster name was supplied, and then it is also written into the target properties so
            // both stay in step.
            if ("ClusterName".equals(pn))
            {
                clist.put("isReadOnly", Boolean.TRUE);
                if (m_clusterName != null)
                {
                    clist.put("propValue", m_clusterName);
                    if (m_current.m_targetInst != null)
                    {
                        TargetProperties props =
                            m_current.m_targetInst.getProperties();
                        if (props != null)
                        {
                            props.setValue(pn, m_clusterName);
                        } // end of if ()
                    } // end of if ()
                }
            }
        } // end of while ()

    }

    /**
     * Returns "" when there is no target instance. Otherwise it returns whatever the target
     * properties hold for the name.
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

    /**
     * Only the first row whose propName matches is updated. If no row matches, isSecret stays
     * false and the value is stored as a plain property. A null val or a missing row list leaves
     * everything unchanged.
     */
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
                // A secret value equal to the literal "******" is not written, so the stored
                // secret is kept. Any other secret value is stored with its secret flag set.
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

    public String getOracleHome()
    {
        return getPropValue("OracleHome");
    }

    public String getMonUserName()
    {
        return getPropValue("UserName");
    }

    public String getMonPassword()
    {
        return getPropValue("password");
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

    public String getConnectRole()
    {
        return getPropValue("Role");
    }
 
    public String getServiceName()
    {
        return getPropValue("ServiceName");
    }

    /**
     * Returns the RAC instances in this RAC DB.
     *
     * @return Vector - a vector of RACInstConfigObject's
     */
    public Vector getRacInstances()
    {
        return m_racInstances;
    }

    /**
     * Adds a RAC instance to this RAC DB.
     *
     * @param inst  the RAC instance to be added
     */
    public void addRacInstance(DBConfigObject inst)
    {
        m_racInstances.addElement(inst);
    }

    /**
     * Removes a RAC instance from this RAC DB.
     *
     * @param inst  the RAC instance to be removed
     */
    public void deleteRacInstance(DBConfigObject inst)
    {
        // Matches by reference, not equals. When nothing matches, the loop ends with i equal to
        // size and nothing is removed.
        int i = 0;
        DBConfigObject tmp = null;
        for (i = 0; i < m_racInstances.size(); i++)
        {
            tmp = (DBConfigObject)m_racInstances.elementAt(i);
            if (tmp == inst)
            {
                break;
            } // end of if ()
        } // end of for ()
        if (i < m_racInstances.size())
        {
            m_racInstances.remove(i);
        }
    }

    /**
     * Set the RAC instance not to be included in computing the connect
     * descriptor
     *
     * @param inst  the RAC instance in this RAC DB
     */
    public void setExcludedRacInstance(DBConfigObject inst)
    {
        m_excludedRacInstance = inst;
    }
    
    /**
     * @return String - Connect descriptor derived from the connect 
     * information of all the RAC instances (except the one specified  
     * via setExcludedRacInstance(DBConfigObject inst)) in this RAC DB
     */
    public String getConnectString()
    {
        // List all the instance listeners of the RAC database
        ArrayList<ListnerInfoBean>  lsnrBean = new ArrayList <ListnerInfoBean>();
        // Instances are skipped by reference against m_excludedRacInstance. For example, three
        // instances with one excluded give two listener entries. The descriptor is built with load
        // balancing on and the ServiceName property as its service.
        RACInstConfigObject instUI;
        for (int i = 0; i < m_racInstances.size(); i++)
        {
            instUI = (RACInstConfigObject)m_racInstances.elementAt(i);
            if( m_excludedRacInstance != instUI )
            {
                ListnerInfoBean bean =
                        new ListnerInfoBean(instUI.getHost(),
                                    instUI.getPort());
                lsnrBean.add(bean);
            }
        }
        DBConnectDescriptorBuilder builder = new DBConnectDescriptorBuilder(
                                                            lsnrBean);
        builder.useLoadBalance(true);
        builder.useThisServiceName(getServiceName());
        String connectString = builder.getConnectDescriptor();
        return connectString;
    }

    /**
     * A null result set is ignored. findColumn throws SQLException if a column is absent. Rows are
     * appended without clearing the vectors, so a second call adds duplicates.
     */
    protected void initializeMembership(ResultSet rstSet) throws SQLException
    {
        if (rstSet == null)
        {
            return;
        }
        int nameCol = rstSet.findColumn("member_target_name");
        int emdUrlCol = rstSet.findColumn("emd_url");
        while (rstSet.next())
        {
            memberNames.addElement(rstSet.getString(nameCol));
            memberEmdUrls.addElement(rstSet.getString(emdUrlCol));
        }
    }

    public Vector getMemberNames()
    {
        return memberNames;
    }

    public Vector getMemberEmdUrls()
    {
        return memberEmdUrls;
    }

    public boolean needSPPwd()
    {
        return true;
    }

    ResourceBundle getBundle(String className)
    {
        return ResourceBundle.getBundle(className, getClientLocale());
    }

    /**
     * Returns 200, that is 100 doubled.
     */
    protected int getMAX_CHECKS_FOR_COMPLETION()
    {
        int MAX_CHECKS_FOR_COMPLETION = 100;
        MAX_CHECKS_FOR_COMPLETION *= 2;
        return (MAX_CHECKS_FOR_COMPLETION);
    }

    /**
     * Metadata is target-specific when a target name is given, and type-wide otherwise. From
     * metadata version 4.0 on, the list starts with the oracle_database properties, and the target
     * type's own properties are added only under names not yet present, so the oracle_database
     * definition wins on a clash. For example, with version "3.1" only the target type's own
     * properties are returned.
     */
    protected Vector getTargetPropertiesFromMetadataWhenInit(
            EMDClient emdClt, String type, String target) throws Exception
    {
        TargetMetadata mdata = null;
        if (target != null)
        {
            mdata = emdClt.getTargetMetadata(type, target);
        }
        else
        {
            mdata = emdClt.getTargetMetadata(type);
        }
        Vector dbProps = mdata.getInstanceProperties();
        InstanceProperty p = null;
        Vector props = new Vector();
        if (VersionUtil.compareVersion(mdata.getMetaVer(), "4.0") >= 0)
        {
            props = super.getTargetPropertiesFromMetadataWhenInit(
                    emdClt, "oracle_database", null);
        }
        if (dbProps == null)
        {
            return (props);
        } // end of if ()

        for (int i = 0; i < dbProps.size(); i++)
        {
            p = (InstanceProperty)dbProps.elementAt(i);
            if (!propExists(props, p))
            {
                props.add(p);
            } // end of if ()
        } // end of for ()
        return (props);
    }

    /**
     * Linear search by name over the vector. p must have a non-null name.
     */
    protected boolean propExists(Vector props, InstanceProperty p)
    {
        String pName = p.getName();
        for (int i = 0; i < props.size(); i++)
        {
            InstanceProperty prop = (InstanceProperty)props.elementAt(i);
            if (pName.equals(prop.getName()))
            {
                return (true); } // end of if ()
        } // end of for ()
        return (false);
    }

    /**
     * Uses a new remote client for m_current.m_emdURL on each call. An unknown target yields a
     * fresh TargetInstance carrying the given display names.
     */
    protected TargetInstance getTargetInstance(String type, String name,
            String displayType, String displayName) throws CommException
    {
        EMDClient emdClt = EMDClient.createRemoteEMDClient(m_current.m_emdURL);
        TargetInstance tgt = null;
        try
        {
            // get the target
            tgt = emdClt.getTarget(type, name, true);
        }
        catch (NoSuchTargetException e)
        {
            tgt = new TargetInstance(type, name, displayName, null, null);
            tgt.setTypeDisplayName(displayType);
            return (tgt);
        }

        Vector assocTgts = tgt.getAssocTargetInstances();
        if (assocTgts == null || assocTgts.size() <= 0)
        {
            return (tgt);
        } // end of if ()
        // find the associated rac_instance target
        String instName = null;
        String instType = null;
        AssocTargetInstance inst = null;
        // Only the first association named rac_instance is used. If there is none, or its target
        // cannot be found, the database target is returned without any copied properties.
        for (int i = 0; i < assocTgts.size(); i++)
        {
            inst = (AssocTargetInstance)assocTgts.elementAt(i);
            if ("rac_instance".equals(inst.getAssociationName()))
            {
                instName = inst.getAssocTgtName();
                instType = inst.getAssocTgtType();
                break;
            }
        } // end of for ()
        if (instName == null)
        {
            return (tgt);
        } // end of if ()
        // get the targetinstance
        TargetInstance instTgt = null;
        try
        {
            instTgt = emdClt.getTarget(instType, instName, true);
        }
        catch (NoSuchTargetException e)
        {
            return (tgt);
        }
        // copy the instance properties, keeping their encrypted flag
        TargetProperties dbProps = tgt.getProperties();
        TargetProperties instProps = instTgt.getProperties();
        TargetProperty prop = null;
        // Copies each instance property into the database target with its encrypted flag. A
        // failure on one property is ignored and the loop goes on, so the copy may be partial.
        for (Enumeration els = instProps.elements(); els.hasMoreElements();)
        {
            prop = (TargetProperty)els.nextElement();
            try
            {
                dbProps.setValue(prop.getName(), prop.getValue(),
                        prop.isEncrypted());
            }
            catch (Exception e)
            {
            }
        } // end of for ()
        return (tgt);
    }

    public void setTargetInst(TargetInstance inst)
    {
        m_current.m_targetInst = inst;
    }

    /**
     * Looks the label up in rb, or in the oracle_databaseMsg bundle when rb is null. It then tries
     * the rac_databaseMsg bundle and finally the metadata's plain display label. A null prop gives
     * null.
     */
    protected String getDisplay(InstanceProperty prop, ResourceBundle rb)
    {
        if (prop == null)
        {
            return (null); } // end of if ()
        String nlsid = prop.getDisplayLabelNLSID();
        String display = null;
        if (rb == null)
        {
            rb = ResourceBundle.getBundle(oracle_databaseMsg.class.getName(),
                    getClientLocale());
        }
        if (nlsid != null)
        {
            try
            {
                display = rb.getString(nlsid);
            }
            catch (Exception e)
            {
                ResourceBundle metadataRb = ResourceBundle.getBundle(
                        rac_databaseMsg.class.getName(), getClientLocale());
                try
                {
                    display = metadataRb.getString(nlsid);
                }
                catch (Exception e1)
                {
                } // end of try-catch
            }
        }

        if (display == null)
        {
            display = prop.getDisplayLabel();
        }

        return(display);
    }

}
