/*
 * Wraps the rotation-policy commands of the command-line tool at obCLIPath. Each public method
 * builds a command string from obCLIPath and obUsername and runs it through runObCommand. The
 * result goes to handleRemoteOpError when its first element is not "0", and to handleOBError
 * otherwise. getRotations lists every policy with getRotation, parses the name: value lines into
 * RotationItem objects holding RuleItem rules, and attaches each policy's media families via
 * getMediafamilyList. The media-family listing is cached in m_mfs and cleared at the start of each
 * getRotations call, while m_mf_names is rebuilt on every getMediafamilyList call and read back
 * through getMFNames.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * Rotation object containing methods to manage rotation policies.
 */
public class RotationObject extends ObObject {
	private HALogger m_logger = null;

	/**
	 * Cached raw output lines of the media-family listing; null means getMediafamilyList must run
	 * the listing again.
	 */
	private ArrayList m_mfs = null; // Mediafamily

	/**
	 * Media-family names found by the most recent getMediafamilyList call; null until that method
	 * first runs.
	 */
	private ArrayList m_mf_names = null; // Mediafamily

    public RotationObject (Connection repConn, 
						   ResourceBundle obBundle,
						   String target, 
                           String targetUsername, 
                           String targetPassword, 
                           String osbUsername, 
                           String osbPassword, 
                           String abPath, HALogger logger) {
		super (repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);

		// Sets the tool path again after the superclass constructor has already received it.
		setAbPath(abPath);

		m_logger = logger;
	}

	/**
	 * get all policies
	 * @return All policies
	 */
	public ArrayList getRotations() {
		RotationItem item = null;

		// An empty name makes getRotation omit the name argument, so all rotations are listed.
		ArrayList commandOutput = getRotation("");

		if (commandOutput == null) {
			// Callers get null, not an empty list, when getRotation returns null.
			return null;
		}

		ArrayList vRotations = new ArrayList();
		// f_in turns true at the first header; item is only added to the list when the next header
		// or the end of the output closes it.
		boolean f_in = false;
		// Rule positions are 1-based and restart at 1 for each rotation after the first.
		int c_pos = 1;
		// Clearing the cache makes getMediafamilyList rerun the media-family listing once for this
		// pass, then reuse it for every rotation.
		m_mfs = null;
		// Parse
		String sTmp, sName, sValue;

		for (int i = 0; i < commandOutput.size(); i++) {

			sTmp = (String) commandOutput.get(i);

			// Lines without a colon, or with at most one character, carry no name: value pair and
			// are skipped.
			if (sTmp == null || sTmp.length() <= 1 || sTmp.indexOf(":") == -1)
				continue;

			sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
			sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

			if (sName == null || sValue == null)
				continue;

			// A name with an empty value, other than a Comment line, is a rotation header; e.g.
			// "weekly:" starts a rotation named weekly.
			if ((sValue.length() == 0) && (sName.length() > 0) && sName.indexOf("Comment") == -1) { // new rotation
				if (false != f_in) { // if in another rotation
					// Before item is replaced, the finished rotation gets its media-family list
					// and is stored.
					item.setMediafamilyList(getMediafamilyList(item.getName()));
					vRotations.add(item);
					c_pos = 1;
				}
				f_in = true;
				item = new RotationItem();
				item.setName(sName);
			} else if (sName.equals("Comment")) {
				// Comment lines are concatenated with no separator, so a comment spread over
				// several lines becomes one string.
				if (item.getComment() != null)
					item.setComment(item.getComment() + sValue);
				else
					item.setComment(sValue);
			} else if (sName.indexOf("Rotation rule") != -1) {
				RuleItem lRule = new RuleItem();
				// The rule value is split on colons into location, event and duration. For
				// example, ": backup: 30 days" gives an empty location, which is replaced by the
				// ROT_RULE_ALL_LOC text, plus event "backup", units "30" and utype "days".
				String loc = sValue.substring(0, sValue.indexOf(":")).trim();
				if (loc == null || loc.length() == 0) {
					loc = obBundle.getString("ROT_RULE_ALL_LOC");
				}
				lRule.setLocation(loc);
				String rTmp = sValue.substring(sValue.indexOf(":") + 1).trim();

				String evt = rTmp.substring(0, rTmp.indexOf(":")).trim();
				lRule.setEvent(evt);
				rTmp = rTmp.substring(rTmp.indexOf(":") + 1).trim();
				// forever and disabled carry no count, so they go into utype alone and units stays
				// unset; any other duration needs a space between count and unit.
				if (!rTmp.equals("forever") && !rTmp.equals("disabled")) {
					String sUnit = rTmp.substring(0, rTmp.indexOf(' ')).trim();
					String sUtype = rTmp.substring(rTmp.indexOf(' ') + 1).trim();
					lRule.setUnits(sUnit);
					lRule.setUtype(sUtype);
					// Duration keeps the whole rule value, not only its duration part.
					lRule.setDuration(sValue); // store it here
				} else {
					lRule.setUtype(rTmp);
				}

				// Rules read from the tool are marked origin "true" so that createRotation skips
				// them when the list is sent back.
				lRule.setOrigin("true"); // default is not changed
				lRule.setPosition(c_pos);
				c_pos++;

				item.addRule(lRule);

			}
		}

		// Stores the last rotation, which no following header closed.
		if (false != f_in) {
			item.setMediafamilyList(getMediafamilyList(item.getName()));
			vRotations.add(item);
		}
		return vRotations;
	}

	/**
	 * Create or edit a rotation
	 * @param oldEvent "edit" to change an existing rotation, otherwise a new one is made
	 * @param name     rotation name
	 * @param comment  optional comment
	 * @param rules    rules to add
	 */
	public ArrayList createRotation(String oldEvent, String name, String comment, ArrayList rules) {
		// The command takes the form: tool --gui --user <user> chrot|mkrot [--comment "..."]
		// [--addrule|--rule r1,r2] [--position n] "name".
		StringBuffer obCommand = new StringBuffer(obCLIPath);

		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		// oldEvent "edit" selects the change command and --addrule; any other value, including
		// null, creates a rotation with --rule.
		if (oldEvent != null && oldEvent.equals("edit")) {
			obCommand.append("ch"); // Change
		} else {
			obCommand.append("mk"); // Make
		}
		obCommand.append("rot");
		obCommand.append(" ");

		// Add comments
		if (comment != null && comment.length() > 0) {
			obCommand.append(" ");
			obCommand.append("--comment");
			obCommand.append(" ");
			obCommand.append("\"");
			obCommand.append(comment);
			obCommand.append("\"");
		}

		// Position of the first new rule when editing
		boolean f_in = false; 
		// pos stays -1 unless an edit finds a rule with origin "false"; the first such rule's
		// position becomes the --position value.
		int pos = -1;

		// Add rules
		if (rules != null && rules.size() > 0) {
			for (int i = 0; i < rules.size(); i++) {
				RuleItem item = (RuleItem) rules.get(i);

				// When editing, the first new rule records its position and still falls through to
				// be appended; rules marked origin "true" are skipped in either mode.
				if ((oldEvent != null && oldEvent.equals("edit")) && item.getOrigin() == "false" && pos == -1) {
					Integer iTmp = new Integer(item.getPosition());
					pos = iTmp.intValue();
				} else if (item.getOrigin() == "true") {
					continue; // skip rules that already exist
				}

				// Rules lacking a location or units are left out of the command.
				if (item.getLocation() == null || item.getUnits() == null) {
					continue;
				}

				// The first kept rule opens the option and each later one is joined with a comma,
				// so two rules give --addrule r1,r2.
				if (f_in == false) {
					obCommand.append(" ");
					if (oldEvent != null && oldEvent.equals("edit")) {
						obCommand.append("--addrule");
					} else {
						obCommand.append("--rule");
					}
					obCommand.append(" ");
					f_in = true;
				} else {
					obCommand.append(",");
				}

				// Each rule is written as location:event:units followed directly by utype.
				obCommand.append(item.getLocation());
				obCommand.append(":");
				obCommand.append(item.getEvent());
				obCommand.append(":");
				obCommand.append(item.getUnits());
				obCommand.append(item.getUtype()); // already contain space in
													// front
			}
		}

		// Set position
		if ((oldEvent != null && oldEvent.equals("edit")) && pos > 0) {
			obCommand.append(" ");
			obCommand.append("--position");
			obCommand.append(" ");
			obCommand.append(pos);
		}

		// Append name
		obCommand.append(" \"");
		obCommand.append(name);
		obCommand.append("\"");

		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		} else {
			return handleOBError(results);
		}
	}

	/**
	 * removed a rotation
	 * @param rotation rotation name
	 */
	public ArrayList removeRotation(String rotation) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);

		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("rm");
		obCommand.append("rot");
		obCommand.append(" ");
		obCommand.append("--nq");
		obCommand.append(" \"");
		obCommand.append(rotation);
		obCommand.append("\" ");

		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		} else {
			return handleOBError(results);
		}
	}

	/**
	 * get rotation names only
	 * @return rotation names
	 */
	public ArrayList getRotationNames() {
		StringBuffer obCommand = new StringBuffer(obCLIPath);

		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("rot");
		obCommand.append(" ");
		// --short asks for names only, unlike the --long listing that getRotations parses.
		obCommand.append("--short");

		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		} else {
			return handleOBError(results);
		}
	}

	/**
	 * Run Ob command ls rot --long [rotation]
	 * @param rotation optional rotation name
	 */
	public ArrayList getRotation(String rotation) {
		StringBuffer obCommand = new StringBuffer(obCLIPath);

		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("rot");
		obCommand.append(" ");
		obCommand.append("--long");
		// A null or empty name lists all rotations; a given name is wrapped in double quotes.
		if (rotation != null && rotation.length() > 0) {
			obCommand.append(" \"");
			obCommand.append(rotation);
			obCommand.append("\" ");
		}

		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		} else {
			return handleOBError(results);
		}
	}

	/**
	 * get mediafamily, comma seperated list for the rotation
	 * @param rotation rotation to search
	 * @return media families in string
	 */
	public String getMediafamilyList(String rotation) {
		StringBuffer mfList = new StringBuffer();

		// Run only once
		if (m_mfs == null) {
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
			// On failure the error handler is called, an empty string is returned and m_mfs stays
			// null, so the next call tries the listing again.
			if (!errorCode.equals("0")) {
				handleRemoteOpError(results);
				return mfList.toString();
			}

			m_mfs = handleOBError(results);
		}

		// Parse
		String sTmp, sName, sValue;
		int c_u = 0;

		String mfName = null;

		// The name list is rebuilt from the cached output on every call.
		m_mf_names = new ArrayList();

		// Parse
		for (int i = 0; (m_mfs != null) && (i < m_mfs.size()); i++) {

			sTmp = (String) m_mfs.get(i);

			if (sTmp == null || sTmp.length() <= 1 || sTmp.indexOf(":") == -1) {
				continue;
			}

			sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
			sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

			if (sName == null || sValue == null)
				continue;

			// A header line with an empty value opens a media family; later "Rotation policy"
			// lines belong to it.
			if ((sValue.length() == 0) && (sName.length() > 0) && sName.indexOf("Comment") == -1) {
				mfName = new String(sName);
				m_mf_names.add(mfName);
			}

			if (sName.equals("Rotation policy")) {
				// Matches are joined with ", ", e.g. families mf1 and mf2 that both use policy R
				// give "mf1, mf2"; no match gives an empty string.
				if ((sValue.length() > 0) && (sValue.equals(rotation))) {
					if (mfName != null) {
						if (mfList.length() == 0) {
							mfList.append(mfName);
						} else {
							mfList.append(",");
							mfList.append(' ');
							mfList.append(mfName);
						}
					}
				}
			}
		}
		return mfList.toString();
	}

	/**
	 * Returns the list object built by the last getMediafamilyList call, or null if that method
	 * never ran.
	 */
	public ArrayList getMFNames() {
		return m_mf_names;
	}
}
