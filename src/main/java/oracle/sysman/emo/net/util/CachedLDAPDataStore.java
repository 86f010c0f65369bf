package oracle.sysman.emo.net.util;

import oracle.net.common.dataStore.LDAPDataStore;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;

import org.apache.log4j.Category;

/**
 * A class to cache the LDAP datastore
 */
public class CachedLDAPDataStore implements CacheBindingListener
{
	/*================================
	  	Class Properties
	=================================*/

	// Log4j Category
	private static final Category s_log = Category.getInstance("emo.net.util");

	  private LDAPDataStore m_datastore ; 

	/*================================
			Constructors
	=================================*/

	/**
	 * The only constructor for this class
	 */
	public CachedLDAPDataStore(
								LDAPDataStore datastore
		  			  		  )
	{
		m_datastore = datastore;
	}

	/*================================
		Cache Binding Listener
	=================================*/

	/**
	 * Disconnects the cached datastore when it is removed from the cache
 	 */
	public void cacheRemoved( CacheBindingEvent event )
	{
	  	// Called by the cache when this entry is removed. The wrapped store is disconnected here,
	  	// so it must not be used afterwards.
	  	if(s_log.isDebugEnabled())
				s_log.debug(" jdoe cacheRemoved called you won"+ m_datastore );
		
		// Any Throwable is swallowed, so a failed disconnect never propagates back into the cache
		// that triggered the removal.
		try
		{
  			if(m_datastore != null)
			{
  				m_datastore.disConnect();
		  		if(s_log.isDebugEnabled())
					s_log.debug(" jdoe disconnect called you won");					
			}
			else
			{
		  		if(s_log.isDebugEnabled())
					s_log.debug(" jdoe cacheRemoved m_datastore is null" );										
			}
		}
		catch(Throwable e)
		{
		  	if(s_log.isDebugEnabled())
				s_log.debug(" jdoe disconnect throwed exception"+ e.toString() );

		}		
	}

	/**
	 * Nothing to do when the datastore is added to the cache
 	 */
	public void cacheAdded( CacheBindingEvent event )
	{

	}

	/*================================
		Getters / Setters 
	=================================*/

	public LDAPDataStore getCachedLDAPDataStore()
	{
		return m_datastore;
	}

	  /**
	   * Replacing the store does not disconnect the previous one; only cacheRemoved does that.
	   */
	  public void setCachedLDAPDataStore(LDAPDataStore datastore)
	  {
		m_datastore = datastore;
	  }

}
