/*
 * Drives a media family command-line tool by building command strings and parsing the text it
 * prints back. Each public operation starts from obCLIPath, appends "--gui --user <obUsername>", a
 * verb and "mf", runs the command through runObCommand, and chooses handleRemoteOpError or
 * handleOBError by whether the first result element is "0". Long listings are read line by line as
 * "name: value" pairs, where a name with an empty value opens a new family record. A parsed array
 * of families is loaded lazily on the first selection call and then reused, and the selected and
 * available lists are rebuilt from each item's selected flag.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

public class MediafamilyObject extends ObObject
{
    /**
     * Kept apart from the logger handed to the superclass so this class can report errors from
     * getSelectedMediafamilies.
     */
    private HALogger              m_logger              = null;
    // Global Class variables
    public static final int       F_TIME_MANAGED        = 0;
    /**
     * This value, F_TIME_MANAGED and F_ALL are filter codes. Time managed keeps families whose
     * "Keep volume set" value is anything but "content manages reuse", content managed keeps only
     * that value, and all keeps every family that has the line.
     */
    public static final int       F_CONTENT_MANAGED     = 1;
    public static final int       F_ALL                 = 2;
    private ArrayList             obAdmin               = null;
    /**
     * Filled by initializeMediafamilies; null means not yet loaded, and once set no method here
     * reloads it.
     */
    private MediafamilyItem[]     m_mediafamilies       = null;
    /**
     * Both lists are created together on the first getSelectedMediafamilies call, so a null check
     * on this one stands for both.
     */
    private ArrayList             m_selMediafamilies    = null;
    private ArrayList             m_availMediafamilies  = null;

    public MediafamilyObject(
            Connection connection,
            ResourceBundle obBundle,
            String target,
            String targetUsername,
            String targetPassword,
            String osbUsername,
            String osbPassword,
            String abPath,
            HALogger logger)
    {
        // Passes the connection, bundle, target and both credential pairs to the superclass in the
        // order received.
        super(connection,
              obBundle,
              target,
              targetUsername,
              targetPassword,
              osbUsername,
              osbPassword,
              abPath,
              logger);
        m_logger = logger;
    }

    public MediafamilyObject(
            Connection connection,
            ResourceBundle obBundle,
            String target,
            String targetUsername,
            String targetPassword,
            String realPath,
            String osbUsername,
            String osbPassword,
            String abPath,
            HALogger logger)
    {
        // Forwards to the superclass constructor that also takes realPath; here target is passed
        // after the OSB credentials rather than right after the bundle.
        super(connection,
              obBundle,
              targetUsername,
              targetPassword,
              realPath,
              osbUsername,
              osbPassword,
              target,
              abPath,
              logger);
        m_logger = logger;
    }

    public MediafamilyObject(
            String OSBUsername,
            String OSBPassword,
            String realPath,
            HALogger logger)
    {
        // Builds the object from only the OSB credentials and realPath, with no Connection or
        // target.
        super(OSBUsername,
              OSBPassword,
              realPath,
              logger);
        m_logger = logger;
    }

    /**
     * Builds m_mediafamilies from the full long listing; getObMF("") lists every family because an
     * empty name adds no name argument to the command.
     */
    private void initializeMediafamilies()
    {
        Vector                          ahVector = new Vector();
        MediafamilyItem  item = null;
        // Create the arraylist from the ob command output.
        ArrayList commandOutput = getObMF("");
        
        // Stays false until the first header is seen, so the first header only opens a record and
        // each later header closes the previous one.
        boolean f_in = false;
        for (int i = 0; i < commandOutput.size(); i++)
        {
            String sTmp = (String)commandOutput.get(i);
            // Skips blank, one-character and colon-free lines, which carry no name/value pair.
            if (sTmp == null || sTmp.length() <= 1 || sTmp.indexOf(":") == -1)
                continue;
            // Splits at the first colon only, so "Write window: 12:00" gives the name "Write
            // window" and the value "12:00".
            String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
            String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
            if (sName == null || sValue == null)
                continue;
            // A header is a line such as "Full:" whose value is empty; names containing "Comment"
            // are excluded so an empty comment line does not start a new family.
            if (sValue.length() == 0 && sName.length() > 0 && sName.indexOf("Comment") == -1)
            {
                if (f_in)
                {
                    // End Current MediaFamily
                    ahVector.add(item);
                } else // New MediaFamily Found
                {
                    // Start Elements
                    f_in = true;
                }
                
                // Start New Mediafamily.
                item = new MediafamilyItem();
                item.setName(sName);
                // Rotations and duplications default to the bundle's "NONE" text and are
                // overwritten only if the family lists a policy line.
                item.setRotations(obBundle.getString("NONE"));
                item.setDuplications(obBundle.getString("NONE"));
                
            } else if (sName.equals("Volume ID used"))
            {
                // Set MF VID.
                item.setVID(sValue);
            } else if (sName.equals("Appendable"))
            {
                // Set MF Appendable
                item.setAppendable(sValue);
            } else if (sName.equals("Write window"))
            {
                // Set MF Writewindow
                item.setWritewindow(sValue);
            } else if (sName.equals("Keep volume set"))
            {
                item.setKeepvolumeset(sValue);
            } else if (sName.equals("Duplication policy"))
            {
                item.setDuplications(sValue);
            } else if (sName.equals("Rotation policy"))
            {
                item.setRotations(sValue);
            }
        }
        
        // The last family has no header after it, so it is added here; with no headers at all the
        // array ends up empty.
        if (f_in) // End Last Mediafamily
        {
            ahVector.add(item);
        }
        
        // copyInto fills the array in the order the families appeared in the listing.
        m_mediafamilies = new MediafamilyItem[ahVector.size()];
        ahVector.copyInto(m_mediafamilies);
    }

    /**
     * Builds a command such as "<obCLIPath> --gui --user <obUsername> chmf  --duplicationpolicy
     * dp1 "Full"" and returns the processed output. The double space after chmf comes from two
     * separate space appends.
     */
    public ArrayList setDuplication(String dup, String mf)
    {

        StringBuffer obCommand = new StringBuffer(obCLIPath);
        
        // add "--gui" to the command.
        obCommand.append(" ");
        obCommand.append("--gui");
        
        // add "--user" to the command.
        obCommand.append(" ");
        obCommand.append("--user");
        
        // add user name to the command.
        obCommand.append(" ");
        obCommand.append(obUsername);
        
        obCommand.append(" ");
        // "ch" and "mf" are appended with no space between them, which gives the single word
        // "chmf".
        obCommand.append("ch");
        obCommand.append("mf");
        obCommand.append(" ");
        
        obCommand.append(" ");
        obCommand.append("--duplicationpolicy");
        obCommand.append(" ");
        obCommand.append(dup);
        
        // The family name is wrapped in double quotes so that a name with spaces reaches the tool
        // as one argument.
        obCommand.append(" \"");
        obCommand.append(mf);
        obCommand.append("\"");
        
        ArrayList results = runObCommand(obCommand.toString());
        // The first element is treated as the command's exit status. Only "0" sends the output to
        // handleOBError; anything else goes to handleRemoteOpError, and either list is returned
        // unchanged.
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            return handleOBError(results);
        }
    }

    /**
     * Same command shape as setDuplication but with --rotationpolicy; for rot "r1" and mf "Full"
     * the command ends with chmf  --rotationpolicy r1 "Full".
     */
    public ArrayList setRotation(String rot, String mf)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        
        // add "--gui" to the command.
        obCommand.append(" ");
        obCommand.append("--gui");
        
        // add "--user" to the command.
        obCommand.append(" ");
        obCommand.append("--user");
        
        // add user name to the command.
        obCommand.append(" ");
        obCommand.append(obUsername);
        
        obCommand.append(" ");
        obCommand.append("ch");
        obCommand.append("mf");
        obCommand.append(" ");
        
        obCommand.append(" ");
        obCommand.append("--rotationpolicy");
        obCommand.append(" ");
        obCommand.append(rot);
        
        obCommand.append(" \"");
        obCommand.append(mf);
        obCommand.append("\"");
        
        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            return handleOBError(results);
        }
    }

    /**
     * Creates or edits one family in a single command. An oldEvent of "edit" selects "chmf", and
     * any other value, null included, selects "mkmf".
     */
    public ArrayList createMF(String oldEvent,
            String mediafamilyName,
            String vuidUsed,
            String other,
            String writeWindow,
            String keepVolumeSet,
            String rot,
            String dup,
            String append,
            String comment)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        
        // add "--gui" to the command.
        obCommand.append(" ");
        obCommand.append("--gui");
        
        // add "--user" to the command.
        obCommand.append(" ");
        obCommand.append("--user");
        
        // add user name to the command.
        obCommand.append(" ");
        obCommand.append(obUsername);
        
        obCommand.append(" ");
        
        if (oldEvent != null && oldEvent.equals("edit"))
        {
            obCommand.append("ch");
        } else
        {
            obCommand.append("mk");
        }
        
        obCommand.append("mf");
        obCommand.append(" ");
        
        // vuidUsed picks the volume ID option: "same" adds --vidfamily with other, "unique" adds
        // --vidunique, "file" adds --vidfile with other, and null or any other value adds
        // --viddefault.
        if (vuidUsed != null
                && vuidUsed.equals("same"))
        {
            obCommand.append("--vidfamily");
            obCommand.append(" ");
            obCommand.append(other);
        } else if (vuidUsed != null
                && vuidUsed.equals("unique"))
        {
            obCommand.append("--vidunique");
        } else if (vuidUsed != null
                && vuidUsed.equals("file"))
        {
            obCommand.append("--vidfile");
            obCommand.append(" ");
            obCommand.append(other);
        } else
        {
            obCommand.append("--viddefault");
        }
        
        // The write window option is added only when a value is given, so a null writeWindow
        // leaves it out of the command.
        if (writeWindow != null)
        {
            obCommand.append(" ");
            obCommand.append("--writewindow");
            obCommand.append(" ");
            obCommand.append(writeWindow);
        }
        
        // "content" maps to --contentmanaged; any other non-null value becomes the --retain
        // argument, and null adds neither option.
        if (keepVolumeSet != null
                && keepVolumeSet.equals("content"))
        {
            obCommand.append(" ");
            obCommand.append("--contentmanaged");
        } else if (keepVolumeSet != null && keepVolumeSet != null)
        {
            obCommand.append(" ");
            obCommand.append("--retain");
            obCommand.append(" ");
            obCommand.append(keepVolumeSet);
        }
        
        // The rotation option is always emitted. For null or "none" the argument is a literal pair
        // of double quotes, so the tool receives an empty argument rather than the word none.
        if (rot != null && !rot.equals("none"))
        {
            obCommand.append(" ");
            obCommand.append("--rotationpolicy");
            obCommand.append(" ");
            obCommand.append(rot);
        } else
        {
            obCommand.append(" ");
            obCommand.append("--rotationpolicy");
            obCommand.append(" ");
            obCommand.append("\"\"");
        }
        
        // Duplication follows the same rule as rotation: a real policy name, or an empty quoted
        // argument for null or "none".
        if (dup != null && !dup.equals("none"))
        {
            obCommand.append(" ");
            obCommand.append("--duplicationpolicy");
            obCommand.append(" ");
            obCommand.append(dup);
        } else
        {
            obCommand.append(" ");
            obCommand.append("--duplicationpolicy");
            obCommand.append(" ");
            obCommand.append("\"\"");
        }
        
        // Only "yes" or "no" produce --append or --noappend; any other value adds neither option.
        if (append != null && append.equals("yes"))
        {
            obCommand.append(" ");
            obCommand.append("--append");
        } else if (append != null && append.equals("no"))
        {
            obCommand.append(" ");
            obCommand.append("--noappend");
        }
        
        // An empty comment is left out entirely rather than sent as an empty quoted string.
        if (comment != null && comment.length() > 0)
        {
            obCommand.append(" ");
            obCommand.append("--comment");
            obCommand.append(" \"");
            obCommand.append(comment);
            obCommand.append("\"");
        }
        
        // The family name goes last, after all options, in double quotes. Example: oldEvent null,
        // vuidUsed "unique", keepVolumeSet "content", rot "none", dup null, append "yes", comment
        // "" and name "Full" give mkmf --vidunique --contentmanaged --rotationpolicy ""
        // --duplicationpolicy "" --append "Full" after the user prefix.
        obCommand.append(" \"");
        obCommand.append(mediafamilyName);
        obCommand.append("\"");
        
        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            return handleOBError(results);
        }
    }

    /**
     * Removes families using --nq. listMF is quoted as a whole, so it reaches the tool as a single
     * argument, and a trailing space follows the closing quote.
     */
    public ArrayList removeMF(String listMF)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        
        // add "--gui" to the command.
        obCommand.append(" ");
        obCommand.append("--gui");
        
        // add "--user" to the command.
        obCommand.append(" ");
        obCommand.append("--user");
        
        // add user name to the command.
        obCommand.append(" ");
        obCommand.append(obUsername);
        
        obCommand.append(" ");
        obCommand.append("rm");
        obCommand.append("mf");
        obCommand.append(" ");
        obCommand.append("--nq");
        
        obCommand.append(" \"");
        obCommand.append(listMF);
        obCommand.append("\" ");
        
        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            return handleOBError(results);
        }
    }

    /**
     * Runs the long listing for one family, or for all families when mf is null or empty, and
     * returns the processed output lines.
     */
    public ArrayList getObMF(String mf)
    {
        StringBuffer obCommand;
        obCommand = getLongListingCommand(mf);

        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            return handleOBError(results);
        }
    }

    /**
     * Returns the buffer rather than a String, so callers call toString themselves. A named family
     * is appended in quotes with a trailing space.
     */
    public StringBuffer getLongListingCommand(String mf)
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        
        // add "--gui" to the command.
        obCommand.append(" ");
        obCommand.append("--gui");
        
        // add "--user" to the command.
        obCommand.append(" ");
        obCommand.append("--user");
        
        // add user name to the command.
        obCommand.append(" ");
        obCommand.append(obUsername);
        
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("mf");
        obCommand.append(" ");
        obCommand.append("--long");
        if (mf != null && mf.length() > 0)
        {
            obCommand.append(" \"");
            obCommand.append(mf);
            obCommand.append("\" ");
        }
        return obCommand;
    }

    /**
     * Runs the short listing built by getShortListingCommand and returns its processed output.
     */
    public ArrayList getObMFNames()
    {
        ArrayList results = runObCommand(getShortListingCommand());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            return handleOBError(results);
        }
    }

    /**
     * Returns the names of families whose "Keep volume set" line passes the mfType filter. A name
     * is added only when that line is reached, so a family without the line is never listed, and
     * an mfType outside the three constants matches nothing. On a non-zero status the
     * handleRemoteOpError list is returned instead.
     */
    public ArrayList getObMFNames(int mfType, boolean fSysDefault)
    {
        ArrayList al = new ArrayList();
        String item = null;
        
        StringBuffer obCommand = getLongListingCommand(null);
        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            ArrayList commandOutput = handleOBError(results);
            
            for (int i = 0; i < commandOutput.size(); i++)
            {
                String sTmp = (String)commandOutput.get(i);
                if (sTmp == null || sTmp.length() <= 1 || sTmp.indexOf(":") == -1)
                    continue;
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") + 1)
                                    .trim();
                if (sName == null || sValue == null)
                    continue;
                // Same header rule as initializeMediafamilies; the name is held until the family's
                // keep line is reached.
                if (sValue.length() == 0 && sName.length() > 0
                        && sName.indexOf("Comment") == -1)
                {
                    // A header line starts a new media family
                    item = new String();
                    item = sName;
                } else
                {
                    if (sName.equals("Keep volume set"))
                    {
                        // Example: with mfType F_TIME_MANAGED and the value "7 days" the name is
                        // added. With "content manages reuse" the else branch runs and adds
                        // nothing, because that branch only matches F_ALL or F_CONTENT_MANAGED.
                        if ( !sValue.equals("content manages reuse")
                                && mfType == F_TIME_MANAGED)
                        {
                            al.add(item);
                        } else
                        {
                            if (mfType == F_ALL
                                    || (mfType == F_CONTENT_MANAGED && sValue.equals("content manages reuse")))
                            {
                                al.add(item);
                            }
                        }
                    }
                }
            }
        }
        return al;
    }

    /**
     * Builds the short listing command as a String; unlike the long listing, it takes no family
     * name.
     */
    public String getShortListingCommand()
    {
        StringBuffer obCommand = new StringBuffer(obCLIPath);
        
        // add "--gui" to the command.
        obCommand.append(" ");
        obCommand.append("--gui");
        
        // add "--user" to the command.
        obCommand.append(" ");
        obCommand.append("--user");
        
        obCommand.append(" ");
        obCommand.append(obUsername);
        
        obCommand.append(" ");
        obCommand.append("ls");
        obCommand.append("mf");
        
        obCommand.append(" ");
        obCommand.append("--short");
        
        return obCommand.toString();
    }

    /**
     * Loads the cache on first use, then flags only the first cached item that equals the
     * argument; an item with no match changes nothing.
     */
    public void setMediafamilyItemSelection(MediafamilyItem item, boolean selected)
    {
        if (m_mediafamilies == null)
        {
            initializeMediafamilies();
        }
        for (int i = 0; i < m_mediafamilies.length; i++)
        {
            if (m_mediafamilies[i].equals(item))
            {
                m_mediafamilies[i].setSelected(selected);
                break;
            }
        }
    }

    /**
     * Sorts the media families into selected and available lists.
     * @return the families that are not selected: the rows of the media family table
     */
    public ArrayList getSelectedMediafamilies()
    {
        // The lazy load means callers need not list families before sorting them.
        if (m_mediafamilies == null)
        {
            initializeMediafamilies();
        }
        try
        {
            // Later calls clear and refill the same list objects, so a list returned earlier
            // reflects the latest call.
            if (m_selMediafamilies == null)
            {
                m_availMediafamilies = new ArrayList();
                m_selMediafamilies = new ArrayList();
            } else
            {
                m_availMediafamilies.clear();
                m_selMediafamilies.clear();
            }
            
            for (int i = 0; i < m_mediafamilies.length; i++)
            {
                // Every cached family lands in exactly one of the two lists, according to its
                // selected flag.
                if (m_mediafamilies[i].getSelected())
                {
                    m_selMediafamilies.add(m_mediafamilies[i]);
                } else
                {
                    m_availMediafamilies.add(m_mediafamilies[i]);
                }
            }
        } catch (Exception e)
        {
            // After an exception is logged, whatever was already added to the available list is
            // still returned.
            m_logger.error("Exception: ObObject.getSelectedMediafamilies(): " + e);
        }
        return m_availMediafamilies;
    }

    /**
     * Works like getObMFNames(int, boolean) but returns MediafamilyItem objects. Name, write
     * window, appendable and volume ID come from the family's lines; rotation and duplication
     * lines are not read here.
     */
    public ArrayList getObMFDetails(int mfType)
    {
        ArrayList al = new ArrayList();
        MediafamilyItem mf = null;
        
        StringBuffer obCommand = getLongListingCommand(null);
        ArrayList results = runObCommand(obCommand.toString());
        String errorCode = (String)results.get(0);
        
        if (!errorCode.equals("0"))
        {
            return handleRemoteOpError(results);
        } else
        {
            ArrayList commandOutput = handleOBError(results);
            
            for (int i = 0; i < commandOutput.size(); i++)
            {
                String sTmp = (String)commandOutput.get(i);
                if (sTmp == null || sTmp.length() <= 1 || sTmp.indexOf(":") == -1)
                    continue;
                String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
                String sValue = sTmp.substring(sTmp.indexOf(":") + 1)
                                    .trim();
                if (sName == null || sValue == null)
                    continue;
                if (sValue.length() == 0 && sName.length() > 0
                        && sName.indexOf("Comment") == -1)
                {
                    // A header line starts a new media family
                    mf = new MediafamilyItem();
                    mf.setName(sName); // set the name
                } else
                {
                    // write window string
                    if (sName.equals("Write window"))
                    {
                        mf.setWritewindow(sValue);
                    } else
                    // appendable
                    if (sName.equals("Appendable"))
                    {
                        mf.setAppendable(sValue);
                    } else
                    // volume id
                    if (sName.equals("Volume ID used"))
                    {
                        mf.setVID(sValue);
                    } else
                    if (sName.equals("Keep volume set"))
                    {
                        mf.setKeepvolumeset(sValue);
                        if ( !sValue.equals("content manages reuse")
                                && mfType == F_TIME_MANAGED)
                        {
                            // The item is added by reference, so any later attribute line for the
                            // same family still updates the listed object.
                            al.add(mf);
                        } else
                        {
                            if (mfType == F_ALL
                                    || (mfType == F_CONTENT_MANAGED && sValue.equals("content manages reuse")))
                            {
                                al.add(mf);
                            }
                        }
                    }
                }
            }
        }
        return al;
    }
}
