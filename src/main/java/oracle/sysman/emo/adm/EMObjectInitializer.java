package oracle.sysman.emo.adm;

import java.util.Locale;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Base for classes that fill admin object attributes from a database connection. Set the locale
 * before calling initialize.
 */
abstract public class EMObjectInitializer
{
    /**
     * The JVM default locale applies until setLocale is called.
     */
    protected Locale m_locale = Locale.getDefault();

    /**
     * Initializes the given attributes using the given connection.
     * Must be implemented by subclasses.
     * 
     * @exception oracle.sysman.emSDK.admObj.AdminObjectException
     */
    abstract public void initialize(Attributes att, EMConnection conn) throws AdminObjectException;
    
    /**
     * Initializes the given attributes using the given connection. The
     * default implementation ignores the flag and calls
     * {@link #initialize(Attributes, EMConnection)}.
     * 
     * @exception oracle.sysman.emSDK.admObj.AdminObjectException
     */
    public void initialize(Attributes attribute, EMConnection con, int flag) throws AdminObjectException 
    {
        // The flag is dropped here; subclasses that need it must override this method.
        initialize(attribute, con);
    }
    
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
}
