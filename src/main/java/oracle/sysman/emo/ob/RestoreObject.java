/*
 * Builds restore command lines for a backup CLI from selected file items and restore options, then
 * submits them as one restore job. getRestoreCommands either builds a single command from the
 * whole list or groups the items by restore host, device and backup ID and builds one command per
 * group through getSingleRestoreCommand. submitRestoreJob packs the commands into a map with a
 * count and per-index command and passphrase entries, and passes it to the four-argument
 * submitRestoreJob. The job object made in the constructor supplies the status and transcript
 * commands that are set before each submission.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emo.hamanager.HALogger;

public class RestoreObject extends ObObject
{
    //+
    // Local variables
    //-
    private HALogger m_logger = null;
    /**
     * Built in the constructor with the same credentials and CLI path as this object;
     * submitRestoreJob reads the job status and transcript commands from it.
     */
    private OSBBaseJobObject jobObject = null;
    private BrowseObject     browseObject = null;

    public RestoreObject(Connection repConn, ResourceBundle obBundle, String target,
                         String targetUsername, String targetPassword, String osbUsername,
                         String osbPassword, String abPath, HALogger logger)
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword,
              abPath, logger);
        m_logger = logger;             
        // Must follow the super call, because obUsername and obPassword are read from fields the
        // superclass constructor fills.
        jobObject = new OSBBaseJobObject(this.obUsername, this.obPassword, abPath, logger);
        jobObject.setCLIPath(this.getCLIPath());
        
        browseObject = new BrowseObject(repConn, obBundle, target, targetUsername, targetPassword,  
                                        osbUsername, osbPassword, abPath, logger);
    }

    /**
     * The first item alone supplies the source host, target host, device and backup ID for the
     * whole command, so every item in the list must share them. getRestoreCommands ensures this by
     * grouping before it calls here. An empty list fails at get(0), so callers must pass at least
     * one item.
     */
    private String getSingleRestoreCommand(ArrayList listFileItems, RestoreOptions objOptions)
    {
        FileItem objItem = ((FileItem)listFileItems.get(0));
        StringBuffer obCommand   = new StringBuffer(this.obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(this.obUsername);
        obCommand.append(" ");
        
        // The command first changes to the source host, then uses the command separator to chain
        // the restore onto it.
        obCommand.append("cd");                       
        obCommand.append(" ");                       
        obCommand.append("--host");                                 
        obCommand.append(" ");                       
        obCommand.append(objItem.getFromHost());                   
        obCommand.append(" ");                       
        obCommand.append(this.getObCommandSep());                       
        obCommand.append(" ");                       
        
        obCommand.append("restore");
        obCommand.append(" ");

        // Compared with "yes" on the item, so this value must be non-null or the call throws.
        if(objItem.getIsRestoreToNewLocation().equals("yes"))
        {
            obCommand.append("--tohost");
            obCommand.append(" ");
            obCommand.append(objItem.getRestoreToHost());
            obCommand.append(" ");
        }
        // No device flag when the device is null, empty or "default", so the CLI picks the device
        // itself.
        if((objItem.getDeviceToUse() != null) && (objItem.getDeviceToUse().length() > 0) && !(objItem.getDeviceToUse().equals("default")))
        { 
            obCommand.append("--device");
            obCommand.append(" ");
            obCommand.append(objItem.getDeviceToUse());
            obCommand.append(" ");
            
        }
        
        // Each boolean option picks one flag from a pair, so the command always states privilege,
        // overwrite and in-use handling explicitly.
        if(objOptions.getIsPrivilegedRestore())
        {
            obCommand.append("--privileged");
        }
        else
        {
            obCommand.append("--unprivileged");        
        }            
        obCommand.append(" ");
        
        if(objOptions.getIsOverwriteExisting())
        {
            obCommand.append("--replaceexisting");
        }
        else
        {
            obCommand.append("--keepexisting");
        }
        
        obCommand.append(" ");
        if(objOptions.getIsOverwriteInuse())
        {
            obCommand.append("--replaceinuse");
        }
        else
        {
            obCommand.append("--keepinuse");
        }                                    
        obCommand.append(" ");
                  
        if(objOptions.getIsNDMPIncrRestore() )
        {
            obCommand.append("--incremental");
            obCommand.append(" ");
        }
        
        // Positioning is on by default, so only the disabled case adds a flag.
        if(objOptions.getIsHighSpeedPosition() == false)
        {
            obCommand.append("--noposition");
            obCommand.append(" ");
        }
        obCommand.append("--priority");           
        obCommand.append(" ");
        obCommand.append(objOptions.getPriority());
        obCommand.append(" ");
        obCommand.append("--select");           
        obCommand.append(" ");
        // The security flags come right after the backup ID; submitRestoreJob relies on this order
        // to read the ID between "--select" and "--querypassphrase".
        obCommand.append(objItem.getBackupID() );
        obCommand.append(" ");
        
        // Security options are looked up per backup ID, and only transient ones add flags here.
        RestoreSecurityOptions objSecurity = objOptions.getSecurityOptions(objItem.getBackupID());
        if(objSecurity != null && objSecurity.isTransient())
        {
            // user entering passphrase at the time of restore
            if(objSecurity.getPassPhrase() != null && objSecurity.getPassPhrase().length() > 0)
            {
                // Only the flag goes into the command text; the passphrase itself is attached
                // separately in submitRestoreJob.
                obCommand.append("--querypassphrase");           
                obCommand.append(" ");
            }
            // user entering encryption algorithm itself
            if(objSecurity.getEncAlgo() != null && objSecurity.getEncAlgo().length() > 0)
            {
                obCommand.append("--algorithm");           
                obCommand.append(" ");
                obCommand.append(objSecurity.getEncAlgo());
                obCommand.append(" ");
            }
            if(objSecurity.isIgnoreMismatch())
            {
                obCommand.append("--ignoremismatch");           
                obCommand.append(" ");
            }
        }
        obCommand.append("--gocatalog");           
        obCommand.append(" ");
        // Path and name are joined with no separator, so each path must end with its own
        // separator, e.g. "/data/" and "a.txt" give "/data/a.txt".
        for(int i = 0; i < listFileItems.size(); i++)
        {
            FileItem objFileItem = ((FileItem)listFileItems.get(i));
            obCommand.append("\"");
            obCommand.append(objFileItem.getPath() + objFileItem.getName() );  
            obCommand.append("\" ");
            // Each item can get its own target. For example, location "/restore" and name "a.txt"
            // gives --aspath "/restore/a.txt", because a slash is added when the location lacks
            // one.
            if(objFileItem.getIsRestoreToNewLocation().equals("yes"))
            {
                obCommand.append("--aspath");
                obCommand.append("  \"");
                obCommand.append(objFileItem.getRestoreToLocation());
                if (!objFileItem.getRestoreToLocation().endsWith("/")){
                	obCommand.append("/");
                }
                obCommand.append(objFileItem.getName());
                obCommand.append("\" ");
            }//if the restore is at new location
        }//for
        return obCommand.toString();
    }

    /**
     * Returns null for a null or empty list. The restore type must be non-null.
     * "restore_full_backup" yields one command covering every item, taking host, device and backup
     * ID from the first item; any other value yields one command per host, device and backup ID
     * group.
     */
    public String[] getRestoreCommands(ArrayList listFileItems, RestoreOptions objOptions, String restore_type)
    {
        String[] lstCommands = null;
        if(listFileItems == null || listFileItems.size() == 0)
        {
            return null;
        }
        
        if(restore_type.equals("restore_full_backup"))
        {
            lstCommands = new String[1];
            lstCommands[0] = getSingleRestoreCommand(listFileItems, objOptions);
        }
        else
        {
            HashMap tmpMap = new HashMap();

            // split file key=restorehost_$device_$backup_id
            for(int i = 0; i < listFileItems.size(); i++)
            {
                FileItem objItem = ((FileItem)listFileItems.get(i));
                // Items that share a key share a command. For example, host "h1", device "tape1"
                // and backup "42" give "h1_tape1_42", and a null part becomes the text "null".
                String key = objItem.getRestoreToHost() +
                             "_" + objItem.getDeviceToUse() +
                             "_" + objItem.getBackupID();
                ArrayList listCommonFiles = (ArrayList)tmpMap.get(key);
                if(listCommonFiles == null)
                {
                    listCommonFiles = new ArrayList();
                }
                listCommonFiles.add(objItem);
                tmpMap.put(key, listCommonFiles);
            }//for breaking the list into list of common files
    
            // for each common file list get path
            Set keyset = tmpMap.keySet();
            Iterator iterator = keyset.iterator();
            // The array has one slot per distinct key. HashMap iteration order decides the order
            // of the commands, so that order is not the input order.
            lstCommands  = new String[keyset.size()];
            int counter = 0;
            while(iterator.hasNext())
            {
                String key = ((String)iterator.next());
                ArrayList lstCommonRestoreFiles = (ArrayList)tmpMap.get(key);
                lstCommands[counter++] = getSingleRestoreCommand(lstCommonRestoreFiles, objOptions);
            }
        }//if user selecting either files or directories
        return lstCommands;
    }
   
    
    //Create Restore job
    public ArrayList createRestoreJob(ArrayList listFileItems, boolean isOverwriteExisting,
                                      boolean isOverwriteInUse, boolean isNoHighSpeedPosition,
                                      boolean isNDMPIncrRestore, boolean isPrivilegedRestore,
                                      String jobName, String jobDescription)
                                      throws Exception
    {
        // Priority and security options are not set here, so they keep the values a new
        // RestoreOptions has; no schedule is passed.
        RestoreOptions objOptions = new RestoreOptions();
        objOptions.setIsOverwriteExisting(isOverwriteExisting);
        objOptions.setIsOverwriteInuse(isOverwriteInUse);
        // The parameter names the opposite sense, so it is inverted before being stored.
        objOptions.setIsHighSpeedPosition(!isNoHighSpeedPosition);
        objOptions.setIsNDMPIncrRestore(isNDMPIncrRestore);
        objOptions.setIsPrivilegedRestore(isPrivilegedRestore);
        return createRestoreJob(listFileItems, objOptions, jobName, jobDescription, null);
    }

    public ArrayList createRestoreJob(ArrayList listFileItems, RestoreOptions objOptions,
                                      String jobName, String jobDescription, Schedule objSchedule)
                                      throws Exception
    {
        // Always takes the per-group path, never the single full-backup command.
        String[] lstCommands = getRestoreCommands(listFileItems, objOptions, "restore_specific_files");
        return submitRestoreJob(jobName, jobDescription, objSchedule, lstCommands, objOptions);
    }// create restore job with RestoreOptions 
    
    // Submit Restore Job
    public ArrayList submitRestoreJob(String jobName,
                                      String jobDescription,
                                      String[] lstCommands)
    throws Exception
    {
        // With null options, any command containing "--querypassphrase" gets a null passphrase.
        return submitRestoreJob(jobName,jobDescription,null,lstCommands,null);
    }
    
    public ArrayList submitRestoreJob(String jobName,
                                      String jobDescription, Schedule objSchedule, 
                                      String[] lstCommands, RestoreOptions objOptions)
                                      throws Exception
    {
        ArrayList retVal = new ArrayList();
        // Both commands are set on this object before the job is submitted.
        setJobStatusCommand(jobObject.getJobStatusCommand(""));
        setJobTranscriptCommand(jobObject.getJobTranscriptCommand("", "0"));
        HashMap mapCommands = new HashMap();
        // Map layout: "counter" holds the number of commands, and "--command"+i and
        // "--passphrase"+i hold the i-th command and its passphrase. A null command array throws
        // here, which is what getRestoreCommands returns for an empty item list.
        mapCommands.put("counter", new Integer(lstCommands.length));
        for(int i = 0; i < lstCommands.length; i++)
        {
            //check whether the command contain --querypassphrase
            int indexQuery = lstCommands[i].indexOf("--querypassphrase");
            String passPhrase = null;
            if(indexQuery  > -1)
            {
                // user has chosen to enter passphrase at the time of submitting
                // restore job, get passphrase from options
                int indexSelect = (lstCommands[i]).indexOf("--select");
                // For "... --select 42 --querypassphrase ...", the text between the two flags is "
                // 42 ", which trims to "42", the key used for the security options lookup.
                String backupID = (lstCommands[i]).substring(indexSelect+"--select".length(), indexQuery).trim();
                RestoreSecurityOptions objSecurity = objOptions == null ? null : objOptions.getSecurityOptions(backupID);
                if(objSecurity != null)
                {
                    passPhrase = objSecurity.getPassPhrase();
                }               
            }           
            mapCommands.put("--command"+i, lstCommands[i]);
            // Stored even when null, so every index from 0 to counter-1 has a passphrase entry.
            mapCommands.put("--passphrase"+i,passPhrase);
        }
        try
        {
            // The returned list holds exactly one element, the result of the map-based submission;
            // any exception reaches the caller unchanged.
            retVal.add(submitRestoreJob(jobName, jobDescription, objSchedule, mapCommands));      
            return retVal;
        }
        catch (SQLException sqle)
        {
            throw sqle;        
        }
        catch(Exception e)
        {
            throw e;
        }
    }    
   

}//RestoreObject
