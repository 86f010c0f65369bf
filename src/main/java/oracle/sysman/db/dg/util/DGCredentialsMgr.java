package oracle.sysman.db.dg.util;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.jdbc.OracleConnection;
import oracle.security.misc.Checksum;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;

/**
 * SQL command lists share this table under the target plus a suffix, e.g. "db1PRESQL". Targets and
 * suffixed keys must therefore stay distinct.
 */
public class DGCredentialsMgr extends Hashtable {

    public static final String PRESQL = "PRESQL"; //$NON-NLS-1$
    public static final String POSTSQL = "POSTSQL"; //$NON-NLS-1$
    protected String m_userName = null;
    protected ResourceBundle msgBundle;

    public DGCredentialsMgr(ResourceBundle bundle) {
    	msgBundle = bundle;
    }
    
    public void setBundle(ResourceBundle bundle) {
    	msgBundle = bundle;
    }

    /**
     * store predefined sql commands for db
     * 
     * @param target
     * @param cmds
     */
    public void addPreSql(String target, String[] cmds) {
        // Hashtable rejects null values, so a null cmds array throws NullPointerException.
        this.put(target + PRESQL, cmds);
    }

    /**
     * store predefined sql commands for db
     * 
     * @param target
     * @param cmds
     */
    public void addPostSql(String target, String[] cmds) {
        this.put(target + POSTSQL, cmds);
    }

    /**
     * get predefined sql commands for db
     *  
     * @param target
     * @return String null[] 
     */
    public String[] getPreSql(String target) {
        String[] cmds = (String[]) this.get(target + PRESQL);
        return cmds;
    }

    /**
     * get predefined sql commands for db
     *  
     * @param target
     * @return String null[] 
     */
    public String[] getPostSql(String target) {
        String[] cmds = (String[]) this.get(target + POSTSQL);
        return cmds;
    }

    public void addCredentials(String target, String[] creds) {

        // One slot per input. An entry whose conversion throws stays null. getBytes uses the
        // platform default charset, and a null array or element throws.
        byte[][] savecreds = new byte[creds.length][];
        // MD5 encrypt.
        for (int i = 0; i < creds.length; i++) {
            try {                          
                byte[] oval = Checksum.MD5(creds[i].getBytes(), null);
                savecreds[i] = oval;
            } catch (Exception e) {             
                // leave this cred unset
            }
        }
        this.put(target, savecreds);
       
    }

    public String[] getCredentialsException(String target) throws VxxStandbyException  {
        
		// Throw exception if no valid credentials
		String[] creds = getCredentials(target);
		// An absent or empty entry becomes an error naming the target.
		if (creds==null) {
			throw new VxxStandbyException(msgBundle.getString("NO_CREDENTIALS_ERROR") + " " +target);
		}
		
		return creds;
    }    

    public String[] getCredentials(String target) {
        String[] creds;
        
        if (target == null) {
        	creds = null;
        	return creds;
        }

        byte[][] rcreds = (byte[][]) this.get(target);

        // An empty stored array is treated the same as no entry.
        if (rcreds == null || rcreds.length==0){
            creds = null;
            return creds;
        }

        // Ok we have stuff.
        creds = new String[rcreds.length];

        // A failing entry stays null, so callers can receive an array with null slots. The String
        // is built with the platform default charset.
        for (int i = 0; i < rcreds.length; i++) {
            try {
                byte[] dval = Checksum.SHA(rcreds[i],null);
                creds[i] = new String(dval);
            } catch (Exception e) {               
            	// leave this entry null
            }            
        }

        return creds;
    }  
    
    public void setLoginUserName(String loginUserName) {
    	m_userName = loginUserName;
    }
    
    /**
     * get repository conn from pageInfo
     * @param target
     * @param type
     * @param pageInfo
     * @return
     */
    public String[] getCredentials(String target, String type, PageInfo pageInfo) {
        try {
            // A failed repository connection is logged and gives null.
            return getCredentials(target, type, StandbyUtil.getRepConnection(pageInfo));
        } catch (SQLException e) {
            StandbyUtil.logger.error("DGCredentialsMgr.getCredentials() failed for target=" + target + ": " + e.getMessage());
        }
        return null;
    }
    
    /**
     * get creds from javaocss service
     * @param target
     * @param type
     * @param repconn
     * @return
     */
    public String[] getCredentials(String target, String type, OracleConnection repconn) {
        // The cache is checked first. The repository is queried only on a miss, and its result is
        // not cached here.
        String[] creds = getCredentials(target);  // get from hashtable cache
        if (creds == null) {
            try  {
                creds = CredsUtil.getCreds(repconn, target, type, "DBCredsSYSDBA", m_userName); //$NON-NLS-1$
            } catch (SQLException repex) {
                StandbyUtil.logger.error("DGCredentialsMgr.getCredentials() failed for target=" + target + ": " + repex.getMessage());
            }
        }
        return creds;
    }
    
}
