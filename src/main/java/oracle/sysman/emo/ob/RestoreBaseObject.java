/*
 * Builds command-line strings that restore files from backups by calling the OSB tool, using the
 * tool path obCLIPath and the user obUsername inherited from OsbBaseObject. Each builder takes a
 * list of FileItem objects and a set of restore flags. getOBRestoreCommand writes one complete
 * restore invocation per item. getSBRMOBRestoreCommand writes the tool prefix once and then chains
 * a "cd --host" step and a restore step for each item, with quoted semicolons between them. Both
 * builders replace m_listCommands with one string per item and return those strings joined with no
 * separator, and getListCommands then hands back the list from the most recent call.
 */
package oracle.sysman.emo.ob;

import java.util.ArrayList;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * Adds only command assembly; the connection details it uses come from the base class.
 */
public class RestoreBaseObject extends OsbBaseObject
{
    //+
    // OSB Backup Commands
    //-
    ArrayList m_listCommands = null;
   
    //+
    // Member functions
    //-  
    // Construct the object
    public RestoreBaseObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger)
    {
        // All four arguments go straight to OsbBaseObject, which supplies the obCLIPath and
        // obUsername read by both builders.
        super(OSBUsername, OSBPassword, realPath, logger);
    }
   
    /**
     * The flags apply to every item, while host, device, backup ID and paths come from each
     * FileItem. For two items the list gets two entries and the return value is entry one followed
     * by entry two; each entry ends with a space, so the joined string has one space between them.
     */
    public String getOBRestoreCommand(ArrayList listFileItems, boolean isOverwriteExisting,
                                      boolean isOverwriteInUse, boolean isNoHighSpeedPosition,
                                      boolean isNDMPIncrRestore, boolean isPrivilegedRestore)
    {
        // A new list on each call means getListCommands shows only this call's commands; an empty
        // input list leaves it empty and returns "".
        m_listCommands = new ArrayList();
        StringBuffer sCommands = new StringBuffer();
        for(int i = 0; i < listFileItems.size();i++)
        {
            FileItem objItem = ((FileItem)listFileItems.get(i));
            // Each item starts again from the tool path, so every list entry is a full invocation
            // on its own.
            StringBuffer obCommand   = new StringBuffer(this.obCLIPath);
            obCommand.append(" ");
            obCommand.append("--gui");
            obCommand.append(" ");
            obCommand.append("--user");
            obCommand.append(" ");
            obCommand.append(this.obUsername);
            obCommand.append(" ");
            obCommand.append("restore");
            obCommand.append(" ");
            // Only the exact lowercase literal "yes" adds --tohost; a null value from this getter
            // would throw a NullPointerException here.
            if(objItem.getIsRestoreToNewLocation().equals("yes"))
            {
                obCommand.append("--tohost");
                obCommand.append(" ");
                obCommand.append(objItem.getRestoreToHost());
                obCommand.append(" ");
            }
            // An empty device and the literal "default" both leave out --device, and a null device
            // would throw on length().
            if((objItem.getDeviceToUse().length() > 0) && !(objItem.getDeviceToUse().equals("default")))
            { 
                obCommand.append("--device");
                obCommand.append(" ");
                obCommand.append(objItem.getDeviceToUse());
                obCommand.append(" ");
            }
            
            // Privilege, existing-file and in-use handling always emit one flag of each pair, so
            // both the true and the false state appear explicitly in the command.
            if(isPrivilegedRestore)
            {
                obCommand.append("--privileged");
            }
            else
            {
                obCommand.append("--unprivileged");        
            }            
            obCommand.append(" ");
            
            if(isOverwriteExisting)
            {
                obCommand.append("--replaceexisting");
            }
            else
            {
                obCommand.append("--keepexisting");
            }
            
            obCommand.append(" ");
            if(isOverwriteInUse)
            {
                obCommand.append("--replaceinuse");
            }
            else
            {
                obCommand.append("--keepinuse");
            }                                    
            obCommand.append(" ");
                      
            // These two flags appear only when true, and each adds its own trailing space.
            if(isNDMPIncrRestore )
            {
                obCommand.append("--incremental");
                obCommand.append(" ");
            }
            
            if(isNoHighSpeedPosition)
            {
                obCommand.append("--noposition");
                obCommand.append(" ");
            }
            obCommand.append("--select");            
            obCommand.append(" ");
            obCommand.append(objItem.getBackupID() );
            obCommand.append(" ");
            obCommand.append("--gocatalog");           
            obCommand.append(" ");
            obCommand.append("\"");
            obCommand.append(objItem.getPath() + objItem.getName() );  
            obCommand.append("\" ");
            // The --aspath target is the restore location exactly as given, with no file name
            // added, and the literal has two spaces before the opening quote.
            if(objItem.getIsRestoreToNewLocation().equals("yes"))
            {
                obCommand.append("--aspath");
                obCommand.append("  \"");
                obCommand.append(objItem.getRestoreToLocation());
                obCommand.append("\" ");
            }
            
            // The same text goes to the list and to the combined result, so the two always match.
            m_listCommands.add(obCommand.toString());
            sCommands.append(obCommand.toString());
        }//for each FileItem
                                                                                 
        return sCommands.toString();
    }
    

       
    /**
     * Unlike getOBRestoreCommand, this produces one chained invocation, and the backup is selected
     * by time and date instead of by ID. Each item contributes a "cd --host" step followed by a
     * restore step, and steps after the first begin with a quoted semicolon.
     */
    public String getSBRMOBRestoreCommand(ArrayList listFileItems, boolean isOverwriteExisting,
                                          boolean isOverwriteInUse, boolean isNoHighSpeedPosition,
                                          boolean isNDMPIncrRestore, boolean isPrivilegedRestore)
    {
    
        m_listCommands = new ArrayList();
        StringBuffer sCommands = new StringBuffer();
               
        // The prefix is written once before the loop, so only the first list entry carries the
        // tool path and user.
        StringBuffer obCommand   = new StringBuffer(this.obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(this.obUsername);
        obCommand.append(" ");

        // Stays false until the first step is written, so a separator goes before every step
        // except the first.
        boolean f_in = false;

        for(int i = 0; i < listFileItems.size();i++)
        {
        
            FileItem objItem = ((FileItem)listFileItems.get(i));      
            
            if (f_in)
            {
               obCommand.append(" ");
               obCommand.append("'");
               obCommand.append(";");
               obCommand.append("'");
               obCommand.append(" ");                                     
            }
            
            f_in = true;
            // Because spaces are appended on two lines, there are two spaces between the host and
            // the quoted semicolon.
            obCommand.append("cd");                       
            obCommand.append(" ");                       
            obCommand.append("--host");                                 
            obCommand.append(" ");                       
            obCommand.append(objItem.getFromHost());                   
            obCommand.append(" ");                       
            obCommand.append(" ");                       
            obCommand.append("'");                       
            obCommand.append(";");                       
            obCommand.append("'");                       
            obCommand.append(" ");                       
            obCommand.append("restore");                          
            obCommand.append(" ");
            
            // --tohost is always emitted here, whatever getIsRestoreToNewLocation holds.
            obCommand.append("--tohost");
            obCommand.append(" ");
            obCommand.append(objItem.getRestoreToHost());
            obCommand.append(" ");
            
            if((objItem.getDeviceToUse().length() > 0) && !(objItem.getDeviceToUse().equals("default")))
            { 
                obCommand.append("--device");
                obCommand.append(" ");
                obCommand.append(objItem.getDeviceToUse());
                obCommand.append(" ");      
            }
            
            if(isPrivilegedRestore)
            {
                obCommand.append("--privileged");
            }
            else
            {
                obCommand.append("--unprivileged");        
            }            
            obCommand.append(" ");
            
            if(isOverwriteExisting)
            {
                obCommand.append("--replaceexisting");
            }
            else
            {
                obCommand.append("--keepexisting");
            }
            
            obCommand.append(" ");
            if(isOverwriteInUse)
            {
                obCommand.append("--replaceinuse");
            }
            else
            {
                obCommand.append("--keepinuse");
            }                                    
            obCommand.append(" ");
                      
            if(isNDMPIncrRestore )
            {
                obCommand.append("--incremental");
                obCommand.append(" ");
            }
            
            if(isNoHighSpeedPosition)
            {
                obCommand.append("--noposition");
                obCommand.append(" ");
            }
            

            obCommand.append("--select");
            obCommand.append(" ");
            obCommand.append(objItem.getBackupTimeDate());
            obCommand.append(" ");           
            
            // Source and target paths pair by index, and a target is used only if that index
            // exists: from [a, b] and to [x] gives "a" --aspath "x" "b". A null source list writes
            // no paths.
            ArrayList lfrom = objItem.getFromList();
            ArrayList lto = objItem.getToList();
            
            for(int j=0; lfrom != null && j < lfrom.size(); j++)
            {
                obCommand.append("\"");
                obCommand.append((String)lfrom.get(j));
                obCommand.append("\" ");

                if (lto != null && j < lto.size())
                {
                   obCommand.append("--aspath");
                   obCommand.append("  \"");
                   obCommand.append((String)lto.get(j));
                   obCommand.append("\" ");        
               }
            }
          
            // Here --gocatalog comes after the paths, while in getOBRestoreCommand it comes before
            // the path.
            obCommand.append(" ");
            obCommand.append("--gocatalog");           
            obCommand.append(" ");

                                                    
            m_listCommands.add(obCommand.toString());
            sCommands.append(obCommand.toString());
            
            // Resetting to an empty buffer keeps each later entry to its own step, starting with
            // the separator. With two items, entry 0 is the prefix plus step one and entry 1 is "
            // ';' cd --host h2 ...".
            obCommand   = new StringBuffer();

        }//for each FileItem
        
        return sCommands.toString();
    } 
    
    /**
     * Returns null before any builder has run. Each build assigns a new list, so a reference taken
     * earlier is not changed by later builds.
     */
    public ArrayList getListCommands()
    {
        return m_listCommands;
    }
}
