/*
 * Administers database encryption wallets and master keys for a target database, and edits that
 * database's sqlnet.ora through the management agent. Wallet and key actions first run a CREATE OR
 * REPLACE statement for a small stored procedure that issues the ALTER SYSTEM command. They then
 * call that procedure with the password as a bound parameter. Status and location come from
 * V$ENCRYPTION_WALLET or GV$ENCRYPTION_WALLET, and host, Oracle home, OS and member names come
 * from repository tables. File and wallet-tool work is done remotely: sqlnet.ora is read, changed
 * and written back, and Perl scripts run orapki or delete files. Most failures come back as the
 * exception's text or a resource-bundle message rather than as thrown exceptions.
 */
package oracle.sysman.emo.adm.security.tde;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.jdbc.OracleConnection;
import oracle.net.config.Config;
import oracle.net.config.Profile;
import oracle.net.nl.NLParamParser;
import oracle.sysman.db.rsc.sec.tde.TDEMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.config.profile.Wallet;
import oracle.sysman.emo.net.util.agent.Operation;
import oracle.sysman.emo.net.util.agent.OperationException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class TDEUtilBean {
    /**
     * Read only by getTDENLSMsg when it first loads its bundle. Because the bean is a singleton,
     * every caller shares one value.
     */
    Locale   locale   = null;
    private Category cat = Category.getInstance("oracle.sysman.emo.adm.sec.tde");
    /**
     * Holds the bundle that getTDENLSMsg loads on its first call. The bundle is never reloaded, so
     * a later setLocale does not change the messages.
     */
    private ResourceBundle m_tdeMsgs;
    /**
     * Only held through getEMConnection and setEMConnection. The query and procedure methods take
     * their connection as a parameter instead.
     */
    private EMConnection m_conn ;
    /**
     * The single shared instance created by getInstance. All fields below are therefore shared by
     * every caller, and only getInstance is synchronized.
     */
    private static TDEUtilBean handler = null;
    /**
     * Only migrateToHSM assigns this field, storing the return of CallableStatement.execute. The
     * other procedure methods return its text without setting it, so they report "false" until
     * migrateToHSM has stored something else.
     */
    boolean resultstmt;
    
    /**
     * Each procedure text is run with executeUpdate right before the matching call, and CREATE OR
     * REPLACE lets it be re-run every time. AUTHID CURRENT_USER makes the ALTER SYSTEM run with
     * the caller's privileges. dbms_assert.enquote_name with FALSE wraps the password in double
     * quotes and keeps its case, so it enters the statement as a quoted identifier rather than as
     * raw SQL.
     */
    public static final String open_wallet_proc ="CREATE OR REPLACE PROCEDURE open_wallet(password VARCHAR2) AUTHID CURRENT_USER AS \n"+
                       "BEGIN\n"+
                       "EXECUTE IMMEDIATE 'ALTER SYSTEM SET WALLET OPEN IDENTIFIED BY '||dbms_assert.enquote_name(password,FALSE);"+
                       "END;\n";

    /**
     * Same pattern as open_wallet_proc, but issues SET ENCRYPTION KEY IDENTIFIED BY with the given
     * password.
     */
    public static final String regenerate_mskey_proc ="CREATE OR REPLACE PROCEDURE regenerate_mskey(password VARCHAR2) AUTHID CURRENT_USER AS \n"+
                       "BEGIN\n"+
                       "EXECUTE IMMEDIATE 'ALTER SYSTEM SET ENCRYPTION KEY IDENTIFIED BY '||dbms_assert.enquote_name(password,FALSE);"+
                       "END;\n";
   
    public static final String close_wallet_proc="CREATE OR REPLACE PROCEDURE close_wallet(password VARCHAR2) AUTHID CURRENT_USER AS \n"+
                       "BEGIN\n"+
                       "EXECUTE IMMEDIATE 'ALTER SYSTEM SET WALLET CLOSE IDENTIFIED BY '||dbms_assert.enquote_name(password,FALSE);"+
                       "END;\n";
                       
   /**
    * Takes the HSM password first and the wallet password second; migrateToHSM binds them in that
    * order.
    */
   public static final String migrate_to_hsm_proc="CREATE OR REPLACE PROCEDURE migrate_tohsm(hsmpasswd VARCHAR2,walletpasswd VARCHAR2) AUTHID CURRENT_USER AS \n"+
                       "BEGIN\n"+
                       "EXECUTE IMMEDIATE 'alter system set encryption key identified by '||dbms_assert.enquote_name(hsmpasswd,FALSE)||' migrate using '||dbms_assert.enquote_name(walletpasswd,FALSE);"+
                       "END;\n";
                       
  /**
   * Issues SET ENCRYPTION KEY AUTHENTICATED BY with the password. createWallet runs this when no
   * encryption wallet file is present.
   */
  public static final String create_wallet_proc="CREATE OR REPLACE PROCEDURE create_wallet(password VARCHAR2) AUTHID CURRENT_USER AS \n"+
                       "BEGIN\n"+
                       "EXECUTE IMMEDIATE 'alter system set encryption key authenticated by  '||dbms_assert.enquote_name(password,FALSE);"+
                       "END;\n";                    

   private TDEUtilBean() {
       
    }
    
    /**
     * Creates the instance lazily on the first call; synchronized so that two concurrent first
     * calls cannot build two instances.
     */
    public static synchronized TDEUtilBean getInstance() {
      if (handler == null) {
        handler = new TDEUtilBean();
      }
      return handler;
    }
    
    public void setLocale(Locale locale) {
                this.locale = locale;
        }

        public Locale getLocale() {
                return locale;
        }
        
        /**
         * Creates and calls regenerate_mskey on the given connection. A null connection is only
         * logged and the method still returns the resultstmt text. An SQLException returns its
         * toString instead of being thrown.
         */
        public String regenerateMasterKey(String passwd,EMConnection con){
            Statement stmt=null;
            CallableStatement proc=null;
            String returnVal=null;       
        try{
            if(con!=null){
                stmt = con.createStatement();
			    // The procedure must exist before prepareCall can call it, which is why creation
			    // comes first on the same connection.
			    stmt.executeUpdate(regenerate_mskey_proc);
                proc = con.prepareCall("{ call regenerate_mskey(?) }");
                proc.setString(1,passwd);
                proc.execute();
            }
            else
                cat.debug("connection is null");

        }catch(SQLException e){
            return (returnVal=String.valueOf(e));
        }finally {
		// Runs on every path, including the early return from the catch, so both statements are
		// released.
		JDBCUtil.close(stmt); 
		JDBCUtil.close(proc);
		}
		// On success this is the shared resultstmt flag, not a value produced by this call.
		return (returnVal=String.valueOf(resultstmt));
        }
		
		
		/**
		 * Fetches a remote file through the agent's Operation helper as target type "host". An
		 * OperationException is swallowed and null is returned, so callers must cope with a null
		 * stream.
		 */
		public InputStream getFileStream(PageInfo pageInfo,String hostName, String remotePath, String[] credentials) {
                InputStream inpStr = null;                  
                if(cat.isDebugEnabled()) cat.debug("WebIOHandler.getFile IN");
                Operation opObject = new Operation();
                try {
                    inpStr = opObject.getRemoteFileStream(pageInfo.getServletContext(), pageInfo.getServletRequest(), hostName, "host", remotePath,credentials);
                }catch(OperationException e){
                }
                return inpStr;                                  
			}
    
		
		/**
		 * Uploads fileLength bytes from fileContents to remotePath on the host through the agent's
		 * Operation helper.
		 */
		public boolean saveFile(PageInfo pageInfo, String hostName, String remotePath, String[] credentials, InputStream fileContents, long fileLength){
            boolean output = false;
            if(cat.isDebugEnabled()) cat.debug("WebIOHandler.getFile IN");
            Operation opObject = new Operation();
		    try {
			
				// Returns false if the agent operation fails; the exception is logged.
				output = opObject.saveFile(pageInfo.getServletContext(), pageInfo.getServletRequest(), hostName , "host", remotePath, fileContents, fileLength,credentials);
				
			} 
			catch(OperationException e) {
				cat.error("saveFile failed for " + remotePath, e);
			}
    	return output;
		}
        
    
      /**
       * Reads the host's sqlnet.ora under oracleHome, parses ENCRYPTION_WALLET_LOCATION with
       * Wallet, and checks whether its method is "HSM". Any failure while fetching or parsing,
       * including a null stream from getFileStream, is caught and printed, leaving w1 null. A null
       * w1 yields false.
       */
      public boolean isMethodHSM(PageInfo pageInfo, String oracleHome,String host,TDECredsBean credsBean) {
         String [] creds = new String[2];
         creds[0]=credsBean.getUserName();
         creds[1]=credsBean.getPassword();
         Wallet w1 = null;
         // The separator is guessed from oracleHome itself: any forward slash selects "/",
         // otherwise a backslash is used.
         String fileSeparator = "/";
         if (oracleHome.indexOf("/") != -1)
          fileSeparator = "/";
         else
          fileSeparator = "\\";
        
          // For example, "/u01/app/db" gives "/u01/app/db/network/admin/sqlnet.ora", and "C:\ora"
          // gives "C:\ora\network\admin\sqlnet.ora".
          String remotePath = oracleHome +fileSeparator+ "network" +fileSeparator+ "admin" +fileSeparator+ "sqlnet.ora";
          Profile  m_profile = null;
          Config netConfig  = null;
          try{
            InputStream profileStream = getFileStream(pageInfo, host, remotePath, creds);  
            // Slot 2 of the Config is the one given the stream here and later read back through
            // getNlpa(2), so these indexes must stay in step.
            netConfig = new Config(null,1,null);
            netConfig.setFilename(2,null);
            netConfig.setStream(2,new InputStreamReader(profileStream,"UTF-8"));
            m_profile = new Profile(netConfig);
            String encryptWalletInformation = m_profile.getParameter("ENCRYPTION_WALLET_LOCATION");
            w1 = new Wallet(encryptWalletInformation,fileSeparator,true);
          }catch(Exception ex){
            ex.printStackTrace();
          } 
          return w1 != null && w1.getMethod().equals("HSM");
     }
          
      /**
       * Switches the wallet method in the remote sqlnet.ora from HSM to FILE. It fetches and
       * parses the file, rewrites ENCRYPTION_WALLET_LOCATION with method FILE, serializes the
       * profile, and uploads it to the same path. A failure in the read-and-edit phase returns
       * before anything is written. A failure while writing is only printed, and nothing is
       * reported to the caller.
       */
      public void changeMethodHsmToFileSqlnet(PageInfo pageInfo, String oracleHome,String host,TDECredsBean credsBean) {
         String [] creds = new String[2];
         creds[0]=credsBean.getUserName();
         creds[1]=credsBean.getPassword();
         String fileSeparator = "/";
         if (oracleHome.indexOf("/") != -1)
          fileSeparator = "/";
         else
          fileSeparator = "\\";
        
          String remotePath = oracleHome +fileSeparator+ "network" +fileSeparator+ "admin" +fileSeparator+ "sqlnet.ora";
          Profile  m_profile = null;
          Config netConfig  = null;
          try{
            InputStream profileStream = getFileStream(pageInfo, host, remotePath, creds);  
            netConfig = new Config(null,1,null);
            netConfig.setFilename(2,null);
            netConfig.setStream(2,new InputStreamReader(profileStream,"UTF-8"));
            m_profile = new Profile(netConfig);
            String encryptWalletInformation = m_profile.getParameter("ENCRYPTION_WALLET_LOCATION");
            if(cat.isDebugEnabled()) cat.debug(" encryptWalletInformation "+encryptWalletInformation);
            Wallet w = new Wallet(encryptWalletInformation,fileSeparator,true);
            // Only the method is changed. The directory parsed from the current value is kept and
            // written back through toString.
            w.setMethod("FILE"); 
           if(cat.isDebugEnabled()) cat.debug(" encryptWalletInformation 1 "+w.toString(w.getEncryptWalletDirectory()));
            m_profile.setParameter("ENCRYPTION_WALLET_LOCATION",w.toString(w.getEncryptWalletDirectory()));
          }catch(Exception ex){
            ex.printStackTrace();
            // Returning here means a file that could not be read or parsed is never overwritten.
            return;
          } 
          
          try{
            // The profile changes are saved into netConfig first. The NLParamParser taken from
            // slot 2 then holds the updated parameters to render.
            m_profile.save(netConfig, true);
            StringWriter writer = new StringWriter() ;
            NLParamParser l_nlpa = netConfig.getNlpa(2);
            l_nlpa.writeToStream(writer,"sqlnet.ora",remotePath);
            ByteArrayInputStream fStream = null;
            byte[] toWrite = null;
            long fileLength = 0;
            try{
                // The text is encoded as UTF-8, matching how it was read. The platform default
                // encoding is only a fallback if UTF-8 is unavailable.
                toWrite = writer.getBuffer().toString().getBytes("UTF-8");
            }catch(UnsupportedEncodingException ew){
                toWrite = writer.getBuffer().toString().getBytes();
            }
            fStream = new ByteArrayInputStream(toWrite);
            // The length is taken from the encoded bytes, not from the character count, because
            // multi-byte characters make the two differ.
            fileLength = toWrite.length;
            // The boolean from saveFile is not checked, so a failed upload is silent apart from
            // saveFile's own log entry.
            saveFile(pageInfo, host, remotePath,creds, fStream, fileLength);
          }catch(Exception pe){
              pe.printStackTrace();
          }
     }
     
     /**
      * Mirror of changeMethodHsmToFileSqlnet that sets the wallet method to HSM instead of FILE.
      * It has the same fetch, edit, serialize and upload steps and the same error handling.
      */
     public void changeMethodFileToHsmSqlnet(PageInfo pageInfo, String oracleHome,String host,TDECredsBean credsBean) {
         String [] creds = new String[2];
         creds[0]=credsBean.getUserName();
         creds[1]=credsBean.getPassword();
         String fileSeparator = "/";
         if (oracleHome.indexOf("/") != -1)
          fileSeparator = "/";
         else
          fileSeparator = "\\";
        
          String remotePath = oracleHome +fileSeparator+ "network" +fileSeparator+ "admin" +fileSeparator+ "sqlnet.ora";
          Profile  m_profile = null;
          Config netConfig  = null;
          try{
            InputStream profileStream = getFileStream(pageInfo, host, remotePath, creds);  
            netConfig = new Config(null,1,null);
            netConfig.setFilename(2,null);
            netConfig.setStream(2,new InputStreamReader(profileStream,"UTF-8"));
            m_profile = new Profile(netConfig);
            String encryptWalletInformation = m_profile.getParameter("ENCRYPTION_WALLET_LOCATION");
           if(cat.isDebugEnabled()) cat.debug(" encryptWalletInformation "+encryptWalletInformation);
            Wallet w = new Wallet(encryptWalletInformation,fileSeparator,true);
            w.setMethod("HSM"); 
           if(cat.isDebugEnabled()) cat.debug(" encryptWalletInformation 1 "+w.toString(w.getEncryptWalletDirectory()));
            m_profile.setParameter("ENCRYPTION_WALLET_LOCATION",w.toString(w.getEncryptWalletDirectory()));
          }catch(Exception ex){
            ex.printStackTrace();
            return;
          } 
          
          try{
            m_profile.save(netConfig, true);
            StringWriter writer = new StringWriter() ;
            NLParamParser l_nlpa = netConfig.getNlpa(2);
            l_nlpa.writeToStream(writer,"sqlnet.ora",remotePath);
            ByteArrayInputStream fStream = null;
            byte[] toWrite = null;
            long fileLength = 0;
            try{
                toWrite = writer.getBuffer().toString().getBytes("UTF-8");
            }catch(UnsupportedEncodingException ew){
                toWrite = writer.getBuffer().toString().getBytes();
            }
            fStream = new ByteArrayInputStream(toWrite);
            fileLength = toWrite.length;
            saveFile(pageInfo, host, remotePath,creds, fStream, fileLength);
          }catch(Exception pe){
              pe.printStackTrace();
          }
     }
     
     /**
      * Creates and calls migrate_tohsm with the HSM and wallet passwords from credsBean. Unlike
      * most methods here, SQLException propagates to the caller. A null connection is only logged,
      * and the method then returns the previous resultstmt text.
      */
     public String migrateToHSM(TDECredsBean credsBean,Connection con) throws SQLException{
        Statement stmt=null;
                   CallableStatement proc=null;
                   String returnVal=null;
                   String hsmpass = credsBean.getHsmPasswd();
                   String walletpass = credsBean.getWalletPasswd();
                   try{
                   if(con != null){
                        stmt = con.createStatement();   
                        stmt.executeUpdate(migrate_to_hsm_proc);
                        proc = con.prepareCall("{ call migrate_tohsm(?,?) }");
                        proc.setString(1,hsmpass);
                        proc.setString(2,walletpass);
                        // Under JDBC, execute returns true only when the first result is a result
                        // set. For this procedure call that normally leaves resultstmt false.
                        resultstmt = proc.execute();
                    }
                   else
                    cat.debug("connection is null");
                   }finally{
        JDBCUtil.close(stmt);
        JDBCUtil.close(proc);
                   }
                   return (returnVal=String.valueOf(resultstmt));
     }
        
        /**
         * Creates and calls open_wallet. Known failures become localized messages chosen by the
         * request's client locale.
         */
        public String openWallet(PageInfo pageInfo,String passwd,EMConnection con) {
        ResourceBundle rbt = ResourceBundle.getBundle(TDEMsg.class.getName(),NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        String retVal=null;
        Statement stmt=null;
        CallableStatement proc=null;
        try{
            if(con == null){
                cat.debug("connection is null");
                // This null-connection message is a fixed English string, not taken from the
                // bundle.
                retVal = "Connection to target DB is Null . Please logon to target DB ";
                return retVal;
            }
            stmt = con.createStatement();
			stmt.executeUpdate(open_wallet_proc);
                proc = con.prepareCall("{ call open_wallet(?) }");
                proc.setString(1,passwd);
                proc.execute();
            }catch(SQLException e){
                // Error code 28367 maps to WALLET_NOT_EXIST and 1031 to USER_INSUFICIENT_PRIV. Any
                // other SQLException is returned as its toString.
                if(e.getErrorCode() == 28367){
                    return (retVal=rbt.getString("WALLET_NOT_EXIST"));
                }else if(e.getErrorCode() == 1031){
                    return (retVal=rbt.getString("USER_INSUFICIENT_PRIV"));
                }else{
                    return (retVal=String.valueOf(e));
                }
            }finally {
		        JDBCUtil.close(stmt); 
		        JDBCUtil.close(proc);
		    }
                // Reaching this line means the call succeeded; the shared resultstmt text is
                // returned.
                return (retVal=String.valueOf(resultstmt));
        }
        
        /**
         * Creates and calls close_wallet. An SQLException is returned as its toString, and success
         * returns the resultstmt text. changeWalletPassword calls this before changing the
         * password and ignores its result.
         */
        public String closeWallet(String passwd,EMConnection con) {
        Statement stmt=null;
        CallableStatement proc=null;
        String returnVal=null;
        try{
            if(con!=null){
                stmt = con.createStatement();   
                stmt.executeUpdate(close_wallet_proc);
                proc = con.prepareCall("{ call close_wallet(?) }");
                proc.setString(1,passwd);
                proc.execute();
            }
            else
                cat.debug("connection is null");

        }catch(SQLException e){
             return (returnVal=String.valueOf(e));
        }finally {
		    JDBCUtil.close(stmt); 
		    JDBCUtil.close(proc);
	    }
         return (returnVal=String.valueOf(resultstmt));
        }
		
		
		/**
		 * Creates and calls create_wallet. SQLException is deliberately left to propagate, because
		 * applyWalletOption inspects its error code to pick a message.
		 */
		public String createWallet(String passwd,EMConnection con) throws SQLException{
        Statement stmt=null;
        CallableStatement proc=null;
        String returnVal=null;
        try{
            if(con!=null){
                stmt = con.createStatement();   
                stmt.executeUpdate(create_wallet_proc);
                proc = con.prepareCall("{ call create_wallet(?) }");
                proc.setString(1,passwd);
                proc.execute();
            }
            else
                cat.debug("connection is null");

        }finally {
		    JDBCUtil.close(stmt);
		    JDBCUtil.close(proc);
            }
         return (returnVal=String.valueOf(resultstmt));
        }

       
        /**
         * Returns the number of rows in GV$ENCRYPTION_WALLET, read as text and parsed. The result
         * is -1 when the connection is null or the query fails.
         */
        public int getInstancesCount(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        int returnVal=-1;
        String sSql = "SELECT count(*) from GV$ENCRYPTION_WALLET";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    // count(*) yields a single row, so the loop runs once and its value is the
                    // result.
                    returnVal = Integer.parseInt(result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                 e.printStackTrace();
                 return returnVal;
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            return returnVal;
	  }
	  
	  /**
	   * Finds the host's OS property in the repository. It first resolves the target's host name
	   * with getHostName on the same connection, then looks up property 'OS' of the matching
	   * 'host' target. A single space is returned when no row matches, and the exception's text on
	   * failure.
	   */
	  public String getOSName(OracleConnection con, String target, String type) {
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal = new String(" ");
        String sSql = "SELECT  PROPERTY_VALUE FROM    mgmt_target_properties WHERE   target_guid="+
						"( SELECT  TARGET_GUID FROM mgmt_targets WHERE target_name = ? AND target_type='host' ) AND property_name='OS' ";
        try {
            if(con!=null){
				sqlStmt = con.prepareStatement(sSql);
				// Whatever getHostName returned is trimmed and bound as the host name. That
				// includes its single-space default, which trims to an empty string, and an
				// exception text.
				sqlStmt.setString(1,getHostName(con, target,  type).trim());
				result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal = (result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal=String.valueOf(e));
        }finally {
			JDBCUtil.close(sqlStmt,result);          
            }
            return returnVal;
	  }
	  
	  /**
	   * Looks up HOST_NAME in SYSMAN.mgmt_targets for the trimmed target name and type. The last
	   * matching row wins, a single space means no match, and an SQLException returns its text.
	   */
	  public String getHostName(OracleConnection  con, String target, String type) {
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal = new String(" ");
        String sSql = "select  HOST_NAME from SYSMAN.mgmt_targets where TARGET_NAME= ? AND TARGET_TYPE= ?";
        try {
            if(con!=null){
				sqlStmt = con.prepareStatement(sSql);
				sqlStmt.setString(1,target.trim());
				sqlStmt.setString(2,type.trim());
				result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal = (result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal=String.valueOf(e));
        }finally {
			JDBCUtil.close(sqlStmt, result);          
         }
         return returnVal;
	 }
	 
	 
	 /**
	  * Joins mgmt_targets to mgmt_target_properties to read the target's OracleHome property. Like
	  * the other lookups it returns a single space for no match and the exception's text on
	  * failure, and callers pass that value straight into paths and scripts.
	  */
	 public String getOracleHome(OracleConnection con, String target, String type) {
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal = new String(" ");
        String sSql = "select p.property_value from mgmt_target_properties p, mgmt_targets t where t.target_name=? and t.target_type=?"+
		              " and t.target_guid = p.target_guid and p.property_name='OracleHome'";
        
        try {
            if(con!=null){
			sqlStmt = con.prepareStatement(sSql);
			sqlStmt.setString(1,target.trim());
			sqlStmt.setString(2,type.trim());
			result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal = (result.getString(1));
                }
            }
            else
                cat.debug("  connection is null");
        } catch (SQLException e) {
                     return e.toString();
        }finally {
			JDBCUtil.close(sqlStmt, result);
            }
            return returnVal;
	  }
   
      /**
       * Fills the caller's array with the member target names of the given composite target, in
       * query order, starting at index 0. The array must have at least as many slots as there are
       * members: an extra row raises ArrayIndexOutOfBoundsException, which the SQLException
       * handler does not catch. Slots past the last member are left untouched.
       */
      public void setDisplayInstanceNames(OracleConnection reposConn,String target,String type,String[] racInstanceName){
		PreparedStatement sqlStmt = null;
        ResultSet result = null;
        int i = 0;
        String sSql = "select MEMBER_TARGET_NAME from mgmt_target_memberships where COMPOSITE_TARGET_NAME=? and COMPOSITE_TARGET_TYPE=?";
        try {
            if(reposConn!=null){
				sqlStmt = reposConn.prepareStatement(sSql);
				sqlStmt.setString(1,target.trim());
				sqlStmt.setString(2,type.trim());
				result = sqlStmt.executeQuery();
                while(result.next()){
                    racInstanceName[i++] = result.getString(1);
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
		    e.printStackTrace();
            return;
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            return;
      }	  
		
	  /**
	   * Returns the STATUS of the file-type wallet from V$ENCRYPTION_WALLET. The WRL_TYPE
	   * comparison is case-insensitive through LOWER. If several rows match, the last one wins.
	   */
	  public String getWalletStatus(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT STATUS from V$ENCRYPTION_WALLET where LOWER(WRL_TYPE)='file'";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal =(result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal = String.valueOf(e));
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            return returnVal;
	  }
        
        public String getHsmStatus(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT STATUS from V$ENCRYPTION_WALLET where LOWER(WRL_TYPE)='hsm'";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal =(result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal = String.valueOf(e));
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            // The raw status OPEN_NO_MASTER_KEY is turned into a fixed English sentence; any other
            // status, a single space, or an exception text passes through unchanged.
            if(returnVal.equals("OPEN_NO_MASTER_KEY"))
                return "HSM is open but Master Key not generated";
            else
                return returnVal;
	  }
          
          /**
           * True only when exactly one HSM-type row exists in V$ENCRYPTION_WALLET. A count of 0 or
           * 2 or more, a null connection, or a failed query all give false.
           */
          public boolean isESModuleHSM(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT count(*) from V$ENCRYPTION_WALLET where LOWER(WRL_TYPE)='hsm'";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal =(result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (false);
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            if((returnVal!=null)&&(returnVal.equals("1")))
                return true;
            else
                return false;
	  }
          
          /**
           * Same test as isESModuleHSM, but counts file-type wallets.
           */
          public boolean isESModuleWallet(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT count(*) from V$ENCRYPTION_WALLET where LOWER(WRL_TYPE)='file'";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal =(result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (false);
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            if((returnVal!=null)&&(returnVal.equals("1")))
                return true;
            else
                return false;
	  }
	  
	  /**
	   * Per-instance variant of getWalletStatus that reads GV$ENCRYPTION_WALLET for one INST_ID,
	   * with no filter on wallet type.
	   */
	  public String getWalletStatus(EMConnection con,int instanceNumber ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT STATUS from GV$ENCRYPTION_WALLET where INST_ID=?";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                // The instance number is bound as a string, and the database converts it when
                // comparing with INST_ID.
                sqlStmt.setString(1,Integer.toString(instanceNumber));
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal =(result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal = String.valueOf(e));
        }finally {
		JDBCUtil.close(sqlStmt, result);
            }
            return returnVal;
	  }

          // Escapes a value for use inside a single-quoted Perl string literal
          private static String perlLiteral(String value) {
              if (value == null)
                  return null;
              // Backslashes are doubled before quotes are escaped, so the backslashes added for
              // quotes are not doubled again. For example, a'b\c becomes a\'b\\c.
              return value.replace("\\", "\\\\").replace("'", "\\'");
          }
          
	  /**
	   * Applies a wallet option on the target host. It looks up the wallet directory, the Oracle
	   * home and whether ewallet.p12 exists there, then builds a Perl script that runs one tool.
	   * "sso" and "localsso" run orapki wallet create with the matching auto-login flag. Every
	   * other value, including "encrypt", removes cwallet.sso. Encrypt returns a bundle message.
	   * The other options return the script's output, or null if the agent call failed.
	   */
	  public String applyWalletOption(PageInfo pageInfo,OracleConnection reposConn,EMConnection emConn,EMDClient emdClient,TDECredsBean credsBean, String targetName, String targetType,String walletOption ){
        ResourceBundle rbt = ResourceBundle.getBundle(TDEMsg.class.getName(),NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        RemoteOperationResult ror=null;
        String [] hostCreds = new String[2];
        hostCreds[0] = credsBean.getUserName();
        hostCreds[1] = credsBean.getPassword();
        String username=credsBean.getUserName();
        String password = credsBean.getPassword();
        String walletPasswd = credsBean.getWalletPasswd();
        // If the query fails, walletLoc holds the exception text, and that text is used as the
        // directory in the paths below.
        String walletLoc = getWalletLoc(emConn);
        String oracleHome = getOracleHome(reposConn,targetName,targetType);
        // The wallet path is always built with "/", regardless of the separator used by the
        // sqlnet.ora methods.
        boolean encrptWalletExists = fileExists(pageInfo,emdClient,getHostName(reposConn,targetName,targetType),walletLoc+"/ewallet.p12",hostCreds);
        
        String command ="%perlbin%/perl";
        StringBuffer input = new StringBuffer();
        
        // Every value placed inside a single-quoted Perl literal goes through perlLiteral, so
        // quotes or backslashes in passwords and paths cannot end the literal early.
        input.append("my $oracleHome ='" + perlLiteral(oracleHome)+"';\n");
        input.append("my $pwd ='" + perlLiteral(walletPasswd) +"';\n");
        input.append("my $walletLoc ='" + perlLiteral(walletLoc) +"';\n");
        input.append("my $executable    = $oracleHome.\"/bin/orapki\";\n");
        
        // This check comes after the first script lines are appended, but before walletOption is
        // first compared, so the equals calls below never see null.
        if(walletOption==null)
            return "wallet option is null";
        if(walletOption.equals("sso")){
            input.append("my @args = ('wallet', 'create', '-wallet', $walletLoc, '-pwd', $pwd, '-auto_login');\n");
        }else if (walletOption.equals("localsso")){
            input.append("my @args = ('wallet', 'create', '-wallet', $walletLoc, '-pwd', $pwd, '-auto_login_local');\n");
        }else{
            String toDelete = walletLoc+"/cwallet.sso";
            input.append("my $toDel ='" + perlLiteral(toDelete) +"';\n");
            input.append("$executable    = \"/bin/rm\";\n");
            input.append("my @args = ('-rf', $toDel);\n");
            
        }
        
        input.append("my @output;\n");
        // The list form of open with '-|' starts the executable directly without a shell and reads
        // its standard output. The arguments are therefore passed as-is, and the output is
        // collected and printed for the caller.
        input.append("if (open(my $out, '-|', $executable, @args)) {\n");
        input.append("    @output = <$out>;\n");
        input.append("    close($out);\n");
        input.append("}\n");
        input.append("print @output;\n");
        String result=null;
        try {
            if(walletOption.equals("encrypt")){
                if(encrptWalletExists)
                    ror = emdClient.remoteOperation(username,password,command,null,input.toString());
            }else{
                // For the auto-login options, a missing encryption wallet is created in the
                // database first. Any SQLException is ignored, and the script runs anyway.
                if(encrptWalletExists==false){
                    try{
                        createWallet(walletPasswd,emConn); 
                    }catch(SQLException sq){}
                }
                ror = emdClient.remoteOperation(username,password,command,null,input.toString());
                
            }
                
            // For "encrypt" with no wallet file, the wallet is created through createWallet. Error
            // 28368 maps to WALLET_FAIL_CHK_DIRECTORY, any other SQLException to
            // WALLET_CREATE_FAILED, and success to WALLET_CREATE_SUCCESS.
            if(walletOption.equals("encrypt")&&(!encrptWalletExists)){
                try{
                        createWallet(walletPasswd,emConn); 
                }catch(SQLException ex){
                    if(ex.getErrorCode()==28368)
                        return(result=rbt.getString("WALLET_FAIL_CHK_DIRECTORY"));
                    else
                        return ((result=rbt.getString("WALLET_CREATE_FAILED")));
                }
                return ((result=rbt.getString("WALLET_CREATE_SUCCESS")));
            }else if(walletOption.equals("encrypt")&&encrptWalletExists){
                return ((result=rbt.getString("WALLET_ALREADY_EXISTS")));
            }
                
        }
        catch (CommException e) {
            cat.debug(" CommException = " +e.toString());
        } catch(RemoteOperationException e){
            cat.debug(" RemoteOperationException = " +e.toString());
        }
        // Only the auto-login options reach here on success. A CommException or
        // RemoteOperationException is logged and leaves ror null, which yields a null result.
        result = null;
        if(ror!=null){
        result = ror.getOutput();
        ror.getExitVal();
	}
        return result;
	  }
          
          /**
           * Changes the wallet password with orapki wallet change_pwd, using the old and new
           * passwords from credsBean and the directory from getWalletLoc. The wallet is closed in
           * the database first, and the result of closing is ignored. The method returns the
           * tool's printed output, or null when the agent call throws.
           */
          public String changeWalletPassword(OracleConnection reposConn,EMConnection emConn,EMDClient emdClient,TDECredsBean credsBean, String targetName, String targetType){
        RemoteOperationResult ror=null;
        String username=credsBean.getUserName();
        String password = credsBean.getPassword();
        String walletPasswd = credsBean.getWalletPasswd();
        String newWalletPasswd = credsBean.getNewWalletPasswd();
        String walletLoc = getWalletLoc(emConn);
        String oracleHome = getOracleHome(reposConn,targetName,targetType);
        String command ="%perlbin%/perl";
        StringBuffer input = new StringBuffer();
        input.append("my $oracleHome ='" + perlLiteral(oracleHome)+"';\n");
        input.append("my $pwd ='" + perlLiteral(walletPasswd) +"';\n");
        input.append("my $newpwd ='" + perlLiteral(newWalletPasswd)+"';\n");
        input.append("my $walletLoc ='" + perlLiteral(walletLoc) +"';\n");
        input.append("my $executable    = $oracleHome.\"/bin/orapki\";\n");
        input.append("my @args = ('wallet', 'change_pwd', '-wallet', $walletLoc, "+
					"'-oldpwd', $pwd, '-newpwd', $newpwd);\n");
        input.append("my @output;\n");
        input.append("if (open(my $out, '-|', $executable, @args)) {\n");
        input.append("    @output = <$out>;\n");
        input.append("    close($out);\n");
        input.append("}\n");
        input.append("print @output;\n");
        try {
			// closeWallet reports errors as strings rather than throwing, so the password change
			// is attempted even if closing failed.
			closeWallet(walletPasswd,emConn);
            ror = emdClient.remoteOperation(username,password,command,null,input.toString());
        } catch (CommException e) {
            cat.debug("  CommException = " +e.toString());
        } catch(RemoteOperationException e){
            cat.debug("  RemoteOperationException = " +e.toString());
        }
         String result = null;
         if(ror!=null){
         result = ror.getOutput();
         ror.getExitVal();
         }
         return result;
	  }
          
	  /**
	   * Returns WRL_PARAMETER of the file-type wallet, which applyWalletOption and
	   * changeWalletPassword use as the wallet directory. A single space means no row, and the
	   * exception text means a failed query.
	   */
	  public String getWalletLoc(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT WRL_PARAMETER from V$ENCRYPTION_WALLET where LOWER(WRL_TYPE)='file'";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal = (result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal=String.valueOf(e));
        }finally {
		JDBCUtil.close(sqlStmt, result);           
            }
            return returnVal;
	  }
          
          /**
           * Same lookup as getWalletLoc, but for the HSM-type row.
           */
          public String getHsmLocation(EMConnection con ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT WRL_PARAMETER from V$ENCRYPTION_WALLET where LOWER(WRL_TYPE)='hsm'";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal = (result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal=String.valueOf(e));
        }finally {
		JDBCUtil.close(sqlStmt, result);           
            }
            return returnVal;
	  }
          
          /**
           * Per-instance variant that reads WRL_PARAMETER from GV$ENCRYPTION_WALLET for one
           * INST_ID, with no filter on wallet type.
           */
          public String getWalletLoc(EMConnection con,int instanceNumber ){
        PreparedStatement sqlStmt = null;
        ResultSet result = null;
        String returnVal=new String(" ");
        String sSql = "SELECT WRL_PARAMETER from GV$ENCRYPTION_WALLET where INST_ID=?";
        try {
            if(con!=null){
                sqlStmt = con.prepareStatement(sSql);
                sqlStmt.setString(1,Integer.toString(instanceNumber));
                result = sqlStmt.executeQuery();
                while(result.next()){
                    returnVal = (result.getString(1));
                }
            }
            else
                cat.debug("connection is null");
        } catch (SQLException e) {
                     return (returnVal=String.valueOf(e));
        }finally {
		JDBCUtil.close(sqlStmt, result);    
            }
            return returnVal;
	  }
          
           public EMConnection getEMConnection()
	{
		return m_conn;
	}
	
	public void setEMConnection(EMConnection conn)
	{
		m_conn = conn;
	}
	
	
	/** Gets the TDE NLS messages
	* @param msgID Message ID of the TDE NLS message
	* @return String Message of the ID
	*/
	protected String getTDENLSMsg(String msgID)
	{
		// The bundle is loaded once with the bean's locale. setLocale must therefore have been
		// given a non-null locale before the first call, because ResourceBundle.getBundle rejects
		// a null locale.
		if(m_tdeMsgs == null)
			m_tdeMsgs = ResourceBundle.getBundle(TDEMsg.class.getName(), getLocale());
		return m_tdeMsgs.getString(msgID);
	}
	
	private ResourceBundle getBundle(String className)
	{
		ResourceBundle rb = ResourceBundle.getBundle(className, (Locale)null);
		return rb;
	}
    
    /**
     * Checks whether a file exists on the host by running a Perl script through the agent. The
     * agent version decides which helper script and function are used. The result is true only
     * when the script exits with 0 and its first colon-separated field is not "NOK". A nonzero
     * exit or any exception gives false.
     */
    public boolean fileExists(PageInfo pageInfo, EMDClient client,String hostName,String file,String[] credentials) {
         boolean bRetValue  = false;
		 boolean agent102OrHigher = false;
	try
         {
		// Any failure while reading or parsing the version is swallowed and leaves
		// agent102OrHigher false, so the older helper is used.
		String agtVersion = client.getAgentVersion();
		if(agtVersion != null)
		{
			StringTokenizer stok = new StringTokenizer(agtVersion,".");
			boolean mainVerGt10 = false;
			boolean mainVerEq10 = false;
			boolean subVerGtEq2 = false;
			if(stok.hasMoreTokens())
			{
				int mv = -1;
				String mainVer = stok.nextToken();
				try
				{
					// A major part that is not a number stays -1, which counts as older than 10.
					mv = Integer.parseInt(mainVer.trim());
				}catch(Exception ew){}
				if(mv > 10)
					mainVerGt10 = true;
				else if(mv == 10)
					mainVerEq10 = true;
			}
			// The minor part only matters when the major part is exactly 10.
			if(mainVerEq10 && stok.hasMoreTokens())
			{
				int sv = -1;
				String subVer = stok.nextToken();
				try
				{
					sv = Integer.parseInt(subVer.trim());
				}catch(Exception ew){}
				if(sv >= 2)
					subVerGtEq2 = true;
			}
			if(mainVerGt10 || (mainVerEq10 && subVerGtEq2))
				agent102OrHigher = true;
		}
	}catch(Exception e){}  

    try {        
      StringBuffer stdin = new StringBuffer();
	// Newer agents load netAdmin.pl and call filesExistStrict; older ones load db_common.pl and
	// call filesExist.
	if(agent102OrHigher)
         stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/net/netAdmin.pl\";\n");
	else
		stdin.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n");
      // The path is not inserted into the script text. It arrives as the script's first argument,
      // which the args array below supplies.
      stdin.append("my @file    = ($ARGV[0]);\n");
	if(agent102OrHigher)
		stdin.append("my $retVal = filesExistStrict(@file);\n");
	else
		stdin.append("my $retVal = filesExist(@file);\n");
      // Only the part before the first colon is printed, and the Java side compares that part with
      // "NOK".
      stdin.append("my @retVals = split /:/, $retVal;\n");
      stdin.append("$retVal = $retVals[0];\n");
      stdin.append("print \"$retVal\";\n");
      stdin.append("`$exit`;\n");

      String command = "%perlbin%/perl";
      // The argument "-" makes perl read its program from standard input, which is the stdin text
      // built above, so file becomes $ARGV[0].
      String [] args = {"-",file};
      Operation opObject = new Operation();

      RemoteOperationResult result = opObject.remoteOp(pageInfo.getServletContext(), pageInfo.getServletRequest(), hostName, credentials , command, args, stdin.toString());
      int exitVal = result.getExitVal();
      // Output is only examined after a zero exit, so any non-"NOK" output from a successful run
      // counts as the file existing.
      if(exitVal == 0) {
          if (result.getOutput().trim().equals("NOK"))
             bRetValue = false;
          else
             bRetValue = true;
      } 
    } catch (Exception e1) {
    }
       return bRetValue;
    }
    
}
