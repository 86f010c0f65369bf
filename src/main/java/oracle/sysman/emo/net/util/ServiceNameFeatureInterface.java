/*
 * Contract for the service-name feature that NetUtil loads reflectively, covering stream setup and
 * output for listener, profile and tnsnames configuration, data store choice and LDAP login.
 */
package oracle.sysman.emo.net.util;

import java.io.Reader;
import java.io.Writer;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import oracle.net.config.Config;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emo.net.LoginBean;

public interface ServiceNameFeatureInterface
{
	/**
	 * Read once when the interface initializes from system property rtctrlcacheexptime, default
	 * 9000000; a non-numeric value throws NumberFormatException there. Used as the cache expiry in
	 * checkLDAPLogin.
	 */
	public static final int CACHE_EXPIRATION_TIME = Integer.valueOf(System.getProperty("rtctrlcacheexptime","9000000")).intValue();
	
	public void initListener(Config netConfig, Reader lsnrStream) throws Exception;

	public void writeListenerToStream(Config netConfig, Writer writer) throws Exception;

	public void initLDAPDataSource(Config netConfig, Reader ldapStream) throws Exception;

	public boolean isAuthenticated();

	public String getDirectoryServer();

	public boolean checkLDAPLogin(String [] creds,HttpSession session,CacheManager cacheManager) throws Exception;

	public void initFileDataSource(Reader tnsnamesStream) throws Exception;

	public void writerTnsnamesToStream(Writer writer) throws Exception;

	public void initProfile(Config netConfig, Reader profileStream) throws Exception;

	public void writeProfileToStream(Config netConfig, Writer writer) throws Exception;

	public LoginBean getLDAPLoginBean(Locale locale);
	
}
