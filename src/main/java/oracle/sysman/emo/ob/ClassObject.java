/*
 * Manages access classes by building command lines for an external tool and interpreting what
 * comes back. Each command starts from the inherited obCLIPath and obUsername, runs through
 * runObCommand, and goes to handleRemoteOpError or handleOBError depending on the status string in
 * the first result element. getClasses calls getObClass to get the long class listing and parses
 * its "name: value" lines into ClassItem objects. For each class it calls getClassUsers, which
 * caches the long user listing in m_users on first use and rebuilds m_userClasses on every call.
 * getClassUsers must therefore run just before each item reads m_userClasses.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

public class ClassObject extends ObObject 
{

    private HALogger m_logger = null;
    /**
     * Long user listing cached by the first successful getClassUsers call and reused for every
     * later class on this object; nothing in this class resets it.
     */
    private ArrayList m_users = null;
    /**
     * Users of the class most recently passed to getClassUsers; each call replaces it with a fresh
     * list, so it must be read right after that call.
     */
    private ArrayList m_userClasses = null;
    /**
     * Result of the latest getClasses call, replaced each time it runs.
     */
    private ArrayList m_classes = null;

    /**
     * Passes every argument to the superclass, then sets abPath again through setAbPath and keeps
     * its own reference to the logger.
     */
    public ClassObject(Connection repConn, ResourceBundle obBundle, String target, String targetUsername, String targetPassword, String osbUsername, String osbPassword, String abPath, HALogger logger) 
    {
        super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
        setAbPath(abPath);
        m_logger = logger;
    }

    /**
     * Parses the long class listing into ClassItem objects. A line with a non-empty name and an
     * empty value after the first colon opens a new class: "staff:" starts class "staff". Lines
     * after it such as "modify own name and password: yes" set fields on that item, so here
     * modSelf becomes true.
     */
    public ArrayList getClasses(String className) 
    {
        String sTmp = null;
        ClassItem item = null;
        ArrayList properties = new ArrayList();

        // A null or empty className lists every class; otherwise only the named class is listed.
        ArrayList commandOutput = getObClass(className);

        m_classes = new ArrayList();
        // Stays 0 until the first class header. The first header only opens an item, and each
        // later header first closes the previous one.
        int f_in = 0;
        for (int i = 0; i < commandOutput.size(); i++) 
        {
            sTmp = (String) commandOutput.get(i);
            // Skips lines shorter than two characters or without a colon. Only the first colon
            // splits the line, so "a: b:c" gives name "a" and value "b:c".
            if (sTmp != null && sTmp.length() > 1 && (sTmp.indexOf(":") != -1)) 
            {
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

                if (sName != null && sValue != null) 
                {
                    if (sValue.length() == 0 && sName.length() > 0) 
                    {
                        if (f_in != 0) 
                        {
                            // Fetches users before setUserArray because getClassUsers replaces
                            // m_userClasses with the list for this class.
                            item.setUsersList(getClassUsers(item.getName()));
                            item.setProperties(properties);
                            item.setUserArray(m_userClasses);
                            m_classes.add(item);
                            // Starts a new list so each ClassItem keeps its own properties.
                            properties = new ArrayList();
                        } 
                        else f_in = 1;
                        item = new ClassItem();
                        item.setName(sName);
                    }
                    // Only the exact string "yes" counts as true; "Yes", "no" or anything else
                    // gives false.
                    boolean lvalue;
                    if (sValue.equals("yes")) lvalue = true;
                    else lvalue = false;
                    // Every parsed line is stored as a property, including the header line with
                    // its empty value.
                    ObjectItem oi = new ObjectItem();
                    oi.setName(sName);
                    oi.setValue(sValue);
                    properties.add(oi);
                    // Labels are compared exactly and case-sensitively. A line whose label matches
                    // none of these is kept only in the properties list. The browse and rights
                    // values are stored as raw strings, not as booleans.
                    if (sName.equals("modify own name and password") && sValue.length() > 0) item.setModSelf(lvalue);
                    else if (sName.equals("modify administrative domain's configuration") && sValue.length() > 0) item.setModConfig(lvalue);
                    else if (sName.equals("browse backup catalogs with this access") && sValue.length() > 0) item.setBrowse(sValue);
                    else if (sName.equals("access file system backups") && sValue.length() > 0) item.setFsRights(sValue);
                    else if (sName.equals("access Oracle database backups") && sValue.length() > 0) item.setOraRights(sValue);
                    else if (sName.equals("display administrative domain's configuration") && sValue.length() > 0) item.setListConfig(lvalue);
                    else if (sName.equals("perform file system backups as self") && sValue.length() > 0) item.setBackupSelf(lvalue);
                    else if (sName.equals("perform file system backups as privileged user") && sValue.length() > 0) item.setBackupPriv(lvalue);
                    else if (sName.equals("list any jobs owned by user") && sValue.length() > 0) item.setListOwnJobs(lvalue);
                    else if (sName.equals("modify any jobs owned by user") && sValue.length() > 0) item.setModOwnJobs(lvalue);
                    else if (sName.equals("perform file system restores as self") && sValue.length() > 0) item.setRestoreSelf(lvalue);
                    else if (sName.equals("perform file system restores as privileged user") && sValue.length() > 0) item.setRestorePriv(lvalue);
                    else if (sName.equals("receive email requesting operator assistance") && sValue.length() > 0) item.setMailInput(lvalue);
                    else if (sName.equals("receive email describing internal errors") && sValue.length() > 0) item.setMailErrors(lvalue);
                    else if (sName.equals("receive email regarding expired passphrase keys") && sValue.length() > 0) item.setMailPass(lvalue);
                    else if (sName.equals("perform Oracle database backups and restores") && sValue.length() > 0) item.setOraUser(lvalue);
                    else if (sName.equals("query and display information about devices") && sValue.length() > 0) item.setQueryDevs(lvalue);
                    else if (sName.equals("manage devices and change device state") && sValue.length() > 0) item.setManageDevs(lvalue);
                    else if (sName.equals("list any job, regardless of its owner") && sValue.length() > 0) item.setListAnyJob(lvalue);
                    else if (sName.equals("modify any job, regardless of its owner") && sValue.length() > 0) item.setModAnyJob(lvalue);
                }
            }
        }
        // Closes the last class, which has no following header to trigger the block above. If no
        // header was seen, the method returns an empty list.
        if (f_in != 0) 
        {
            item.setUsersList(getClassUsers(item.getName()));
            item.setProperties(properties);
            item.setUserArray(m_userClasses);
            m_classes.add(item);
        }

        return m_classes;
    }

    /**
     * Builds one command that creates a class, or changes it when oldEvent is "edit". Any other
     * oldEvent, including null, creates. Each boolean becomes "yes" or "no" after its option, for
     * example modSelf true gives "--modself yes". browse, fsRights and oraRights are appended
     * exactly as passed.
     */
    public ArrayList createClass(String oldEvent, String className, boolean modSelf, boolean modConfig, boolean backupSelf, boolean backupPriv, boolean restoreSelf, boolean restorePriv, boolean listOwnJobs, boolean modOwnJobs, boolean listAnyJob, boolean modAnyJob, boolean mailInput, boolean mailErrors, boolean mailPass, boolean queryDevs, boolean manageDevs, boolean listConfig, boolean oraUser, String browse, String fsRights, String oraRights) 
    {
        ArrayList results = null;
        ArrayList error = null;

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");

        // Joined with the "class" appended next, giving "chclass" or "mkclass".
        if (oldEvent != null && oldEvent.equals("edit")) obCommand.append("ch");
        else obCommand.append("mk");
        obCommand.append("class");
        obCommand.append(" ");
        obCommand.append("--modself");
        obCommand.append(" ");
        if (modSelf) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--modconfig");
        obCommand.append(" ");
        if (modConfig) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--backupself");
        obCommand.append(" ");
        if (backupSelf) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--backuppriv");
        obCommand.append(" ");
        if (backupPriv) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--restself");
        obCommand.append(" ");
        if (restoreSelf) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--restpriv");
        obCommand.append(" ");
        if (restorePriv) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--listownjobs");
        obCommand.append(" ");
        if (listOwnJobs) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--modownjobs");
        obCommand.append(" ");
        if (modOwnJobs) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--listanyjob");
        obCommand.append(" ");
        if (listAnyJob) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--modanyjob");
        obCommand.append(" ");
        if (modAnyJob) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--mailinput");
        obCommand.append(" ");
        if (mailInput) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--mailerrors");
        obCommand.append(" ");
        if (mailErrors) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--mailrekey");
        obCommand.append(" ");
        if (mailPass) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--querydevs");
        obCommand.append(" ");
        if (queryDevs) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--managedevs");
        obCommand.append(" ");
        if (manageDevs) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--listconfig");
        obCommand.append(" ");
        if (listConfig) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--browse");
        obCommand.append(" ");
        // Appended without quotes, so the value must be a single token. StringBuffer turns a null
        // into the text "null".
        obCommand.append(browse);
        obCommand.append(" ");

        obCommand.append("--orauser");
        obCommand.append(" ");
        if (oraUser) obCommand.append("yes");
        else obCommand.append("no");
        obCommand.append(" ");

        obCommand.append("--fsrights");
        obCommand.append(" ");
        obCommand.append(fsRights);
        obCommand.append(" ");

        obCommand.append("--orarights");
        obCommand.append(" ");
        obCommand.append(oraRights);
        obCommand.append(" ");

        // The class name is wrapped in double quotes so a name containing spaces stays one
        // argument.
        obCommand.append("\"");
        obCommand.append(className);
        obCommand.append("\"");

        results = runObCommand(obCommand.toString());

        // Any status other than "0" goes to handleRemoteOpError, and "0" goes to handleOBError.
        // The caller gets back whichever list that handler returns.
        String errorCode = (String) results.get(0);
        if(!errorCode.equals("0"))
        {
            error = handleRemoteOpError(results);
        }
        else
        {
            error = handleOBError(results);
        }

        return error;
    }

    /**
     * Runs "rmclass --nq" on the quoted class name. The status check is the same as in
     * createClass.
     */
    public ArrayList removeClass(String listClass)
    {
        ArrayList results = null;
        ArrayList error = null;

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("class");
        obCommand.append(" ");
        obCommand.append("--nq");
        obCommand.append(" \"");
        obCommand.append(listClass);
        obCommand.append("\" ");

        results = runObCommand(obCommand.toString());

        String errorCode = (String) results.get(0);
        if(!errorCode.equals("0"))
        {
            error = handleRemoteOpError(results); 
        }
        else
        {
            error = handleOBError(results);
        }

        return error;
    }

    /**
     * Returns a display string of up to four user names joined by ", ". When five or more users
     * belong to class cl, a count of the rest is added. m_userClasses is filled with every
     * matching name, not only the first four.
     */
    public String getClassUsers(String cl)
    {
        StringBuffer userList = new StringBuffer();
        m_userClasses = new ArrayList();
        String sTmp = null;
        String sName = null;
        String sValue = null;

        // The user listing is fetched only while m_users is null.
        if (m_users == null)
        {
            StringBuffer obCommand = new StringBuffer(obCLIPath);
            obCommand.append(" ");
            obCommand.append("--gui");
            obCommand.append(" ");
            obCommand.append("--user");
            obCommand.append(" ");
            obCommand.append(obUsername);
            obCommand.append(" ");
            obCommand.append("ls");
            obCommand.append("user");
            obCommand.append(" ");
            obCommand.append("--long");
            obCommand.append(" ");

            ArrayList results = runObCommand(obCommand.toString());
            String errorCode = (String) results.get(0);
            if(!errorCode.equals("0"))
            {
                handleRemoteOpError(results);
                // On a nonzero status it returns an empty string and leaves m_users null, so the
                // next call runs the listing again.
                return userList.toString();
            }
            else
            {
                // Caches the handler's result for all later calls on this object.
                m_users = handleOBError(results);
            }
        }

        int c_u = 0;
        String userName = null;
        for (int i = 0; m_users != null && i < m_users.size(); i++) 
        {
            sTmp = (String) m_users.get(i);
            if (sTmp != null && sTmp.length() > 1 && (sTmp.indexOf(":") != -1)) 
            {
                sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
                if (sName != null && sValue != null) 
                {
                    // A header line with an empty value sets the current user. A later "User
                    // class" line on that user is compared exactly with cl.
                    if (sValue.length() == 0 && sName.length() > 0) userName = new String(sName);
                    if (sName.equals("User class") && sValue.length() > 0 && sValue.equals(cl)) 
                    {
                        {
                            // Counted before the length check, so the condition c_u < 5 admits
                            // only the first four matching users into the string.
                            c_u++;
                            if(userName != null) 
                            {
                                if(c_u < 5)
                                {
                                    if (userList.length() == 0) userList.append(userName);
                                    else 
                                    {
                                        userList.append(",");
                                        userList.append(' ');
                                        userList.append(userName);
                                    }
                                }
                            }
                            // Added even when no header has set userName yet, in which case a null
                            // goes into the list.
                            m_userClasses.add(userName);
                        }
                    }
                }
            }
        }

        // The suffix counts only the users left out of the string. With 7 matching users, t_c = 7
        // - 4 = 3, giving ", <3 " followed by the MAX_MORE bundle text and ">".
        if(c_u >= 5)
        {
            int t_c = c_u - 4;
            userList.append(",");
            userList.append(' ');
            userList.append("<");
            userList.append(t_c);
            userList.append(' ');
            userList.append(obBundle.getString("MAX_MORE"));
            userList.append(">");
        }

        return userList.toString();
    }

    /**
     * Runs "lsclass --long", adding the quoted class name only when cl is non-empty; otherwise
     * every class is listed. The returned list comes from the same status-based handler choice as
     * the other commands.
     */
    public ArrayList getObClass(String cl)
    {
        ArrayList error = null;

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("class");
        obCommand.append(" ");
        obCommand.append("--long");
        obCommand.append(" ");
        if(cl != null && cl.length() > 0)
        {
            obCommand.append(" \"");
            obCommand.append(cl);
            obCommand.append("\" ");
        }

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String) results.get(0);
        if(!errorCode.equals("0"))
        {
            error = handleRemoteOpError(results); 
        }
        else
        {
            error = handleOBError(results);
        }

        return error;
    }
}
