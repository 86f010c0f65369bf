package oracle.sysman.emo.adm;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;

import org.w3c.dom.Node;

/**
 * Base for classes that fill admin object attributes from an XML node. Set the locale before
 * calling initialize.
 */
public abstract class EMObjectXmlInitializer
{
    /**
     * The JVM default locale applies until setLocale is called.
     */
    private Locale m_locale = Locale.getDefault();
    
    /**
     * This method is called to set the locale to be used whenever non-translated strings
     * are displayed and whenever trace strings are displayed. It should be set prior to
     * any calls to the initialize() method.
     */
    public void setLocale(Locale l)
    {
        m_locale = l;        
    }
    
    /**
     * Get locale used when retrieving translatable strings.
     * 
     * @return Returns the Locale used.
     */
    public Locale getLocale()
    {
        return m_locale;
    }

    /**
     *  Called if the object needs to populate the Current attributes from XML.
     *  The default implementation calls {@link #initialize(Attributes, Node)}.
     */
    public void initialize(Attributes attributes, Node xml, EMConnection repConn, String blGuid, int blVersion)
        throws AdminObjectException
    {
        // The repository connection and the blGuid and blVersion values are dropped here;
        // subclasses needing them override this method.
        initialize(attributes, xml);        
    }
    
    // the default implementation does nothing
    public void initialize(Attributes attributes, Node xml)
        throws AdminObjectException
    {
        
    }    
}
