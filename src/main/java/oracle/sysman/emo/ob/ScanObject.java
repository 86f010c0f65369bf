/*
 * Lists, creates or changes, and removes schedules by building command lines for the tool at
 * obCLIPath and running them through runObCommand from ObObject. getScans calls getSchedules,
 * which calls getScan and parses its "Name: value" listing lines into ScanItem objects, each
 * holding TriggerItem entries. The parser reads lines in order and keeps a current item and a
 * pending trigger: a header line starts a schedule, a Trigger line starts a trigger, and the lines
 * that follow fill in whichever is current. Each command method reads the first result element as
 * an exit code and picks the error handler from it.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

public class ScanObject extends ObObject
{
  private oracle.sysman.emo.hamanager.HALogger m_logger = null;

  /**
   * Built in the constructor with the same connection, bundle and credentials passed to this
   * object.
   */
  LocationObject                               locationObject = null;
  /**
   * Type codes for getSchedules and getScan; getScans passes VAULTING_SCHEDULE.
   */
  public static final int                      VAULTING_SCHEDULE = 0;
  public static final int                      DUPLICATION_SCHEDULE = 1;

  public ScanObject (Connection repConn, ResourceBundle obBundle, String target,
                     String targetUsername, String targetPassword,
                     String osbUsername, String osbPassword, String abPath,
                     oracle.sysman.emo.hamanager.HALogger logger)
  {

    super (repConn, obBundle, target, targetUsername, targetPassword,
           osbUsername, osbPassword, abPath, logger);
    setAbPath (abPath);
    m_logger = logger;

    locationObject = new LocationObject (repConn, obBundle, target,
                                         targetUsername, targetPassword,
                                         osbUsername, osbPassword, abPath,
                                         logger);

  }

  /**
   * get scans
   * @return All scans
   */
  public ArrayList getScans ()
  {

    return getSchedules (VAULTING_SCHEDULE);
  }

  /**
   * get schedules
   * @return All schedules
   */
  public ArrayList getSchedules (int iType)
  {

    ScanItem item = null;
    TriggerItem triggerItem = null;

    // A null from getScan is passed on as null, while output with no headers yields an empty list.
    ArrayList commandOutput = getScan (iType);

    if (commandOutput == null)
    {
      return null;
    }

    ArrayList vScans = new ArrayList ();
    boolean f_in = false;

    // Parse
    String sTmp, sName, sValue;

    for (int i = 0; i < commandOutput.size (); i++)
    {

      sTmp = (String) commandOutput.get (i);

      // Each line is split at its first colon, so values may contain colons: "At: 12:30" gives
      // name "At" and value "12:30".
      if (sTmp == null || sTmp.length () <= 1 || sTmp.indexOf (":") == -1)
        continue;

      sName = sTmp.substring (0, sTmp.indexOf (":")).trim ();
      sValue = sTmp.substring (sTmp.indexOf (":") + 1).trim ();

      if (sName == null)
        continue;

      // A non-empty name with an empty value, such as "nightly:", opens a new schedule; names
      // containing "Comment" are excluded so that an empty comment line is not taken as a header.
      if ((sValue.length () == 0) && (sName.length () > 0)
          && sName.indexOf ("Comment") == -1)
      { // new schedule
        // f_in stays false until the first header; each later header first closes the previous
        // schedule by defaulting its location to the GLOBAL text, attaching its pending trigger
        // and adding it to the result.
        if (false != f_in)
        { // if in another schedule
          if (item.getLocation () == null || item.getLocation ().length () == 0) {
            item.setLocation (obBundle.getString("GLOBAL"));
          }

          if (triggerItem != null) {
            ArrayList ar = item.getScanTriggers ();
            if (ar == null) {
              ar = new ArrayList ();
            }

            ar.add (triggerItem);
            item.setScanTriggers (ar);
          }

          vScans.add (item);
          // Cleared so the finished schedule's trigger is not attached to the next one.
          triggerItem = null;
        } else
          f_in = true;

        item = new ScanItem ();

        item.setName (sName);
        // Defaults that later Priority or Type lines overwrite.
        item.setPriority ("100");
        item.setScanType (ScanItem.TYPE_MM);

      } else if (sName.equals ("Day/date"))
      {
        // Day/date, Expires after and At lines write into the trigger opened by the last Trigger
        // line, so the listing must give a Trigger line before them.
        triggerItem.setDay(sValue);
        // A value containing "each month" makes a monthly trigger of type "1"; any other value is
        // weekly, type "0", with its days split on spaces, so "mon wed" becomes [mon, wed] and
        // "mon" a one-element list.
        if (sValue.indexOf ("each month") > -1)
        {
          triggerItem.setType ("1");
          triggerItem.setTypeText (obBundle.getString("MONTHLY"));
        } else
        {
          if (sValue.indexOf (" ") == -1) {
            ArrayList ar = new ArrayList();
            ar.add(sValue);

            triggerItem.setDays (ar);
          }
          else {
            triggerItem.setDays (oracle.sysman.emo.ob.OBUtil.explode(" ", sValue));
          }
          triggerItem.setType ("0");
          triggerItem.setTypeText (obBundle.getString("WEEKLY"));
        }
      } else if (sName.equals ("Type"))
      {
        // Only the exact value "duplication scan" marks a duplication schedule; every other Type
        // value is treated as the other scan type.
        if (sValue.equals ("duplication scan"))
        {
          item.setTextType (obBundle.getString ("LC_DUP"));
          item.setType (ScanItem.TYPE_DUP);
        } else
        {
          item.setTextType (obBundle.getString ("LC_MM"));
          item.setType (ScanItem.TYPE_MM);
        }

      } else if (sName.equals ("Expires after"))
      {
        triggerItem.setExpire (sValue);
        // "7 days" gives units "7" and type "days"; a value without a space is stored whole as the
        // type.
        if (sValue.indexOf (' ') != -1)
        {
          triggerItem.setExpireUnits (sValue.substring (0, sValue.indexOf (' ')).trim ());
          triggerItem.setExpireType (sValue.substring (sValue.indexOf (' ') + 1).trim ());
        } else
          triggerItem.setExpireType (sValue);
      } else if (sName.equals ("At"))
      {
        triggerItem.setAt (sValue);
      } else if (sName.indexOf ("Trigger") != -1)
      {
        ArrayList ar = item.getScanTriggers ();
        if (ar == null) {
          ar = new ArrayList ();
        }

        if (triggerItem != null) {
          ar.add (triggerItem);
          item.setScanTriggers (ar);
        }

        triggerItem = new TriggerItem ();
        triggerItem.setExpire ("none");

      } else if (sName.equals ("Priority"))
      {
        item.setPriority (sValue);
      } else if (sName.indexOf ("Location") != -1)
      {
      	ArrayList ta=null;

        if (item.getSelectedLocations () == null)
          ta = new ArrayList ();
        else
          ta = item.getSelectedLocations ();

        ta.add (sValue);
        item.setSelectedLocations (ta);

        if (item.getLocation () != null && item.getLocation ().length () != 0) {
          StringBuffer tmp = new StringBuffer(item.getLocation());
          tmp.append(",");
          tmp.append(sValue);
          item.setLocation (tmp.toString());
        }
        else
          item.setLocation (sValue);
      } else if (sName.equals ("Comment"))
      {
        // Comment values are joined with no separator between them.
        if (item.getComment () != null)
          item.setComment (item.getComment () + sValue);
        else
          item.setComment (sValue);
      }
    }

    // The last pending trigger has no following header or Trigger line to close it, so it is
    // attached here.
    if (triggerItem != null) {
      ArrayList ar = item.getScanTriggers ();
      if (ar == null) {
        ar = new ArrayList ();
      }
      ar.add (triggerItem);
      item.setScanTriggers (ar);
    }

    // The last schedule is added only if at least one header was seen.
    if (false != f_in)
    {
      if (item != null && (item.getLocation () == null || item.getLocation ().length () == 0)) {
        item.setLocation (obBundle.getString("GLOBAL"));
      }
      vScans.add (item);
    }

    return (vScans);
  }

  /**
   * Run Ob command ls sched --long
   */
  public ArrayList getScan (int iType)
  {

    // Builds "<path> --gui --user <user> lssched --long --type <MM>,<DUP>"; "ls" and "sched" are
    // appended with no space between them, and both scan types are requested.
    StringBuffer obCommand = new StringBuffer (obCLIPath);

    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    obCommand.append ("ls");
    obCommand.append ("sched");
    obCommand.append (" ");
    obCommand.append ("--long");
    obCommand.append (" ");
    obCommand.append ("--type");
    obCommand.append (" ");
    obCommand.append (ScanItem.TYPE_MM);
    obCommand.append (",");
    obCommand.append (ScanItem.TYPE_DUP);

    ArrayList results = runObCommand (obCommand.toString ());

    // The first result element is the exit code as text: anything other than "0" goes to
    // handleRemoteOpError, and "0" goes to handleOBError.
    String errorCode = (String) results.get (0);
    if (!errorCode.equals ("0"))
    {
      return handleRemoteOpError (results);
    } else
    {
      return handleOBError (results);
    }
  }

  /**
   * Create a schedule
   */

  public ArrayList createSchedule (String oldEvent, String name, String type, String priority, String location, String comment, ArrayList triggers)
  {
    StringBuffer obCommand = new StringBuffer (obCLIPath);

    obCommand.append (" ");
    obCommand.append ("--gui");
    obCommand.append (" ");
    obCommand.append ("--user");
    obCommand.append (" ");
    obCommand.append (obUsername);
    obCommand.append (" ");
    // oldEvent "edit" gives chsched; null or any other value gives mksched.
    if (oldEvent != null && oldEvent.equals ("edit"))
    {
      obCommand.append ("ch"); // Change
    } else
    {
      obCommand.append ("mk"); // Make
    }
    obCommand.append ("sched");
    obCommand.append (" ");

    // add scan type
    if (oldEvent != null && oldEvent.equals ("add"))
    {
      if (type != null && type.length () > 0) {
        obCommand.append ("--type");
        obCommand.append (" ");
        obCommand.append (type);
        obCommand.append (" ");
      }
    }

    // add priority
    if (priority != null && priority.length () > 0) {
      obCommand.append ("--priority");
      obCommand.append (" ");
      obCommand.append (priority);
      obCommand.append (" ");
    }

    // add triggers
    for (int j = 0; triggers != null && j < triggers.size (); j++) {
      TriggerItem tItem = (TriggerItem) triggers.get (j);
      obCommand.append (" ");
      obCommand.append ("--day");
      obCommand.append (" \"");
      obCommand.append (tItem.getDay());
      obCommand.append ("\" ");
      obCommand.append ("--time");
      obCommand.append (" ");
      obCommand.append (tItem.getAt ());
      obCommand.append (" ");
      if (tItem.getDuration () != null && tItem.getDuration().length () > 0) {
        obCommand.append ("--expires");
        obCommand.append (" ");
        obCommand.append (tItem.getDuration());
        obCommand.append (" ");
      }
    }

    // add comments
    if (comment != null && comment.length () > 0)
    {
      obCommand.append (" ");
      obCommand.append ("--comment");
      obCommand.append (" ");
      obCommand.append ("\"");
      obCommand.append (comment);
      obCommand.append ("\"");
    }

    // add location
    if (location != null && location.length () > 0)
    {
      obCommand.append (" ");
      obCommand.append ("--location");
      obCommand.append (" ");
      obCommand.append ("\"");
      obCommand.append (location);
      obCommand.append ("\"");
    }

    // Append name
    obCommand.append (" \"");
    obCommand.append (name);
    obCommand.append ("\"");

    ArrayList results = runObCommand (obCommand.toString ());

    String errorCode = (String) results.get (0);
    // Exit code handling matches getScan.
    if (!errorCode.equals ("0"))
    {
      return handleRemoteOpError (results);
    } else
    {
      return handleOBError (results);
    }
  }

  /**
   * removed a schedule
   */
  public ArrayList removeScan(String name) {
    // Builds "<path> --gui --user <user> rmsched --nq "<name>"" with the name in double quotes.
    StringBuffer obCommand = new StringBuffer(obCLIPath);

    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");
    obCommand.append("rm");
    obCommand.append("sched");
    obCommand.append(" ");
    obCommand.append("--nq");
    obCommand.append(" \"");
    obCommand.append(name);
    obCommand.append("\" ");

    ArrayList results = runObCommand(obCommand.toString());

    String errorCode = (String) results.get(0);
    // Exit code handling matches getScan.
    if (!errorCode.equals("0")) {
      return handleRemoteOpError(results);
    } else {
      return handleOBError(results);
    }
  }

}
