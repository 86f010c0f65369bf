package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * The DuplicationObject class is used to manipulate Oracle Secure Backup duplication 
 * policies.  It provides a number of methods to perform the following:
 * <UL>
 * <LI>create policy
 * <LI>remove policy
 * <LI>retrieve a list of all policies
 * <LI>retrieve detailed information for a single policy
 * <LI>get a list of all media families names
 * </UL>
 *
 * In addition to the public interfaces, the class also provides protected and private
 * helper functions that aid in the implementation of the public interfaces.
 */
public class DuplicationObject extends ObObject {

	// Contains the log4j tracing bridge
	private HALogger m_logger = null;

    // Contains the command output from listing all Oracle Secure Backup media families
    private ArrayList m_mfs = null;

    // Contains the names of the all the Oracle Secure Backup media families
    private ArrayList m_mf_names = null;

    private ArrayList m_mf_command_output = null;

    /**
     * Constructor for the DuplicationObject object.
     * 
	 * @param repConn - A database connection to the repository
	 * @param obBundle - Message bundle
	 * @param target - The target
	 * @param targetUsername - A valid target OS username
	 * @param targetPassword - A valid target OS password
	 * @param osbUsername - A valid Oracle Secure Backup administrator username
	 * @param osbPassword - A valid Oracle Secure Backup administrator password
	 * @param abPath - The base path for installation
	 * @param logger - Log4j tracing bridge
     *
     */
    public DuplicationObject(Connection repConn, ResourceBundle obBundle, String target, String targetUsername, 
    						String targetPassword, String osbUsername, String osbPassword, 
    						String abPath, HALogger logger)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
		
		setAbPath(abPath);

		// Extract the HA logging object
		m_logger = logger;
        
    }
    
    /**
     * Gets a list of all duplication policies currently set up on the Oracle Secure Backup domain.
     *
     * @return ArrayList - A list of DuplicationItem objects
     */
    public ArrayList getDuplications(){
    	
    	DuplicationItem item = null;
        ArrayList commandOutput = getDuplication("");
        
        if(commandOutput == null){
        	return null;
        }
        
        ArrayList vDuplications = new ArrayList();
        boolean f_in = false;
         
        // Reset mfs list
        m_mfs = null;
           
        for(int i = 0; i < commandOutput.size(); i++){
        	String sTmp = (String) commandOutput.get(i); // Line to be processed
            if(sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":")!=-1) {
            	String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();     // Get the field name
                String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim(); // Get the field value
                if(sName != null && sValue != null){
                	if(sValue.length()==0 && sName.length() > 0 && sName.indexOf("Comment")==-1){
                		if(f_in){
                			item.setMediafamilies(getDuplicationMediafamilies(item.getName()));
                			vDuplications.add(item);
                        }else{
                        	f_in = true;
                        }
                		
                        item = new DuplicationItem();
                		item.setName(sName);
                		item.setName(sName);
                    }else if(sName.equals("Trigger")){
                       	String event = sValue.substring(0,sValue.indexOf(":")).trim();
                    	String tmp = sValue.substring(sValue.indexOf(":")+1).trim();
                    	String units = tmp.substring(0, tmp.indexOf(' ')).trim();
                    	String type = tmp.substring(tmp.indexOf(' ')+1).trim();
                    	
                      	item.setTrigger(sValue);
                       	item.setTriggerEvent(event);
                    	item.setTriggerUnits(units);
                    	item.setTriggerType(type);
                    }else if(sName.equals("Migrate")){
                       	if(sValue != null && sValue.equals("no")){
                        	item.setMigrate(false);
	                        item.setMigrateText(obBundle.getString("LC_NO"));
                    	}else{
                    		item.setMigrate(true);
                       		item.setMigrateText(obBundle.getString("LC_YES"));
                    	}
                	}else if(sName.equals("Comment")){
                		if(item.getComment() != null){
                			item.setComment(item.getComment() + sValue);
                    	}else{
                    		item.setComment(sValue);
                    	}
                	}else if(sName.indexOf("Restriction") != -1){
                		ArrayList ar = item.getDevicePool();
                        if(ar == null){
                        	ar = new ArrayList();
                        }
	                    ar.add(sValue);
	                    item.setDevicePool(ar);
	               	}else if(sName.indexOf("Rule") != -1){
	               		ArrayList ar = item.getRules();
	               		if(ar == null){
	               			ar = new ArrayList();
	               		}
	                    	RuleItem lRule = new RuleItem();
	                    	String mf = sValue.substring(0, sValue.indexOf(":")).trim();
	                    	lRule.setMediafamily(mf);
	                    	String dups = sValue.substring(sValue.indexOf(":")+1).trim();
	                    	lRule.setDups(dups);
	                    	ar.add(lRule);
	                    	item.setRules(ar);
	             	}                     
                 }
            }
        }
        if(f_in){
            item.setMediafamilies(getDuplicationMediafamilies(item.getName()));
            vDuplications.add(item);
        }
        
    	return(vDuplications);
    }

    /**
     * Create the specified duplication policy, based on the input parameters.
     * 
     * @return ArrayList - The results of the command
     */
    public ArrayList createDuplication(String oldEvent, String name, String trigger, boolean migrate, String comment, String drives, String rules){
    	
    	// Add the appropriate parameters
    	StringBuffer obCommand = new StringBuffer(obCLIPath);
          obCommand.append(" ");
          obCommand.append("--gui");
          obCommand.append(" ");
          obCommand.append("--user");
          obCommand.append(" ");
          obCommand.append(obUsername);
          obCommand.append(" ");
          
          if(oldEvent != null && oldEvent.equals("edit")){
        	  obCommand.append("ch");
          }else{
        	  obCommand.append("mk");
          }
          obCommand.append("dup");
          obCommand.append(" ");

          obCommand.append(" ");
          obCommand.append("--trigger");
          obCommand.append(" ");
          obCommand.append(quoteObArgument(trigger));
          obCommand.append(" ");

          if(drives != null && drives.length()>0){
              obCommand.append(" ");
              obCommand.append("--restrict");
              obCommand.append(" ");
              obCommand.append(quoteObArgument(drives));
              obCommand.append(" ");
          }
          
          obCommand.append(" ");
          obCommand.append("--migrate");
          obCommand.append(" ");
          if(migrate){
              obCommand.append("yes");
          }else{
              obCommand.append("no");
          }

          obCommand.append(" ");
          obCommand.append("--rule");
          obCommand.append(" ");
          obCommand.append(quoteObArgument(rules));
          
          if(comment != null && comment.length() > 0){
              obCommand.append(" ");
              obCommand.append("--comment");
              obCommand.append(" ");
              obCommand.append(quoteObArgument(comment));
          }

          obCommand.append(" ");
          obCommand.append(quoteObArgument(name));
          
          
          // Send the command and get back result
          ArrayList results = runObCommand(obCommand.toString());
          String errorCode = (String) results.get(0);

          if (!errorCode.equals("0"))
          {
            return handleRemoteOpError(results);
          }
          return handleOBError(results);
    }

    /**
     * Removes the specified duplication policy.
     *
     * @return ArrayList - The results of the command
     */
    public ArrayList removeDuplication(String duplication)
    {
    	StringBuffer obCommand = new StringBuffer(obCLIPath);
         obCommand.append(" ");
         obCommand.append("--gui");
         obCommand.append(" ");
         obCommand.append("--user");
         obCommand.append(" ");
         obCommand.append(obUsername);
         obCommand.append(" ");
         obCommand.append("rm");
         obCommand.append("dup");
         obCommand.append(" ");
         obCommand.append("--nq");
         obCommand.append(" ");
         obCommand.append(quoteObArgument(duplication));
         obCommand.append(" ");

         
         ArrayList results = runObCommand(obCommand.toString());
         String errorCode = (String) results.get(0);

         if (!errorCode.equals("0"))
         {
           return handleRemoteOpError(results);
         }
         return handleOBError(results);
         
    }
    
    /**
     * Returns the specified duplication policy.
     *
     * Note: If the dupl name is not specified, then we return the list 
     * of all duplication policies.
     *
     * @param duplication - Name of the duplication
     * @return ArrayList - The process output of the command
     */
    public ArrayList getDuplication(String duplication){
    	
	 	StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dup");
        obCommand.append(" ");
        obCommand.append("--long");
        
        if(duplication != null && duplication.length() > 0 )
        {
			obCommand.append(" \"");
			obCommand.append( duplication );
			obCommand.append("\" ");        	
        }
        
		// Send the command and get back result
		ArrayList results = runObCommand(obCommand.toString());
		
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		}
		
		return handleOBError(results);
    }
    
    /**
     * provides the info on output of ls dup --short.
     *
     * @return ArrayList - The process output of the command
     */
    public ArrayList getDuplicationNames(){
    	
    	StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("dup");
        obCommand.append(" ");
        obCommand.append("--short");
	        
		// Send the command and get back result
		ArrayList results = runObCommand(obCommand.toString());
		
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		}
		
		return handleOBError(results);
    }

    /**
     * Gets the string for all the media families belonging to the duplication.
     * 
     * @param duplication - Name of the tape duplication policy
     * @return String - string containing all the media families names
     */
    public String getMediafamilyList(String duplication){

		StringBuffer mfList = new StringBuffer();
		
		// Collect all media families
		if(m_mfs == null){
	    	StringBuffer obCommand = new StringBuffer(obCLIPath);
			obCommand.append(" ");
			obCommand.append("--gui");
			obCommand.append(" ");
			obCommand.append("--user");
			obCommand.append(" ");
			obCommand.append(obUsername);
			obCommand.append(" ");
			obCommand.append("ls");
			obCommand.append("mf");
			obCommand.append(" ");
			obCommand.append("--long");
			
			ArrayList results = runObCommand(obCommand.toString());
		
			String errorCode = (String) results.get(0);
			if(!errorCode.equals("0")){
				handleRemoteOpError(results);
				return mfList.toString();
			}
			
			m_mfs = handleOBError(results);
		}    	
    	
    	String mfName=null;
    	for(int i = 0; m_mfs != null && i < m_mfs.size(); i++){
    		String sTmp = (String) m_mfs.get(i);
    		if(sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":")!=-1){
        	  	String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
        	  	String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
        	  	if(sName != null && sValue != null){
        	  		if(sValue.length()==0 && sName.length() > 0 && sName.indexOf("Comment")==-1){
        	  			mfName = new String(sName);
        	  		}
        	  		if(sName.equals("Duplication policy") && sValue.length() > 0){
        	  			if(sValue.equals(duplication) && mfName != null){
        	  				if(mfList.length() == 0){
            	  				mfList.append(mfName);
        	  				}else{
                    		  mfList.append(",");
                    		  mfList.append(mfName);
                    	  	}
        	  			}
        	  		}
            	}
    		}
    	}
      	return mfList.toString();
    }
    
    /**
     * Gets the media families belonging to the duplication and collects the
     * names of all media families.
     * 
     * @param duplication - Name of the tape duplication policy
     * @return String - comma separated names of the media families using the policy
     */
    public String getDuplicationMediafamilies(String duplication){

		StringBuffer mfList = new StringBuffer();
		
		// Collect all media families
	  	if(m_mfs == null){
	    	StringBuffer obCommand = new StringBuffer(obCLIPath);
			obCommand.append(" ");
			obCommand.append("--gui");
			obCommand.append(" ");
			obCommand.append("--user");
			obCommand.append(" ");
			obCommand.append(obUsername);
			obCommand.append(" ");
			obCommand.append("ls");
			obCommand.append("mf");
			obCommand.append(" ");
			obCommand.append("--long");
			obCommand.append(" ");
			
			ArrayList results = runObCommand(obCommand.toString());
		
			String errorCode = (String) results.get(0);
			if(!errorCode.equals("0")){
				handleRemoteOpError(results);
				return mfList.toString();
			}
			
			m_mfs = handleOBError(results);
		}    	
	    	
		String mfName=null;
		m_mf_names = new ArrayList();
		for(int i = 0; m_mfs != null && i < m_mfs.size(); i++){
	    	String sTmp = (String) m_mfs.get(i);
	    	if(sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":")!=-1){
	    	  	String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
	    	  	String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
	    	  	if(sName != null && sValue != null){
	    	  		if(sValue.length()==0 && sName.length() > 0 && sName.indexOf("Comment")==-1){
	    	  			mfName = new String(sName);
	    	  			m_mf_names.add(mfName);
	    	  		}
	    	  		if(sName.equals("Duplication policy") && sValue.length() > 0){
	    	  			if(sValue.equals(duplication) && mfName != null){
	    	  				if(mfList.length() == 0){
	    		  				mfList.append(mfName);
	    	  				}else{
	    		  			  mfList.append(",");
	    		  			  mfList.append(mfName);
	    		      	  	}
	    	  			}
	    	  		}
	        	}
	    	}
	    }
		return mfList.toString();
    }
    
    /**
     * Gets the list of all media families names
     * 
     * @return ArrayList - list containing all the media families names
     */
    public ArrayList getMfs(){

		return(m_mf_names);
    }
}
