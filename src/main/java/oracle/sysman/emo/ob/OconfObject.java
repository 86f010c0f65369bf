/*
 * Runs the command-line tool at obCLIPath to list, create, change and remove override
 * configurations, and parses the long listing into OconfItem models. getSelectedOconfs loads the
 * cache m_oconfs once through initializeOconf and getObOconf, then splits the cached items into
 * selected and available lists. setOconfItemSelection only flips flags on items already in that
 * cache, so getSelectedOconfs must have run first; otherwise m_oconfs is null and its loop throws.
 * Each command method reads element 0 of runObCommand's result as an error code, where "0" means
 * success.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

/** This Class provides the data models for Override Configuration
*/
public class OconfObject extends ObObject {
    /**
     * Kept apart from the logger handed to the superclass; getSelectedOconfs uses it to report
     * exceptions.
     */
    private HALogger   m_logger     = null;
    /**
     * Non-global items come first, then global ones. This stays null until the first
     * getSelectedOconfs call and is never reset here, so later calls reuse the first listing
     * whatever dbid they pass.
     */
    private OconfItem[] m_oconfs     = null;
    /**
     * Rebuilt in place on each getSelectedOconfs call, so a list a caller already holds changes on
     * the next call.
     */
    private ArrayList m_selOconfs = null;
    private ArrayList m_availOconfs = null;

    public OconfObject(Connection repConn,
    ResourceBundle obBundle,
    String target, String targetUsername, String targetPassword,
    String osbUsername, String osbPassword, String abPath,HALogger logger) {

        super(repConn, obBundle, target, targetUsername, targetPassword,
        osbUsername, osbPassword, abPath,logger);
         m_logger= logger;

    }

    /**
     * This method does the actual initialisation.
     *
     *@param dbid is the database id
     */
    private void initializeOconf(String dbid) {

        // Two vectors let global items be appended after all non-global items, keeping the order
        // the parser found within each group.
        Vector ocVector = new Vector();
        Vector ocGlobalVector = new Vector();

        OconfItem item = null;

        // Passing a null name means the listing is filtered only by dbid, or not filtered at all
        // when dbid is empty.
        ArrayList commandOutput = getObOconf(dbid, null);

        // Counts the "[all]" values seen on the Databases and Database IDs lines of the current
        // item; the item is marked global only when the count is exactly 2.
        int globalCount = 0;
        // Stays false until the first header line, so that header does not try to store an item
        // that does not exist yet.
        boolean f_in = false;

        for (int i = 0; i < commandOutput.size(); i++)
        {

            /*
             *  parse through each line in the output, and set the associated
             *  oconf item model's variables.
             */
            String sTmp = (String) commandOutput.get(i);


            if ((sTmp != null) && (sTmp.length() != 0)) {
                String sName, sValue;
                // Splits at the first colon only, so a value that contains colons stays whole;
                // lines with no colon are ignored.
                int colonIndex = sTmp.indexOf(":");

                if (colonIndex > -1) {

                    sName = sTmp.substring(0, colonIndex).trim();
                    sValue = sTmp.substring(colonIndex + 1).trim();

                    // A name with an empty value is a header that starts a new item. For example,
                    // "nightly:" stores the previous item and creates one named "nightly".
                    if ((sValue.length() == 0) && (sName.length() > 0)) {

                        if (f_in){
                            // For example, an item whose Databases and Database IDs lines both
                            // read "[all]" reaches a count of 2 and becomes global.
                            if(globalCount == 2) {
                                item.setGlobal(true);
                            }
                            if (item.getGlobal())
                                ocGlobalVector.add(item);
                            else
                                ocVector.add(item);
                        }
                        else
                        f_in = true;

                        item = new OconfItem();
                        item.setName(sName);
                        // The count is reset for each new item so values from one item do not
                        // carry over to the next.
                        globalCount =0;
                    }
                    else if (sName.equals("Media family")) {

                        // Attribute lines must follow a header line, because item is only created
                        // at a header.
                        item.setMF(sValue);

                    }
                    else if (sName.equals("Restrictions")||sName.equals("Restriction")) {

                        item.setRes(sValue);

                    }
                    else if (sName.equals("Host")||sName.equals("Hosts")) {

                        item.setHost(sValue);

                    }
                    else if (sName.equals("Content")||sName.equals("Contents")) {

                        item.setContentTypes(sValue);

                    }
                    else if (sName.equals("Databases")) {

                        // Only the value "[all]" is recorded; any other database value is skipped
                        // here.
                        if(sValue.equals("[all]")) {
                            // The first "[all]" sets the list, and a second one is appended,
                            // giving "[all],[all]".
                            if(globalCount == 0)
                                item.setDatabaseNameList(sValue);
                            else
                                item.setDatabaseNameList(item.getDatabaseNameList()+","+sValue);
                            globalCount++;
                        }

                    }
                    else if (sName.equals("Database IDs")) {

                        if(sValue.equals("[all]")) {
                            if(globalCount == 0)
                                item.setDatabaseIdList(item.getDatabaseIdList()+","+sValue);
                            else {
                                item.setDatabaseIdList(sValue);
                            }
                            // Database IDs lines count toward globalCount only when their value is
                            // "[all]".
                            globalCount++;
                        }

                    }
                    else if (sName.equals("Copy number")) {
                        item.setCopyNum(sValue);
                    }

                    else if (sName.equals("Copy number")) {
                        item.setCopyNum(sValue);
                    }

                    else if (sName.equals("Resource wait time")) {
                        item.setResourceWaitTime(sValue);
                    }

                }
            }
        }

        // The last item is stored here, because items are otherwise stored only when the next
        // header appears.
        if (f_in)
        {
            if(globalCount == 2) {
                item.setGlobal(true);
            }

            if (item.getGlobal())
                ocGlobalVector.add(item);
            else
                ocVector.add(item);
        }


        //Add the global items to the end of the vector!
        for (int i = 0; i < ocGlobalVector.size(); i++)
            ocVector.add(ocGlobalVector.get(i));

        // The array is sized exactly to the vector, which copyInto requires.
        m_oconfs = new OconfItem[ocVector.size()];
        ocVector.copyInto(m_oconfs);
    }


    /**
     * This method runs the obtool listing of override configurations and
     * returns its output.
     *<P>
     * @param dbid is the database id
     * @param oc is the override configuration name, used when no dbid is given
     */
    public ArrayList getObOconf(String dbid, String oc) {

        // Builds a line such as "<cli> --gui --user <user> lsssel --long --dbid 42"; "ls" and
        // "ssel" are appended with no space between them.
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("ssel");
        obCommand.append(" ");
        obCommand.append("--long");

        // A non-empty dbid takes precedence, and oc is used only when dbid is empty; oc is passed
        // through quoteObArgument.
        if (dbid != null && dbid.length() > 0) {
            obCommand.append(" ");
            obCommand.append("--dbid");
            obCommand.append(" ");
            obCommand.append(dbid);
        }
        else if (oc != null && oc.length() > 0) {
            obCommand.append(" ");
            obCommand.append(quoteObArgument(oc));
        }

        ArrayList results = runObCommand(obCommand.toString());
        // On a non-"0" code the raw results are returned after handleRemoteOpError; on success the
        // value of handleOBError is returned.
        String errorCode = (String)results.get(0);

        if (!errorCode.equals("0"))  {
            handleRemoteOpError(results);
            return results;
        }
        else
        return handleOBError(results);
    }


    /**
     * @param item is the oconf item whose selection state is set
     * @param selected is the selection state applied to the given oconf item
     */
    public void setOconfItemSelection(OconfItem item, boolean selected) {

        // Matches by identity (==), so the argument must be the same object that the cached array
        // holds.
        for (int i = 0; i < m_oconfs.length; i++)
            if (m_oconfs[i] == item)
                m_oconfs[i].setSelected(selected);

    }

    /**
     * Sorts the oconf items into selected and available lists.
     * @return the items that are not selected: the rows of the oconf table
     */
    public ArrayList getSelectedOconfs(String dbid) {

        try
        {
            // Errors during loading are logged and not rethrown. If m_oconfs stays null, the loop
            // below throws after the lists are created, and the method returns an empty available
            // list.
            if (m_oconfs == null)
                initializeOconf(dbid);
        } catch (Exception e)
        {           
            m_logger.error("Exception: OconfObject.getSelectedOconf(): from initializeOconf()" +e);

        }

        try
        {
            // m_selOconfs being null marks that both lists are still missing, since the two are
            // always created together.
            if (m_selOconfs == null)
            {
                m_availOconfs = new ArrayList();
                m_selOconfs = new ArrayList();
            }
            else 		// clear them all, and initialize the selected arraylist
            {
                m_availOconfs.clear();
                m_selOconfs.clear();
            }

            // now add the newly selected stuff to the selected/available ArrayLists!
            for (int  i = 0; i < m_oconfs.length; i++)
            {
                // Each item goes into exactly one list, in cache order, so global items stay at
                // the end of both lists.
                if (m_oconfs[i].getSelected())
                m_selOconfs.add(m_oconfs[i]);
                else
                m_availOconfs.add(m_oconfs[i]);
            }

        } catch (Exception e)
        {
            m_logger.error("Exception: OconfObject.getSelectedOconf(): " + e);
        }

        // Only the available list is returned; the selected list is kept in m_selOconfs.
        return m_availOconfs;
    }

    /** This method creates or modifies an Override Configuration;
     *  an oldEvent of "editOconf" changes an existing one.
     * 
     */
    public ArrayList registerOconf(String oldEvent, String oc, String id, String content,
            String devices, String family,String copyNum,String waitTime) {

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        // An oldEvent of "editOconf" produces "chssel" and any other value produces "mkssel"; a
        // null oldEvent throws here.
        if (oldEvent.equals("editOconf")) {
            obCommand.append("ch");
        }
        else {
            obCommand.append("mk");
        }
        obCommand.append("ssel");
        obCommand.append(" ");
        obCommand.append("--dbid");
        obCommand.append(" ");
        obCommand.append(id);
        obCommand.append(" ");
        obCommand.append("--host");
        obCommand.append(" ");
        // The host argument is always the quoted wildcard "*", whatever the caller passes.
        obCommand.append("\"*\" ");

        if (content != null && content.length() > 0) {
            obCommand.append("--content");
            obCommand.append(" ");
            obCommand.append(quoteObArgument(content));
            obCommand.append("  ");
        }

        if (copyNum != null && copyNum.length() > 0) {
            obCommand.append("--copynum"); 
            obCommand.append(" ");
            obCommand.append(quoteObArgument(copyNum));
            obCommand.append("  ");
        }

        if (family != null && family.length() > 0) {
            obCommand.append("-f");
            obCommand.append(" ");
            obCommand.append(quoteObArgument(family));
            obCommand.append("  ");
        }

        // --restrict is always sent, with an empty quoted value when devices is null or empty.
        if (devices != null && devices.length() > 0) {
            obCommand.append("--restrict");
            obCommand.append(" ");
            obCommand.append(quoteObArgument(devices));
            obCommand.append("  ");
        }
        else {
            obCommand.append("--restrict");
            obCommand.append(" \"\" ");
        }

        if (waitTime != null && waitTime.length() > 0) {
            obCommand.append("--waittime");
            obCommand.append(" ");
            obCommand.append(quoteObArgument(waitTime));
            obCommand.append("  ");
        }

        obCommand.append(" ");
        // The configuration name goes last and is quoted.
        obCommand.append(quoteObArgument(oc));
        obCommand.append("  ");

        ArrayList commandOutput = runObCommand(obCommand.toString());
        String errorCode = (String)commandOutput.get(0);

        // On failure this returns null, while getObOconf returns the raw results in the same case.
        if (!errorCode.equals("0"))  {
            handleRemoteOpError(commandOutput);           
            return null;
        }
        else
        return handleOBError(commandOutput);

    }

    /** This method does the remove OCONF CMD
    */
    public ArrayList removeOC(String listOC) {

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        obCommand.append(" ");
        obCommand.append("--gui");
        obCommand.append(" ");
        obCommand.append("--user");
        obCommand.append(" ");
        obCommand.append(obUsername);
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("ssel");
        obCommand.append(" ");
        // All of listOC is passed as a single quoted argument after --nq.
        obCommand.append("--nq");
        obCommand.append(" ");
        obCommand.append(quoteObArgument(listOC));
        obCommand.append(" ");

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);

        if (!errorCode.equals("0"))  {
            handleRemoteOpError(results);
            return results;
        }
        else {
            // The value of handleOBError is ignored here, and the raw results are returned in both
            // branches.
            handleOBError(results);
            return results;
        }
    }
}
