package oracle.sysman.emo.net.common;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import oracle.net.config.Config;
import oracle.net.nl.NLParamParser;
import oracle.sysman.emo.net.util.NetUtil;
import oracle.sysman.emo.net.util.ServiceNameFeatureInterface;

import org.apache.log4j.Category;

/**
 *  This is the base implementation of interface WebConfigContext
 */
public class BaseWebConfigContext implements WebConfigContext {
    // log4j logger
    private static final Category s_log = Category.getInstance("emo.net");

    /**************************************************************************
     * Member Variables
     *************************************************************************/

    private Host m_host;
    private String m_oracleHome;
    private String m_tnsAdmin;
    /**
     * -1 means nothing loaded. 0, 1, 2 and 3 select listener.ora, ldap.ora, tnsnames.ora and
     * sqlnet.ora in loadContext and saveConfig.
     */
    private int m_adminType;
    private String[] m_credentials;
    private NetProperties m_netProperties;
    private Config m_netConfig;
    ServiceNameFeatureInterface m_serviceNameFeature;
    /**
     * Shared by the listener and tnsnames loads. Whichever load ran last decides whether the next
     * save changes permissions.
     */
    private boolean m_fileCreation = false;
    private String m_sessionDir = "";
    private boolean m_profileFileCreation = false;
    /**************************************************************************
     * Public Interface
     *************************************************************************/

    /**
     *  Constructor
     */
    public BaseWebConfigContext(Host host) {
        m_host = host;
        // no config type loaded yet
        m_adminType = -1;
    }

    /**
     *  This method returns the host of this context
     */
    public Host getHost() {
        return m_host;
    }

    /**
     *  This method returns the oracle home of this context
     */
    public String getOracleHome() {
        return m_oracleHome;
    }

    /**
     *  This method returns the tnsAdmin of this context
     */
    public String getTNSAdmin() {
        return m_tnsAdmin;
    }

    /**
     *  This method sets the oracle home of this context
     */
    public void setOracleHome(String oHome) {
        m_oracleHome = oHome;
    }

    /**
     *  This method sets the tnsAdmin of this context
     */
    public void setTNSAdmin(String tnsAdmin) {
        m_tnsAdmin = tnsAdmin;
    }

    /**
     *  This method retrieves a input stream of the given filename of this context
     * @param filename the filename
     * @return the input stream of the file of this context.
     */
    public InputStream getStream(IOHandler ioHandler,
                                 String filename) throws ContextException {
        // The remote host's separator is used because this path is resolved on that host, not
        // locally.
        String remotePath = m_oracleHome +
                            m_host.getFileSeparator() + "network" +
                            m_host.getFileSeparator() + "tools" +
                            m_host.getFileSeparator() + filename;
        try{
            return ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
        }catch( Exception e ){
            // A failed open of a file that does not exist gives null, not an error. Only a file
            // that exists but cannot be read raises ContextException.
            if(!ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials)){
                return null;
            }
            throw new ContextException(e.getMessage());
        }
        
    }

    /**
     *  This loads the required data from the remote host for this context to be 
     *  able to configure one of the oracle net features.
     *  @param adminType the configuration type
     */
    public int loadContext(IOHandler ioHandler,int adminType) throws ContextException {
        // 4 is the success code and 5 means ldap.ora was missing or empty. m_adminType is recorded
        // at the end only when the code is still 4.
        int returnCode=4;
        if (s_log.isDebugEnabled()) {
            s_log.debug("BaseWebConfigContext.loadContext IN--> adminType" +
                        adminType);
            s_log.debug("BaseWebConfigContext Implements: HttpSessionBindingListener");
        }

        // temp var used to store the remotePath of the file if we hit an IOEXception
        // used to pass the exception message to the ContextException
        String remotePath = null;
        // Clear the feature, type, config and creation flag before loading. A load that throws
        // leaves m_adminType at -1, so saveConfig matches no branch and writes nothing.
        m_serviceNameFeature = null;
        m_adminType = -1;
        m_netConfig = null;
        m_fileCreation = false;

        try {
            // get netproperties
            try {                
                remotePath =
                    m_oracleHome + m_host.getFileSeparator() + "network" +
                    m_host.getFileSeparator() + "tools" +
                    m_host.getFileSeparator() + "NetProperties";
                   
                
                InputStream netPropStream =   ioHandler.getFileStream(m_host.getHostName(), remotePath, m_credentials);
                if (netPropStream != null) {
                    // m_netProperties is not cleared at the start of a load, so a null stream
                    // keeps the value from the previous load.
                    m_netProperties = new NetProperties(netPropStream);
                }
                
                if (s_log.isDebugEnabled() && m_netProperties != null)
                    s_log.debug("Server installed =" +
                                m_netProperties.isComponentInstalled("SERVER"));
            } catch (IOException ioe) {
            
                    // this means we couldn't find the file.
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("*****IOException accured while reading :" +
                                    remotePath);
                        s_log.debug(ioe.getMessage());
                        ioe.printStackTrace();
                    }
                    // we have an IOException
                    throw ioe;
              
            } catch (Exception e) {
                // we have an unknown exception
                if (s_log.isDebugEnabled() && m_netProperties != null) {
                    s_log.debug("Exception in e creating net properties", e);
                }
                // only fail if the file is there but could not be read
                if(ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials)){
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Exception accured while reading :" +
                                    remotePath);
                        s_log.debug(e.getMessage());
                        e.printStackTrace();
                    }
                    // Rethrown here and wrapped at the outer catch into a ContextException that
                    // carries only the message.
                    throw e;
                }
            }
           
            m_serviceNameFeature =
                    NetUtil.getServiceNameFeatureInterface();
            if (adminType == 3) {
                // The local copy uses File.separator because it lives in the local session
                // directory, unlike the remote paths built with the host's separator.
                String localFileName = m_sessionDir + File.separator + 
                         "sqlnet.ora";
                if (s_log.isDebugEnabled())
                s_log.debug("Profile cononical path :" + 
                            localFileName);
               
                remotePath =
                        m_tnsAdmin + m_host.getFileSeparator() + "sqlnet.ora";
                boolean status = false;
                InputStream profileStream = null;
                if (ioHandler.fileExists(m_host.getHostName(), remotePath, m_credentials)) {
                    if(s_log.isDebugEnabled()){
                        s_log.debug("Profile file  :"+remotePath + " exists");
                    }
                    // Without a service name feature, sqlnet.ora is copied to the local session
                    // file. saveConfig's fallback branch uploads that same local path.
                    if (m_serviceNameFeature == null) {
                        status =
                                ioHandler.getFile(m_host.getHostName(), remotePath,
                                                  localFileName,
                                                  m_credentials);
                    } else {
                        profileStream =
                                ioHandler.getFileStream(m_host.getHostName(), remotePath,
                                                         m_credentials);
                    }
                }else{
                    
                     if(s_log.isDebugEnabled()){
                         s_log.debug("Profile file  :"+remotePath + " Does not exists");
                     }
                }
                m_netConfig = new Config(null, 1, null);
                if(profileStream == null){
                    // A missing sqlnet.ora, or one skipped when there is no feature, is parsed as
                    // a two-space blank file. The flag makes the first save also set permissions.
                    profileStream = new ByteArrayInputStream(new String("  ").getBytes("UTF-8"));
                    m_profileFileCreation = true;
                }
                if(m_serviceNameFeature != null && profileStream != null){
                     // Slot 2 is the one saveConfig reads back with getNlpa(2) when writing
                     // sqlnet.ora.
                     m_netConfig.setFilename(2, null);
                      m_serviceNameFeature.initProfile(m_netConfig,
                                     new InputStreamReader(profileStream,
                                                           "UTF-8"));
                    
                }
            }
            if (adminType == 0) {
                // get the listener.ora
                remotePath =
                        m_tnsAdmin + m_host.getFileSeparator() + "listener.ora";
                InputStream lsnrStream = null;
                boolean status = false;
                try {
                    if(s_log.isDebugEnabled()){
                        s_log.debug("Getting File =" + remotePath);
                    }
                    // The listener file is read only when a feature exists. Otherwise the stream
                    // stays null, the blank placeholder is used and no listener is initialised.
                    if(m_serviceNameFeature != null){
                        lsnrStream =
                                ioHandler.getFileStream(m_host.getHostName(), remotePath,
                                                         m_credentials);
                    }
                    m_netConfig = new Config(null, 1, null);
                    // A null stream means listener.ora was absent. m_fileCreation makes the next
                    // save apply permission 416 to the new file.
                    if(lsnrStream == null){
                        lsnrStream = new ByteArrayInputStream(new String("  ").getBytes("UTF-8"));
                        m_fileCreation = true;
                    }
                    if(m_serviceNameFeature != null && lsnrStream != null ){
                         m_netConfig.setFilename(3, remotePath);
                         m_serviceNameFeature.initListener(m_netConfig,
                                              new InputStreamReader(lsnrStream,
                                                                    "UTF-8"));
                        
                    }
                } catch (IOException io) {
                    // incase of io exception also need to call the initListener 
                    // with blank file , to enable the add service, add listner functionality
                    lsnrStream = new ByteArrayInputStream(new String("  ").getBytes("UTF-8"));
                    m_netConfig = new Config(null, 1, null);
                    // Flag the file as new so the first save sets its permissions, just as when
                    // the stream is null.
                    m_fileCreation = true;
                    try{
                        if(m_serviceNameFeature != null && lsnrStream != null ){
                             m_netConfig.setFilename(3, remotePath);
                             m_serviceNameFeature.initListener(m_netConfig,
                                                  new InputStreamReader(lsnrStream,
                                                                        "UTF-8"));
                            
                        }
                    }catch (Exception e){
                         if(s_log.isDebugEnabled()){
                             s_log.debug("Listener entries may not be available in listener.ora : "+ e.getMessage());
                         }
                     }
                } catch(ContextException e){
                    // These failures are only logged, so the load still returns 4 and records type
                    // 0 with whatever config was built.
                    if (s_log.isDebugEnabled()) {
                        s_log.debug("Caught Context Exception");
                    }
                }catch (Exception ex) {
                    if(s_log.isDebugEnabled()){
                        s_log.debug("Listener entries may not be available in listener.ora : "+ ex.getMessage());
                    }
                }
            } else if (adminType == 1) {
                remotePath = m_tnsAdmin + m_host.getFileSeparator() + "ldap.ora";
                InputStream ldapStream = null;

                try {
                    int size = ioHandler.getFileSize(m_host.getHostName(), remotePath, m_credentials);
                    // A size of 0 or less covers both a missing and an empty file. No stream is
                    // opened in either case.
                    if (size > 0){
                        if(s_log.isDebugEnabled()) {
                            s_log.debug("File =" + remotePath + " exists");
                        }
                        ldapStream =
                                ioHandler.getFileStream(m_host.getHostName(), remotePath,
                                                         m_credentials);
                    } else { // if size is 0 or less, we are returning the returnCode with error set to false
                        if(s_log.isDebugEnabled()) {
                            s_log.debug("File =" + remotePath + " Does NOT exists or file size is 0 bytes");
                        }
                    }
                    if(s_log.isDebugEnabled()) s_log.debug("Value of LDAP_FILENAME stream: " + ldapStream);
                }catch (Exception e) {
                    if(s_log.isDebugEnabled()) s_log.debug("ldap data store CANNOT BE CREATED SUCCESSFULLY: " + e.getMessage());
                    throw e;
                }
                
                if (ldapStream != null) {
                    m_netConfig = new Config(null, 1, null);
                    if(s_log.isDebugEnabled()) s_log.debug("Creating ldap data store");
                    if (m_serviceNameFeature != null) {
                    m_serviceNameFeature.initLDAPDataSource(m_netConfig,
                                         new InputStreamReader(ldapStream,
                                                        "UTF-8"));
                    }
                    if(s_log.isDebugEnabled()) s_log.debug("ldap data store CREATED SUCCESSFULLY");
                } else {
                    // ldap.ora does not exist or is empty
                    returnCode = 5;
                }
            } else if (adminType == 2) {
                remotePath = m_tnsAdmin + m_host.getFileSeparator() + "tnsnames.ora";
                InputStream tnsnamesStream = null;

                try {
                    int size = ioHandler.getFileSize(m_host.getHostName(), remotePath, m_credentials);
                    if (size > 0){
                        if(s_log.isDebugEnabled()) {
                            s_log.debug("File =" + remotePath + " exists");
                        }
                        tnsnamesStream =
                                ioHandler.getFileStream(m_host.getHostName(), remotePath,
                                                         m_credentials);
                    } else {
                        if(s_log.isDebugEnabled()) {
                            s_log.debug("File =" + remotePath + " Does NOT exists or file size is 0 bytes");
                        }
                    }
                    if(s_log.isDebugEnabled()) s_log.debug("Value of LOCAL_NAMING_ADMIN stream: " + tnsnamesStream);
                }catch (Exception e) {
                    throw e;
                }
                m_netConfig = new Config(null, 1, null);
                if(s_log.isDebugEnabled()) s_log.debug("Creating file data store");
                
                // An absent or empty tnsnames.ora is parsed as a blank file. Saving then creates
                // it and applies permission 420.
                if(tnsnamesStream == null){
                    tnsnamesStream = new ByteArrayInputStream(new String("  ").getBytes("UTF-8"));
                    m_fileCreation = true;
                }
                if(m_serviceNameFeature != null && tnsnamesStream != null){
                   
                    // Slot 0 is set to the tnsnames.ora path before the file data source is
                    // initialised.
                    m_netConfig.setFilename(0, remotePath);
                    m_serviceNameFeature.initFileDataSource(new InputStreamReader(tnsnamesStream,"UTF-8"));
                }
                if(s_log.isDebugEnabled()) s_log.debug("file data store CREATED SUCCESSFULLY");
            }
        } catch (Exception e) {
            throw new ContextException(e.getMessage());
        }

        if (s_log.isDebugEnabled())
            s_log.debug("BaseWebConfigContext.loadContext : OUT--> serviceNameFeature :" +
                        m_serviceNameFeature);
        // Only a full success records the type, so getConfigType stays -1 after a type 1 load that
        // returned 5.
        if(returnCode == 4){
            m_adminType = adminType;
        }
        return returnCode;
    }

    /**
     * Attempts to load credentials from a config file
     */
    public void loadDefaultCredentials(WebIOHandler ioHandler) {
        // Credentials are looked up by the current oracle home, so setOracleHome must come first.
        // The ioHandler argument is not used.
        m_credentials = m_host.getCredentials(m_oracleHome);
    }

    /**
     *  This is used to save the changes to the remote Host.  One would
     *  save the configuration after creating a new file or after 
     *  chagnes to the config file were made.
     *  @param ioHandler the ioHandler used to save the file
     */
    public void saveConfig(IOHandler ioHandler) throws ContextException {
        if (s_log.isDebugEnabled())
            s_log.debug("BaseWebConfigContext.saveConfig IN admintype=" +
                        m_adminType);
        // Only types 0 and 2 write through the feature's writer. Type 3 is handled below, and type
        // 1 or an unloaded context (-1) saves nothing.
        if (m_adminType == 0 || 
            m_adminType == 2) {
           try {
               String remotePath = null;
               String fileName = null;
               int permission = 0;
               StringWriter writer = new StringWriter();
                if (s_log.isDebugEnabled())   {
                    s_log.debug("service name feature =" +
                                m_serviceNameFeature);
                }
               
               if(m_adminType == 0){
                    remotePath = m_tnsAdmin + m_host.getFileSeparator() + "listener.ora";
                    if(m_serviceNameFeature != null ){
                        m_serviceNameFeature.writeListenerToStream(m_netConfig,writer);
                        if (s_log.isDebugEnabled())               s_log.debug("Writing listener stream to remotePath = " + remotePath);
                        
                    }
                    fileName=remotePath;
                    // 416 decimal is octal 0640. The tnsnames value 420 below is octal 0644.
                    permission=416;
               }
               else if (m_adminType == 2) {
                     remotePath = m_tnsAdmin + m_host.getFileSeparator() + "tnsnames.ora"; 
                     if(m_serviceNameFeature != null ){
                         m_serviceNameFeature.writerTnsnamesToStream(writer);
                                                
                         if (s_log.isDebugEnabled())               s_log.debug("Writing tnsnames stream to remotePath = " + remotePath);
                     }
                     fileName=remotePath;
                     permission=420;
               }
                
                ByteArrayInputStream fStream = null;
                byte toWrite[] = null; 
                long fileLength =0;
                // Set when the serialised listener text is blank, so the context can be rebuilt
                // from what was just written.
                boolean reloadListenerContext = false; // if listner.ora becomes zero bytes, need to reload
                try{
                    // The text is written as UTF-8 bytes, and the byte count, not the character
                    // count, is passed as the length.
                    toWrite = writer.getBuffer().toString().getBytes("UTF-8");
                    if(m_adminType == 0){
                        String contents = writer.getBuffer().toString();                        
                        // trim() makes whitespace-only output count as empty, the same as the
                        // two-space placeholder used when loading.
                        if(contents == null || contents.trim().length() == 0){
                            reloadListenerContext = true;
                            if (s_log.isDebugEnabled()) s_log.debug("listener.ora became ZERO BYTES need to relaod");
                        }

                    }
                        
                }catch(UnsupportedEncodingException ew){
                    toWrite=writer.getBuffer().toString().getBytes(); 
                }
                // With no feature the writer stays empty, so nothing is saved.
                if (m_serviceNameFeature == null) {
                    return;
                }
                fStream = new ByteArrayInputStream(toWrite);
                fileLength = toWrite.length;
                boolean status = ioHandler.saveFile(m_host.getHostName(),
                                            remotePath,//write stream to resmote machine
                                            fStream, 
                                            fileLength, 
                                            m_credentials);
                // The reload runs after the save so it reads the new file. It resets the feature,
                // type and config, and a pending m_fileCreation is kept for the permission step
                // below.
                if(m_adminType == 0){
                 if(reloadListenerContext){
                    boolean fileCreation = m_fileCreation;
                    // reload the context from the newly written listener.ora
                    loadContext(ioHandler,0);
                    m_fileCreation = m_fileCreation || fileCreation;
                    if(s_log.isDebugEnabled()){
                        s_log.debug("RELOADED the context since listener.ora became ZERO BYTES");                    
                    }                     
                 }// end reload listener file config
                }// end if listener
                if (s_log.isDebugEnabled())  s_log.debug("RemoteSave status: " + status);
                // Permissions are set only for files that did not exist at load time. The flag is
                // cleared only when the change succeeds, so a failed change is retried on the next
                // save.
                if(m_fileCreation) {
                 //change pemissions 
                  boolean isChanged = ioHandler.changePermissions(m_host.getHostName(),fileName,permission,m_credentials);
                  if(isChanged){
                      if (s_log.isDebugEnabled()) s_log.debug("Permissions changed succesfully !!!");
                      m_fileCreation = false;
                   }    
                }   
                    
            
            } catch (Exception e) {
               if(s_log.isDebugEnabled()){
                s_log.debug("exception in save config" , e);
               }
               throw new ContextException(e.getMessage());
            }
        } else if (m_adminType == 3 ) {
            // write sqlnet.ora    
          try{
                String fileName=null;
                String remotePath = null;
                // The feature is looked up again here rather than taken from m_serviceNameFeature.
                // The non-null path needs m_netConfig from a type 3 load, and the null path needs
                // the local copy made then.
                ServiceNameFeatureInterface serviceNameFeature = NetUtil.getServiceNameFeatureInterface();
                remotePath = m_tnsAdmin + m_host.getFileSeparator() + "sqlnet.ora";                
                if(serviceNameFeature != null ){
                    StringWriter writer = new StringWriter();
                    
                    // Slot 2 pairs with setFilename(2, null) in loadContext.
                    NLParamParser l_nlpa = m_netConfig.getNlpa(2);
                   
                    l_nlpa.writeToStream(writer,"sqlnet.ora",remotePath);                    
                    if (s_log.isDebugEnabled())               s_log.debug("Writing profile stream to remotePath  :" + remotePath);
                    ByteArrayInputStream fStream = null;
                    byte toWrite[] = null; 
                    long fileLength =0;
                    try{
                        toWrite = writer.getBuffer().toString().getBytes("UTF-8");
                    }catch(UnsupportedEncodingException ew){
                        toWrite=writer.getBuffer().toString().getBytes(); 
                    }
                    fStream = new ByteArrayInputStream(toWrite);
                    fileLength = toWrite.length;
                    boolean status = 
                        ioHandler.saveFile(m_host.getHostName(),
                                           remotePath,//write stream to resmote machine
                                           fStream, 
                                           fileLength, 
                                           m_credentials);

                   if (s_log.isDebugEnabled())               s_log.debug("sqlnet.ora remote save status  :"+status);
                    fileName = remotePath;
                    int permission=416;
                    // m_profileFileCreation is set when sqlnet.ora was absent at load time. It is
                    // cleared only after a successful permission change.
                    if(m_profileFileCreation) {
                     //change pemissions 
                      boolean isChanged = ioHandler.changePermissions(m_host.getHostName(),fileName,permission,m_credentials);
                      if(isChanged){
                          if (s_log.isDebugEnabled()) s_log.debug("sqlnet.ora permissions changed succesfully....");
                          m_profileFileCreation = false;
                       }    
                    } 
                    
               }
               else{
                    String localFileName = m_sessionDir + File.separator + 
                           "sqlnet.ora";
                    // Uploads the local session copy that loadContext downloaded when no feature
                    // was available.
                    ioHandler.saveFile(m_host.getHostName(),
                                   remotePath,
                                   localFileName, 
                                   m_credentials);
                }
            } catch (Exception e) {
                   e.printStackTrace();
                   // Any failure, including a null config from a load that did not reach type 3,
                   // surfaces as a ContextException with the message only.
                   throw new ContextException(e.getMessage());
           }            
        }
    }

    /**
     *  This method returns the config of this context.
     */
    public Config getConfig() {
        return m_netConfig;
    }

    /**
     *  This method returns the credentials used to load this context from
     *  the remote host.
     */
    public String[] getCredentials() {
        return m_credentials;
    }

    /**
     *  This method attempts to verify the credentials used to load this context
     *  with those that were used to load this context from the remote host.
     *  @param ioHandler the ioHandler that was used to load this context.  This
     *         is required because we need to use the same network interface to 
     *         prevent authentication problems.
     */
    public boolean verifyExistingCredentials(WebIOHandler ioHandler)
            throws ContextException {
        // Passes whatever is stored, which is null until credentials are set or loaded.
        return verifyCredentials(ioHandler, m_credentials);
    }

    /**
     *  This method verifies the credentials provided not this host using
     *  the given ioHandler.  This is used to double check the password
     *  and/or username depending on the given necessity
     *  @param ioHandler the ioHandler that was used to load the config type
     *  @param creds the credetials that will be used to verify the host
     */
    public boolean verifyCredentials(WebIOHandler ioHandler, String[] creds) 
                                                     throws ContextException {
        return ioHandler.verifyCredentials(creds, m_host.getHostName(), 
                                           m_oracleHome, m_tnsAdmin);
    }

    /**
     *  This method sets the credentials used to load this context.  This is
     *  very important to set because this forces the use of these specific
     *  credentials when loading the config.
     *  @param creds the credentials to use when loading this context
     */
    public void setCredentials(WebIOHandler ioHandler, 
                               String[] creds) {
        // Stored on the host under the current oracle home as well as here, so a later
        // loadDefaultCredentials for the same home returns them.
        m_host.setCredentials(m_oracleHome, creds);
        m_credentials = creds;
    }

    /**
     *  This method gets the net properties of this context
     */
    public NetProperties getNetProperties() {
        return m_netProperties;
    }
    
    /**
     *  This method returns the service name feature interface of this context
     */
    public ServiceNameFeatureInterface getServiceNameFeatureInterface() {
        return m_serviceNameFeature;
    }
    
    /**
     *  This method returns the config type of this context
     */
    public int getConfigType() {
        return m_adminType;
    }

    /**
     *  Not implemented.
     *  @param ioHandler the ioHandler used to retreive the file
     *  @param filename the name of the file to grab
     *  @return always null
     */
    public String getLocalFile(IOHandler ioHandler, 
                               String filename) throws ContextException {
        return null;
    }      

    /**
     *  This returns an input stream for whatever type the admin type is.  
     *  Currently, this only supports getting the file stream for the 
     *  tnsnames file.  Change this to get for another instance 
     *  if neccessary.
     *  @param adminType the admin type that will be grabbed
     *  @return an inputstream for the contents of the file.
     */
    public InputStream getAdminStream(IOHandler ioHandler, 
                                      int adminType) throws ContextException {
        InputStream adminStream = null;
        // Only type 2 is served. Every other type, and a missing or empty tnsnames.ora, returns
        // null.
        if(adminType == 2){
            String remotePath = 
                m_tnsAdmin + m_host.getFileSeparator() + "tnsnames.ora";

            try {
                int size = ioHandler.getFileSize(m_host.getHostName(), remotePath, m_credentials);
                if (size > 0){
                    if(s_log.isDebugEnabled()) {
                        s_log.debug("File =" + remotePath + " exists");
                    }
                    adminStream =
                            ioHandler.getFileStream(m_host.getHostName(), remotePath,
                                                     m_credentials);
                } else {
                    if(s_log.isDebugEnabled()) {
                        s_log.debug("File =" + remotePath + " Does NOT exists or file size is 0 bytes");
                    }
                }
                if(s_log.isDebugEnabled()) s_log.debug("Value of LOCAL_NAMING_ADMIN stream: " + adminStream);
            }catch (Exception e) {
                // The size check and the open both run under one catch, so either failure is
                // reported as a ContextException.
                throw new ContextException(e.getMessage());
            }
        }
        return adminStream;
    }

} /* end of class BaseWebConfigContext */
