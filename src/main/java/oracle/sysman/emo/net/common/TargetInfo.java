package oracle.sysman.emo.net.common;

import java.util.Enumeration;
import java.util.Properties;

/**
 * Identity of a target plus free-form string properties attached to it.
 */
public class TargetInfo
{
    public String m_targetGUID     = null;
    public String m_targetName     = null;
    public String m_targetType     = null;
    public String m_targetDisplayName  = null;
    public String m_targetTypeDisplayName  = null;
    
    private Properties m_properties;

    /**
     * Constructor
     *
     * @param   targetGUID       target GUID
     * @param   targetName          target name
     * @param   targetType      target type
     * @param   targetDisplayName  display name of the target
     * @param   targetTypeDisplayName   localizable name for target type
     *
     */
    public TargetInfo(String targetGUID, String targetName, String targetType, String targetDisplayName, String targetTypeDisplayName)
    {
        m_targetGUID = targetGUID;
        m_targetName = targetName;
        m_targetType = targetType;
        m_targetDisplayName = targetDisplayName;
        m_targetTypeDisplayName = targetTypeDisplayName;

        // A fresh Properties per instance, so the property methods never see a null map.
        m_properties = new Properties();
    }

    /**
     * Set a value in properties
     *
     * @param   name   name of property to set
     * @param   value  value of property
     *
     */
    public void setProperty(String name, String value)
    {
        // Properties is a Hashtable, so a null name or value throws NullPointerException.
        m_properties.setProperty(name, value);
    }

    /**
     * Get value of a given property
     *
     * @param   name   name of property to get value of
     *
     */
    public String getProperty(String name)
    {
        return m_properties.getProperty(name);
    }

    /**
     * Get names of all properties as an enumeration of
     * names
     *
     * @return  Enumeration names of all properties
     */
    public Enumeration getNames()
    {
        // Only names set through setProperty appear, because this Properties has no defaults.
        return m_properties.propertyNames();
    }

}
