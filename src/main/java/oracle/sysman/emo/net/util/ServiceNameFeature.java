/*
 * Passes listener, profile and LDAP streams into a Config and holds one DataStore, either file
 * based from a tnsnames stream or LDAP based. One of the init data source methods must run before
 * the tnsnames writer, the authentication queries or checkLDAPLogin have a store to act on.
 * checkLDAPLogin authenticates the LDAP store and keeps it in the session cache inside a
 * CachedLDAPDataStore, which disconnects it on removal.
 */
package oracle.sysman.emo.net.util;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpSession;

import oracle.net.common.dataStore.DataStore;
import oracle.net.common.dataStore.FileDataStore;
import oracle.net.common.dataStore.LDAPDataStore;
import oracle.net.common.dataStore.NetServiceHandler;
import oracle.net.config.Config;
import oracle.sysman.db.rsc.net.srvc.ServiceMsg;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emo.net.LDAPLogin;
import oracle.sysman.emo.net.LoginBean;

import org.apache.log4j.Category;

public class ServiceNameFeature implements ServiceNameFeatureInterface
{
	private static final Category s_log = Category.getInstance("emo.net.util");					
	private DataStore m_dataStore;
	
	public void initListener(Config netConfig, Reader lsnrStream) throws Exception
	{
		netConfig.setStream(3, lsnrStream);
	}

	public void writeListenerToStream(Config netConfig, Writer writer) throws Exception
	{
		netConfig.writeToStream(3, writer);
	}
	
	public void initProfile(Config netConfig, Reader profileStream) throws Exception
	{
		netConfig.setStream(2, profileStream);
	}

	public void writeProfileToStream(Config netConfig, Writer writer) throws Exception
	{
		netConfig.writeToStream(2, writer);		
	}

	public void initFileDataSource(Reader tnsnamesStream) throws Exception
	{
		m_dataStore = new FileDataStore(tnsnamesStream);	
	}

	/**
	 * Does nothing unless the current store is file based; otherwise the writer is set as stream
	 * output before the handler saves.
	 */
	public void writerTnsnamesToStream(Writer writer) throws Exception
	{
		if(m_dataStore instanceof FileDataStore)
		{
			FileDataStore ds  = (FileDataStore) m_dataStore;
			ds.setStreamOutput(writer);

			NetServiceHandler handler =  ds.getNetServiceHandler();
			handler.save();
		}
	}

    public void initLDAPDataSource(Config netConfig, Reader ldapStream) throws Exception
	{
		netConfig.setStream(4, ldapStream);
		if(s_log.isDebugEnabled())
			s_log.debug(" jdoe :initLDAPDataSource m_dataStore="+m_dataStore);
		// An existing LDAP store is kept, so authentication done on it by checkLDAPLogin survives
		// a repeat call; any other store is replaced.
		if(!(m_dataStore instanceof LDAPDataStore) ||  m_dataStore == null)
		{
			if(s_log.isDebugEnabled())			
				s_log.debug(" jdoe : initLDAPDataSource creating ldap object without setAuth Info" );
			m_dataStore = new LDAPDataStore(netConfig.getDirectoryServers(),
			   							 netConfig.getDirectoryType(),
							 			 "cn=OracleContext", 
							 			 netConfig.getConnectionTimeout());			   
		}
	}

	public DataStore getDataStore()
	{
		return m_dataStore;
	}

	public boolean isAuthenticated() 
	{
	   	if (m_dataStore instanceof LDAPDataStore) 			 
		{
			return ((LDAPDataStore)m_dataStore).isAuthenticated();
		}
		// Covers a file store and also a store never initialized.
		return true; //if not LDAPDataStore, means filebased store and hence no authentication 					 
	}

	public String getDirectoryServer() 
	{
	   	if (m_dataStore instanceof LDAPDataStore) 			 
		{
			return ((LDAPDataStore)m_dataStore).getDirectoryServers()[0];
		}
		return null;				 							
	}
	public LoginBean getLDAPLoginBean(Locale locale)
	{
		LoginBean loginBean = new LDAPLogin();
		loginBean.setLocale(locale);
	  	// The "OID" string from the ServiceMsg bundle for the locale becomes the context type;
	  	// getBundle throws MissingResourceException if no bundle can be found.
	  	ResourceBundle rb  = ResourceBundle.getBundle(ServiceMsg.class.getName(), locale);		
		loginBean.setContextType(rb.getString("OID"));
		return loginBean;
	}
	
	
	public boolean checkLDAPLogin(String [] creds,HttpSession session,CacheManager cacheManager) throws Exception
	{
		
		if(s_log.isDebugEnabled())			
			s_log.debug(" jdoe checkLDAPLogin  called session="+ session );
		
		boolean retVal = false;	
		DataStore dataStore = getDataStore();
		DataStore tempdataStore =null;
		if (dataStore instanceof LDAPDataStore)
		{
			if(session != null && cacheManager != null)
			{
				CachedLDAPDataStore cachedDS = (CachedLDAPDataStore) cacheManager.getCachedObject(session,"LDAP_CONN");	
				if(cachedDS != null)
				{
					tempdataStore = cachedDS.getCachedLDAPDataStore();
				}
			}

			if(s_log.isDebugEnabled())			
				s_log.debug(" jdoe checkLDAPLogin tempdataStore ="+ tempdataStore);

			// A session-cached store means authentication already happened, so setAuthInfo is
			// skipped; without a session or cache manager it runs on every call.
			if(  tempdataStore == null)
			{
				if(s_log.isDebugEnabled())			
					s_log.debug(" jdoe checkLDAPLogin setAuth called" );
				try
				{
					((LDAPDataStore)dataStore).setAuthInfo(1,creds);
				}
				catch(Exception ex)
				{
					((LDAPDataStore)dataStore).disConnect();
					// The store is disconnected before the original exception is rethrown, so the
					// session cache is not updated.
					throw ex;
				}
			}			
			if(s_log.isDebugEnabled())			
				s_log.debug(" jdoe setting ldapstore object in session" + session );
			
			if(session != null && cacheManager != null)
			{
		 		// Replaced on each successful call, wrapping this object's store rather than the
		 		// cached one, with expiry CACHE_EXPIRATION_TIME.
		 		cacheManager.setCachedObject(session,"LDAP_CONN",
						  new CachedLDAPDataStore((LDAPDataStore)dataStore),
						  CACHE_EXPIRATION_TIME);
			}
			
			retVal = true;
		}
		// False only when the store is not LDAP, e.g. file based or null.
		return retVal;		
	}

}
