/*
 * Builds command lines for an external tool whose path is the inherited obCLIPath, runs them
 * through runObCommand and turns the output into method results. addPreauth and removePreauth
 * issue a "chuser" command with --addpreauth or --rmpreauth, while getObUser issues "lsuser
 * --long" and parses the listing into UserItem objects; getUsers is getObUser with no name. Each
 * method reads element 0 of the result list as a status string: anything but "0" goes to
 * handleRemoteOpError, and "0" goes to handleOBError. Only the listing path passes the
 * handleOBError output on to parseResults.
 */
package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.emo.hamanager.HALogger;

/**
  This class lists OB users and changes their preauthorized access.
*/

public class UserObject extends ObObject
{
	private HALogger m_logger = null;

	public UserObject(Connection repConn,
					   ResourceBundle obBundle,
					   String target,
					   String targetUsername,
					   String targetPassword,
					   String osbUsername,
					   String osbPassword,
					   String abPath,
					   HALogger logger)
	{
		super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername,
			  osbPassword, abPath, logger);
		// The same abPath given to the superclass is set again here through setAbPath, after super
		// has run.
		setAbPath(abPath);
		m_logger = logger;
	}	

	public ArrayList addPreauth(String username,
								String hostName,
								String hostUser,
								String winDomain,
								String rmanEnabled,
								String cmdlineEnabled)
	{
		// The command always starts with obCLIPath, --gui and --user followed by the inherited
		// obUsername, which is not the username parameter; that parameter is placed last as the
		// user being changed.
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		// These two appends have no space between them, so the tool receives the single word
		// "chuser".
		obCommand.append("ch");
		obCommand.append("user");
		obCommand.append(" ");
		obCommand.append("--addpreauth");
		obCommand.append(" ");
		// A preauth spec is written only when host, user and domain are all non-empty, in the form
		// host:user:domain with each part passed through quoteObArgument. "+rman" and then
		// "+cmdline" are added when the matching flag is "yes" in any case. For example, both
		// flags "yes" give host:user:domain+rman+cmdline. When the three parts are present,
		// rmanEnabled and cmdlineEnabled must be non-null because equalsIgnoreCase is called on
		// them. If any part is empty, --addpreauth is followed directly by the username.
		if ((hostName != null && hostName.length() > 0) && (hostUser != null && hostUser.length() > 0) && (winDomain != null && winDomain.length() > 0))
		{
			obCommand.append(quoteObArgument(hostName));
			obCommand.append(":");
			obCommand.append(quoteObArgument(hostUser));
			obCommand.append(":");
			obCommand.append(quoteObArgument(winDomain));
			if (rmanEnabled.equalsIgnoreCase("yes"))
			{
				obCommand.append("+");
				obCommand.append("rman");
			}
			if (cmdlineEnabled.equalsIgnoreCase("yes"))
			{
				obCommand.append("+");
				obCommand.append("cmdline");
			}
		}
		obCommand.append(" ");
		obCommand.append(" ");
		obCommand.append(quoteObArgument(username));
		obCommand.append(" ");

		// Element 0 of the returned list is cast to String and compared with "0", so runObCommand
		// must always return at least one element.
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}

	public ArrayList removePreauth(String username,
									String hostName,
									String hostUser,
									String winDomain)
	{
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ch");
		obCommand.append("user");
		obCommand.append(" ");
		obCommand.append("--rmpreauth");
		obCommand.append(" ");
		// This is the same host:user:domain rule as in addPreauth, but no rman or cmdline suffix
		// is added.
		if ((hostName != null && hostName.length() > 0) && (hostUser != null && hostUser.length() > 0) && (winDomain != null && winDomain.length() > 0))
		{
			obCommand.append(quoteObArgument(hostName));
			obCommand.append(":");
			obCommand.append(quoteObArgument(hostUser));
			obCommand.append(":");
			obCommand.append(quoteObArgument(winDomain));
		}
		obCommand.append(" ");
		obCommand.append(" ");
		obCommand.append(quoteObArgument(username));
		obCommand.append(" ");

		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return handleOBError(results);
	}

	public ArrayList getObUser(String userName)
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

		// With a null or empty name the command ends at --long and lists every user, which is how
		// getUsers works.
		if (userName != null && userName.length() > 0)
		{
			obCommand.append(" ");
			obCommand.append(quoteObArgument(userName));
			obCommand.append(" ");
		}

		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);
		if (!errorCode.equals("0"))
			return handleRemoteOpError(results);
		else
			return parseResults(handleOBError(results));
	}

	public ArrayList getUsers()
	{		
		return getObUser(null);
	}

	/**
	 * Reads "name: value" lines, splitting each at its first colon and trimming both sides. A line
	 * with an empty value starts a new UserItem named by the text before the colon, and the lines
	 * after it fill that item. Values of "[none]" or empty are skipped by the attribute branches.
	 * A header line must come before any attribute line, because objUserItem starts as null.
	 */
	private ArrayList parseResults(ArrayList results)
	{
		ArrayList listUserItems = new ArrayList();
		UserItem objUserItem = null;
		int index = 0;

		while (index < results.size())
		{
			String sTmp = (String)results.get(index);

			if((sTmp != null) && (sTmp.length() > 0) && (sTmp.indexOf(":") > -1))
			{
				String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
				String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

				//password (ignored)
				if(sName.equals("Password") && !sValue.equals("[none]") && sValue.length() > 0)
				{
				}

				//User class
				else if(sName.equals("User class") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					objUserItem.setUserClass(sValue);
				}

				//Given name
				else if(sName.equals("Given name") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					objUserItem.setGivenName(sValue);
				}

				//UNIX name
				else if(sName.equals("UNIX name") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					objUserItem.setUnixName(sValue);
				}

				//UNIX group
				else if(sName.equals("UNIX group") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					objUserItem.setUnixGroup(sValue);
				}

				//Windows domain/acct
				else if(sName.equals("Windows domain/acct") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					UserWinDomainItem objWinDom = new UserWinDomainItem();
					// The value is split on single spaces: the first token is the domain, with
					// "[all]" turned into "*", and the second is the account. For example, "[all]
					// admin" gives domain "*" and account "admin". The value needs at least two
					// tokens.
					String[] strVals = sValue.split(" ");
					if (strVals[0].equals("[all]"))
						strVals[0] = "*";
					objWinDom.setDomain(strVals[0]);
					objWinDom.setAccount(strVals[1]);
					objUserItem.addWinDomnAcct(objWinDom);
				}

				//NDMP server user
				else if(sName.equals("NDMP server user") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					objUserItem.setNdmpServerUser(sValue);
				}

				//Email address
				else if(sName.equals("Email address") && !sValue.equals("[none]") && sValue.length() > 0)
				{
					objUserItem.setEmailAddress(sValue);
				}

				//Preauthorized access
				else if(sName.equals("Preauthorized access") && !sValue.equals("[none]"))
				{
					// This branch is entered even when the value is empty. It then consumes
					// exactly the next five lines as fields by advancing index, so the outer
					// index++ moves past the fifth one. Empty lines still count toward the five,
					// and a non-empty field line must contain a colon.
					UserPreauthItem objPreauth = new UserPreauthItem();
					int field_count = 0;

					while (field_count < 5)
					{
						index++;
						String sTmp2 = (String)results.get(index);

						if((sTmp2 != null) && (sTmp2.length() > 0))
						{
							String sName1 = sTmp2.substring(0, sTmp2.indexOf(":")).trim();
							String sValue1 = sTmp2.substring(sTmp2.indexOf(":") + 1).trim();

							//Hostname
							if(sName1.equals("Hostname") && !sValue1.equals("[none]") && sValue1.length() > 0)
							{
								if (sValue1.equals("[all]"))
									sValue1 = "*";
								objPreauth.setHostName(sValue1);
							}
							//Username
							else if(sName1.equals("Username") && !sValue1.equals("[none]") && sValue1.length() > 0)
							{
								if (sValue1.equals("[all]"))
									sValue1 = "*";
								objPreauth.setUserName(sValue1);
							}
							//Windows domain
							else if(sName1.equals("Windows domain") && !sValue1.equals("[none]") && sValue1.length() > 0)
							{
								if (sValue1.equals("[all]"))
									sValue1 = "*";
								objPreauth.setWinDomain(sValue1);
							}
							//RMAN enabled
							else if(sName1.equals("RMAN enabled") && !sValue1.equals("[none]") && sValue1.length() > 0)
							{
								objPreauth.setRmanEnabled(sValue1);
							}
							//Cmdline enabled
							else if(sName1.equals("Cmdline enabled") && !sValue1.equals("[none]") && sValue1.length() > 0)
							{
								objPreauth.setCmdlineEnabled(sValue1);
							}

						}

						field_count++;
					}

					objUserItem.addPreauth(objPreauth);
				}

				//This only holds for name.
				else if((sValue == null) || (sValue.length() == 0))
				{
					if(objUserItem != null)
					{
						listUserItems.add(objUserItem);
					}

					objUserItem = new UserItem();
					objUserItem.setName(sName);
				}
			}

			index++;
		}

		// The last user has no following header line to trigger its add, so it is added here after
		// the loop.
		if(objUserItem != null)
		{
			listUserItems.add(objUserItem);
		}

		return listUserItems;
	}

}
