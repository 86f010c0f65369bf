/*
 * Manages OB locations by building command lines for the OB command-line tool, using the inherited
 * obCLIPath and obUsername with the --gui and --user flags. The commands list, create or change,
 * and remove locations, and remove location triggers. Each method runs its command through
 * runObCommand. It then passes the result list on by its first element, the exit code.
 * getLocations is the one parser: it turns the long listing from getLocation into LocationItem
 * objects, using obBundle for display text.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * 
 * This class provide APIs to interact with OB LOCATION functions and encapsulates location details
 */
public class LocationObject extends ObObject {
	private HALogger	m_logger			= null;

	public LocationObject(	Connection repConn, ResourceBundle obBundle, String target, String targetUsername,
							String targetPassword, String osbUsername, String osbPassword, String abPath,
							HALogger logger) {
		super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);

		setAbPath(abPath);
		m_logger = logger;
	}

	/**
	 * Lists every location and parses the output lines of the form "name: value". Returns null
	 * when getLocation returns null, and an empty list when no header line is found.
	 */
	public ArrayList getLocations() {

		LocationItem item = null;
		// An empty name makes getLocation leave out the location argument, so the listing covers
		// all locations.
		ArrayList commandOutput = getLocation("");

		if (commandOutput == null) {
			return null;
		}

		ArrayList vLocations = new ArrayList();
		boolean seenItem = false;

		for (int i = 0; i < commandOutput.size(); i++) {
			String sTmp = (String) commandOutput.get(i);

			// Lines of one character or with no colon are skipped.
			if (sTmp != null && sTmp.length() > 1 && sTmp.indexOf(":") != -1) {
				// Splits at the first colon, so a value that contains colons keeps them. For
				// example, "Mail to: ops" gives the name "Mail to" and the value "ops".
				String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
				String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

				if (sName == null || sValue == null) {
					continue;
				}

				// A line with a name but no value starts a new location entry
				else if (sValue.length() == 0 && sName.length() > 0
						&& sName.indexOf("Comment") == -1) {

					// The previous item is stored only when the next header appears. The last item
					// is stored after the loop.
					if (seenItem) {
						vLocations.add(item);
					} else {
						seenItem = true;
					}

					// Every new entry starts as a passive location of type 1 with recall disabled.
					// Later lines for the same entry override these defaults.
					item = new LocationItem();
					item.setName(sName);
					item.setNotificationType(obBundle.getString("NO_NOTIFICATION"));
					item.setType(1);
					item.setTypeText(obBundle.getString("PASSIVE"));
					item.setNotificationType(null);
					item.setRecallTimeType("diabled");
					item.setRecallTime(obBundle.getString("DISABLED"));

				} else if (sName.equals("Comment")) {

					// Several Comment lines are joined with no separator.
					if (item.getComment() != null) {
						item.setComment(item.getComment() + sValue);
					} else {
						item.setComment(sValue);
					}
				}

				else if (sName.equals("Recalltime")
						&& item.getType() != 0) {

					// This branch runs only while the item is still type 1. A Recalltime line that
					// comes after an Associated device line is therefore ignored. For example, "6
					// weeks" gives units "6" and type "weeks", while a value with no space gives
					// empty units.
					if (sValue.indexOf(' ') != -1) {
						String sUnit = sValue.substring(0, sValue.indexOf(' ')).trim();
						String sType = sValue.substring(sValue.indexOf(' ') + 1).trim();
						item.setRecallTimeUnits(sUnit);
						item.setRecallTimeType(sType);
					} else {
						item.setRecallTimeUnits("");
						item.setRecallTimeType(sValue);
					}

					item.setRecallTime(sValue);
				}

				else if (sName.equals("Associated device")) {
					// An associated device turns the entry into an active location of type 0. Its
					// text becomes "<LACTIVE> - <device>", its notification and customer id are
					// cleared, and its recall time reads as not applicable.
					item.setDevice(sValue);
					StringBuffer text_buf = new StringBuffer();
					text_buf.append(obBundle.getString("LACTIVE"));
					text_buf.append(' ');
					text_buf.append("-");
					text_buf.append(' ');
					text_buf.append(sValue);
					item.setTypeText(text_buf.toString());
					item.setType(0);
					item.setNotificationType(null);
					item.setCustomerId(null);
					item.setRecallTime(obBundle.getString("NOT_APPLICABLE_LC"));
				}

				else if (sName.equals("Customer ID")) {
					item.setCustomerId(sValue);
				}

				else if (sName.equals("Notification type")) {

					// Only this one listed value maps to "imftp". Every other value becomes
					// "none".
					if (sValue.equals("Iron Mountain FTP")) {
						item.setNotificationType("imftp");
					}

					else {
						item.setNotificationType("none");
					}
				}

				else if (sName.equals("Mail to")) {
					item.setMailTo(sValue);
				}

			}
		}

		// Stores the final entry. item is null only when no header line was seen.
		if (item != null) {
			vLocations.add(item);
		}
		return vLocations;
	}

    /**
     * Runs chloc when oldEvent is "edit" and mkloc otherwise. Each option is added only when it is
     * non-null and non-empty. The customer id and comment are quoted, but the notification, recall
     * time and mail-to values are not. For example, name "v1" with recallTime "6weeks" gives "...
     * mkloc  --recalltime 6weeks \"v1\"".
     */
    public ArrayList createLocation(String oldEvent, String name, String customerId,
                          String notificationType, String recallTime,
                          String mailTo, String comment) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");

		// If we are editing the location then we run the chloc
		// command, else we create the location using mkloc

		if (oldEvent != null && oldEvent.equals("edit")) {
			obCommand.append("ch");
		}else {
			obCommand.append("mk");
		}

		obCommand.append("loc");
		obCommand.append(" ");
		if (customerId != null && customerId.length() > 0) {
			obCommand.append(" ");		
			obCommand.append("--customerid");
			obCommand.append(" \"");
			obCommand.append(customerId);
			obCommand.append("\" ");
		}
		if (notificationType != null && notificationType.length() > 0) {
			obCommand.append(" ");		
			obCommand.append("--notification");
			obCommand.append(" ");
			obCommand.append(notificationType);
		}
		if (recallTime != null && recallTime.length() > 0) {
			obCommand.append(" ");		
			obCommand.append("--recalltime");
			obCommand.append(" ");
			obCommand.append(recallTime);
		}
		if (mailTo != null && mailTo.length() > 0) {
			obCommand.append(" ");		
			obCommand.append("--mailto");
			obCommand.append(" ");
			obCommand.append(mailTo);
		}
		if (comment != null && comment.length() > 0) {
			obCommand.append(" ");		
			obCommand.append("--comment");
			obCommand.append(" \"");
			obCommand.append(comment);
			obCommand.append("\"");
		}
		// The location name always comes last and is always quoted.
		obCommand.append(" \"");
		obCommand.append(name);
		obCommand.append("\"");

		ArrayList results = runObCommand(obCommand.toString());
		// Element 0 is the exit code as a string. A code other than "0" goes to
		// handleRemoteOpError and "0" goes to handleOBError, and that method's result is returned.
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}

	
	/**
	 * Runs rmloc with --nq on the quoted location name. The exit code is routed the same way as in
	 * createLocation.
	 */
	public ArrayList removeLocation(String location) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("rm");
		obCommand.append("loc");
		obCommand.append(" ");
		obCommand.append("--nq");
		obCommand.append(" \"");
		obCommand.append(location);
		obCommand.append("\" ");
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}
	/**
	 * Runs chloc --rmtrigger with tnum, which is not quoted, followed by the quoted location name.
	 */
	public ArrayList removeLocationTrigger(String location, String tnum) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ch");
		obCommand.append("loc");
		obCommand.append(" ");
		obCommand.append("--rmtrigger");
		obCommand.append(" ");
		obCommand.append(tnum);
		obCommand.append(" \"");
		obCommand.append(location);
		obCommand.append("\" ");
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}

	
	/**
	 * Runs lsloc --long. The location argument is added only when the name is non-empty, so an
	 * empty or null name lists all locations.
	 */
	public ArrayList getLocation(String location) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("loc");
		obCommand.append(" ");
		obCommand.append("--long");
		if ((location != null) && (location.length() > 0)) {
			obCommand.append(" \"");
			obCommand.append(location);
			obCommand.append("\" ");
		}
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}

	/**
	 * Runs lsloc --short for all locations, with no name argument. The exit code is routed the
	 * same way as in the other commands.
	 */
	public ArrayList getLocationNames() {
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("loc");
		obCommand.append(" ");
		obCommand.append("--short");
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}
}
